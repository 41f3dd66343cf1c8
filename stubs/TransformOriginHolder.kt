// Compose's TransformOrigin.Center as the packed long the files use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.graphics.TransformOrigin

object TransformOriginHolder {
    @JvmField val DEFAULT = TransformOrigin.Center.packedValue
}
