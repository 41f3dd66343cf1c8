// Compose UI's IntrinsicMinMax (internal): which intrinsic, min or max.
package unnamed;

public enum IntrinsicSizeMode { Min, Max }
