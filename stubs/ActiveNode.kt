// The ComposeUiNode constructor under the renamed name ActionContent uses.
package unnamed

object ActiveNode {
    @JvmField val CONSTRUCTOR = Icon2.nodeFactory
}
