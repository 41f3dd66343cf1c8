// kotlinx.atomicfu's AtomicInt under the obfuscated name the files use.
package unnamed;

public final class xi extends java.util.concurrent.atomic.AtomicInteger {
    public xi(int value) {
        super(value);
    }
}
