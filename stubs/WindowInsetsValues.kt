// androidx.core's WindowInsetsCompat.Impl: the per-type, caption bar and stable insets and the display cutout set over the platform ones.
package unnamed

class WindowInsetsValues {
    var typeInsets: Array<Insets?>? = null
    var captionBarInsets: Insets? = null
    var stableInsets: Insets? = null
    var displayCutout: android.view.DisplayCutout? = null
}
