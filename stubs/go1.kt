// The ComposeUiNode constructor under the obfuscated name LinkEmbedsKt reads.
package unnamed

object go1 {
    @JvmField val b0 = eo0(Icon2.nodeFactory)
}
