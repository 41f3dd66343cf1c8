// A list of lazy items (Compose's snapshot state list, read side) under the obfuscated type name ServerMessageItem holds.
package unnamed

class ItemList(val real: List<Any?>) : List<Any?> by real
