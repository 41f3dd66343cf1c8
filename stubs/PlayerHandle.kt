// The app's shared audio player handle (a media3 Player) under the renamed name the files use.
package unnamed

interface PlayerHandle {
    /** Player.setPlayWhenReady: plays or pauses. */
    fun setPlaying(playing: Boolean)
}
