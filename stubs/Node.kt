// ComposeUiNode's companion under the renamed name ActionContent reads.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

object Node {
    @JvmField val COMPANION: Any = androidx.compose.ui.node.ComposeUiNode.Companion
}
