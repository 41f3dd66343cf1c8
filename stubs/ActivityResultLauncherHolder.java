// androidx.activity's ActivityResultLauncherHolder (rememberLauncherForActivityResult's holder): launcher, the registered launcher.
package unnamed;

public final class ActivityResultLauncherHolder {
    public ActivityResultLauncher launcher;
}
