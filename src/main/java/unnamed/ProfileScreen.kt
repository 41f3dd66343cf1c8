/*
 * Profile data and the profile route. HeaderEditor turns a user's headerImage into a URL and
 * forwards avatar uploads. uploadIconBytes posts icon bytes and reads "url" from the JSON reply.
 * ProfileScreen loads the profile and posts through ProfileCoroutine.loadProfile, pages the user's
 * media through UserMediaFeed, and switches between a post list and a three-wide media grid.
 * Opened with atPost, it starts on the media tab, waits through pollPosts until that post is paged
 * in, then scrolls its row to the top.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A user's profile as /api/get/user gives it; header is the header photo's URL or "". */
data class UserProfile(val id: String, val handle: String, val display: String, val photo: String, val description: String,
    val followers: Int, val following: Int, val isMine: Boolean, val isFollowing: Boolean, val header: String)

/** The profile header's photo and the avatar photo upload. */
object HeaderEditor {
    fun build(user: JsonObject): String {
        val image = (user["headerImage"] as? JsonPrimitive)?.content.orEmpty()
        // A blank value, the literal text "null", or any value with a slash gives "". Otherwise
        // the file name is appended to the fixed headers path; "a1.jpg", for example, becomes that
        // path ending in "a1.jpg".
        return if (image.isBlank() || image == "null" || '/' in image) "" else "https://app.example/headers/$image"
    }

    /**
     * Returns whatever uploadAvatarImage returns, null included.
     */
    suspend fun upload(token: String, uri: Uri): String? = uploadAvatarImage(token, uri)
}

fun readImageBytes(context: Context, uri: Uri): ByteArray? = loadImageBytes(uri, 1000)

/** Uploads a server icon; its URL, or "" when the upload fails. */
fun uploadIconBytes(session: NavigationController, bytes: ByteArray): String = runCatching {
    (Network.json.parseToJsonElement(postUpload(session.token, bytes, "/api/srv/icon/upload")!!) as JsonObject).getString("url")
}.getOrDefault("")

/** The profile route: header photo, avatar, names, bio, counts, the user's media grid and posts; opened at a post, the media grid at its tiles. */
@Composable
fun ProfileScreen(userId: String, atPost: String = "") {
    val colors = LocalAppColors.current
    val nav = LocalNavigation.current
    // Draws nothing while signed out. The states below are keyed on userId, so opening another
    // user starts them fresh.
    val session = SessionStore.profile.collectAsState().value ?: return
    val error = remember(userId) { mutableStateOf("") }
    val profile = remember(userId) { mutableStateOf<UserProfile?>(null) }
    val posts = remember(userId) { mutableStateOf<List<ReactionItem>>(emptyList()) }
    val scope = rememberCoroutineScope()
    val likes = remember(userId) { mutableStateOf<Any?>(0) }
    // A like toggles the post and moves its count (the count of likes goes to arg2, the posts to arg3).
    val onLike = remember<(Any?) -> Any?>(userId) { { scope.launch { ServerActionCoroutine(session.token, (it as ReactionItem).id, likes, posts, null, 9).run(this) } } }
    // RepostToggler changes the post's count in posts only when the repost state really flipped.
    val onRepost = remember<(Any?) -> Any?>(userId) { { scope.launch { RepostToggler((it as ReactionItem).id, session.token, posts).toggle() } } }
    val loaded = remember(userId) { mutableStateOf(false) }
    // loaded turns true only after loadProfile returns, so the empty-posts message waits for the
    // load instead of showing first.
    LaunchedEffect(userId) { ProfileCoroutine.loadProfile(userId, session.token, error, profile, posts); loaded.value = true }
    // Remembered per user, so the feed's paged posts survive recomposition.
    val feed = remember(userId) { UserMediaFeed(userId) }
    val media = feed.posts.collectAsState().value
    // Opened at a post, the screen starts on the Media tab.
    val showMedia = remember(userId) { mutableStateOf(atPost.isNotEmpty()) }
    val found = remember(userId, atPost) { mutableStateOf(false) }
    // Without a target post, it loads 30 media posts. With a target, pollPosts gets found, which
    // the scroll effect below waits on.
    LaunchedEffect(userId, atPost) { if (atPost.isEmpty()) feed.loadPosts(30) else pollPosts(feed, atPost, found) }
    val p = profile.value
    // Once the post is paged in and the header is there, its tiles' row comes to the top (the header and the tabs are items 0 and 1).
    val listState = rememberLazyListState()
    // Restarts when found changes or the profile arrives. For example, the post at media index 7
    // sits in row 7 / 3 = 2, which is list item 4. A post not in media gives -1, and no scroll
    // happens.
    LaunchedEffect(found.value, p != null) {
        val at = media.indexOfFirst { it.postId == atPost }
        if (found.value && p != null && at >= 0) listState.scrollToItem(2 + at / 3)
    }
    Column(Modifier.fillMaxSize()) {
        // Before the profile loads, the title falls back to "Profile" and the subtitle is empty.
        ScreenHeader(p?.display ?: "Profile", nav.back, if (p == null) "" else "@${p.handle}")
        if (error.value.isNotEmpty()) Text(error.value, Modifier.padding(16.dp), Color(0xFFE0245E))
        LazyColumn(Modifier.fillMaxSize(), listState) {
            // The header item exists only once p is set, which is why the scroll effect also waits
            // for p.
            if (p != null) item {
                if (p.header.isNotEmpty()) AsyncImage(p.header, null, Modifier.fillMaxWidth().height(120.dp), contentScale = ContentScale.Crop)
                Column(Modifier.padding(16.dp)) {
                    AsyncImage(p.photo, null, Modifier.size(64.dp).clip(CircleShape).background(colors.avatarBackground), contentScale = ContentScale.Crop)
                    Text(p.display, color = colors.text, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    Text("@${p.handle}", color = colors.textSecondary)
                    if (p.description.isNotEmpty()) Text(p.description, Modifier.padding(top = 8.dp), colors.text)
                    Text("${p.followers} followers · ${p.following} following", Modifier.padding(top = 8.dp), colors.textSecondary, fontSize = 14.sp)
                }
            }
            item {
                Row {
                    // The tab whose flag matches showMedia is drawn in the main text colour, and
                    // the other tab in the secondary colour.
                    listOf("Posts" to false, "Media" to true).forEach { (label, isMedia) ->
                        Text(label, Modifier.weight(1f).clickable { showMedia.value = isMedia }.padding(12.dp), if (showMedia.value == isMedia) colors.text else colors.textSecondary, fontWeight = FontWeight.Bold)
                    }
                }
            }
            // The user's media grid, three tiles a row; a tile opens its post.
            if (showMedia.value) items(media.chunked(3)) { row ->
                Row {
                    // Each tile shows the media url with its type as the content description and
                    // opens the tile's thread route.
                    row.forEach { m ->
                        AsyncImage(m.url, m.type, Modifier.weight(1f).aspectRatio(1f).padding(1.dp).clickable { nav.open("thread/" + m.postId) }, contentScale = ContentScale.Crop)
                    }
                    // Pads a short last row with weighted spacers so every tile keeps a third of
                    // the width. For example, 7 tiles leave 1 in the last row and 2 spacers.
                    repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
                }
            }
            // Shown on the Posts tab only after the load has finished with no posts.
            if (!showMedia.value && loaded.value && posts.value.isEmpty()) item {
                EmptyStateContent(PaletteLocal.colorSchemeLocal.current, 12).invoke(this, ComposerCore.wrap(currentComposer), 0)
            }
            // Keyed by post id, so a like or repost that replaces the list keeps each row's
            // identity.
            if (!showMedia.value) items(posts.value, key = { it.id }) { item ->
                PostCard(item, onLike, onRepost)
                Spacer(Modifier.fillMaxWidth().height(1.dp).background(colors.border))
            }
        }
    }
}
