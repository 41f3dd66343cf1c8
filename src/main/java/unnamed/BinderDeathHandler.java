/*
 * When the remote binder dies, reads the owner's a field, throws NullPointerException if it is
 * null, and hands that object a new w built from it with tag 26 through k0.
 */
package unnamed;

import android.os.IBinder;

import java.util.Objects;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public final o32 owner;

    public BinderDeathHandler(o32 owner) {
        this.owner = owner;
    }

    @Override
    public final void binderDied() {
        o22 target = this.owner.a;
        Objects.requireNonNull(target);
        target.k0(new w(target, (byte) 26));
    }
}
