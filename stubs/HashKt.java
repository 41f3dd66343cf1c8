// Merged helper class: Kotlin data-class hashCode steps, a string concatenation, and closing composer groups.
package unnamed;

public final class HashKt {
    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Closes open nodes (true) and replaceable groups (false), in the order given. */
    public static void endNodes(Composer composer, boolean... nodes) {
        for (boolean node : nodes) composer.end(node);
    }

    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** Kotlin's string template: the parts appended in turn. */
    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) builder.append(part);
        return builder;
    }

    public static String join(String... parts) {
        return concat(parts).toString();
    }

    /** A string template of three parts. */
    public static String build(String a, String b, String c) {
        return a + b + c;
    }

    /** Sets a node's composite key hash through the node setter the key holds. */
    public static void setHash(int hash, Composer composer, SlotKey key, Composer unused) {
        ComposerOps.set(key, composer, hash);
    }

    /** kotlinx.serialization's JsonElementBuildersKt.put(map, key, String?) with the value first. */
    public static void putString(String value, java.util.Map map, String key) {
        map.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }

    /** Compose's Updater.set of a node's key hash once the caller found it new: remembers it and hands it to the node's setter. */
    @SuppressWarnings("unchecked")
    public static void updateCompositionKey(int hash, Composer composer, int value, SlotKey key) {
        composer.updateRememberedValue(value);
        composer.apply(value, (kotlin.jvm.functions.Function2) ((SetterKey) key).setter.getReal());
    }

    /** ServerMessageItem's names: h joins three strings, m sets the composite key hash, s ends three groups. */
    public static String h(String a, String b, String c) {
        return a + b + c;
    }

    public static void m(int hash, Composer composer, SlotKey key, Composer unused) {
        setHash(hash, composer, key, unused);
    }

    public static void s(Composer composer, boolean first, boolean second, boolean third) {
        Updater.endGroups(composer, first, second, third);
    }
}
