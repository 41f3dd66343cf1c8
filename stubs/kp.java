// Compose's Shader as the type a paint's shader setter takes.
package unnamed;

public final class kp {
}
