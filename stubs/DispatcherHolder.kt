// kotlinx.coroutines' Dispatchers under the renamed name the files use: DEFAULT = Dispatchers.Default.
package unnamed

import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    @JvmField val DEFAULT = Dispatcher(Dispatchers.Default)
}
