// What a press-observing gesture reports to: the press started, then finished (all its pointers up).
package unnamed

interface PressTracker {
    fun start()
    fun finish()
}
