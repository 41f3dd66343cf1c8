// Compose's Path() factory under the obfuscated name the drawing files use.
package unnamed

object xb {
    @JvmStatic fun a() = ub()
}
