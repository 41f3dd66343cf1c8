// Compose UI's node constructor (ComposeUiNode.Constructor) under the renamed type ComposeLambdaImpl declares it as.
package unnamed

class Arrangement(private val factory: NodeFactory) : () -> Any? by factory
