// A held resource released before a semaphore-like counter is adjusted, under the obfuscated name the files use.
package unnamed;

public interface ql {
    void release();
}
