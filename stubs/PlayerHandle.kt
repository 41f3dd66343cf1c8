// The app's shared audio player handle (a media3 Player) under the renamed name the files use.
package unnamed

interface PlayerHandle {
    /** Player.setPlayWhenReady: plays or pauses. */
    fun setPlaying(playing: Boolean)

    /** isPlaying. */
    fun w(): Boolean

    /** getCurrentPosition, ms. */
    fun s0(): Long

    /** getDuration, ms. */
    fun v0(): Long

    /** setPlayWhenReady. */
    fun j(playWhenReady: Boolean)

    /** seekTo, ms. */
    fun P0(positionMs: Long)
}
