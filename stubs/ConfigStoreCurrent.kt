// The signed-in session as ConfigStore's `current` (the name the files use), read from SessionStore.
package unnamed

val ConfigStore.current: ProfileData? get() = SessionStore.profile.value
