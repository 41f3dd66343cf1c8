// Compose foundation-layout's RowColumnParentData (weight and fill of a row/column child) under the renamed name the files use.
package unnamed;

public final class CornerData {
    public float radius;
    public boolean enabled;
}
