// The app's screen top bar (ScreenHeader: back arrow, title, subtitle) under the renamed name the files use.
package unnamed

object TopBars {
    /** ScreenHeader(title, onBack, subtitle); parameters 2 and 4 are defaulted by every caller. */
    @JvmStatic
    fun topBar(title: String, onBack: () -> Any?, unused: Any?, subtitle: String, unused2: Any?, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        composer.runComposable { ScreenHeader(title, { onBack() }, subtitle) }

    @JvmField val navLocal = LocalNavigation
}
