// Compose's OffsetMapping as the cursor reads it: n, originalToTransformed.
package unnamed;

public interface vl2 {
    int n(int offset);
}
