// Compose UI's Density under its obfuscated name and member letters: b = density, p = fontScale, the rest its
// Dp/TextUnit/size conversions.
package unnamed

interface nj0 {
    fun b(): Float
    fun p(): Float
    fun B(f: Float): Float
    fun B0(f: Float): Int
    fun T(f: Float): Float
    fun r0(f: Float): Float
    fun x(f: Float): Float
    fun M(l: Long): Float
    fun e0(l: Long): Float
    fun h0(l: Long): Long
    fun y(l: Long): Long
    fun y0(i: Int): Float
}
