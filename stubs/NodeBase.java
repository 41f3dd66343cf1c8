// Compose UI's Modifier.Node (here Builder) under another renamed name the files use.
package unnamed;

public abstract class NodeBase extends Builder {
}
