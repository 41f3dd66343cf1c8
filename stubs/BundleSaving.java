// Whether a value can be kept in a saved-state Bundle (canBeSavedToBundle, ActionDispatcher case 16): null, or Serializable, or Parcelable.
package unnamed;

public final class BundleSaving {
    public static Boolean canBeSavedToBundle(Object value) {
        // Accepts any Serializable; Compose also rejects lambdas and checks snapshot states'
        // values.
        return value == null || value instanceof java.io.Serializable || value instanceof android.os.Parcelable;
    }
}
