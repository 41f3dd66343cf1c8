package unnamed

/** The song a screen shows: its title, audio url and cover art url. */
data class SongInfo(@JvmField val title: String, @JvmField val url: String, @JvmField val artworkUrl: String)
