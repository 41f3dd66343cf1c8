// The signed-in session (Kotlin's typealias NavigationController = ProfileData, which Java cannot see) as the Java files
// read it (they import this class; their Kotlin callers wrap the session): the account's fields, fromAvatar the avatar's
// file name as DMs carry it.
package unnamed.runtime;

import unnamed.ProfileData;

public final class NavigationController {
    public final ProfileData real;
    public final String token, userId, username, displayName, fromAvatar;

    /**
     * Every field is read once here, so each holds the profile's value as it was when this wrapper
     * was built.
     */
    public NavigationController(ProfileData real) {
        this.real = real;
        this.token = real.getToken();
        this.userId = real.getUserId();
        this.username = real.getUsername();
        this.displayName = real.getDisplayName();
        String avatar = real.getAvatar();
        // Keeps only what follows the last slash. For "a/b/c.png", lastIndexOf gives 3, so the
        // name is "c.png". With no slash, lastIndexOf is -1 and the whole string is kept.
        this.fromAvatar = avatar.substring(avatar.lastIndexOf('/') + 1);
    }
}
