/*
 * Settings pieces as classes implementing Kotlin function types, most choosing their behaviour by
 * a kind byte. Restart blocks call a ServerSettingsUi function again with the captured arguments,
 * ui()'s composer and updated changed flags; slot and list classes emit Compose UI through
 * compose() or a LazyListScope. Buttons launch in a captured CoroutineScope, post through send or
 * a coroutine class, and hand (error, done message) to the tab's loadTab. Lists read states where
 * null means loading and an empty list means nothing to show. Dialogs and sheets close when their
 * state goes back to false or null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// The server settings screen's own small classes (ServerSettingsUi, ThemeEditorContent): restart blocks, dialog slots,
// list contents and the jobs its buttons start.

private fun flags(changed: Int) = androidx.compose.runtime.updateChangedFlags(changed or 1)
/**
 * Palette fields are packed colour longs; this reads the same bits back as a Compose Color for the
 * Text and Card calls here.
 */
private fun Color(packed: Long) = androidx.compose.ui.graphics.Color(packed.toULong())
/**
 * Two Composer types meet here: ui() casts to the unnamed one the ServerSettingsUi functions take,
 * while compose() below casts to the androidx one imported above.
 */
private fun Any?.ui() = this as unnamed.Composer
/**
 * Runs the content in that composer and returns Unit, the Any? result the function-type slots
 * expect.
 */
private fun Any?.compose(content: @Composable () -> Unit): Any { (this as Composer).runComposable(content); return Unit }
/**
 * Throws ClassCastException for any Account that is not ProfileData.
 */
private val Account.session get() = this as ProfileData

/** Posts the fields with the session's token: the error text, "" when it went through. */
private suspend fun send(account: Account, path: String, fields: JsonObjectBuilder.() -> Unit): String =
    ServerApi.error(ApiService.request(path, buildJsonObject { put("token", account.token); fields() }), "That didn't work. Try again.")

/** A list the server sends under [key], or null (the list stays loading) when the request failed. */
private suspend fun fetchList(account: Account, path: String, serverId: String, key: String): List<JsonObject>? {
    // The request body is the session token and the server id.
    val reply = ApiService.request(path, buildJsonObject { put("token", account.token); put("serverid", serverId) })
    // An empty error text means success. Then a missing or non-array key gives an empty list, and
    // an element that is not an object throws; any error leaves null, the loading state.
    return if (ServerApi.error(reply, "").isEmpty()) (reply[key] as? JsonArray).orEmpty().map { it as JsonObject } else null
}

/**
 * Display text, HTML-decoded; ids, codes, counts and times are read with getString directly.
 */
private fun JsonObject.text(key: String) = getString(key).decodeHtml()

/** A choice of a settings picker: the value saved and the label shown. */
class Option(@JvmField val value: Any?, @JvmField val label: Any)

/** Chips over [options] that put the picked value into [state]. */
@Composable
private fun OptionChips(options: List<*>, state: MutableState<Any?>) = FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
    // A chip is selected when the state equals its value by ==, so the state must hold the
    // options' type: Int 5 for a cap of 5. Picking one writes its value, and null (None) counts as
    // a value too.
    for (option in options as List<Option>) FilterChip(state.value == option.value, { state.value = option.value }, { Text(option.label as String) })
}

/** The mention cap's choices (0: no cap). */
private val MentionCapOptions = listOf(Option(0, "No limit"), Option(3, "3"), Option(5, "5"), Option(10, "10"), Option(20, "20"))

/** Restarts SectionHeader (1). */
class SectionLabelBlock(private val kind: Byte, private val changed: Int, private val label: Any) : (Any?, Any?) -> Any? {
    // updateChangedFlags on changed or 1 sets bit 0, which makes the restarted call run instead of
    // skip; every restart block here does the same.
    override fun invoke(composer: Any?, ignored: Any?): Any? { ServerSettingsUi.SectionHeader(label as String, composer.ui(), flags(changed)); return Unit }
}

/** Restarts SettingToggle. */
class SettingsBlock(private val msg: String, private val msg2: String, private val value: Boolean, private val callback: (Any?) -> Any?, private val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Re-runs the toggle with its title, subtitle, value and callback as captured.
        ServerSettingsUi.SettingToggle(msg, msg2, value, callback, composer.ui(), flags(changed)); return Unit
    }
}

/** Restarts ChannelRow (9). */
class ChannelRowBlock(private val channel: CategoryItem, private val onEdit: () -> Any?, private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? { ServerSettingsUi.ChannelRow(channel, onEdit, composer.ui(), flags(changed)); return Unit }
}

/** Restarts the Roles (0), Manifesto (1), Bans (2), Moderation (3) and Reports (4) sections. */
class SectionBlock(private val account: Account, private val srv: SrvState, private val loadTab: (Any?, Any?) -> Any?, private val changed: Int, private val kind: Byte) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val c = composer.ui()
        // Kinds 0 to 3 pick their section; every other kind restarts ReportsSection.
        when (kind.toInt()) {
            0 -> ServerSettingsUi.RolesSection(account, srv, loadTab, c, flags(changed))
            1 -> ServerSettingsUi.ManifestoSection(account, srv, loadTab, c, flags(changed))
            2 -> ServerSettingsUi.BansSection(account, srv, loadTab, c, flags(changed))
            3 -> ServerSettingsUi.ModerationSection(account, srv, loadTab, c, flags(changed))
            else -> ServerSettingsUi.ReportsSection(account, srv, loadTab, c, flags(changed))
        }
        return Unit
    }
}

/** Restarts the Channels section (4). */
class ChannelsBlock(private val account: Account, private val srv: SrvState, private val loadTab: (Any?, Any?) -> Any?, private val channelId: String,
                    private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Channels also takes the channel id, beyond the arguments the other sections share.
        ServerSettingsUi.ChannelsSection(account, srv, loadTab, channelId, composer.ui(), flags(changed)); return Unit
    }
}

/** Restarts the Invites (0) and Members (1) sections. */
class LauncherBlock(private val account: Account, private val srv: SrvState, private val permBits: Int, private val loadTab: (Any?, Any?) -> Any?,
                    private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Kind 0 restarts InvitesSection, any other kind MembersSection, both with the viewer's
        // permission bits.
        if (kind.toInt() == 0) ServerSettingsUi.InvitesSection(account, srv, permBits, loadTab, composer.ui(), flags(changed))
        else ServerSettingsUi.MembersSection(account, srv, permBits, loadTab, composer.ui(), flags(changed))
        return Unit
    }
}

/** Restarts the General section (6). */
class FlexBlock(private val account: Account, private val srv: SrvState, private val loadTab: (Any?, Any?) -> Any?, private val dismiss: () -> Any?,
                private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // General also gets dismiss, the callback that leaves the screen.
        ServerSettingsUi.GeneralSection(account, srv, loadTab, dismiss, composer.ui(), flags(changed)); return Unit
    }
}

/** Restarts the settings screen (4: before the session is known, 5: after). */
class ScreenBlock(private val kind: Byte, private val changed: Int, private val serverId: String, private val channelId: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Both kinds restart the screen with the same captured server and channel ids.
        ServerSettingsUi.ServerSettingsScreen(serverId, channelId, composer.ui(), flags(changed)); return Unit
    }
}

/**
 * A merged class: 22 restarts the audit log section; 21 is the delete-server dialog's text with the field the owner types
 * the server's name into; 23 the remove-member dialog's text.
 */
class RowBlock private constructor(private val account: Account?, private val value: Any?, private val srv: SrvState, private val changed: Int,
                                   private val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * The audit log form: an account, no value, and the changed flags for the restart.
     */
    constructor(account: Account, srv: SrvState, changed: Int, kind: Byte) : this(account, null, srv, changed, kind)
    /**
     * The delete-server dialog form: the state of the typed confirmation.
     */
    constructor(confirmText: MutableState<*>, srv: SrvState, kind: Byte) : this(null, confirmText, srv, 0, kind)
    /**
     * The remove-member dialog form: the member named in the text.
     */
    constructor(member: MemberInfo, srv: SrvState, kind: Byte) : this(null, member, srv, 0, kind)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Kind 22 restarts and returns at once; the other kinds are dialog text slots.
        if (kind.toInt() == 22) { ServerSettingsUi.AuditLogSection(account, srv, composer.ui(), flags(changed)); return Unit }
        return composer.compose {
            // Kind 21 draws the warning and the confirmation field; every other kind reaches the
            // member text, which casts value to MemberInfo.
            if (kind.toInt() == 21) Column {
                val typed = value as MutableState<Any?>
                Text("This deletes ${srv.name}, its channels and messages for everyone. Type the server's name to confirm.")
                // The field writes the typed text straight into the shared state, which
                // ItemBlock's delete button compares with the server's name.
                OutlinedTextField(typed.value as String, { typed.value = it }, Modifier.fillMaxWidth().padding(top = 8.dp), singleLine = true)
            } else Text("${(value as MemberInfo).name} leaves ${srv.name}. They can join again with an invite.")
        }
    }
}

/** A row tap of SettingToggle: the switch's callback with the other value. */
class ToggleAction(private val callback: (Any?) -> Any?, private val value: Boolean, private val kind: Byte) : () -> Any? {
    /**
     * Passes the opposite of the shown value: a switch shown on gives callback(false).
     */
    override fun invoke(): Any? = callback.invoke(!value)
}

/** Closes a settings sheet or dialog: 0 the member sheet, 2 the role editor (their state back to null); 1, 3 and 7 the ban, time-out
 * and delete-role dialogs. */
class EmptyStateCallback(private val state: MutableState<Any?>, private val kind: Byte) : () -> Any? {
    /**
     * Every kind but 0 and 2 is a dialog held open by a Boolean flag, so it closes with false.
     */
    override fun invoke(): Any { state.value = if (kind.toInt() == 0 || kind.toInt() == 2) null else false; return Unit }
}

/** A dialog slot: 10-16 the Cancel button (it closes the dialog: 12 the new-channel one by its type, the others by their flag); 17 the
 * ban's reason field. */
class StateSetter(private val state: MutableState<Any?>, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = composer.compose {
        // Only kind 12 resets to null, since the new-channel dialog is open while its state holds
        // a type string (ColorAction writes text or category); the other Cancels reset a Boolean.
        if (kind.toInt() == 17) OutlinedTextField(state.value as String, { state.value = it }, Modifier.fillMaxWidth(), label = { Text("Reason") })
        else TextButton({ state.value = if (kind.toInt() == 12) null else false }) { Text("Cancel") }
    }
}

/** The channel editor's delete pieces: 0 the confirmation's title, 1 its text, 8 the editor's delete button label (in the button's row). */
class ToggleBlock(private val channel: CategoryItem, private val kind: Byte) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?,
    kotlin.jvm.internal.FunctionBase<Any?> {
    /**
     * Kind 8 sits in a row's slot, which passes the row scope as an extra first argument; the
     * other kinds take only composer and changed.
     */
    override val arity = if (kind.toInt() == 8) 3 else 2
    /**
     * Drops the row scope and draws the same text.
     */
    override fun invoke(row: Any?, composer: Any?, changed: Any?) = invoke(composer, changed)
    override fun invoke(composer: Any?, changed: Any?) = composer.compose {
        val category = channel.type == "category"
        // Kind 0 gives the title, 1 the text, any other kind the button label; categories get
        // their own wording, since deleting one keeps its channels.
        Text(when (kind.toInt()) {
            // A channel named general gives "Delete #general?"; a category named Info gives
            // "Delete the category Info?".
            0 -> if (category) "Delete the category ${channel.name}?" else "Delete #${channel.name}?"
            1 -> if (category) "Its channels stay, outside any category." else "Its messages are deleted for everyone."
            else -> if (category) "Delete category" else "Delete channel"
        })
    }
}

/** The delete-role confirmation's title (25). */
class RoleDialogTitle(private val role: RoleInfo, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = composer.compose { Text("Delete the role ${role.name}?") }
}

/** The member dialogs' titles: 1 time out, 2 ban. */
class FlagBlock(private val member: MemberInfo, private val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * Kind 1 titles the time-out dialog; any other kind titles the ban dialog.
     */
    override fun invoke(composer: Any?, changed: Any?) = composer.compose { Text((if (kind.toInt() == 1) "Time out " else "Ban ") + member.name) }
}

/** Sorts the roles for their list: @everyone last, the others in the server's order (17). */
class RoleOrder(private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) = (a as RoleInfo).everyone.compareTo((b as RoleInfo).everyone)
}

/** Leaves the settings screen after the server was deleted (3), and the deleted server's page under it. */
class BackAction(private val navHost: NavHost, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        // Leaves the settings screen first. If the host is then a Navigator on a server/ route, it
        // goes back once more: at server/abc, that page is popped too.
        navHost.onBack.invoke()
        (navHost as? Navigator)?.takeIf { it.route.startsWith("server/") }?.goBack()
        return Unit
    }
}

/** Flips one permission bit of the role being edited (1). */
class PermissionToggle(private val kind: Byte, private val flag: Int, private val permissions: MutableState<Any?>) : (Any?) -> Any? {
    /**
     * Sets the flag for a true argument and clears it for anything else: bits 5, flag 4 and false
     * give 1.
     */
    override fun invoke(arg: Any?): Any {
        // The permissions state must hold an Int.
        val bits = permissions.value as Int
        permissions.value = if (arg == true) bits or flag else bits and flag.inv()
        return Unit
    }
}

/** The channel editor's slow mode chips (6). */
class OptionListContent(private val state: MutableState<Any?>, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    /**
     * The chips write the picked slow mode into state.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = composer.compose { OptionChips(ServerSettingsUi.SlowModeOptions, state) }
}

/** The moderation tab's mention cap chips (13). */
class OptionChipsContent(private val state: MutableState<Any?>, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    /**
     * The chips write the picked cap into state, 0 meaning no cap.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = composer.compose { OptionChips(MentionCapOptions, state) }
}

/**
 * A merged class: 2 is the tabs' loadTab, handed (error, done message) by each save: the status line shows the error, or
 * "✓ " and the message, and the refresh count goes up so the server reloads; 3 is the time-out dialog's form (reason and length).
 */
class CountBlock(private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Byte) :
    (Any?, Any?) -> Any?, o41 {
    /**
     * Both kinds share the (Any?, Any?) shape: kind 3 gets a composer and changed flags, kind 2
     * gets an error and a done message.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The reason field writes into first, the length chips into second.
        if (kind.toInt() == 3) return p1.compose {
            Column {
                OutlinedTextField(first.value as String, { first.value = it }, Modifier.fillMaxWidth(), label = { Text("Reason") })
                OptionChips(ServerSettingsUi.ShortExpiryOptions, second)
            }
        }
        // For kind 2, first is the status line and second the refresh count: ("", "Server saved.")
        // shows "✓ Server saved.", while a non-empty error is shown as it is.
        val error = p1 as String?
        first.value = if (error.isNullOrEmpty()) "✓ " + p2 else error
        // The count rises after failures too, so the tab reloads either way: 4 becomes 5.
        second.value = (second.value as Int) + 1
        return Unit
    }

    /**
     * o41's f gives callers of that interface the same behaviour as invoke.
     */
    override fun f(first: Any?, second: Any?) = invoke(first, second)
}

/** A settings list's load, keyed by the tab's refresh count: 0 the audit log, 1 the bans, 2 the invites, 3 the open reports. */
class LoadAction(private val account: Account, private val srv: SrvState, private val state: MutableState<Any?>, continuation: Any?,
                 private val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * Runs load() in the caller's continuation, returning COROUTINE_SUSPENDED when it suspends.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend { load() }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

    private suspend fun load() {
        // The kind picks the list; whatever it yields, including null after a failed request,
        // replaces state.
        state.value = when (kind.toInt()) {
            // The audit log counts as loaded only when load() returns an empty result; then its
            // entries fill state, otherwise null keeps the loading view.
            0 -> AuditLogRepository(account.session, srv.id).let { log -> if (log.load().isEmpty()) log.entries else null }
            1 -> fetchList(account, "/api/srv/bans", srv.id, "bans")
            2 -> fetchList(account, "/api/srv/invites", srv.id, "invites")
            else -> fetchList(account, "/api/srv/reports", srv.id, "reports")?.map {
                ReportRef(it.getString("id"), it.getString("messageid"), it.text("reason"), it.text("text"), it.text("by"))
            }
        }
    }
}

/** Lists: 1 the channels tab's header (its hint, and the buttons that open the new-channel dialog for a channel or a category);
 * 2 the audit log (who did what, when). */
class ColorAction(private val kind: Byte, private val colors: ColorScheme, private val state: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any {
        // The scope arrives as Any? and must be a LazyListScope.
        val list = scope as LazyListScope
        // Kind 1 adds one header item; any other kind lists the audit entries held in state.
        if (kind.toInt() == 1) list.item {
            Column {
                EmptyStateContent(colors, 18).invoke(this@item, ComposerCore.wrap(currentComposer), 0)
                Row(Modifier.padding(vertical = 8.dp), Arrangement.spacedBy(8.dp)) {
                    // The state takes the channel type, and a non-null type opens the new-channel
                    // dialog; its Cancel (StateSetter 12) sets it back to null.
                    Button({ state.value = "text" }) { Text("Create channel") }
                    OutlinedButton({ state.value = "category" }) { Text("Create category") }
                }
            }
        } else {
            // null gets EmptyStateContent 19, an empty list 20, otherwise one row per entry.
            val entries = state.value as List<JsonObject>?
            when {
                entries == null -> list.item { EmptyStateContent(colors, 19).invoke(this, ComposerCore.wrap(currentComposer), 0) }
                entries.isEmpty() -> list.item { EmptyStateContent(colors, 20).invoke(this, ComposerCore.wrap(currentComposer), 0) }
                else -> list.items(entries) { entry ->
                    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        // Who and what on one line: name X and action "pinned a message" give "X
                        // pinned a message".
                        Text(entry.text("name") + " " + entry.text("action"), color = Color(colors.text), fontSize = 16.sp)
                        // The time string is parsed as a Long; a missing or bad value becomes 0
                        // before formatTimeAgo.
                        Text(ServerSettingsUi.formatTimeAgo(entry.getString("time").toLongOrNull() ?: 0), color = Color(colors.textSecondary), fontSize = 14.sp)
                    }
                }
            }
        }
        return Unit
    }
}

/** 11: the tab row (picking a tab clears the status line); 12: a finished drag in the channel list saves the new order. */
class SectionAction private constructor(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Byte) : (Any?) -> Any? {
    /**
     * Tab row form: the labels, the colours, the picked tab and the status line.
     */
    constructor(tabs: List<*>, colors: ColorScheme, tab: MutableState<*>, status: MutableState<*>, kind: Byte) : this(tabs as Any?, colors, tab, status, kind)
    /**
     * Drag form: the scope, account, server and loadTab used to save the order.
     */
    constructor(scope: CoroutineScope, account: Account, srv: SrvState, loadTab: (Any?, Any?) -> Any?, kind: Byte) : this(scope as Any?, account, srv, loadTab, kind)

    override fun invoke(value: Any?): Any {
        // Kind 12 receives the list in its new order, saves it in the background and returns at
        // once.
        if (kind.toInt() == 12) {
            (a as CoroutineScope).launch { ServerActionCoroutine((b as Account).session, c as SrvState, value as List<*>, d, null, 11).run(this) }
            return Unit
        }
        // Other kinds draw the tab chips. Tapping one picks its label and empties the status line,
        // so a previous save's message does not stay under another tab.
        val tab = c as MutableState<Any?>
        (value as LazyListScope).items(a as List<String>) { label ->
            ServerSettingsUi.TabChip(label, tab.value == label, { tab.value = label; (d as MutableState<Any?>).value = "" }, ComposerCore.wrap(currentComposer), 0)
        }
        return Unit
    }
}

/** The roles list (its hint, a row a role, and the button that opens a new role in the editor) or the bans list (a row a banned
 * user, with Unban). */
class ScopeBlockAction private constructor(private val scope: CoroutineScope, private val loadTab: (Any?, Any?) -> Any?, private val colors: ColorScheme,
                                           private val state: MutableState<Any?>, private val account: Account, private val srv: SrvState,
                                           private val roles: List<*>?, private val count: MutableState<Any?>?) : (Any?) -> Any? {
    /**
     * Roles form: the role state opens the editor, and count stays null.
     */
    constructor(scope: CoroutineScope, loadTab: (Any?, Any?) -> Any?, colors: ColorScheme, role: MutableState<Any?>, account: Account, srv: SrvState, roles: List<*>) :
        this(scope, loadTab, colors, role, account, srv, roles, null)
    /**
     * Bans form: roles stay null, which selects the bans branch in invoke.
     */
    constructor(bans: MutableState<Any?>, colors: ColorScheme, scope: CoroutineScope, account: Account, srv: SrvState, loadTab: (Any?, Any?) -> Any?, count: MutableState<Any?>) :
        this(scope, loadTab, colors, bans, account, srv, null, count)

    override fun invoke(value: Any?): Any {
        val list = value as LazyListScope
        if (roles != null) {
            list.item { EmptyStateContent(colors, 13).invoke(this, ComposerCore.wrap(currentComposer), 0) }
            // One ComposeContent draws every role row, by index into roles.
            val row = ComposeContent(roles, srv, colors, state)
            list.items(roles.size) { i -> row.invoke(this, i, ComposerCore.wrap(currentComposer), 0) }
            // Opens the editor on a RoleInfo named New role with an empty id.
            list.item { Button({ state.value = RoleInfo("", "New role", "", false) }, Modifier.padding(top = 12.dp)) { Text("Create role") } }
            return Unit
        }
        // null gets EmptyStateContent 14, an empty list 15, otherwise one row per ban.
        val bans = state.value as List<JsonObject>?
        when {
            bans == null -> list.item { EmptyStateContent(colors, 14).invoke(this, ComposerCore.wrap(currentComposer), 0) }
            bans.isEmpty() -> list.item { EmptyStateContent(colors, 15).invoke(this, ComposerCore.wrap(currentComposer), 0) }
            else -> list.items(bans) { ban ->
                Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(ban.text("name"), color = Color(colors.text), fontSize = 16.sp)
                        // The reason line appears only when the raw reason is non-empty.
                        if (ban.getString("reason").isNotEmpty()) Text(ban.text("reason"), color = Color(colors.textSecondary), fontSize = 14.sp)
                    }
                    // Unban posts, passes the outcome and a done message to loadTab, then raises
                    // count by one whether the post worked or not; count is always set in the bans
                    // form.
                    OutlinedButton({
                        scope.launch {
                            (loadTab as (Any?, Any?) -> Any?).invoke(send(account, "/api/srv/unban") { put("serverid", srv.id); put("userid", ban.getString("id")) }, ban.text("name") + " can join again.")
                            count!!.value = (count.value as Int) + 1
                        }
                    }) { Text("Unban") }
                }
            }
        }
        return Unit
    }
}

/** The invites tab: the new-invite form (its length and use limit) for those who may make invites, then each invite with Share and
 * Revoke. */
class InviteBlock(private val permBits: Int, private val colors: ColorScheme, private val maxAge: MutableState<Any?>, private val maxUses: MutableState<Any?>,
                  private val scope: CoroutineScope, private val account: Account, private val srv: SrvState, private val context: Context,
                  private val loadTab: (Any?, Any?) -> Any?, private val refresh: MutableState<Any?>, private val invites: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        val list = value as LazyListScope
        // Only viewers with permission bit 2048 get the new-invite form; everyone on the tab sees
        // the list.
        if (PermissionGroups.hasPermission(permBits, 2048)) list.item {
            Column(Modifier.padding(bottom = 12.dp)) {
                EmptyStateContent(colors, 21).invoke(this@item, ComposerCore.wrap(currentComposer), 0)
                ServerSettingsUi.SectionHeader("Expires after", ComposerCore.wrap(currentComposer), 6)
                // Length chips write maxAge and use-limit chips write maxUses; both must hold an
                // Int for the request below.
                OptionChips(ServerSettingsUi.LongExpiryOptions, maxAge)
                ServerSettingsUi.SectionHeader("Uses", ComposerCore.wrap(currentComposer), 6)
                OptionChips(ServerSettingsUi.UseLimitOptions, maxUses)
                Button({
                    scope.launch {
                        // createInvite gets the use limit and the age. The pair's first value
                        // follows "Invite made: " as the done message, and its second goes to
                        // loadTab as the error text.
                        val made = ServerApi.createInvite(account.session, srv.id, maxUses.value as Int, maxAge.value as Int)
                        (loadTab as (Any?, Any?) -> Any?).invoke(made.second, "Invite made: " + made.first)
                        // refresh rises by one after every attempt, successful or not.
                        refresh.value = (refresh.value as Int) + 1
                    }
                }, Modifier.fillMaxWidth().padding(top = 8.dp)) { Text("Create invite") }
            }
        }
        // null gets EmptyStateContent 22, an empty list 23, otherwise one block per invite.
        val rows = invites.value as List<JsonObject>?
        when {
            rows == null -> list.item { EmptyStateContent(colors, 22).invoke(this, ComposerCore.wrap(currentComposer), 0) }
            rows.isEmpty() -> list.item { EmptyStateContent(colors, 23).invoke(this, ComposerCore.wrap(currentComposer), 0) }
            else -> list.items(rows) { invite ->
                val limit = invite.getString("maxUses").toIntOrNull() ?: 0
                val expires = invite.getString("expires").toLongOrNull() ?: 0
                Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    Text(invite.getString("code"), color = Color(colors.text), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    // Uses 3, maxUses 10 and expires 0 give "Used 3 of 10 · by X · never expires";
                    // a positive expires is read as epoch milliseconds and shown in the default
                    // locale's date and time format.
                    Text("Used " + invite.getString("uses") + (if (limit > 0) " of $limit" else "") + " · by " + invite.text("by") +
                        (if (expires > 0) " · expires " + java.text.DateFormat.getDateTimeInstance().format(java.util.Date(expires)) else " · never expires"),
                        color = Color(colors.textSecondary), fontSize = 14.sp)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        TextButton({
                            // The raw link goes to the system chooser with no title;
                            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
                            context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, invite.getString("link")), null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }) { Text("Share") }
                        TextButton({
                            // Revoke passes the invite's code as InviteKey, together with loadTab
                            // and refresh, to ServerActionCoroutine kind 12.
                            scope.launch { ServerActionCoroutine(account.session, loadTab, InviteKey(invite.getString("code")), refresh, null, 12).run(this) }
                        }) { Text("Revoke") }
                    }
                }
            }
        }
        return Unit
    }
}

/**
 * The member sheet: the member, the role it holds and its title (saved together), and the actions the viewer's permission bits
 * allow on others: time out and kick (4096), ban (8192), and for the owner, transfer the server.
 */
class DetailBlock(private val permBits: Int, private val member: MemberInfo, private val srv: SrvState, private val scope: CoroutineScope,
                  private val account: Account, private val role: MutableState<Any?>, private val loadTab: (Any?, Any?) -> Any?, private val isSelf: Boolean,
                  private val colors: ColorScheme, private val selected: MutableState<Any?>, private val title: MutableState<Any?>,
                  private val banDialog: MutableState<Any?>, private val timeoutDialog: MutableState<Any?>, private val kickDialog: MutableState<Any?>) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(sheet: Any?, composer: Any?, changed: Any?) = composer.compose {
        Column(Modifier.fillMaxWidth().padding(16.dp, 0.dp, 16.dp, 30.dp)) {
            Text(member.name, color = Color(colors.text), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text("@" + member.username, color = Color(colors.textSecondary), fontSize = 15.sp)
            ServerSettingsUi.SectionHeader("Role", ComposerCore.wrap(currentComposer), 6)
            // None has value null, and the other choices are the server's roles except @everyone,
            // each by id, so role holds an id or null.
            OptionChips(listOf(Option(null, "None")) + (srv.roles as List<RoleInfo>).filter { !it.everyone }.map { Option(it.id, it.name) }, role)
            ServerSettingsUi.SectionHeader("Title", ComposerCore.wrap(currentComposer), 6)
            OutlinedTextField(title.value as String, { title.value = it }, Modifier.fillMaxWidth(), singleLine = true)
            Button({
                scope.launch {
                    (loadTab as (Any?, Any?) -> Any?).invoke(send(account, "/api/srv/member/update") {
                        // No role is sent as an empty roleid, and the title is trimmed: " Mod "
                        // goes as "Mod".
                        put("serverid", srv.id); put("userid", member.id); put("roleid", (role.value as String?).orEmpty()); put("title", (title.value as String).trim())
                    }, member.name + " saved.")
                }
            }, Modifier.fillMaxWidth().padding(top = 12.dp)) { Text("Save") }
            // No actions apply to oneself or to the owner.
            if (!isSelf && member.id != srv.ownerId) {
                // Bit 4096 allows both time out and kick; each button only opens its dialog.
                if (PermissionGroups.hasPermission(permBits, 4096)) {
                    OutlinedButton({ timeoutDialog.value = true }, Modifier.fillMaxWidth()) { Text("Time out") }
                    OutlinedButton({ kickDialog.value = true }, Modifier.fillMaxWidth()) { Text("Kick") }
                }
                if (PermissionGroups.hasPermission(permBits, 8192)) OutlinedButton({ banDialog.value = true }, Modifier.fillMaxWidth()) { Text("Ban") }
                // Only the owner sees the transfer. The sheet closes by setting selected to null
                // once ServerActionCoroutine kind 13 has returned.
                if (srv.isOwner) TextButton({
                    scope.launch { ServerActionCoroutine(account.session, loadTab, member, srv, null, 13).run(this); selected.value = null }
                }, Modifier.fillMaxWidth()) { Text("Make them the owner") }
            }
        }
    }
}

/** The new-channel dialog's Create: makes the channel (or category) through ChannelActionCoroutine#4, then closes the dialog. */
class NameBlock(private val scope: CoroutineScope, private val loadTab: (Any?, Any?) -> Any?, private val type: MutableState<Any?>, private val name: MutableState<Any?>,
                private val parent: MutableState<Any?>, private val private: MutableState<Any?>, private val threadOnly: MutableState<Any?>,
                private val account: Account, private val srv: SrvState, private val channelType: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = composer.compose {
        // The dialog closes after the coroutine returns, whatever it reported.
        TextButton({
            scope.launch {
                // channelType is the type captured when this button was made; the type state is
                // not read again here.
                ChannelActionCoroutine(account.session, loadTab as (Any?, Any?) -> Any?, srv, channelType, name, parent, private, threadOnly, null).run(this)
                type.value = null
            }
        }) { Text("Create") }
    }
}

/** A confirmation's button: 2 deletes the role, 4 kicks the member; made with the typed name, deletes the server and leaves. */
class ItemBlock private constructor(private val scope: CoroutineScope, private val account: Account, private val srv: SrvState, private val target: Any?,
                                    private val loadTab: (Any?, Any?) -> Any?, private val dialog: MutableState<Any?>, private val sheet: MutableState<Any?>?,
                                    private val dismiss: (() -> Any?)?, private val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * Role and member form, with the open sheet to close afterwards.
     */
    constructor(scope: CoroutineScope, account: Account, srv: SrvState, target: Any, loadTab: (Any?, Any?) -> Any?, dialog: MutableState<Any?>,
                sheet: MutableState<Any?>, kind: Byte) : this(scope, account, srv, target, loadTab, dialog, sheet, null, kind)
    /**
     * Delete-server form: kind 0, the typed confirmation as target, and dismiss to leave.
     */
    constructor(scope: CoroutineScope, dismiss: () -> Any?, loadTab: (Any?, Any?) -> Any?, typed: MutableState<Any?>, dialog: MutableState<Any?>,
                account: Account, srv: SrvState) : this(scope, account, srv, typed, loadTab, dialog, null, dismiss, 0)

    override fun invoke(composer: Any?, changed: Any?) = composer.compose {
        val done = loadTab as (Any?, Any?) -> Any?
        when (kind.toInt()) {
            // Kind 2 deletes the role, then closes the dialog and the role editor.
            2 -> TextButton({
                scope.launch { ServerActionCoroutine(account.session, loadTab, srv, target, null, 14).run(this); dialog.value = false; sheet!!.value = null }
            }) { Text("Delete") }
            // Kind 4 posts the kick and reports the outcome, then closes the dialog and the member
            // sheet even if the post failed.
            4 -> TextButton({
                scope.launch {
                    val member = target as MemberInfo
                    done.invoke(send(account, "/api/srv/kick") { put("serverid", srv.id); put("userid", member.id) }, member.name + " was kicked.")
                    dialog.value = false; sheet!!.value = null
                }
            }) { Text("Kick") }
            else -> TextButton({
                // Every other kind deletes the server. Its button is enabled only while the
                // trimmed typed text equals the name exactly: for Club, " Club " enables it and
                // "club" does not.
                scope.launch {
                    val error = send(account, "/api/srv/delete") { put("serverid", srv.id) }
                    // The dialog closes first in both outcomes.
                    dialog.value = false
                    // On failure only the error goes to loadTab, with an empty done message. On
                    // success ServerEvents.refreshCount rises by one and dismiss leaves the
                    // screen.
                    if (error.isNotEmpty()) done.invoke(error, "")
                    else { ServerEvents.refreshCount.value = (ServerEvents.refreshCount.value as Int) + 1; dismiss!!.invoke() }
                }
            }, enabled = ((target as MutableState<*>).value as String).trim() == srv.name) { Text("Delete") }
        }
    }
}

/** The ban dialog's button: bans the member with the reason given, then closes the dialog and the member sheet. */
class ReasonBlock(private val scope: CoroutineScope, private val loadTab: (Any?, Any?) -> Any?, private val dialog: MutableState<Any?>,
                  private val sheet: MutableState<Any?>, private val reason: MutableState<Any?>, private val account: Account, private val member: MemberInfo,
                  private val srv: SrvState) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = composer.compose {
        TextButton({
            scope.launch {
                (loadTab as (Any?, Any?) -> Any?).invoke(send(account, "/api/srv/ban") {
                    // The reason is trimmed, so a blank one is sent as "".
                    put("serverid", srv.id); put("userid", member.id); put("reason", (reason.value as String).trim())
                }, member.name + " is banned.")
                // The dialog and the member sheet close after the post, whatever its outcome.
                dialog.value = false; sheet.value = null
            }
        }) { Text("Ban") }
    }
}

/** The time-out dialog's button (1): times the member out for the minutes picked, with the reason given. */
class ConfirmContent(private val scope: CoroutineScope, private val account: Account, private val srv: SrvState, private val member: MemberInfo,
                     private val loadTab: (Any?, Any?) -> Any?, private val dialog: MutableState<Any?>, private val sheet: MutableState<Any?>,
                     private val reason: MutableState<Any?>, private val minutes: MutableState<Any?>, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = composer.compose {
        TextButton({
            scope.launch {
                (loadTab as (Any?, Any?) -> Any?).invoke(send(account, "/api/srv/timeout") {
                    // minutes goes as the picked Int; the button below stays disabled while it is
                    // 0 or less.
                    put("serverid", srv.id); put("userid", member.id); put("minutes", minutes.value as Int); put("reason", (reason.value as String).trim())
                }, member.name + " is timed out.")
                // Closes the dialog and the sheet once the request has returned, even after an
                // error.
                dialog.value = false; sheet.value = null
            }
        }, enabled = (minutes.value as Int) > 0) { Text("Time out") }
    }
}

/** Saves a tab's form: 0 the overview (name, description, public, a new icon), 1 the moderation rules. */
class SaveAction(private val scope: CoroutineScope, private val account: Account, private val loadTab: (Any?, Any?) -> Any?, private val srv: SrvState,
                 private val a: MutableState<Any?>, private val b: MutableState<Any?>, private val c: MutableState<Any?>, private val d: MutableState<Any?>,
                 private val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        // Both kinds save in the background and report through loadTab.
        scope.launch {
            val done = loadTab as (Any?, Any?) -> Any?
            if (kind.toInt() == 0) done.invoke(send(account, "/api/srv/update") {
                // Kind 0 reads a as the name, b as the description, c as the public flag and d as
                // the new icon. Name and description are trimmed, and icon is sent only when d is
                // non-null.
                put("serverid", srv.id); put("name", (a.value as String).trim()); put("description", (b.value as String).trim()); put("public", c.value as Boolean)
                (d.value as String?)?.let { put("icon", it) }
            }, "Server saved.")
            else done.invoke(send(account, "/api/srv/moderation") {
                // Kind 1 reads a as the verification level, b as the word list text, c as the
                // links switch and d as the mention cap Int.
                put("serverid", srv.id); put("verification", a.value as String)
                // One word per line, trimmed, with blank lines dropped: "foo", "  bar " and an
                // empty line give [foo, bar].
                put("modWords", JsonArray((b.value as String).lines().map { it.trim() }.filter { it.isNotEmpty() }.map(::JsonPrimitive)))
                put("modLinks", c.value as Boolean); put("modMentions", d.value as Int)
            }, "Moderation saved.")
        }
        return Unit
    }
}

/** Saves the manifesto tab: the room's name, the title, the text, the card's description, the tags (split on ", ") and the two switches. */
class ManifestoSaveAction(private val scope: CoroutineScope, private val account: Account, private val loadTab: (Any?, Any?) -> Any?, private val srv: SrvState,
                          private val roomName: MutableState<Any?>, private val title: MutableState<Any?>, private val text: MutableState<Any?>,
                          private val description: MutableState<Any?>, private val tags: MutableState<Any?>, private val showCreator: MutableState<Any?>,
                          private val openRoom: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any {
        scope.launch {
            (loadTab as (Any?, Any?) -> Any?).invoke(send(account, "/api/srv/manifesto") {
                // Names and description are trimmed, while the manifesto text goes as typed.
                put("serverid", srv.id); put("manifestoName", (roomName.value as String).trim()); put("name", (title.value as String).trim())
                put("manifesto", text.value as String); put("description", (description.value as String).trim())
                // Tags split only on a comma plus a space: "art, music,film" gives [art,
                // music,film]; the pieces are then trimmed and empty ones dropped.
                put("tags", JsonArray((tags.value as String).split(", ").map { it.trim() }.filter { it.isNotEmpty() }.map(::JsonPrimitive)))
                put("showCreator", showCreator.value as Boolean); put("openRoom", openRoom.value as Boolean)
            }, "Manifesto saved.")
        }
        return Unit
    }
}

/** The channel editor's save (1): ChannelActionCoroutine#3, then the editor closes. */
class SaveChannelAction(private val scope: tb0, private val sheet: zf2<Any?>, private val account: NavigationController, private val onSaved: o41,
                        private val channel: CategoryItem, private val name: zf2<Any?>, private val topic: zf2<Any?>, private val slowMode: zf2<Any?>,
                        private val parent: zf2<Any?>, private val threadOnly: zf2<Any?>, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        scope.launch {
            // The account must be a Session and onSaved a two-argument function, or the casts
            // throw; the editor closes after the coroutine returns.
            ChannelActionCoroutine(account as Session, onSaved as (Any?, Any?) -> Any?, channel, name, topic, slowMode, parent, threadOnly, null).run(this)
            sheet.value = null
        }
        return Unit
    }
}

/** The role editor's save: RoleUpdater with the editor's fields, then the editor closes. */
class SaveRoleAction(private val role: RoleInfo, private val scope: tb0, private val sheet: zf2<Any?>, private val account: NavigationController,
                     private val onSaved: o41, private val srv: SrvState, private val name: zf2<Any?>, private val color: zf2<Any?>,
                     private val hoisted: zf2<Any?>, private val mentionable: zf2<Any?>, private val permissions: zf2<Any?>) : () -> Any? {
    override fun invoke(): Any {
        scope.launch {
            // The editor's permission Int becomes its single set bits among bits 0 to 30: 5
            // becomes [1, 4].
            val bits = permissions.value as Int
            // A null error reaches onSaved as "". The last three arguments are fresh states that
            // this screen does not keep.
            RoleUpdater(account as Session, { error, done -> (onSaved as (Any?, Any?) -> Any?).invoke(error.orEmpty(), done) }, (0..30).map { 1 shl it }.filter { bits and it != 0 },
                mapOf("serverid" to srv.id, "roleid" to role.id, "hoist" to hoisted.value, "mentionable" to mentionable.value), name, color,
                androidx.compose.runtime.mutableStateOf(""), androidx.compose.runtime.mutableStateOf(0), androidx.compose.runtime.mutableStateOf("")).save()
            // The editor closes after save returns, whatever it reported.
            sheet.value = null
        }
        return Unit
    }
}

/** The pinned messages panel's list (StepAction#0): a row a pinned message, its author and text. */
class ServerInfoAction(private val pinned: List<*>, private val colors: ColorScheme, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any {
        (arg as LazyListScope).items(pinned) { message ->
            val m = message as ReportRequest
            // Each item must be a ReportRequest; its author is in bold above the body.
            Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                Text(m.author, color = Color(colors.text), fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text(m.body, color = Color(colors.text), fontSize = 16.sp)
            }
        }
        return Unit
    }
}

/** A member list's header (SrvInviteContent): the category it lists, tapped to fold or unfold it. */
class HeaderContent(private val item: CategoryItem, private val colors: ServerPalette, private val expanded: Boolean, private val listState: Any?,
                    private val selected: MutableState<Any?>, private val members: MutableState<Any?>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = composer.compose {
        // selected holds one id: tapping an expanded header clears it, and tapping a folded one
        // puts this category's id there.
        Text((if (expanded) "▾ " else "▸ ") + item.name.uppercase(), Modifier.fillMaxWidth().clickable { selected.value = if (expanded) null else item.id }
            .padding(vertical = 8.dp), Color(colors.textSecondary), fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }
}

/** A member list with no one in it (0). */
class EmptyMembersContent(private val expanded: Boolean, private val colors: ServerPalette, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = composer.compose {
        // A folded category shows nothing.
        if (expanded) Text("No members yet.", Modifier.padding(vertical = 8.dp), Color(colors.textSecondary), fontSize = 16.sp)
    }
}

/** A member row of SrvInviteContent (0): the member's name. */
class MemberItemContent(private val members: List<*>, private val colors: ServerPalette, private val theme: ThemeSource, private val listState: Any?,
                        private val kind: Byte) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) = composer.compose {
        // index must be an Int within members; the row shows only the name.
        Text((members[index as Int] as MemberInfo).name, Modifier.padding(vertical = 6.dp), Color(colors.text), fontSize = 16.sp)
    }
}

/** material3's Card with its five colours and its slots, under the renamed name ComposableWrapper calls. */
object ActionContentHelper {
    @JvmStatic
    fun render(header: ScopeBlock?, modifier: Modifier, content: (Any?, Any?) -> Any?, footer: ScopeBlock?, shape: androidx.compose.ui.graphics.Shape,
               container: Long, contentColor: Long, disabledContainer: Long, disabledContent: Long, border: Long, composer: Any?, changed: Int) = composer.compose {
        // The first four packed longs become the container, content and disabled colours, and the
        // fifth colours a 1dp border.
        androidx.compose.material3.Card(modifier, shape, androidx.compose.material3.CardDefaults.cardColors(Color(container), Color(contentColor),
            Color(disabledContainer), Color(disabledContent)), border = androidx.compose.foundation.BorderStroke(1.dp, Color(border))) {
            // Header and footer are optional; content gets the wrapped composer, the slots the raw
            // one.
            header?.invoke(currentComposer, 0)
            content.invoke(ComposerCore.wrap(currentComposer), 0)
            footer?.invoke(currentComposer, 0)
        }
    }
}

/** Deletes a channel (ServerContextEffect#2): the outcome to the settings screen, then the confirmation and the editor close. */
fun deleteChannel(scope: CoroutineScope, account: Account, channel: CategoryItem, done: (Any?, Any?) -> Any?, confirm: MutableState<Any?>, editor: MutableState<Any?>) {
    // The outcome and a done message go to done: "#general deleted." for a channel, "Category Info
    // deleted." for a category.
    scope.launch {
        val error = send(account, "/api/srv/channel/delete") { put("channelId", channel.id) }
        done.invoke(error, (if (channel.type == "category") "Category " else "#") + channel.name + " deleted.")
        // The confirmation closes in both outcomes, but the editor closes only on success, so
        // after a failure it stays open.
        confirm.value = false
        if (error.isEmpty()) editor.value = null
    }
}
