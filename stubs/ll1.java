// kotlinx.serialization's JsonNull under the obfuscated name the files use (written as null by pl1.b).
package unnamed;

public final class ll1 {
    public static final ll1 INSTANCE = new ll1();
}
