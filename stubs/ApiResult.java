// kotlin.Pair under the renamed name the decompiled files use.
package unnamed;

public final class ApiResult {
    public final Object first;
    public final Object second;

    public ApiResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
