// Modifier.clickable and Kotlin's Intrinsics.areEqual under another renamed name the files use (see LooperKt).
package unnamed

import androidx.compose.ui.Modifier

object UiUtils {
    @JvmStatic fun clickable(m: Modifier, enabled: Boolean, label: String?, onClick: () -> Any?, mask: Int) = LooperKt.clickable(m, enabled, label, onClick, mask)
    @JvmStatic fun areEqual(a: Any?, b: Any?) = a == b
}

object Shapes {
    @JvmField val circle = RoundedShapes.circle
    @JvmStatic fun rounded() = RoundedShapes.pill
}

object SvgIcon {
    @JvmStatic fun icon(name: String, modifier: Modifier?, size: Float, tint: ChartColor?, alpha: Float, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        Icons.renderIcon(name, modifier, size, tint, alpha, composer as Composer, changed, mask)
}

object RemoteImage {
    @JvmStatic fun image(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: Any?, filter: ImageFilter?,
                         composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        NetworkImage.render(model, contentDescription, modifier, contentScale, filter, composer, changed, mask)
}

object IconFallback {
    @JvmField val DEFAULT = ImageScales.crop
}

object ContextLocal {
    @JvmField val current = androidx.compose.ui.platform.LocalContext
}

object Flows {
    @JvmStatic fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: androidx.compose.runtime.Composer) = RememberDefaults.collectAsState(flow, composer)
}
