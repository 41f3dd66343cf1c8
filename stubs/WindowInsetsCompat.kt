// androidx.core's WindowInsetsCompat: platform WindowInsets with the values a builder set over them (impl).
package unnamed

import android.view.View
import android.view.WindowInsets

class WindowInsetsCompat(private val platform: WindowInsets?) {
    @JvmField val impl = WindowInsetsValues()

    fun unwrap() = platform

    companion object {
        /**
         * The view is ignored; androidx.core copies an attached view's root insets and bounds into
         * the result.
         */
        @JvmStatic fun wrap(insets: WindowInsets, view: View?) = WindowInsetsCompat(insets)
    }
}
