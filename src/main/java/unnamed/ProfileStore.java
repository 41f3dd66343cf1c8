/*
 * Each getValue call builds a new Profile around SessionStore's current profile, or returns null
 * when none is set.
 */
package unnamed;

/** The signed-in profile (SessionStore.profile) as the realtime DM handler reads it: current.getValue(), null when signed out. */
public final class ProfileStore {
    public static final ProfileStore current = new ProfileStore();

    public Profile getValue() {
        ProfileData profile = SessionStore.profile.getValue();
        return profile == null ? null : new Profile(profile);
    }
}
