// Compose's PaddingValues(start, top, end, bottom) in dp under another renamed name the files use (see Insets).
package unnamed

class PaddingValues(start: Float, top: Float, end: Float, bottom: Float) : Insets(start, top, end, bottom)
