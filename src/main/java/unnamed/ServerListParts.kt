package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/** A lazy list's item key (MultiTask's lists): 5 a public server's id, 28 a member's id, 29 a report (itself). */
open class ItemKeySelector(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind.toInt()) {
        5 -> (item as ServerInfo).id
        28 -> (item as MemberInfo).id
        else -> item
    }
}

/** The same keys under the other name the member and report lists use. */
class EntryKeySelector(kind: Byte) : ItemKeySelector(kind)

/** items(list, key)'s key by index: the key of the list's item at that index. */
class ItemKeyAdapter(private val key: Any, private val items: List<*>, private val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?) = (key as (Any?) -> Any?)(items[index as Int])
}

/** items(list)'s content type by index: none given, so null for every item. */
open class ItemTypeAdapter(private val items: List<*>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}

/** The same under the other name the member list uses. */
class EntryTypeAdapter(items: List<*>, kind: Byte) : ItemTypeAdapter(items, kind)

/**
 * A lazy list row by index: 2 a public server (Open for a member; Join joins it through ServerActionCoroutine#0 and opens it, a failure
 * goes to [state], the screen's error line); 1 an open report of server settings (the reason, the message, who reported it), resolved
 * by deleting the message or dismissing the report (ResolveReportCoroutine; the outcome to [extra], the tab's status, and [state],
 * the list's reload count).
 */
class ItemRowContent(private val items: List<*>, private val colors: ServerPalette, private val scope: tb0, private val nav: unnamed.runtime.NavigationController,
                     private val extra: Any?, private val state: unnamed.runtime.zf2, private val kind: Byte) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        if (kind.toInt() == 1) {
            val report = items[index as Int] as ReportRef
            val resolve = { action: Int -> scope.launch {
                ResolveReportCoroutine(nav.real, { error, done -> (extra as (Any?, Any?) -> Any?).invoke(error, done) }, report, state as MutableState<Int>, action.toByte()).run()
            } }
            return (composer as androidx.compose.runtime.Composer).runComposable {
                Column(Modifier.fillMaxWidth().padding(0.dp, 8.dp)) {
                    Text(report.reason.ifEmpty { "No reason given" }, color = Color(colors.e.toULong()), fontSize = 16.sp)
                    Text("\u201c" + report.text + "\u201d · reported by " + report.by, color = Color(colors.j.toULong()), fontSize = 14.sp)
                    Row {
                        TextButton({ resolve(0) }) { Text("Delete message") }
                        TextButton({ resolve(1) }) { Text("Dismiss") }
                    }
                }
            }
        }
        val server = items[index as Int] as ServerInfo
        val open = { (extra as zg2).real.open("server/" + server.id) }
        (composer as androidx.compose.runtime.Composer).runComposable {
            ServerRow(server, false, if (server.member) "Open" else "Join", {
                if (server.member) open()
                else scope.launch { ServerActionCoroutine(nav.real, server, DialogState(open), state, null, 0).run(this) }
            }) { if (server.member) open() }
        }
        return Unit
    }
}

/** A member row of the server settings' member list: the member's name; a tap selects the member into [selected]. */
class ServerRowContent(private val members: List<*>, private val colors: ServerPalette, private val selected: unnamed.runtime.zf2, private val server: SrvState,
                       private val roles: Map<*, *>) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val member = members[index as Int] as MemberInfo
        (composer as androidx.compose.runtime.Composer).runComposable {
            Text(member.name, Modifier.fillMaxWidth().clickable { selected.value = member }.padding(0.dp, 8.dp), Color(colors.e.toULong()), fontSize = 15.sp)
        }
        return Unit
    }
}

/** The member list's search field (7), bound to [query]. */
class ExpirySelectorContent(private val query: unnamed.runtime.zf2, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as androidx.compose.runtime.Composer).runComposable {
            OutlinedTextField(query.value as String, { query.value = it }, Modifier.fillMaxWidth(), label = { Text("Search members") }, singleLine = true)
        }
        return Unit
    }
}

/** The member list's header (6): how many members the server has. */
class ServerHeaderContent(private val server: SrvState, private val colors: ServerPalette, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as androidx.compose.runtime.Composer).runComposable {
            Text("MEMBERS — ${server.members.size}", Modifier.padding(0.dp, 8.dp), Color(colors.e.toULong()), fontSize = 12.sp)
        }
        return Unit
    }
}
