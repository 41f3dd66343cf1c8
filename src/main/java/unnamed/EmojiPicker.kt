/*
 * Loads the emoji groups from the emoji.json asset and keeps up to 40 recently picked ids in
 * private shared preferences. EmojiPicker reads both once, keeps the groups, the selected tab and
 * the search text in state, and passes them to EmojiPickerContent inside a BoxWithConstraints. The
 * callback classes are pieces of that body: one writes the search text, one builds the tab row,
 * one fills the grid, and CellClickAction records a pick, hands it on and closes the picker.
 * StringCell draws each cell as text or, for a "gt:" id, as a named icon. Because the recent list
 * is read only when the picker is first composed, a new pick shows under the recent tab the next
 * time the picker opens.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** An emoji group of the picker: its tab [title] and its emoji. */
class EmojiGroup(@JvmField val id: String, @JvmField val title: String, @JvmField val items: List<ListItem>)

/** One emoji: [id] is the emoji itself, [name] its short name, [label] its spoken name. */
class ListItem(@JvmField val id: String, @JvmField val name: String, @JvmField val label: String)

/** The emoji groups (asset emoji.json) and the recently picked ids (newest first). */
object EmojiData {
    /**
     * Preferences key under which the recent ids are stored as one newline-separated string.
     */
    private const val KEY = "recent"

    /**
     * Reads and parses the whole asset on every call, so EmojiPicker remembers the result. Each
     * group object needs "id", "title" and "items"; a missing key fails at the !! in str or here.
     */
    fun groups(context: Context): List<EmojiGroup> =
        Network.json.parseToJsonElement(context.assets.open("emoji.json").bufferedReader().use { it.readText() }).jsonArray.map { g ->
            val o = g.jsonObject
            EmojiGroup(o.str("id"), o.str("title"), o["items"]!!.jsonArray.map {
                val e = it.jsonArray
                // Each item is an array whose first three entries are the emoji, its short name
                // and its label. Entries after the third are ignored, and an item with fewer than
                // three entries throws.
                ListItem(e[0].jsonPrimitive.content, e[1].jsonPrimitive.content, e[2].jsonPrimitive.content)
            })
        }

    /**
     * Reads a required string field; an absent key throws a NullPointerException.
     */
    private fun kotlinx.serialization.json.JsonObject.str(key: String) = this[key]!!.jsonPrimitive.content

    /**
     * All emoji preferences live in the private "emoji" file.
     */
    private fun prefs(context: Context) = context.getSharedPreferences("emoji", Context.MODE_PRIVATE)

    /**
     * With nothing stored, the default "" splits into [""], and the filter turns that into an
     * empty list. A stored "😀\n👍" gives ["😀", "👍"].
     */
    fun recent(context: Context): List<String> = prefs(context).getString(KEY, "")!!.split('\n').filter { it.isNotEmpty() }

    /**
     * Moves the id to the front, drops its earlier copy and keeps the first 40. For example, [a,
     * b, c] with b added becomes [b, a, c]. apply() writes in the background.
     */
    fun addRecent(context: Context, id: String) =
        prefs(context).edit().putString(KEY, (listOf(id) + recent(context).filter { it != id }).take(40).joinToString("\n")).apply()
}

/** The emoji picker: search, group tabs and grid; [includeAll] adds the app's own icons ("gt:" ids). */
@Composable
fun EmojiPicker(includeAll: Boolean, onPick: (String) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val colors = PaletteLocal.colorSchemeLocal.current
    // Read once for the picker's lifetime, so picks made while the picker is open do not reorder
    // it.
    val recent = remember { EmojiData.recent(context) }
    // Held as Any?, so every reader casts it back to a List of EmojiGroup.
    val groups = remember { mutableStateOf<Any?>(EmojiData.groups(context)) }
    // Opens on "recent" when there are recent picks, otherwise on the first group's id, or null
    // when the asset has no groups.
    val selected = remember { mutableStateOf<Any?>(if (recent.isEmpty()) (groups.value as List<*>).firstOrNull()?.let { (it as EmojiGroup).id } else "recent") }
    val query = remember { mutableStateOf<Any?>("") }
    BoxWithConstraints {
        // the box's content: the picker body as a composable lambda run with this scope as its receiver
        val body = EmojiPickerContent(includeAll, colors, recent, context, { onPick(it as String) }, { onDismiss() }, query, groups, selected)
        ComposeLambdaImpl(ScopeBlock(-1409287000, true, ComposerWrapping(body)), ComposeArgument(this)).invoke(ComposerCore.wrap(currentComposer), 0)
    }
}

/** Sets the search text. */
class EmojiQueryCallback(private val query: androidx.compose.runtime.MutableState<Any?>, kind: Byte) : (Any?) -> Any? {
    /**
     * Returns Unit because the callback's type is (Any?) -> Any?.
     */
    override fun invoke(value: Any?): Any { query.value = value; return Unit }
}

/** The group tabs (recent, the icons with includeAll, then each group) as lazy row items; a tab selects its group. */
class EmojiSelectCallback(private val includeAll: Boolean, private val groups: State<Any?>, private val colors: ColorScheme,
                          private val selected: androidx.compose.runtime.MutableState<Any?>, kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any {
        // Builds the tabs as recent first, then the "gt" icons only when includeAll is set, then
        // the groups in asset order. Three groups without includeAll give four tabs.
        val tabs = listOf("recent" to "🕘") + (if (includeAll) listOf("gt" to "♥") else emptyList()) +
            (groups.value as List<*>).map { (it as EmojiGroup).id to it.title }
        (scope as LazyListScope).items(tabs.size) { i ->
            val (id, title) = tabs[i]
            // Reading selected here ties each tab's highlight to the selected state, so tapping a
            // tab redraws the row.
            val on = selected.value == id
            // The scheme's colours are packed Longs and are turned into Compose colours through
            // toULong.
            Text(title, Modifier.clip(RoundedCornerShape(8.dp)).background(Color((if (on) colors.border else colors.surface).toULong()))
                .clickable { selected.value = id }.padding(8.dp, 4.dp), fontSize = 20.sp)
        }
        return Unit
    }
}

/** The grid's cells: each id drawn by ComposeContent's cell (kind 1), which picks it. */
class EmojiContentRunnable(private val items: List<*>, query: String, colors: ColorScheme, selected: State<Any?>, private val context: Context,
                           private val onClick: (Any?) -> Any?, private val onDismiss: () -> Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any {
        // One ComposeContent instance serves every cell and receives the cell's index.
        val cell = ComposeContent(items, context, onClick, onDismiss, 1.toByte())
        (scope as LazyGridScope).items(items.size) { i -> cell.invoke(this, i, ComposerCore.wrap(currentComposer), 0) }
        return Unit
    }
}

/** Picking a cell: remembers it as recent, hands it on and closes the picker. */
class CellClickAction(private val item: String, private val context: Context, private val onSelect: (Any?) -> Any?, private val onClose: () -> Any?) : () -> Any? {
    /**
     * Stores the pick as recent first, then passes the id to onSelect, then calls onClose.
     */
    override fun invoke(): Any {
        EmojiData.addRecent(context, item)
        onSelect.invoke(item)
        onClose.invoke()
        return Unit
    }
}

/** The grid's columns: as many 48 dp columns as fit. */
class GridColumns : GridCells by GridCells.Adaptive(48.dp)

/** One grid cell's face: the emoji at [fontSize] sp, or a "gt:" icon, centred in [size] dp. */
object StringCell {
    /**
     * JvmStatic lets Java callers reach draw without going through the object instance.
     */
    @JvmStatic
    fun draw(fontSize: Int, size: Int, composer: androidx.compose.runtime.Composer, item: String) = composer.runComposable {
        Box(Modifier.size(size.dp), contentAlignment = Alignment.Center) {
            // Strips "gt:" and looks up the rest in Icons.iconsByName. A name missing from that
            // map makes the String cast fail.
            if (item.startsWith("gt:")) Icons.renderIcon(Icons.iconsByName[item.removePrefix("gt:")] as String, Modifier, fontSize.toFloat(), null, 1f,
                ComposerCore.wrap(currentComposer), 0, 0)
            else Text(item, fontSize = fontSize.sp)
        }
    }
}
