// The track the shared player plays: its post id, the poster's user id and whether only a preview may be heard.
package unnamed

class TrackInfo(@JvmField val previewOnly: Boolean)

class PlayerTrack(@JvmField val id: String, @JvmField val ownerId: String, @JvmField val info: TrackInfo)
