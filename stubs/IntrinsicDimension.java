// Compose UI's IntrinsicWidthHeight (internal): which dimension an intrinsic measures.
package unnamed;

public enum IntrinsicDimension { Width, Height }
