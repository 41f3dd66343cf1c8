// Whether a value can be kept in a saved-state Bundle (ActionDispatcher case 16): null, or Serializable, or Parcelable.
package unnamed;

public final class DeviceLock {
    public static Boolean isSerializableValue(Object value) {
        return value == null || value instanceof java.io.Serializable || value instanceof android.os.Parcelable;
    }
}
