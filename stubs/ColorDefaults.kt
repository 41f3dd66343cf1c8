// Material3's default text style, the base of every type scale style, under the renamed name the files use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

object ColorDefaults {
    @JvmField val base = TextStyle(androidx.compose.material3.tokens.DefaultTextStyle)
}
