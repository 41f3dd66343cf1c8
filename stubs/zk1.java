// kotlinx.serialization's JsonPrimitive.long under the obfuscated name LinkEmbedsKt uses; throws wk1 when not a number.
package unnamed;

public final class zk1 {
    public static Long c(ul1 primitive) {
        try {
            return Long.parseLong(primitive.real.getContent());
        } catch (NumberFormatException e) {
            throw new wk1(e.getMessage());
        }
    }
}
