/*
 * Provides the parts of the insights screen as function objects. These are the chart's coordinate
 * mappers, restart objects that call AnalyticsUtil composables again with their saved arguments,
 * click and pointer handlers, state initialisers, the loading effects, and InsightsListContent,
 * which lays out the lazy list. Their state lives in MutableState and InviteList holders that the
 * caller creates and shares across them. The effects fill summary, timeline, realtime, members and
 * rows, while the chips and buttons write days, section, kind, metric and hidden and start row or
 * member loads. The file-level Suppress lets it reference internal Compose members such as
 * updateChangedFlags and ComposableLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/** One line of the insights chart: its id (for hiding), label, colour (packed) and one value per day. */
class ChartSeries(@JvmField val id: String, @JvmField val label: String, @JvmField val color: Long, @JvmField val values: List<Double>)

/** The chart's x for a day index: days spread evenly over the width; a single day sits in the middle. */
class XPositionMapper(private val width: Float, private val count: Int) : (Any?) -> Any? {
    /**
     * Days are spread evenly across the width. With width 300 and count 4, index 2 maps to 200,
     * and a count of 1 or 0 maps to 150.
     */
    override fun invoke(index: Any?): Any = if (count <= 1) width / 2 else (index as Int) * width / (count - 1)

    companion object {
        /** The day index nearest to x. */
        fun indexAt(x: Float, width: Float, count: Int) = if (count <= 1) 0 else Math.round(x / width * (count - 1)).coerceIn(0, count - 1)
    }
}

/** The chart's y for a value: 0 at the bottom of the plot (top + height), max at its top. */
class YPositionMapper(private val top: Float, private val height: Float, private val max: Double) : (Any?) -> Any? {
    /**
     * 0 maps to the plot's bottom and max to its top. With top 10, height 100, max 50 and value
     * 25, y is 10 + 100 * 0.5 = 60, and a value above max lands above top.
     */
    override fun invoke(value: Any?): Any = (top + height * (1.0 - (value as Number).toDouble() / max)).toFloat()
}

/** Re-runs a composable of the insights screen with its arguments when its scope is invalidated. */
abstract class InsightsRestart(private val changed: Int) : (Any?, Any?) -> Any? {
    /**
     * Receives the changed flags already updated by invoke.
     */
    abstract fun run(composer: ComposerImpl, changed: Int)
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Sets bit 0 of the saved changed flags and passes them through updateChangedFlags before
        // re-running the body. The second argument is ignored.
        run(composer as ComposerImpl, updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * This and each restart class below stores exactly the arguments its AnalyticsUtil composable took
 * and passes them back in the same order.
 */
class ActivityRowRestart(val item: JsonObject, val grouped: Boolean, changed: Int, kind: Byte) : InsightsRestart(changed) {
    override fun run(composer: ComposerImpl, changed: Int) = AnalyticsUtil.ActivityRow(item, grouped, composer, changed)
}

class BarStripRestart(val values: ArrayList<*>, val highlight: Int, val labels: ArrayList<*>, val color: Long, changed: Int) : InsightsRestart(changed) {
    override fun run(composer: ComposerImpl, changed: Int) = AnalyticsUtil.BarStrip(values, highlight, labels, color, composer, changed)
}

class ToggleChipRestart(val label: String, val selected: Boolean, val dot: ChartColor?, val onClick: () -> Any?, changed: Int, val defaults: Int) : InsightsRestart(changed) {
    override fun run(composer: ComposerImpl, changed: Int) = AnalyticsUtil.ToggleChip(label, selected, dot, onClick, composer, changed, defaults)
}

class TimelineChartRestart(val points: List<ChartSeries>, val count: Int, val first: Int, val duration: Boolean, val highlight: Int, val lineColor: Long,
                           val labelColor: Long, val onSelect: (Any?) -> Any?, changed: Int) : InsightsRestart(changed) {
    override fun run(composer: ComposerImpl, changed: Int) =
        AnalyticsUtil.TimelineChart(points, count, first, duration, highlight, lineColor, labelColor, onSelect, composer, changed)
}

class ShowMoreRestart(changed: Int, val onClick: () -> Any?) : InsightsRestart(changed) {
    override fun run(composer: ComposerImpl, changed: Int) = AnalyticsUtil.ShowMoreButton(onClick, composer, changed)
}

class ActivityCardRestart(val avatar: String, val displayName: String, val username: String, val grouped: Boolean, val showHeader: Boolean, val time: String,
                          val onHeaderClick: () -> Any?, val onClick: (() -> Any?)?, val content: androidx.compose.runtime.internal.ComposableLambda, changed: Int, val defaults: Int) : InsightsRestart(changed) {
    override fun run(composer: ComposerImpl, changed: Int) =
        AnalyticsUtil.ActivityCard(avatar, displayName, username, grouped, showHeader, time, onHeaderClick, onClick, content, composer, changed, defaults)
}

class ColorDotRestart(val color: Long, val size: Float, changed: Int, val defaults: Int) : InsightsRestart(changed) {
    override fun run(composer: ComposerImpl, changed: Int) = AnalyticsUtil.ColorDot(color, size, composer, changed, defaults)
}

/**
 * InsightsScreen takes the changed flags before the composer, unlike the other AnalyticsUtil
 * composables here.
 */
class InsightsScreenRestart(changed: Int, kind: Byte) : InsightsRestart(changed) {
    override fun run(composer: ComposerImpl, changed: Int) = AnalyticsUtil.InsightsScreen(changed, composer)
}

/** Opens the profile of the activity entry's user. */
class OpenProfileAction(val item: JsonObject, val navigator: Navigator, kind: Byte) : () -> Any? {
    /**
     * Navigates to "profile/" followed by the entry's "userId" field.
     */
    override fun invoke(): Any { navigator.open("profile/" + AnalyticsUtil.getString(item, "userId")); return Unit }
}

/** Opens a post's thread. */
class OpenPostAction(val postId: String, val navigator: Navigator, kind: Byte) : () -> Any? {
    /**
     * Navigates to "thread/" followed by the post id.
     */
    override fun invoke(): Any { navigator.open("thread/$postId"); return Unit }
}

/** An activity card's body: what the user did. */
class ActivityBody(val item: JsonObject, val colors: ServerPalette, val action: String, kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable { Text(action, color = Color(colors.e.toULong()), fontSize = 15.sp) }
}

/** The bar strip: one bar per value, scaled to the largest, the highlighted one in full colour, labels under it. */
class BarStripDrawer(val highlight: Int, val color: Long, val values: ArrayList<*>, val labels: ArrayList<*>) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any {
        // Draws into the scope's real, which supplies size and drawRect.
        val s = (scope as np0).real
        // The scale is the largest value, or 1.0 when the list is empty or no value is above 0, so
        // the division below never divides by zero.
        val max = values.maxOfOrNull { (it as Number).toDouble() }?.takeIf { it > 0 } ?: 1.0
        // Each bar gets an equal share of the width, for example 300 px over 10 values gives 30
        // px. coerceAtLeast keeps an empty list from dividing by zero.
        val slot = s.size.width / values.size.coerceAtLeast(1)
        val full = Color(color.toULong())
        values.forEachIndexed { i, v ->
            val h = ((v as Number).toDouble() / max * s.size.height).toFloat()
            // Each bar is inset by 1 px on either side and stands on the bottom edge. With value
            // 5, max 10 and height 80, it is 40 tall and starts at y 40. A highlight index outside
            // the list highlights no bar.
            s.drawRect(if (i == highlight) full else full.copy(alpha = 0.4f), Offset(i * slot + 1, s.size.height - h), androidx.compose.ui.geometry.Size(slot - 2, h))
        }
        return Unit
    }
}

/** The chart's touch handling: a tap (kind 0) or a horizontal drag (kind 1) selects the day under the finger. */
class ChartPointerHandler(val onSelect: (Any?) -> Any?, val count: Int, val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Maps the pointer's x against the input area's width less 52 dp and reports the nearest
        // day index. At 3x density and 1080 px width, that mapping width is 924 px.
        val select = { x: Float -> onSelect.invoke(XPositionMapper.indexAt(x, size.width - 52.dp.toPx(), count)); Unit }
        // Kind 0 reacts only to taps; every other kind follows horizontal drags. A drag reports on
        // each move, so onSelect can receive the same index many times.
        if (kind.toInt() == 0) detectTapGestures { select(it.x) } else detectHorizontalDragGestures { change, _ -> select(change.position.x) }
    }
}

/** Initial values of the screen's saved state: the day range (7), the chart's metric (8), the list section (9), the hour filter (10). */
class SavedStateInit(val kind: Byte) : () -> Any? {
    /**
     * Kind 7 starts the range at 28 days, one of the 7, 28 and 90 chips, so one chip starts
     * selected. Kind 8 starts on "visitors", kind 9 on "activity", and any other kind gives -1.
     */
    override fun invoke(): Any = when (kind.toInt()) {
        7 -> mutableIntStateOf(28)
        8 -> mutableStateOf("visitors")
        9 -> mutableStateOf("activity")
        else -> mutableStateOf(-1)
    }
}

/** Loads who joined and the first page of activity rows for the day range. */
class InsightsLoadEffect(val session: MutableState, val days: MutableIntState, val summary: MutableState, val error: MutableState, val timeline: MutableState,
                         val members: InviteList, val membersInfo: MutableState, val rows: InviteList, val kind: MutableState, val before: MutableState,
                         val hasMore: MutableState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Loads members first, then rows, both with reset true, so a new range replaces earlier pages
     * instead of appending to them.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AnalyticsUtil.loadMembers(members, days, session, membersInfo, true)
        AnalyticsUtil.loadTimelineRows(rows, days, kind, before, session, hasMore, true)
    }
}

/** Loads the summary cards and the timeline series for the day range. */
class SummaryReloadEffect(val session: MutableState, val days: MutableIntState, val summary: MutableState, val error: MutableState, val timeline: MutableState,
                          completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ServerActionCoroutine runs to completion in this scope before the timeline series is
        // loaded.
        ServerActionCoroutine(days, session, summary, error, null).run(scope)
        AnalyticsUtil.loadTimeline(days, session, timeline)
    }
}

/** Polls the realtime figures every 30 seconds while the screen is shown. */
class RealtimeEffect(val session: MutableState, val realtime: MutableState, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loads at once, then again after each 30 second delay, so each load's own time adds to
        // the period. The loop ends only when the coroutine is cancelled at a delay or inside a
        // load.
        while (true) {
            AnalyticsUtil.loadRealtime(session, realtime)
            delay(30_000)
        }
    }
}

/**
 * The insights list: day range, right-now figures, section tabs, metric cards and chart (StatsCard), then the activity
 * feed with its kind filter and paging, or who joined.
 */
class InsightsListContent(
    val members: InviteList, val rows: InviteList, val posts: InviteList, val days: MutableIntState, val summary: MutableState, val colors: ServerPalette,
    val error: MutableState, val timeline: MutableState, val metric: MutableState, val hidden: InviteList, val realtime: MutableState,
    val section: MutableState, val membersInfo: MutableState, val navigator: Navigator, val scope: CoroutineScope, val session: MutableState,
    val kind: MutableState, val before: MutableState, val hasMore: MutableState, val filter: MutableState,
) : (Any?) -> Any? {
    /**
     * Wraps a Unit callback into the () -> Any? type ToggleChip takes, with no colour dot and 4 as
     * the defaults argument.
     */
    private fun chip(composer: ComposerImpl, label: String, selected: Boolean, onClick: () -> Unit) =
        AnalyticsUtil.ToggleChip(label, selected, null, object : () -> Any? { override fun invoke(): Any { onClick(); return Unit } }, composer, 0, 4)

    override fun invoke(list: Any?): Any {
        // Adds the items in a fixed order: range chips with error and live figures, section tabs,
        // stats once the summary has loaded, then the chosen section.
        val scope = list as LazyListScope
        val text = Color(colors.e.toULong())
        scope.item {
            Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
                // A range chip only writes days and starts no load itself.
                for (n in listOf(7, 28, 90)) WithComposer { chip(it, "$n days", days.intValue == n) { days.intValue = n } }
            }
            // An empty error string hides the error line.
            val message = error.value as String
            if (message.isNotEmpty()) Text(message, Modifier.padding(16.dp), Color.Red)
            // Until the first realtime load, the value is null and the "Right now" line is
            // skipped.
            val now = realtime.value as JsonObject?
            if (now != null) Text("Right now: ${AnalyticsUtil.formatCount(AnalyticsUtil.getDouble(now, "visitors"))} visitors", Modifier.padding(16.dp, 4.dp), text)
        }
        scope.item {
            Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
                for ((key, label) in listOf("activity" to "Activity", "members" to "Who joined")) WithComposer { chip(it, label, section.value == key) { section.value = key } }
            }
        }
        // Read while the list is built, so the stats item is absent until the summary loads.
        val stats = summary.value as JsonObject?
        if (stats != null) scope.item {
            val style = PaletteLocal.colorScheme.current
            val servers = AnalyticsUtil.getObjectList(stats, "servers")
            val first = AnalyticsUtil.getDouble(stats, "first").toInt()
            // The two StatsCard calls use different constructors. The first also receives the
            // "prev" object, and the second receives the hidden series list.
            WithComposer { StatsCard(servers, first, days.intValue, stats, style, timeline, metric, AnalyticsUtil.getObject(stats, "prev")).invoke(this, it, 0) }
            WithComposer { StatsCard(first, days.intValue, stats, style, timeline, metric, servers, hidden).invoke(this, it, 0) }
        }
        if (section.value == "activity") {
            scope.item {
                Row(Modifier.fillMaxWidth().padding(16.dp, 4.dp)) {
                    for ((key, label) in listOf("" to "All", "play" to "Plays", "reply" to "Replies", "view" to "Views")) WithComposer {
                        // Sets the kind, then launches a reset load in the list's scope. Tapping
                        // the kind already selected reloads it too.
                        chip(it, label, kind.value == key) { kind.value = key; this@InsightsListContent.scope.launch { loadRows(true) } }
                    }
                }
            }
            scope.items(rows.size) { i ->
                val item = rows[i] as JsonObject
                // A row is grouped when it has the same username as the row above, so row 0 is
                // never grouped. For example, a, a, b gives false, true, false.
                val grouped = i > 0 && AnalyticsUtil.getString(rows[i - 1] as JsonObject, "username") == AnalyticsUtil.getString(item, "username")
                WithComposer { AnalyticsUtil.ActivityRow(item, grouped, it as ComposerImpl, 0) }
            }
            // hasMore is compared with true, so null counts as no more pages.
            if (hasMore.value == true) scope.item {
                // Launches a non-reset load, so the next page is appended to rows.
                WithComposer { AnalyticsUtil.ShowMoreButton(object : () -> Any? { override fun invoke(): Any = this@InsightsListContent.scope.launch { loadRows(false) } }, it as ComposerImpl, 0) }
            }
        } else {
            scope.item { Text("Who joined", Modifier.padding(16.dp, 8.dp), text, fontSize = 17.sp, fontWeight = FontWeight.Bold) }
            // The empty-state item is added before the member items, which then add nothing for an
            // empty list.
            if (members.isEmpty()) scope.item { WithComposer { EmptyStateContent(colors, 1).invoke(this, it, 0) } }
            val whoJoined = InviteListItem(members, navigator, colors)
            scope.items(members.size) { i -> WithComposer { whoJoined.invoke(this, i, it, 0) } }
            // The more-members button appears only after membersInfo has loaded and its "more"
            // field reads "true".
            if ((membersInfo.value as JsonObject?)?.let { AnalyticsUtil.getString(it, "more") } == "true") scope.item {
                WithComposer { AnalyticsUtil.ShowMoreButton(object : () -> Any? {
                    // Loads the next page of members with reset false, so they are appended.
                    override fun invoke(): Any = this@InsightsListContent.scope.launch { AnalyticsUtil.loadMembers(members, days, session, membersInfo, false) }
                }, it, 0) }
            }
        }
        return Unit
    }

    /**
     * Used by the kind chips with reset true and by the show-more button with reset false.
     */
    private suspend fun loadRows(reset: Boolean) = AnalyticsUtil.loadTimelineRows(rows, days, kind, before, session, hasMore, reset)
}

/** Runs a Java-style composable body (one that takes the composer as its argument) with the current composer, in a group of its own. */
@Composable
@NonRestartableComposable
fun WithComposer(body: (ComposerImpl) -> Unit) = body(ComposerCore.wrap(currentComposer) as ComposerImpl)

/** Selects the metric card's key. */
class SelectAction(val key: String, val metric: MutableState, kind: Byte) : () -> Any? {
    // Writing metric is all this does; whatever reads metric redraws on the change.
    override fun invoke(): Any { metric.value = key; return Unit }
}

/** The chart's selected day (an index into the range). */
class ClientContext(initial: Int) {
    /**
     * Kept in a snapshot int state, so readers of the selected day recompose when it changes.
     */
    val selected = mutableIntStateOf(initial)
    fun index() = selected.intValue
}

/** Selects the day the chart reports. */
class ChartHandler(val day: ClientContext, kind: Byte) : (Any?) -> Any? {
    /**
     * The index must be an Int, and any other value makes the cast throw.
     */
    override fun invoke(index: Any?): Any { day.selected.intValue = index as Int; return Unit }
}

/** A series chip: shows a hidden series again, or hides a shown one. */
class ChipAction(kind: Byte, val hidden: InviteList, val series: ChartSeries, val isHidden: Boolean) : () -> Any? {
    /**
     * Acts on isHidden as captured when the chip was built: a hidden series is removed from the
     * list and a shown one is added by its id.
     */
    override fun invoke(): Any { if (isHidden) hidden.remove(series.id) else hidden.add(series.id); return Unit }
}

/** A who-joined card's body: how the member came (invite code and inviter, referring site), in the muted text colour. */
class InviteContentRenderer(val invite: JsonObject, val colors: ServerPalette, val preview: String, kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.runComposable { Text(preview, color = Color(colors.e.toULong()).copy(alpha = 0.6f), fontSize = 14.sp) }
    }
}
