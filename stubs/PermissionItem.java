// kotlin.Triple under the renamed name the files use (the same triple as pd4, its obfuscated name).
package unnamed;

public final class PermissionItem extends pd4 {
    public final Object first;
    public final Object second;
    public final Object third;

    public PermissionItem(Object first, Object second, Object third) {
        super(first, second, third);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
