// The app's shared audio player under the renamed name the files use; here the player is SongPlayer.
package unnamed

object MusicPlayerController {
    @JvmField var player: PlayerHandle? = SongPlayer
}
