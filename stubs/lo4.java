// WorkManager's network-state tag constant holder under the obfuscated name the files use.
package unnamed;

public final class lo4 {
    public static final int a = 0;
}
