/*
 * Adapters that turn slot contents into the two-argument composable bodies a row expects, plus a
 * holder for the row's slot colours in each theme. ContentBlock invokes one slot's content.
 * SlotsLambda invokes the body content with the leading and trailing contents as its first
 * arguments, so the body decides where they are placed.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/** The content colours of a row's leading, body and trailing slots in the light and dark themes (packed colours). */
class ColorSet(
    @JvmField val lightLeading: Long, @JvmField val darkLeading: Long, @JvmField val lightBody: Long, @JvmField val darkBody: Long,
    @JvmField val lightTrailing: Long, @JvmField val darkTrailing: Long,
)

/** A slot's content as a composable body (1 leading, 2 trailing). */
class ContentBlock(private val content: ComposableLambda, kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * The incoming changed flags are not forwarded; the content always receives 0.
     */
    override fun invoke(composer: Any?, changed: Any?) = content.invoke(composer as androidx.compose.runtime.Composer, 0)
}

/** The body slot: the body content, given the leading and trailing contents (either may be null). */
class SlotsLambda(private val leading: ComposableLambda?, private val trailing: ComposableLambda?, private val body: ComposableLambda) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = body.invoke(leading, trailing, composer as androidx.compose.runtime.Composer, 0)
}
