/*
 * Draws the server routes: the user's server list with an in-place create form, the public
 * directory, the join-by-link form, and one server's page. Each screen takes the profile from
 * session() and keeps its data in remembered MutableState. Loads run in LaunchedEffect blocks
 * keyed on the token or server id, and button work runs in a rememberCoroutineScope, so both end
 * when the screen leaves composition. SelectedServerHolder.selectedServer holds the picked server
 * id: it is written before opening a server page and read to shade that server's row.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import unnamed.runtime.NavigationController as JNavigationController
import unnamed.runtime.zf2 as JZf2

/**
 * Every screen here needs a signed-in user: when SessionStore.profile holds null, the !! throws
 * during composition.
 */
@Composable
private fun session() = SessionStore.profile.collectAsState().value!!

/**
 * Bold accent text used as a button; clickable comes before padding, so the padded area around the
 * label also takes the tap.
 */
@Composable
private fun Action(label: String, onClick: () -> Unit) =
    Text(label, Modifier.clickable(onClick = onClick).padding(8.dp, 4.dp), LocalAppColors.current.accent, fontSize = 15.sp, fontWeight = FontWeight.Bold)

/**
 * An empty string draws nothing, so the screens keep "" in their error state to mean no error.
 */
@Composable
private fun ErrorLine(text: String) { if (text.isNotEmpty()) Text(text, Modifier.padding(16.dp, 4.dp), Color(0xFFE0245E), fontSize = 13.sp) }

/** A round icon button drawn by the first commit's ServerIconRenderer: 0 invite, 1 settings, any other "+". */
@Composable
private fun ServerIcon(variant: Int, onClick: () -> Unit) =
    ServerIconRenderer({ onClick() }, ServerPalette(LocalAppColors.current), variant.toByte()).f(ComposerCore.wrap(currentComposer), 0)

/**
 * One server in a list: a tap anywhere opens it, while the optional action text at the end runs
 * onAction instead.
 */
@Composable
internal fun ServerRow(server: ServerInfo, selected: Boolean, action: String, onAction: () -> Unit, onOpen: () -> Unit) {
    val colors = LocalAppColors.current
    Row(Modifier.fillMaxWidth().clickable(onClick = onOpen).background(if (selected) colors.border else Color.Transparent).padding(16.dp, 10.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(server.name, color = colors.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // A server with no description shows its member count: memberCount 12 gives "12
            // members".
            Text(server.description.ifEmpty { "${server.memberCount} members" }, color = colors.textSecondary, fontSize = 13.sp)
        }
        // An empty action draws no button, as in ServersScreen, where rows only open.
        if (action.isNotEmpty()) Action(action, onAction)
    }
}

/** The "servers" route: the signed-in user's servers (the picked one marked), and the ways to get more. */
@Composable
fun ServersScreen() {
    val nav = LocalNavigation.current
    val profile = session()
    // null while the first load runs, then the list; an empty list means the user is in no server.
    val servers = remember { mutableStateOf<List<ServerInfo>?>(null) }
    val creating = remember { mutableStateOf(false) }
    // Reloads when the token or SharedCounter's count changes; LaunchedEffect cancels a load still
    // running when its keys change.
    LaunchedEffect(profile.token, SharedCounter.count.value) { SelectedItemLoader(servers, profile, SelectedServerHolder.selectedServer, 2).fetch(this) }
    // The create form replaces the whole screen until it closes; the effect above stays in
    // composition, so closing the form starts no new load.
    if (creating.value) return CreateServerScreen { creating.value = false }
    Column(Modifier.fillMaxSize()) {
        ScreenHeader("Servers", { nav.back() })
        Row(Modifier.padding(8.dp, 0.dp), verticalAlignment = Alignment.CenterVertically) {
            // Variant 2 is neither invite nor settings, so the icon draws a "+"; it opens the form
            // in place, not through the servers/create route.
            ServerIcon(2) { creating.value = true }
            Action("Discover") { nav.open("servers/discover") }
            Action("Add") { nav.open("servers/add") }
        }
        val list = servers.value
        when {
            list == null -> Text("Loading…", Modifier.padding(16.dp), LocalAppColors.current.textSecondary)
            list.isEmpty() -> Text("You're not in any server yet.", Modifier.padding(16.dp), LocalAppColors.current.textSecondary)
            else -> LazyColumn(Modifier.fillMaxSize()) {
                // Keying by id keeps each row's identity when a reload replaces or reorders the
                // list.
                items(list, key = { it.id }) { server ->
                    ServerRow(server, server.id == SelectedServerHolder.selectedServer.value, "", {}) {
                        // The selection is written before navigating, so coming back to this list
                        // shows the opened server marked.
                        SelectedServerHolder.selectedServer.value = server.id
                        nav.open("server/" + server.id)
                    }
                }
            }
        }
    }
}

/** The create form (the server list's "+", or the "servers/create" route): name and description of a new server; created, it opens. */
@Composable
fun CreateServerScreen(onClose: () -> Unit = LocalNavigation.current.back) {
    val nav = LocalNavigation.current
    val profile = session()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val name = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val icon = remember { mutableStateOf("") }
    val error = remember { mutableStateOf("") }
    // Set on tap, before the coroutine starts, and handed to createServerFlow along with the field
    // states and the error state.
    val creating = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(0.dp, 0.dp, 0.dp, 16.dp)) {
        ScreenHeader("Create a server", onClose)
        OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth().padding(16.dp, 4.dp), label = { Text("Server name") }, singleLine = true)
        OutlinedTextField(description.value, { description.value = it }, Modifier.fillMaxWidth().padding(16.dp, 4.dp), label = { Text("Description") })
        ErrorLine(error.value)
        Action("Create server") {
            creating.value = true
            // The job runs in the screen's remembered scope, so it is cancelled if the form leaves
            // composition.
            scope.launch { ProfileActionsCoroutine(profile, name, description, icon, icon, nav, error, context).createServerFlow(creating) }
        }
    }
}

/** The "servers/discover" route: public servers (MultiTask's list), each to open (a member) or to join; its state is read in the restart group of [ComposeUiUtils.DiscoverServersScreen]. */
@Composable @androidx.compose.runtime.NonRestartableComposable
fun DiscoverServersScreen() {
    val nav = LocalNavigation.current
    val profile = session()
    val colors = ServerPalette(LocalAppColors.current)
    val scope = rememberCoroutineScope()
    // Held as Any? because it travels to MultiTask through JZf2.Ref; null until fetchPublicServers
    // returns.
    val servers = remember { mutableStateOf<Any?>(null) }
    val error = remember { mutableStateOf<Any?>("") }
    // Refetches when the token changes; the result replaces whatever the state held.
    LaunchedEffect(profile.token) { servers.value = ServerApi.fetchPublicServers(profile) }
    Column(Modifier.fillMaxSize()) {
        ScreenHeader("Discover", { nav.back() }, "Explore communities")
        ErrorLine(error.value as String)
        // MultiTask is built anew on each composition and receives both state refs, the palette,
        // the scope, the profile and the navigation; the list's rows all come from it.
        val content = MultiTask(JZf2.Ref(servers), colors, tb0(CompositionScope(scope)), JNavigationController(profile), zg2(nav), JZf2.Ref(error), 1)
        LazyColumn(Modifier.fillMaxSize()) { content.invoke(as1(this)) }
    }
}

/**
 * The "servers/add" route: join a server by its invite link (".../i/<server>?code=<code>", with its code) or by its link or id, with
 * its password when it has one, through CodeCheckCoroutine; the joined server becomes the picked one and opens. Its state is read in
 * the restart group of [ComposeUiUtils.AddServerScreen].
 */
@Composable @androidx.compose.runtime.NonRestartableComposable
fun AddServerScreen() {
    val nav = LocalNavigation.current
    val profile = session()
    val scope = rememberCoroutineScope()
    val link = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<Any?>("") }
    val joining = remember { mutableStateOf<Any?>(false) }
    val needsCode = remember { mutableStateOf<Any?>(false) }
    val joined = remember { mutableStateOf<Any?>(0) }
    // Remembered so it survives recomposition; as the effect's key it makes the collection below
    // start once and last as long as the screen.
    val bus = remember { ThemeSource() }
    LaunchedEffect(bus) {
        // Each event must be a CampaignEvent, or the cast throws and ends the collection.
        bus.events.flow.collect { event ->
            val id = (event as CampaignEvent).serverId
            SelectedServerHolder.selectedServer.value = id
            // back() drops this form first, so leaving the opened server returns to wherever Add
            // was opened from.
            nav.back(); nav.open("server/$id")
        }
    }
    Column(Modifier.fillMaxSize()) {
        ScreenHeader("Add a server", { nav.back() })
        OutlinedTextField(link.value, { link.value = it }, Modifier.fillMaxWidth().padding(16.dp, 4.dp), label = { Text("Invite link") }, singleLine = true)
        OutlinedTextField(password.value, { password.value = it }, Modifier.fillMaxWidth().padding(16.dp, 4.dp), label = { Text("Password (if it has one)") }, singleLine = true)
        // An error from the join wins; with none, needsCode true asks for the password, and
        // otherwise the line stays empty.
        ErrorLine((error.value as String).ifEmpty { if (needsCode.value == true) "This server needs a password." else "" })
        Action("Join") {
            val url = link.value.trim()
            val id = url.substringBefore('?').trimEnd('/').substringAfterLast('/')
            // A link without a code query gives null, turned into "", and code.isEmpty() then
            // becomes CodeCheckCoroutine's first argument.
            val code = android.net.Uri.parse(url).getQueryParameter("code").orEmpty()
            // A tap while a join is still running does nothing.
            if (joining.value != true) {
                joining.value = true; error.value = ""
                // The coroutine gets the joining, needsCode, error and joined states, plus the bus
                // whose events the effect above turns into navigation.
                scope.launch { CodeCheckCoroutine(code.isEmpty(), profile, id, password.value, code, bus, id, joining, needsCode, error, joined, null).run(this) }
            }
        }
    }
}

/** The "server/<id>" route: the opened server's name, description, channels and members. */
@Composable
fun ServerScreen(serverId: String) {
    val nav = LocalNavigation.current
    val profile = session()
    val colors = LocalAppColors.current
    // remember(serverId) gives each id its own state, so switching servers starts from null
    // instead of showing the previous server.
    val server = remember(serverId) { mutableStateOf<Any?>(null) }
    LaunchedEffect(serverId) { AudienceLoader(profile, serverId, server, null, 2).run(this) }
    // null until the load delivers; the buttons and lists below wait for it.
    val state = server.value as SrvState?
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val error = remember { mutableStateOf<Any?>("") }
    val menu = remember { mutableStateOf<Any?>(false) }
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) { ScreenHeader(state?.name ?: "Server", { nav.back() }, state?.description.orEmpty()) }
            // The menu: the server's link to the clipboard (StateTask#20, which closes the menu).
            if (state != null) Action("\u22EF") { menu.value = menu.value != true }
            // The invite icon: an invite link to the server into the share sheet, or the error under the header.
            if (state != null) ServerIcon(0) { scope.launch { ShowResultCoroutine(profile, state, state, context, error, null, 0).run(this) } }
            // The gear, for whom the settings show more than the member and invite tabs: the settings screen.
            if (state != null && (state.isOwner || SETTINGS_TAB_PERMISSIONS.any { PermissionGroups.hasPermission(state.perms, it) }))
                ServerIcon(1) { nav.open("server-settings/$serverId") }
        }
        // Drawn as a row under the header, not as a popup, while the menu flag is true.
        if (state != null && menu.value == true) Action("Copy server link") { StateTask(context, JZf2.Ref(menu), state, 20.toByte()).invoke() }
        ErrorLine(error.value as String? ?: "")
        if (state != null) LazyColumn(Modifier.fillMaxSize()) {
            item { Text("CHANNELS", Modifier.padding(16.dp, 8.dp), colors.textSecondary, fontSize = 12.sp) }
            items(state.channels as List<CategoryItem>) {
                // Categories are listed but not tappable; any other type opens
                // channel/<serverId>/<channelId>.
                Text("# " + it.name, Modifier.fillMaxWidth().clickable(it.type != "category") { nav.open("channel/$serverId/${it.id}") }.padding(16.dp, 4.dp), colors.text)
            }
            item { Text("MEMBERS — ${state.members.size}", Modifier.padding(16.dp, 8.dp), colors.textSecondary, fontSize = 12.sp) }
            items(state.members as List<MemberInfo>) { Text(it.name, Modifier.padding(16.dp, 4.dp), colors.text) }
        }
    }
}

/** The permission bits of the settings tabs beyond members and invites (ServerSettingsUi.ServerSettingsScreen). */
private val SETTINGS_TAB_PERMISSIONS = listOf(1024, 512, 256, 8192, 64, 65536)

/** The server screens and share sheet as the compiled files call them. */
object ComposeUiUtils {
    /** Opens the share sheet with an invite to [serverName] (and [channelName] when it has one). */
    @JvmStatic fun shareInvite(context: android.content.Context, link: String, serverName: String, channelName: String) {
        // Names where the invite leads: an empty channel, or one named like the server, gives just
        // the server name; channel general in server Club gives "#general in Club".
        val where = if (channelName.isEmpty() || channelName == serverName) serverName else "#$channelName in $serverName"
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity;
        // createChooser always shows the picker, titled Invite people.
        context.startActivity(android.content.Intent.createChooser(android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
            .putExtra(android.content.Intent.EXTRA_TEXT, "Join me on $where on Ghost Together: $link"), "Invite people").addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The Discover screen in a restart group whose restart block is TaggedLambda 0. */
    @JvmStatic fun DiscoverServersScreen(changed: Int, composer: Composer) = ServerScreenGroups.group(changed, composer, 0)

    /** The Add screen in a restart group whose restart block is TaggedLambda 1. */
    @JvmStatic fun AddServerScreen(changed: Int, composer: Composer) = ServerScreenGroups.group(changed, composer, 1)
}
