/*
 * Robolectric tests of the post thread screen, run against a BackendServer that each test instance
 * starts when it is built and stops after its test. Posts and reply chains are made through
 * ApiService with ghost's session token. Two tests then drive the app through AppDriver, and one
 * reads the two result states of LoadThreadCoroutine directly.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class ThreadTest {
    /**
     * Initialisers run in order, so the server is up before the login below sends its request;
     * each test gets a fresh instance and so a fresh server.
     */
    private val server = BackendServer().start()
    private val session = runBlocking { ApiService.request("/api/user/login", buildJsonObject { put("id", "ghost"); put("password", "boo-2024") }) }
        .let { ProfileData(it.getString("token"), it.getString("userid"), "ghost", "Ghost", "") }

    @Before
    fun reset() = resetTimeline()

    @After
    fun stop() = server.stop()

    /** Posts [text], replying to [to] when given; answers the new post's id. */
    private fun post(text: String, to: String = "") = runBlocking {
        ApiService.request("/api/tweet/post", buildJsonObject { put("token", session.token); put("message", text); put("replyto", to) }).getString("id")
    }

    /**
     * LoadThreadCoroutine writes into both states and runBlocking waits for it, so the pair is
     * final when returned.
     */
    private fun load(id: String): Pair<MutableState<String>, MutableState<Any?>> {
        val error = mutableStateOf("")
        val result = mutableStateOf<Any?>(null)
        runBlocking { LoadThreadCoroutine(session, id, error, result, 2).run() }
        return error to result
    }

    @Test
    fun aTappedPostOpensItsThreadWithThePostsAboveIt() {
        // The innermost call runs first, so the root is made first and each reply's parent is the
        // id returned inside it.
        post("Deepest reply", post("Nested reply", post("First reply", post("Root post"))))
        val app = AppDriver().logIn("ghost", "boo-2024").apply { waitFor("the feed") { "Deepest reply" in texts() && "Refreshing…" !in texts() } }
        app.drag(30f, 150f, 150f, 0) // a tap on the first card, below its avatar
        val texts = listOf("Root post", "First reply", "Nested reply", "Deepest reply")
        app.waitFor("the thread") { "‹ Back" in app.texts() && "Root post" in app.texts() }
        // Filtering keeps the four bodies in screen order, so every ancestor must sit above the
        // tapped reply, root first.
        assertEquals(texts, app.texts().filter { it in texts })
    }

    @Test
    fun aThreadHasRepliesWithTheirOwnAndAMissingPostTheServersMessage() {
        val root = post("Root post")
        post("Nested reply", post("First reply", root))
        val (error, result) = load(root)
        val thread = result.value as ThreadData
        assertEquals("" to "Root post", error.value to thread.root.body)
        // Each reply is paired with its nested posts and a count: First reply carries Nested reply
        // and a count of 1.
        assertEquals(listOf(Triple("First reply", listOf("Nested reply"), 1)), thread.replies.map { (reply, nested) -> Triple(reply.body, nested.first.map { it.body }, nested.second) })
        // No post has this id, so the error takes the server's message and the result stays null.
        val (missing, none) = load("f".repeat(24))
        assertEquals("This post was deleted." to null, missing.value to none.value)
    }

    @Test
    fun aReplyTypedUnderTheThreadIsPostedToThePostAndShown() {
        val root = post("Root post")
        val app = AppDriver().logIn("ghost", "boo-2024").apply { waitFor("the feed") { "Root post" in texts() && "Refreshing…" !in texts() } }
        app.drag(30f, 150f, 150f, 0)
        app.waitFor("the thread") { "‹ Back" in app.texts() && "Root post" in app.texts() }
        app.type(0, "Boo back")
        app.tap("Reply")
        // The emptied field shows its placeholder again; the reply is then a card under the post.
        app.waitFor("the reply in the thread") { "Post your reply" in app.texts() && "Boo back" in app.texts() }
        // The server lists the newest post first, so that post is the reply, with the typed text
        // and the root's id as replyto.
        assertEquals(listOf("Boo back", root), server.posts.first().fields.let { listOf(it["text"], it["replyto"]) }.map { it?.jsonPrimitive?.content })
        assertEquals(listOf("Root post", "Boo back"), app.texts().filter { it == "Root post" || it == "Boo back" })
        // The post's card counts the reply.
        app.waitFor("the reply count") { app.texts().dropWhile { it != "Root post" }.getOrNull(1) == "  1" }
    }
}
