/*
 * Wraps a ProfileData and copies its user id once, when the wrapper is built.
 */
package unnamed;

/** The signed-in profile as the realtime DM handler reads it: its user id. */
public final class Profile {
    public final ProfileData real;
    public final String id;

    public Profile(ProfileData real) {
        this.real = real;
        this.id = real.getUserId();
    }
}
