// kotlin.Pair under the renamed name the decompiled files use (the same pair as jr2, its obfuscated name).
package unnamed;

public final class ApiResult extends jr2 {
    public final Object first;
    public final Object second;

    public ApiResult(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
