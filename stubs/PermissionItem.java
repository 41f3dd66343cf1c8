// kotlin.Triple under the renamed name the files use.
package unnamed;

public final class PermissionItem {
    public final Object first;
    public final Object second;
    public final Object third;

    public PermissionItem(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
