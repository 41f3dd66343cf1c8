package unnamed

/** Colours given as "#RRGGBB" or "#AARRGGBB" text. */
object HexColors {
    /** The packed Compose colour of [hex]. */
    @JvmStatic fun parse(hex: String): Long = ColorAlpha.argb(android.graphics.Color.parseColor(hex).toLong() and 0xFFFFFFFFL)
}
