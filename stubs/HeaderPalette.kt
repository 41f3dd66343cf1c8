// The palette's secondary text colour (a packed colour long), as ActionContent reads it from PaletteLocal.CURRENT.
package unnamed

class HeaderPalette(@JvmField val color: Long)
