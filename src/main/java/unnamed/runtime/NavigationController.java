// The signed-in session (Kotlin's typealias NavigationController = ProfileData, which Java cannot see) as StateTask reads
// it: the account's fields, fromAvatar the avatar's file name as DMs carry it.
package unnamed.runtime;

import unnamed.ProfileData;

public final class NavigationController {
    public final ProfileData real;
    public final String userId, username, displayName, fromAvatar, token;

    public NavigationController(ProfileData real) {
        this.real = real;
        this.userId = real.getUserId();
        this.token = real.getToken();
        this.username = real.getUsername();
        this.displayName = real.getDisplayName();
        String avatar = real.getAvatar();
        this.fromAvatar = avatar.substring(avatar.lastIndexOf('/') + 1);
    }
}
