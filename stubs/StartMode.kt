// kotlinx.coroutines' CoroutineStart under the renamed name the files read its values by.
package unnamed

object StartMode {
    @JvmField val UNDISPATCHED = kotlinx.coroutines.CoroutineStart.UNDISPATCHED
}
