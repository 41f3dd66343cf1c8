/*
 * Two routed screens. NewPostScreen stacks a back link over UploadScreen. ThreadScreen loads the
 * thread through LoadThreadCoroutine into thread (read as ThreadData) and error. It then lists the
 * posts above, the root, and each reply with its shown nested replies. Replies are sent through
 * ChannelActionCoroutine, which receives the text, the target and the sending, replyText,
 * replyingTo, posted and replyError states to update. Likes and reposts go through Timeline with
 * the profile's token, on the screen's coroutine scope.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The "post" route: a back link over the new post composer. */
@Composable
fun NewPostScreen() {
    val colors = LocalAppColors.current
    val nav = LocalNavigation.current
    Column(Modifier.fillMaxSize()) {
        Text("‹ Back", Modifier.clickable { nav.back() }.padding(16.dp, 12.dp), colors.accent, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        UploadScreenKt.UploadScreen(0, ComposerCore.wrap(currentComposer) as ComposerImpl)
    }
}

/**
 * The "thread/<id>" route: the posts above, the post, and its replies with theirs indented; tapping a post opens its thread.
 * At the bottom, a reply to the post (or to the reply picked with its "Reply" link): ChannelActionCoroutine#1.
 */
@Composable
fun ThreadScreen(tweetId: String) {
    val colors = LocalAppColors.current
    val nav = LocalNavigation.current
    // Draws nothing while signed out.
    val profile = SessionStore.profile.collectAsState().value ?: return
    // The value is read only to subscribe, so any change of actionCount recomposes this screen.
    Timeline.actionCount.collectAsState().value
    val scope = rememberCoroutineScope()
    // The thread and reply states are keyed on tweetId, so opening another thread starts them
    // fresh.
    val error = remember(tweetId) { mutableStateOf("") }
    val thread = remember(tweetId) { mutableStateOf<Any?>(null) }
    val onLike = remember<(Any?) -> Any?> { { scope.launch { Timeline.toggleLike(profile.token, (it as ReactionItem).id) } } }
    val onRepost = remember<(Any?) -> Any?> { { scope.launch { Timeline.toggleRetweet(profile.token, (it as ReactionItem).id) } } }
    val replyText = remember(tweetId) { mutableStateOf<Any?>("") }
    val sending = remember(tweetId) { mutableStateOf<Any?>(false) }
    val replyingTo = remember(tweetId) { mutableStateOf<Any?>(null) }
    val posted = remember(tweetId) { mutableStateOf<Any?>(0) }
    val replyError = remember(tweetId) { mutableStateOf<Any?>("") }
    // posted is handed to ChannelActionCoroutine. Any change to its value restarts this effect and
    // loads the thread again.
    LaunchedEffect(tweetId, posted.value) { LoadThreadCoroutine(profile, tweetId, error, thread, 2).run() }

    @Composable
    fun Card(item: ReactionItem, indent: Int = 0) {
        Box(Modifier.padding(start = indent.dp)) {
            PostCard(item, onLike, onRepost)
        }
        Spacer(Modifier.fillMaxWidth().height(1.dp).background(colors.border))
    }

    Column(Modifier.fillMaxSize()) {
        Text("‹ Back", Modifier.clickable { nav.back() }.padding(16.dp, 12.dp), colors.accent, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        if (error.value.isNotEmpty()) Text(error.value, Modifier.padding(16.dp, 4.dp), Color(0xFFE0245E), fontSize = 13.sp)
        // Until the thread has loaded, only the back link and any error are shown.
        val data = thread.value as ThreadData? ?: return@Column
        LazyColumn(Modifier.weight(1f)) {
            items(data.above) { Card(it) }
            item { Card(data.root) }
            // Shown only when the thread has no replies; the posts above and the root still show
            // over it.
            if (data.replies.isEmpty()) item { EmptyStateContent(PaletteLocal.colorSchemeLocal.current, 10).invoke(this, ComposerCore.wrap(currentComposer), 0) }
            items(data.replies) { (reply, nested) ->
                Card(reply, 12)
                Text("Reply", Modifier.clickable { replyingTo.value = reply }.padding(48.dp, 4.dp), colors.accent, fontSize = 13.sp)
                nested.first.forEach { Card(it, 36) }
                // nested pairs the shown nested replies with their total count. For example, 2
                // shown out of 5 gives "3 more replies", which opens that reply's own thread.
                val more = nested.second - nested.first.size
                if (more > 0) Text("$more more replies", Modifier.clickable { nav.open("thread/" + reply.id) }.padding(48.dp, 8.dp), colors.accent, fontSize = 13.sp)
            }
        }
        // With no reply picked, the reply goes to the root post.
        val target = replyingTo.value as ReactionItem? ?: data.root
        // The comparison is by identity, and tapping the label clears the pick, so the target goes
        // back to the root.
        if (target !== data.root) Text("Replying to @" + target.handle, Modifier.clickable { replyingTo.value = null }.padding(16.dp, 4.dp), colors.textSecondary, fontSize = 13.sp)
        Row(Modifier.padding(8.dp)) {
            OutlinedTextField(replyText.value as String, { replyText.value = it }, Modifier.weight(1f), placeholder = { Text("Post your reply") })
            Button({
                // Set before the launch so the button disables at once and a second tap cannot
                // send the same text twice.
                sending.value = true
                replyError.value = ""
                scope.launch { ChannelActionCoroutine(replyText.value as String, profile, target, sending, replyText, replyingTo, posted, replyError, null, 1).run(this) }
            }, Modifier.padding(start = 8.dp), enabled = sending.value == false && (replyText.value as String).isNotBlank()) { Text("Reply") }
        }
        // Errors from sending the reply show under the input, apart from the load error at the
        // top.
        if ((replyError.value as String).isNotEmpty()) Text(replyError.value as String, Modifier.padding(16.dp, 4.dp), Color(0xFFE0245E), fontSize = 13.sp)
    }
}
