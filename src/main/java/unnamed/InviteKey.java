/*
 * Wraps one invite key string as an EmbedLink case whose equality and hash depend only on that
 * key, so two instances holding equal keys compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InviteKey extends EmbedLink {
    public final String key;

    public InviteKey(String key) {
        super();
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InviteKey)) {
            return false;
        }
        InviteKey inviteKey1 = (InviteKey) o;
        if (!Intrinsics.areEqual(key, inviteKey1.key)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the key alone, matching equals, which compares nothing else.
     */
    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return HashKt.build("Invite(key=", key, ")");
    }
}
