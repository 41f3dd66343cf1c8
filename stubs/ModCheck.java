// Compose runtime's throwConcurrentModificationException.
package unnamed;

import java.util.ConcurrentModificationException;

public final class ModCheck {
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
