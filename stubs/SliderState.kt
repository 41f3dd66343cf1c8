// One animated value of Compose's InfiniteTransition (its bounds, animation and start flags), under the renamed name the files use.
package unnamed

import androidx.compose.runtime.mutableStateOf

/** The transition the value belongs to: [active] asks it to refresh its values. */
class RangeHolder {
    @JvmField val active = mutableStateOf<Any?>(false)
}

class SliderState(@JvmField val holder: RangeHolder) {
    @JvmField var start: Float? = null
    @JvmField var end: Float? = null
    @JvmField var job: RangeJob? = null
    @JvmField var ready = false
    @JvmField var pending = false
}
