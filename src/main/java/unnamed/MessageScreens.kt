/*
 * Draws the direct-message list, a single chat and the notifications screen as Compose routes that
 * draw nothing while no one is signed in. Contacts, messages and the open chat live in ConfigStore
 * flows that the screens collect, and the chat screen sets ConfigStore.currentContact while shown
 * and clears it on leaving. Sending, uploading and notification loading are handed to small action
 * objects, which select their behaviour by a byte code.
 */
package unnamed

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import unnamed.runtime.NavigationController as JNavigationController
import unnamed.runtime.zf2 as JZf2

/**
 * A bold, accent-coloured text link used as the screens' buttons, with its padding inside the tap
 * area.
 */
@Composable
private fun Action(label: String, onClick: () -> Unit) =
    Text(label, Modifier.clickable(onClick = onClick).padding(8.dp, 4.dp), LocalAppColors.current.accent, fontSize = 15.sp, fontWeight = FontWeight.Bold)

/** The "messages" route: the DM contacts (ConfigStore's list, newest first); a tap opens the chat. */
@Composable
fun MessagesScreen() {
    val nav = LocalNavigation.current
    val colors = LocalAppColors.current
    // Returns before subscribing to contacts, so nothing is drawn while signed out.
    val profile = SessionStore.profile.collectAsState().value ?: return
    val contacts by ConfigStore.contactsState.collectAsState()
    // Raised once the contacts have been fetched.
    val fetched by ConfigStore.contactsFetchedState.collectAsState()
    // Refetches whenever the token changes, so a new sign-in gets its own contacts.
    LaunchedEffect(profile.token) { ConfigStore.refreshContacts(profile) }
    Column(Modifier.fillMaxSize()) {
        ScreenHeader("Messages", nav.back)
        // With no contacts, the fetched flag tells loading apart from a truly empty list; the
        // empty LazyColumn below is still laid out.
        if (contacts.isEmpty()) Text(if (fetched) "No messages yet." else "Loading…", Modifier.padding(16.dp), colors.textSecondary)
        LazyColumn(Modifier.fillMaxSize()) {
            // Keyed by user id so rows keep their state when the list reorders; LazyColumn throws
            // if two contacts share an id.
            items(contacts, key = { it.userId }) { contact ->
                Row(Modifier.fillMaxWidth().clickable { nav.open("chat/" + contact.userId) }.padding(16.dp, 10.dp), verticalAlignment = Alignment.CenterVertically) {
                    AsyncImage(contact.avatar, null, Modifier.size(44.dp).clip(CircleShape).background(colors.avatarBackground), contentScale = ContentScale.Crop)
                    Column(Modifier.weight(1f).padding(12.dp, 0.dp)) {
                        Text(contact.displayName, color = colors.text, fontWeight = if (contact.unread) FontWeight.Bold else FontWeight.Normal)
                        Text(contact.lastMessage, color = colors.textSecondary, fontSize = 13.sp, maxLines = 1)
                    }
                    Text(contact.time, color = colors.textSecondary, fontSize = 12.sp)
                    if (contact.unread) Text("●", Modifier.padding(6.dp, 0.dp, 0.dp, 0.dp), colors.accent, fontSize = 12.sp)
                }
            }
        }
    }
}

/** The "chat/<user id>" route: the conversation with a contact. Opened, it is the current chat: its room joined (the other side's
 * messages come in live), its history loaded, its unread mark cleared. Sent through StateTask#10, with an image attached through
 * ImageUploadJob. */
@Composable
fun ChatScreen(userId: String) {
    val nav = LocalNavigation.current
    val colors = LocalAppColors.current
    val profile = SessionStore.profile.collectAsState().value ?: return
    // An unknown user id (no matching contact) shows only a blank header with a back action.
    val contact = ConfigStore.contactsState.collectAsState().value.firstOrNull { it.userId == userId } ?: return ScreenHeader("", nav.back)
    val messages by ConfigStore.messagesState.collectAsState()
    val scope = rememberCoroutineScope()
    // Holds a String inside a MutableState<Any?>; the text field casts it back on each read.
    val input = remember { mutableStateOf<Any?>("") }
    val image = remember { mutableStateOf<Any?>(null) }
    val uploading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    @Suppress("UNCHECKED_CAST")
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            uploading.value = true; error.value = ""
            // The upload runs in the screen's remembered scope, so leaving the chat cancels it.
            scope.launch { ImageUploadJob(profile, uri, uploading, image as MutableState<ImageAttachment>, error).invoke() }
        }
    }
    // Keyed on userId, so opening another chat reruns the whole setup; the message list is emptied
    // before the room is joined and history is fetched, so nothing from the previous chat shows
    // while they arrive.
    DisposableEffect(userId) {
        ConfigStore.currentContact = contact
        ConfigStore.messages.value = emptyList()
        ConfigStore.joinRoom(profile, userId)
        ConfigStore.clearUnread(userId)
        scope.launch { ConfigStore.loadDmHistory(profile) }
        onDispose { ConfigStore.currentContact = null }
    }
    Column(Modifier.fillMaxSize()) {
        ScreenHeader(contact.displayName, nav.back, "@" + contact.username)
        // Reversing both the list and the layout keeps messages in stored order from top to
        // bottom, while the view starts at the end of the list.
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), reverseLayout = true) {
            items(messages.asReversed()) { m ->
                Column(Modifier.fillMaxWidth().padding(12.dp, 4.dp), horizontalAlignment = if (m.isMine) Alignment.End else Alignment.Start) {
                    Column(Modifier.background(if (m.isMine) colors.accent else colors.surface, RoundedCornerShape(12.dp)).padding(10.dp, 6.dp)) {
                        if (m.imageUrl.isNotEmpty()) AsyncImage(m.imageUrl, "Photo", Modifier.size(160.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
                        if (m.text.isNotEmpty()) Text(m.text, color = if (m.isMine) Color.White else colors.text)
                    }
                    Text(m.time, color = colors.textSecondary, fontSize = 11.sp)
                }
            }
        }
        // The error stays until a new pick clears it.
        if (error.value.isNotEmpty()) Text(error.value, Modifier.padding(16.dp, 4.dp), Color(0xFFE0245E), fontSize = 13.sp)
        if (uploading.value) Text("Uploading…", Modifier.padding(16.dp, 4.dp), colors.textSecondary, fontSize = 13.sp)
        (image.value as? ImageAttachment)?.let { AsyncImage(it.url, "Photo", Modifier.padding(16.dp, 4.dp).size(64.dp), contentScale = ContentScale.Crop) }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The cast requires input to hold a String; any other value throws here.
            OutlinedTextField(input.value as String, { input.value = it }, Modifier.weight(1f), placeholder = { Text("Message") })
            Action("Photo") { pick.launch("image/*") }
            // Sending is selected by byte 10 in StateTask, which receives the input and image
            // holders and the signed-in profile.
            Action("Send") { StateTask(10.toByte(), JZf2.Ref(input), JZf2.Ref(image), JNavigationController(profile)).invoke() }
        }
    }
}

/** A row of /api/app/notifications as ComposeContent#2 draws it, its texts unescaped as the feed's are; a tap opens the post. */
private fun notificationRow(j: JsonObject) = ActivityItem(j.getString("title").unescapeHtml(), j.getString("body").unescapeHtml(), PostParser.getLong(j, "timestamp").formatRelativeTime(),
    j.getString("avatar").avatarUrl(), j.getString("badge"), !j.getBoolean("read"), "thread/" + j.getString("postId"))

/** The "notifications" route: the signed-in user's notifications, loaded and refreshed by MultiActionLambda#7; #6 asks for the
 * permission to post them (or opens their settings). */
@Composable
fun NotificationsScreen() {
    val nav = LocalNavigation.current
    val context = LocalContext.current
    val profile = SessionStore.profile.collectAsState().value ?: return
    val scope = rememberCoroutineScope()
    // null means not loaded yet and an empty list means nothing to show; the list below draws a
    // different empty state for each.
    val list = remember { mutableStateOf<List<Any?>?>(null) }
    val newest = remember { mutableStateOf<String?>(null) }
    val asked = remember { mutableStateOf(false) }
    // The same refresh runs on first show, on a token change and from the Refresh action; it ends
    // in Unit so it fits Action's () -> Unit.
    val refresh = { MultiActionLambda(scope, list, profile, newest, 7.toByte()).invoke(); Unit }
    LaunchedEffect(profile.token) { refresh() }
    val palette = PaletteLocal.colorSchemeLocal.current
    Column(Modifier.fillMaxSize()) {
        ScreenHeader("Notifications", nav.back)
        Row(Modifier.padding(8.dp, 0.dp)) {
            Action("Refresh", refresh)
            Action("Notification settings") {
                // The context is an Activity only when the screen is hosted directly in one;
                // otherwise null is passed.
                val activity = context as? Activity
                MultiActionLambda(context, ZoomState().apply { this.activity = activity }, activity, asked, 6.toByte()).invoke()
                // Set after the call whatever its outcome.
                asked.value = true
            }
        }
        // Every element must be a JsonObject; the mapping reruns on each recomposition.
        val rows = list.value?.map { notificationRow(it as JsonObject) }
        LazyColumn(Modifier.fillMaxSize()) {
            when {
                // Empty-state variant 6 while loading, 7 when the reply had no rows.
                rows == null -> item { EmptyStateContent(palette, 6).invoke(this, ComposerCore.wrap(currentComposer), 0) }
                rows.isEmpty() -> item { EmptyStateContent(palette, 7).invoke(this, ComposerCore.wrap(currentComposer), 0) }
                else -> { val row = ComposeContent(rows, palette, context, nav); items(rows.size) { i -> row.invoke(this, i, ComposerCore.wrap(currentComposer), 0) } }
            }
        }
    }
}
