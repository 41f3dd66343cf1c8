// The signed-in session's flow (SessionStore.profile) under the obfuscated name LinkEmbedsKt reads.
package unnamed;

public final class xo3 {
    public static final kotlinx.coroutines.flow.StateFlow b = SessionStore.profile;
}
