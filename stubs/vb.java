// Compose's ColorFilter as the type a paint's colour filter setter takes.
package unnamed;

public final class vb {
}
