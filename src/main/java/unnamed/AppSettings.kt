/*
 * The theme values the settings screen edits.
 */
package unnamed

/** The theme as the settings screen edits it: dark or light, and the accent colour's name. */
data class AppSettings(val dark: Boolean, val accent: String) {
    /**
     * E.g. copyWith(s, true, null, 2) keeps s.accent and sets dark to true; accent may be null
     * only when bit 2 is set.
     */
    companion object {
        /** copy(dark, accent) as compiled code calls it: [mask] bit 0/1 keeps dark/accent. */
        @JvmStatic fun copyWith(s: AppSettings, dark: Boolean, accent: String?, mask: Int) =
            AppSettings(if (mask and 1 != 0) s.dark else dark, if (mask and 2 != 0) s.accent else accent!!)
    }
}
