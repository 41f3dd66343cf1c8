package unnamed

/** One lyric line; a [gap] line is a break between verses, an [excluded] line (a label such as "[Chorus]") is not timed. */
data class LyricLine(@JvmField val text: String, @JvmField val gap: Boolean, @JvmField val excluded: Boolean)

/**
 * A song's lyrics as /api/song/lyrics gives them: the lines, the shared start time of each line in seconds (null where
 * untimed), how many listeners mapped it, its owner, and the user's own time and tap count per line.
 */
data class LyricsResult(
    @JvmField val lines: List<LyricLine>, @JvmField val times: List<Double?>, @JvmField val mappers: Int, @JvmField val owner: String,
    @JvmField val mine: List<Double?>, @JvmField val mineCount: List<Int>,
)
