// The ComposeUiNode constructor under the obfuscated type name LinkEmbedsKt declares it with.
package unnamed

class eo0(val real: NodeFactory) : () -> Any? by real
