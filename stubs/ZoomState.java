// An activity result launcher (androidx.activity, not served) under the obfuscated name the files use: a permission request.
package unnamed;

public class ZoomState {
    /** The activity the launcher asks (a permission launcher registered on it). */
    public android.app.Activity activity;

    /** launch(permission): asks the activity for a runtime permission. */
    public void requestPermission(String permission) {
        // Asks the activity directly with request code 0, so the answer reaches its
        // onRequestPermissionsResult and not a launcher callback.
        activity.requestPermissions(new String[] {permission}, 0);
    }
}
