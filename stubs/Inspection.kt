// Compose UI's ComposeUiNode companion (its node constructor and setters) under the renamed name ServerMessageItem reads.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

object Inspection {
    @JvmField val c: Any = androidx.compose.ui.node.ComposeUiNode.Companion
}
