/*
 * Feeds inline JSON to PostParser and checks how parsePost, avatarUrl, unescapeHtml and htmlToText
 * deal with malformed or partial input. The post helper parses a JSON string and hands its object
 * to parsePost, so each case can state a whole post in place. The cases cover wrongly typed counts
 * and strings, deleted or id-less posts, avatar fallbacks, entity decoding and tag stripping. They
 * also cover which media and song URLs are kept.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class PostParserTest {
    private fun post(json: String) = PostParser.parsePost(Json.parseToJsonElement(json).jsonObject)

    @Test
    fun malformedFieldsFallBackInsteadOfFailingThePost() {
        val p = post("""{"_id": "a1", "text": "  hi  ", "likes": "12.7", "retweets": "many", "comments": {"n": 1}, "views": 3,
            "username": "ghost", "displayname": " ", "userid": null, "reply": "1", "replying_to_username": "x", "pinned": true,
            "timestamp": 1700000000000, "is_quote": true, "target": "not an object"}""")!!
        // "12.7" is cut to 12, while "many" and an object fall back to 0 rather than making the
        // whole post fail.
        assertEquals(listOf(12, 0, 0, 3), listOf(p.likeCount, p.retweetCount, p.replyCount, p.viewCount))
        // The body is trimmed, and a display name of one space falls back to the username; a null
        // user id, a reply target given as a string flag and a quote whose target is no object all
        // read as empty.
        assertEquals(listOf("hi", "ghost", "", "", ""), listOf(p.body, p.displayName, p.userId, p.replyToUser, p.quote))
        // The timestamp is given in milliseconds and kept in seconds: 1700000000000 / 1000 =
        // 1700000000.
        assertEquals(1700000000L, p.timestamp)
        assertEquals(true, p.pinned)
        // A post flagged deleted and a post without _id both give null instead of a post.
        assertNull(post("""{"_id": "a2", "deleted": true}"""))
        assertNull(post("""{"text": "no id"}"""))
    }

    @Test
    fun avatarUrlFallsBackToTheDefaultForBlankUndefinedAndNull() {
        for (raw in listOf("", "  ", "undefined", "null")) assertEquals("https://social.example/avatars/default.png", PostParser.avatarUrl(raw))
        assertEquals("https://social.example/avatars/ghost.png", PostParser.avatarUrl("ghost.png"))
        assertEquals("https://social.example/avatars/default.png", post("""{"_id": "a", "avatar": null}""")!!.avatar)
    }

    @Test
    fun entitiesAreDecodedOnceAndTagsStripped() {
        // Decoding is a single pass, so "&amp;lt;" becomes "&lt;" and stays that way; "&#x42"
        // still decodes without its semicolon, while an unknown name and an out-of-range code
        // point stay as written.
        assertEquals("&lt; AB  x &bogus; &#99999999;", PostParser.unescapeHtml("&amp;lt; &#65;&#x42 &nbsp;x &bogus; &#99999999;"))
        // Both br spellings become newlines and p tags vanish without a newline; entities are
        // decoded after tags are stripped, so the escaped "<b>" survives as text.
        assertEquals("a\nb\nc<b> \"q\"", PostParser.htmlToText("<p>a<br/>b<BR >c</p>&lt;b&gt; &quot;q&quot"))
        // The quoted target's text is empty, so the quote is taken from its message after the same
        // HTML conversion as the body.
        val p = post("""{"_id": "a", "message": "<i>it&apos;s</i><br>here", "is_quote": true, "target": {"text": "", "message": "<b>q</b>&amp;a"}}""")!!
        assertEquals("it's\nhere", p.body)
        assertEquals("q&a", p.quote)
    }

    @Test
    fun mediaAndSongKeepOnlySiteUrls() {
        val p = post("""{"_id": "a", "imagesINFO": [{"url": "https://elsewhere.example/x.jpg"}, {"url": "https://social.example/a.jpg", "width": 0},
            {"url": "https://social.example/b.GIF?v=2", "width": 5, "height": 7}], "videos": ["https://social.example/v.mp4"], "videoSlotIndex": 5,
            "song": {"url": "https://social.example/s.mp3", "title": "", "coverUrl": "https://elsewhere.example/c.jpg", "lyrics": "<br>",
            "recentPlays": [{"username": "anonymous_1", "count": 0}, {"count": 3}]}}""")!!
        // The off-site image is dropped and the first site image ends up as the video's poster,
        // not as an item of its own; "b.GIF?v=2" is still typed gif despite its case and query.
        assertEquals(listOf("video", "gif"), p.media.map { it.type })
        // The video has no size of its own, and the size it shows is 1 by 1.
        assertEquals(listOf("https://social.example/v.mp4", "https://social.example/a.jpg", 1, 1), p.media[0].let { listOf(it.url, it.poster, it.width, it.height) })
        val song = p.song!!
        // An empty title falls back to "Untitled Song", and an off-site cover is cleared to an
        // empty string.
        assertEquals(listOf("Untitled Song", ""), listOf(song.title, song.cover))
        // Lyrics made only of a br tag count as no lyrics.
        assertFalse(song.hasLyrics)
        // The play entry without a username is dropped.
        assertEquals(listOf(SongPlay("anonymous_1", 1, 0, true)), song.recentPlays)
        // A song whose own URL is off-site is dropped whole, leaving song null.
        assertNull(post("""{"_id": "a", "song": {"url": "https://elsewhere.example/s.mp3"}}""")!!.song)
    }
}
