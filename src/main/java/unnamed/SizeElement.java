/*
 * Element that holds min and max width and height bounds for a SizeNode. create builds a node from
 * these values, and update copies them onto an existing node. equals and hashCode cover all five
 * fields, so elements with equal bounds compare equal.
 */
package unnamed;

final class SizeElement extends BuilderFactory {
  public final float minWidth;
  public final float minHeight;
  public final float maxWidth;
  public final float maxHeight;
  public final boolean enforceIncoming;

  /**
   * Mask bits 1, 2, 4 and 8 replace minWidth, minHeight, maxWidth and maxHeight with NaN, and
   * enforceIncoming is always true. For example, mask 12 keeps both minimums and sets both
   * maximums to NaN.
   */
  public SizeElement(
      float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
    this(
        ((mask & 1) != 0) ? Float.NaN : minWidth,
        ((mask & 2) != 0) ? Float.NaN : minHeight,
        ((mask & 4) != 0) ? Float.NaN : maxWidth,
        ((mask & 8) != 0) ? Float.NaN : maxHeight,
        true);
  }

  @Override
  public final Builder create() {
    SizeNode sizeNode = new SizeNode();
    sizeNode.minWidth = this.minWidth;
    sizeNode.minHeight = this.minHeight;
    sizeNode.maxWidth = this.maxWidth;
    sizeNode.maxHeight = this.maxHeight;
    sizeNode.enforceIncoming = this.enforceIncoming;
    return sizeNode;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SizeElement)) return false;
    SizeElement that = (SizeElement) other;
    // The == operator is not used because it would make an element with any NaN bound unequal to
    // itself.
    if (!FloatUtils.areEqual(this.minWidth, that.minWidth)) return false;
    if (!FloatUtils.areEqual(this.minHeight, that.minHeight)) return false;
    if (!FloatUtils.areEqual(this.maxWidth, that.maxWidth)) return false;
    if (!FloatUtils.areEqual(this.maxHeight, that.maxHeight)) return false;
    return this.enforceIncoming == that.enforceIncoming;
  }

  @Override
  public final void update(Builder node) {
    SizeNode sizeNode = (SizeNode) node;
    sizeNode.minWidth = this.minWidth;
    sizeNode.minHeight = this.minHeight;
    sizeNode.maxWidth = this.maxWidth;
    sizeNode.maxHeight = this.maxHeight;
    sizeNode.enforceIncoming = this.enforceIncoming;
  }

  @Override
  public final int hashCode() {
    // Starts from minWidth times 31, folds the next three floats through HashKt.combine with 31,
    // then adds the Boolean hash without a multiplier.
    int hash = Float.hashCode(this.minWidth) * 31;
    hash = HashKt.combine(this.minHeight, hash, 31);
    hash = HashKt.combine(this.maxWidth, hash, 31);
    hash = HashKt.combine(this.maxHeight, hash, 31);
    hash = Boolean.hashCode(this.enforceIncoming) + hash;
    return hash;
  }

  public SizeElement(
      float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
    this.minWidth = minWidth;
    this.minHeight = minHeight;
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
    this.enforceIncoming = enforceIncoming;
  }
}
