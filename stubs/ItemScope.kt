// Compose foundation's ContextMenuColors as a ContextMenuScope's items read them: the packed colour of an item's text and icon.
package unnamed

class ItemScope(@JvmField val color: Long)
