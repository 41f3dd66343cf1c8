/*
 * Server channel screens built on one JSON API: loadMessages fetches a channel and its messages,
 * fetchThreads fetches a forum's threads, and sendMessage starts a thread. ChannelScreen first
 * loads the channel to learn its type, then shows either a forum view or a chat view. Each view
 * keeps its form, selection and dialog state in remembered Compose state. Row callbacks talk back
 * to the screen either by writing a shared state (SelectCallback) or by emitting on a ThemeSource
 * bus (AvatarClickCallback), which ChatView collects. ChatView reloads its messages whenever sent,
 * which it hands to sendOrEditMessage, changes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** Events a screen collects from its rows (a ThemeSource's [ThemeSource.events]); [emit] never suspends. */
class EventBus {
    /**
     * The flow has no replay and 16 extra buffer slots. An event emitted while nobody collects is
     * dropped. Once 16 events are waiting for a slow collector, tryEmit fails and the event is
     * lost instead of suspending.
     */
    val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    fun emit(event: Any) { flow.tryEmit(event) }
}

/** A message row's clicks: a long press selects the message (its actions), a tap on its image opens it; both store the message. */
class SelectCallback(private val report: ReportRequest, private val state: MutableState<Any?>, private val kind: Byte) : () -> Any? {
    /**
     * Writing the message into the shared state is its whole job. The screen reacts to that state
     * changing, for example by showing the actions for the selected message.
     */
    override fun invoke(): Any { state.value = report; return Unit }
}

/** A tap on a message's avatar: the message goes on the screen's bus, which opens its author's profile. */
class AvatarClickCallback(private val bus: ThemeSource, private val report: ReportRequest, private val kind: Byte) : () -> Any? {
    /**
     * It emits the whole message rather than an id, and ChatView's collector reads authorId from
     * it to build the route "profile/<authorId>".
     */
    override fun invoke(): Any { bus.events.emit(report); return Unit }
}

/** A message's reactions (FlowRow content): each emoji with its count. */
class MessageRowContent(private val palette: ServerPalette, private val report: ReportRequest, navigation: Any?, context: Any?, attributes: Any?,
                        scope: Any?, toggleState: Any?, menuState: Any?, dialogState: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = (composer as Composer).runComposable {
        // Each reaction becomes one text chip such as "👍 3", in the map's iteration order. An
        // empty map draws nothing.
        for ((emoji, count) in report.reactions) Text("$emoji $count", Modifier.clip(RoundedCornerShape(12.dp)).background(Color(palette.g.toULong()))
            .padding(8.dp, 2.dp), Color(palette.e.toULong()), fontSize = 13.sp)
    }
}

/** A chat message as the server sends it. */
fun messageFromJson(o: JsonObject) = ReportRequest(o.getString("id"), body = o.getString("text"), imageUrl = o.getString("image"),
    author = o.getString("name"), avatarUrl = PostParser.avatarUrl(o.getString("avatar")), createdAt = o.getString("time").toLongOrNull() ?: 0,
    type = o.getString("type"), replyTo = (o["replyto"] as? JsonObject)?.let { ReplyRef(it.getString("id"), it.getString("name"), it.getString("text")) },
    reactions = (o["reactions"] as? JsonObject)?.mapValues { it.value.jsonPrimitive.int }.orEmpty(), edited = o.getBoolean("edited"),
    pinned = o.getBoolean("pinned"), imageWidth = o.getString("width").toIntOrNull() ?: 0, imageHeight = o.getString("height").toIntOrNull() ?: 0,
    authorId = o.getString("userid"))

/** Loads a channel (null when it can't be opened) and its messages, oldest first. */
suspend fun EqualityPolicy.loadMessages(session: NavigationController, channelId: String): Pair<CategoryItem?, List<ReportRequest>> {
    // Sends the session token and the channel id. A missing or non-object channel gives null, and
    // a missing messages array gives an empty list.
    val reply = ApiService.request("/api/srv/messages", buildJsonObject { put("token", session.token); put("channelid", channelId) })
    val channel = (reply["channel"] as? JsonObject)?.let(CategoryItem::fromJson)
    // Every array entry must be a JSON object or the cast throws. Messages keep the order the
    // server sent them in.
    return Pair(channel, (reply["messages"] as? kotlinx.serialization.json.JsonArray).orEmpty().map { messageFromJson(it as JsonObject) })
}

/** A forum's threads, newest last. */
suspend fun EqualityPolicy.fetchThreads(session: NavigationController, channelId: String): List<ReportRequest> =
    (ApiService.request("/api/srv/threads", buildJsonObject { put("token", session.token); put("channelid", channelId) })["threads"] as? kotlinx.serialization.json.JsonArray)
        .orEmpty().map { val o = it as JsonObject
            // Threads are built from positional arguments. A replies, lastreply or time value that
            // is not numeric becomes 0; for example, replies "" gives 0 rather than an exception.
            ReportRequest(o.getString("id"), o.getString("title"), o.getString("body"), o.getString("image"), o.getString("name"), PostParser.avatarUrl(o.getString("avatar")),
                o.getString("replies").toIntOrNull() ?: 0, o.getString("lastreply").toLongOrNull() ?: 0, o.getString("time").toLongOrNull() ?: 0) }

/** A new forum thread's id ([j], "" when not made) and the error text ([k], "" when made). */
class ThreadReply(val j: String, val k: String)

/** Starts a thread in a forum channel with its title and opening post. */
suspend fun EqualityPolicy.sendMessage(session: NavigationController, channelId: String, title: String, body: String): ThreadReply {
    val reply = ApiService.request("/api/srv/thread/create", buildJsonObject { put("token", session.token); put("channelid", channelId); put("title", title); put("body", body) })
    /**
     * The id is read whatever the outcome, so callers tell success by k being empty, not by j.
     */
    return ThreadReply(reply.getString("id"), ServerApi.error(reply, ""))
}

/** The "channel/<serverId>/<channelId>" route: a forum's threads, else the channel's chat. */
@Composable
fun ChannelScreen(serverId: String, channelId: String) {
    val nav = LocalNavigation.current
    // This screen requires a signed-in session; a null profile makes the !! throw.
    val profile = SessionStore.profile.collectAsState().value!!
    // Keyed on channelId, so opening another channel starts from null and shows only the header
    // until its load finishes.
    val channel = remember(channelId) { mutableStateOf<CategoryItem?>(null) }
    // Only the channel is kept from this load and its messages are dropped; ChatView loads the
    // messages again itself.
    LaunchedEffect(channelId) { channel.value = EqualityPolicy.loadMessages(profile, channelId).first }
    val found = channel.value
    when {
        // null also covers a channel that could not be opened, which leaves a bare "#" header with
        // its back action.
        found == null -> ScreenHeader("#", { nav.back() })
        // Only the type "forum" gets the thread view. Every other type, including unknown ones,
        // opens as chat.
        found.type == "forum" -> ForumView(profile, found, serverId)
        else -> ChatView(profile, found.id, found.name) { nav.back() }
    }
}

/** A forum: its threads (ComposeContent's rows), each opening its chat ("channel/<serverId>/<threadId>"), and the form whose
 * post runs SubmitPostCoroutine, which opens the new thread. */
@Composable
private fun ForumView(profile: ProfileData, forum: CategoryItem, serverId: String) {
    val nav = LocalNavigation.current
    val colors = LocalAppColors.current
    val scope = rememberCoroutineScope()
    // Opening a thread pushes a copy of root carrying the thread's id and body. This way the
    // forum's id, name and server id travel with every thread entry.
    val root = remember(forum.id) { PostDraft(0, forum.id, forum.name, serverId, true, false, "", "") }
    val threads = remember(forum.id) { mutableStateOf<List<ReportRequest>>(emptyList()) }
    val opened = remember { mutableStateOf<Any?>(null) }
    val title = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val submitting = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf("") }
    // Threads load once per forum id. The list changes afterwards only through
    // SubmitPostCoroutine, which is handed threads.
    LaunchedEffect(forum.id) { threads.value = EqualityPolicy.fetchThreads(profile, forum.id) }
    // Rows report a tapped thread by writing it into opened. This effect clears opened before
    // pushing, so tapping the same thread later changes the state again and opens it again.
    LaunchedEffect(opened.value) {
        (opened.value as? ReportRequest)?.let { opened.value = null; nav.stack.push(root.copy(composing = false, inThread = true, postText = it.id, postName = it.body)) }
    }
    Column(Modifier.fillMaxSize()) {
        ScreenHeader("# " + forum.name, { nav.back() })
        OutlinedTextField(title.value, { title.value = it }, Modifier.fillMaxWidth().padding(16.dp, 4.dp), label = { Text("Title") }, singleLine = true)
        OutlinedTextField(message.value, { message.value = it }, Modifier.fillMaxWidth().padding(16.dp, 4.dp), label = { Text("Opening post") })
        if (error.value.isNotEmpty()) Text(error.value, Modifier.padding(16.dp, 4.dp), Color(0xFFE0245E), fontSize = 13.sp)
        Action("Post thread") {
            // loading blocks a second tap while a post is in flight. It is set here and passed to
            // SubmitPostCoroutine, and nothing in this view clears it. error is emptied first so
            // an old message doesn't sit beside a new attempt.
            if (!loading.value) {
                loading.value = true; error.value = ""
                // The coroutine runs in the composition's scope, so leaving the forum cancels it.
                scope.launch { SubmitPostCoroutine(profile, root, nav, message, title, loading, submitting, threads, error).run() }
            }
        }
        val list = threads.value
        // The row content is rebuilt over the current list on every recomposition, and taps come
        // back through NotificationData wrapping opened.
        val rows = ComposeContent(list, ColorScheme(colors), nav, NotificationData(opened), 0.toByte())
        LazyColumn(Modifier.fillMaxSize().padding(16.dp, 0.dp)) {
            // Items are indexes into the list read just above, so the count and the rows always
            // see the same list.
            items(list.size) { i -> rows.invoke(this, i, ComposerCore.wrap(currentComposer), 0) }
        }
    }
}

/** A channel's or thread's chat: its messages, each drawn by ServerMessageItem, the selected message's actions (a report with its
 * reason runs TaggedTask#3), and the field whose send runs sendOrEditMessage (a new message, a reply, or the edit of one's own message);
 * beside the field, the emoji picker, whose pick goes into the message. */
@Composable
private fun ChatView(profile: ProfileData, channelId: String, name: String, onBack: () -> Unit) {
    val nav = LocalNavigation.current
    val colors = LocalAppColors.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // messages and type are keyed on channelId and reset when it changes. The form states have no
    // key, so they survive a change of channel at this position.
    val messages = remember(channelId) { mutableStateOf<List<ReportRequest>>(emptyList()) }
    val type = remember(channelId) { mutableStateOf<String?>(null) }
    val text = remember { mutableStateOf("") }
    val error = remember { mutableStateOf("") }
    val upload = remember { mutableStateOf<Attachment?>(null) }
    // sent is handed to sendOrEditMessage, and any change to it reruns the load effect below.
    val sent = remember { mutableStateOf(0) }
    val selected = remember { mutableStateOf<Any?>(null) }
    val opened = remember { mutableStateOf<Any?>(null) }
    val toggle = remember { mutableStateOf<Any?>(null) }
    val dialog = remember { mutableStateOf<Any?>(null) }
    val editing = remember { mutableStateOf<ReportRequest?>(null) }
    val replying = remember { mutableStateOf<ReportRequest?>(null) }
    val reporting = remember { mutableStateOf<ReportRequest?>(null) }
    val reason = remember { mutableStateOf("") }
    val reportBusy = remember { mutableStateOf<Any?>(false) }
    val reportStatus = remember { mutableStateOf<Any?>("") }
    val picking = remember { mutableStateOf(false) }
    val compositionScope = remember { tb0(CompositionScope(scope)) }
    // There is one bus per screen, remembered so that the rows and the collector share it for the
    // screen's whole life.
    val bus = remember { ThemeSource() }
    // This is a plain HashMap, not Compose state, so writing to it never triggers a recomposition.
    val attributes = remember { HashMap<String, Any?>() }
    // Keyed on channelId and sent, so it loads when the screen opens and again whenever sent
    // changes. type stays null until the first load returns.
    LaunchedEffect(channelId, sent.value) {
        val (found, list) = EqualityPolicy.loadMessages(profile, channelId)
        type.value = found?.type
        messages.value = list
    }
    // Collects for as long as the screen is shown. Events that are not a ReportRequest are
    // ignored.
    LaunchedEffect(bus) { bus.events.flow.collect { if (it is ReportRequest) nav.open("profile/" + it.authorId) } }
    Column(Modifier.fillMaxSize()) {
        ScreenHeader("# $name", onBack)
        // The list is read here, in the composition, so the row and the item count always agree.
        val list = messages.value
        // One row renderer is built per recomposition from the current list. Selection, the opened
        // image, toggle and dialog reach it as references to this screen's states, so a row's
        // callbacks change what this screen shows.
        val row = ServerMessageItem(ItemList(list), ServerPalette(colors), unnamed.runtime.zf2.Ref(selected), bus, unnamed.runtime.zf2.Ref(opened),
            unnamed.runtime.NavigationController(profile), context, attributes, compositionScope,
            unnamed.runtime.zf2.Ref(toggle), unnamed.runtime.zf2.Ref(dialog))
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            items(list.size) { i -> row.invoke(ComposeScope(this), i, ComposerCore.wrap(currentComposer), 0) }
        }
        (opened.value as? ReportRequest)?.let { m -> NetworkImage.render(m.imageUrl, null, Modifier.fillMaxWidth().clickable { opened.value = null }, null, null, currentComposer, 0, 0) }
        (selected.value as? ReportRequest)?.let { m ->
            Row(Modifier.padding(8.dp, 0.dp)) {
                // Each action clears selected, which hides this row of actions.
                Action("Reply") { replying.value = m; selected.value = null }
                Action("Copy") { StateTask(context, unnamed.runtime.zf2.Ref(selected), m, 5.toByte()).invoke() }
                // Edit appears only when the message's authorId matches the profile's userId. It
                // preloads the field with the message body.
                if (m.authorId == profile.userId) Action("Edit") { editing.value = m; text.value = m.body; selected.value = null }
                // reportStatus is cleared so that an earlier report's result doesn't show while a
                // new reason is being typed.
                Action("Report") { reporting.value = m; reportStatus.value = ""; selected.value = null }
            }
        }
        reporting.value?.let { m ->
            Row(Modifier.fillMaxWidth().padding(8.dp, 0.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(reason.value, { reason.value = it }, Modifier.weight(1f), label = { Text("Why report " + m.author + "'s message?") })
                Action("Send report") {
                    // No second report task starts while reportBusy is true. The reason is
                    // trimmed, and the form closes and empties whether or not a task started.
                    if (reportBusy.value != true) TaggedTask(m, compositionScope, unnamed.runtime.NavigationController(profile), unnamed.runtime.zf2.Ref(reportBusy),
                        unnamed.runtime.zf2.Ref(reportStatus)).invoke(reason.value.trim())
                    reporting.value = null; reason.value = ""
                }
            }
        }
        // reportStatus must hold a String here, or the cast throws.
        if ((reportStatus.value as String).isNotEmpty()) Text(reportStatus.value as String, Modifier.padding(16.dp, 4.dp), colors.textSecondary, fontSize = 13.sp)
        // Editing takes precedence: when both editing and replying are set, only "Editing" shows.
        val target = editing.value?.let { "Editing" } ?: replying.value?.let { "Replying to " + it.author }
        if (target != null) Row(Modifier.padding(16.dp, 0.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(target, color = colors.textSecondary, fontSize = 13.sp)
            // Cancel empties the field only when editing, because the field then holds the old
            // message's text. A reply keeps whatever was typed.
            Action("Cancel") { if (editing.value != null) text.value = ""; editing.value = null; replying.value = null }
        }
        if (error.value.isNotEmpty()) Text(error.value, Modifier.padding(16.dp, 4.dp), Color(0xFFE0245E), fontSize = 13.sp)
        // Each pick is appended to the end of the text, not inserted at a cursor. The trailing
        // lambda sets picking to false.
        if (picking.value) Box(Modifier.fillMaxWidth().height(300.dp)) { EmojiPicker(false, { text.value += it }) { picking.value = false } }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Action("Emoji") { picking.value = !picking.value }
            OutlinedTextField(text.value, { text.value = it }, Modifier.weight(1f), placeholder = { Text("Message #$name") })
            Action("Send") {
                // Until the first load has set type, Send returns without doing anything.
                val kind = type.value ?: return@Action
                scope.launch {
                    // All values are read when the coroutine starts. editing chooses between a new
                    // message and an edit, and replying gives the reply target. error, upload and
                    // sent are passed as states for the call to write.
                    sendOrEditMessage(editing.value, profile, text.value.trim(), ShareInfo(channelId, kind), replying.value, upload.value, error, upload, sent)
                    // The form is reset only if error is still empty after the call, so a failed
                    // send keeps the text, the edit and the reply for another try.
                    if (error.value.isEmpty()) { text.value = ""; editing.value = null; replying.value = null }
                }
            }
        }
    }
}

/**
 * clickable comes before padding, so the padded area is part of the tap target.
 */
@Composable
private fun Action(label: String, onClick: () -> Unit) =
    Text(label, Modifier.clickable(onClick = onClick).padding(8.dp, 4.dp), LocalAppColors.current.accent, fontSize = 15.sp)
