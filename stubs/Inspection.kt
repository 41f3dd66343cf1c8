// Compose UI's ComposeUiNode.Companion (only touched, before a node is made) under the renamed name ComposeLambdaImpl uses.
package unnamed

object Inspection
