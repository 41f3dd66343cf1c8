/*
 * Builds the "Insights" analytics screen. It posts JSON requests to the analytics endpoints, keeps
 * each response in remembered Compose state and renders the data as a lazy list of cards, toggle
 * chips and Canvas-drawn charts. Every composable here follows one pattern: it folds each
 * argument's change check into a dirty bit mask, skips the body when nothing changed, rebuilds
 * only the remembered drawers and handlers whose inputs changed, and registers a restart block
 * that re-invokes it with the same arguments. The loaders share buildRequest and the defensive
 * JSON readers at the bottom, which fall back to "", 0.0 or empty collections.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.Locale
import java.util.TimeZone

object AnalyticsUtil {

    /**
     * A new ArrayList of five entries, built from the listed values in order, so index 0
     * corresponds to the first value. The list is mutable, and it is shared by everything that
     * reads it.
     */
    @JvmField
    val palette: ArrayList<j20> = listOf(4291827844L, 4287837414L, 4279416267L, 4294552320L, 4286141768L)
        .mapTo(ArrayList()) { j20(ColorAlpha.argb(it)) }

    /**
     * Like the two constants below, this holds the Long returned by ColorAlpha.argb for a fixed
     * value and is computed once when the object initializes.
     */
    @JvmField
    val colorPrimary: Long = ColorAlpha.argb(4293423370L)

    @JvmField
    val colorSecondary: Long = ColorAlpha.argb(4280192574L)

    @JvmField
    val colorTertiary: Long = ColorAlpha.argb(4286613131L)

    // Display labels for the traffic source keys.
    @JvmField
    val sourceLabels: Map<String, String> = mapOf(
        "invite" to "Invite link",
        "dm" to "Link in a DM",
        "timeline" to "Timeline post",
        "discover" to "Discover",
        "server" to "Link in another server",
        "profile" to "Link on a profile",
        "web" to "Another website",
        "page" to "Server page",
        "link" to "Shared link",
        "create" to "Created it",
        "none" to "Not recorded",
    )

    // One activity entry (play, reply or view) rendered as a card.
    @JvmStatic
    fun ActivityRow(item: JsonObject, grouped: Boolean, composer: ComposerImpl, changed: Int) {
        // Turns one activity JSON object into an ActivityCard. It works out the navigation target
        // and the action sentence, remembers the two click lambdas and passes ActivityBody as the
        // card content. The group key must stay stable across recompositions so that the slot
        // table lines up.
        composer.startRestartGroup(-1261214610)
        // The item occupies the first 3-bit slot of the mask: 4 when its instance changed, 2 when
        // it is the same. The caller's own changed flags are OR'd in.
        val dirty = (if (composer.changedInstance(item)) 4 else 2) or changed
        // 0x13 keeps bit 0 and the two "same" bits, 2 and 16. The body is skipped only when the
        // mask equals 18. grouped is never compared here, so a skip also needs the caller's
        // changed to already carry 16 for it.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // Both values come from composition locals. Reading them inside the group means this
            // row recomposes when the provided palette or navigator changes.
            val colors = composer.consume(ServerPaletteLocal.palette) as ServerPalette
            val navigator = composer.consume(LocalNavigation) as Navigator
            // A reply opens its replyId when that field is non-empty and otherwise falls back to
            // postId. Every other kind opens postId. For example, {kind:"reply", replyId:""}
            // targets the value under "postId".
            val targetKey = if (getString(item, "kind") == "reply") {
                if (getString(item, "replyId").length > 0) "replyId" else "postId"
            } else {
                "postId"
            }
            val targetId = getString(item, targetKey)
            // Any kind other than "play" or "reply" is phrased as a view, so an unknown or missing
            // kind produces "viewed your post".
            val kind = getString(item, "kind")
            val action: String
            // For a play with song "" and album "Blue", the text is: played “a song” from “Blue”
            // album. Without an album, the suffix is dropped entirely.
            if (kind == "play") {
                val song = getString(item, "song")
                val title = if (song.length == 0) "a song" else song
                val album = if (getString(item, "album").length > 0) " from \u201c${getString(item, "album")}\u201d album" else ""
                action = "played \u201c" + title + "\u201d" + album
            } else {
                // A reply without a post title reads "replied to your post". A view without a
                // title stays "viewed your post" with no quotes.
                action = if (kind == "reply") {
                    "replied" + (if (getString(item, "post").length > 0) " to \u201c${getString(item, "post")}\u201d" else " to your post")
                } else {
                    "viewed your post" + (if (getString(item, "post").length > 0) " \u201c${getString(item, "post")}\u201d" else "")
                }
            }
            val avatar = getString(item, "avatar")
            val displayName = getString(item, "displayname")
            val username = getString(item, "username")
            val showHeader = !grouped
            // "at" holds seconds and timeAgo expects epoch milliseconds, hence ×1000. A missing
            // "at" reads as 0.0, the epoch, so timeAgo reports a count of years.
            val time = timeAgo(getDouble(item, "at") * 1000.0)
            val profileChanged = composer.changedInstance(item) or composer.changedInstance(navigator)
            // The profile lambda is rebuilt only when the item or the navigator instance changes.
            // Otherwise the same object is reused, so ActivityCard sees a stable instance and can
            // skip work.
            var openProfile = composer.rememberedValue()
            val empty = RememberDefaults.empty
            if (profileChanged || openProfile === empty) {
                openProfile = OpenProfileAction(item, navigator, 0.toByte())
                composer.updateRememberedValue(openProfile)
            }
            // This one is keyed on targetId rather than on the item, so a new item that points at
            // the same post or reply reuses the existing lambda.
            val postChanged = composer.changed(targetId) or composer.changedInstance(navigator)
            var openPost = composer.rememberedValue()
            if (postChanged || openPost === empty) {
                openPost = OpenPostAction(targetId, navigator, 17.toByte())
                composer.updateRememberedValue(openPost)
            }
            // The header is shown only for ungrouped rows. Grouped rows get a tinted background
            // and a wider indent inside ActivityCard. The body is wrapped as a remembered
            // composable lambda so that ActivityCard can place it.
            ActivityCard(
                avatar, displayName, username, grouped, showHeader, time, openProfile as () -> Any?, openPost as () -> Any?,
                RememberDefaults.composableLambda(1342263040, ActivityBody(item, colors, action, 0.toByte()), composer), composer, 100666368, 0
            )
        } else {
            // Leaves the previous output of this group in place unchanged.
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing observable was read. Otherwise the block lets
        // the runtime recompose just this row with the same arguments.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = ActivityRowRestart(item, grouped, changed, 4.toByte())
        }
    }

    @JvmStatic
    fun BarStrip(values: ArrayList<*>, highlight: Int, labels: ArrayList<*>, color: Long, composer: ComposerImpl, changed: Int) {
        // Draws a full-width, 48-unit-high strip through a remembered BarStripDrawer. The values,
        // highlight index, labels and color are baked into that drawer when it is built.
        composer.startRestartGroup(-1617934177)
        // The four arguments fill slots 1–4, with "changed" values 4, 32, 256 and 2048 and "same"
        // values 2, 16, 128 and 1024.
        val dirty = (if (composer.changed(values)) 4 else 2) or changed or (if (composer.changed(highlight)) 32 else 16) or
            (if (composer.changed(labels)) 256 else 128) or (if (composer.changed(color)) 2048 else 1024)
        // 0x493 masks bit 0 plus each slot's "same" bit, and 1170 is all four "same" bits. Any
        // changed argument, or bit 0, therefore forces the body to run.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val modifier = LayoutModifiers.height(LayoutModifiers.fillMaxWidth(Modifiers.empty, 1.0f), 48.0f)
            // The drawer is rebuilt when the values, highlight, color or labels flags mark a change.
            val invalid = (dirty and 0xe) == 4 || (dirty and 0x70) == 32 || (dirty and 0x1c00) == 2048 || (dirty and 0x380) == 256
            // Reading rememberedValue advances the slot cursor. It must be followed by
            // updateRememberedValue on the same pass whenever a new value is built.
            var draw = composer.rememberedValue()
            if (invalid || draw === RememberDefaults.empty) {
                draw = BarStripDrawer(highlight, color, values, labels)
                composer.updateRememberedValue(draw)
            }
            // Canvas hands its draw scope to the remembered lambda, wrapped in np0. The drawer
            // alone decides what is painted.
            composer.runComposable { Canvas(modifier) { (draw as (Any?) -> Any?).invoke(np0(this)) } }
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = BarStripRestart(values, highlight, labels, color, changed)
        }
    }

    // Toggle chip (kind and hour-of-day filters) with an optional colored dot.
    @JvmStatic
    fun ToggleChip(label: String, selected: Boolean, dotColor: ChartColor?, onClick: () -> Any?, composer: ComposerImpl, changed: Int, defaults: Int) {
        // Renders a pill-shaped, clickable chip: an optional 9-unit dot, then a single-line label.
        // The colors depend on whether the chip is selected.
        composer.startRestartGroup(-1441726025)
        var dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(selected)) 32 else 16)
        // Bit 4 of defaults means dotColor was omitted. In that case its slot is marked with 0x180
        // instead of being compared, and the dot is forced to null below.
        val dotDefault = defaults and 4
        var dot = dotColor
        dirty = if (dotDefault != 0) {
            dirty or 0x180
        } else {
            dirty or (if (composer.changed(dotColor)) 256 else 128)
        }
        // onClick is compared by instance, so a lambda recreated on every parent pass marks the
        // chip dirty each time.
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
        // The body is skipped only when label, selected, dot and onClick all carry their "same"
        // bits (2, 16, 128, 1024) and bit 0 is clear.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            if (dotDefault != 0) {
                dot = null
            }
            val colors = composer.consume(ServerPaletteLocal.palette) as ServerPalette
            // The same 16-unit radius is used for the clip and for the border shape, so the
            // outline follows the clipped background exactly.
            val shape = RoundedShapes.rounded(16.0f)
            val base = Modifiers.empty
            val clipped = Clips.clip(base, shape)
            // A selected chip fills and outlines with colors.a. An unselected one uses transparent as
            // the fill and colors.j as the outline.
            val background = if (selected) colors.a else ChartColor.transparent
            val rect = ModifierFactory.rectangleShape
            // The modifier is applied in order: clip, fill, 1-unit border, click handling, then 12
            // horizontal by 7 vertical padding. Because the padding comes last it sits inside the
            // clickable area, so taps on the padding still register.
            val modifier = ModifierFactory.paddingSymmetric(
                LooperKt.clickable(Borders.border(Backgrounds.background(clipped, background, rect), 1.0f, if (selected) colors.a else colors.j, RoundedShapes.rounded(16.0f)), false, null, onClick, 15),
                12.0f, 7.0f
            )
            val centerVertically = Icons2.centerVertically
            // A Row with vertically centered children, which keeps the dot aligned with the text
            // baseline area.
            val rowPolicy = RowDefaults.rowMeasurePolicy(ComposeDefaults.rowStart, centerVertically, composer, 48)
            val keyHash = composer.compositeKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierFactory.materialize(composer, modifier)
            // Starts the layout node for the row. A new node is created only while inserting. On
            // later passes the existing node is reused, and only the setters below update it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(Icon2.nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(Icons2.setMeasurePolicy, composer, rowPolicy)
            Updater.set(Icons2.setLocals, composer, locals)
            Updater.set(Icons2.setCompositeKeyHash, composer, keyHash)
            Updater.initNode(composer)
            Updater.set(Icons2.setModifier, composer, materialized)
            // Each branch opens its own replaceable group with a distinct key. The single
            // end(false) after them closes whichever one was opened, which keeps the group
            // structure balanced. When the chip is selected, the dot takes colors.b instead of its
            // own color.
            if (dot != null) {
                composer.startReplaceableGroup(-1125339085)
                Spacers.spacer(composer, Backgrounds.background(Clips.clip(LayoutModifiers.size(base, 9.0f), RoundedShapes.circle), if (selected) colors.b else dot.value, rect))
                Spacers.spacer(composer, LayoutModifiers.width(base, 6.0f))
            } else {
                composer.startReplaceableGroup(-1125227609)
            }
            composer.end(false)
            // The label is drawn in colors.b when selected and colors.e otherwise, at 15 sp. The
            // label's dirty bits are forwarded so that Text can skip as well.
            TextKt.Text(
                label, null, if (selected) colors.b else colors.e, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, null,
                composer, (dirty and 0xe) or 0x6000, 24576, 245738
            )
            // Closes the row node opened by startReusableNode. It must come after every child so
            // that the children attach to this row.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = ToggleChipRestart(label, selected, dot, onClick, changed, defaults)
        }
    }

    @JvmStatic
    fun TimelineChart(
        points: List<ChartSeries>, selected: Int, labelEvery: Int, durationAxis: Boolean, bucketOffset: Int,
        barColor: Long, accentColor: Long, onSelect: (Any?) -> Any?, composer: ComposerImpl, changed: Int
    ) {
        // Draws a 200-unit-high chart of several series on a Canvas. It picks an axis step so that
        // four gridlines cover the largest value, and wires tap and drag handlers that report a
        // selection through onSelect.
        composer.startRestartGroup(-254326045)
        // Eight arguments occupy eight 3-bit slots, from bit 1 up to bit 24. Each slot gets its
        // "changed" value (4, 32, … 8388608) or its "same" value (2, 16, … 4194304).
        val dirty = changed or (if (composer.changed(points)) 4 else 2) or (if (composer.changed(selected)) 32 else 16) or
            (if (composer.changed(labelEvery)) 256 else 128) or (if (composer.changed(durationAxis)) 2048 else 1024) or
            (if (composer.changed(bucketOffset)) 16384 else 8192) or (if (composer.changed(barColor)) 131072 else 65536) or
            (if (composer.changed(accentColor)) 1048576 else 524288) or (if (composer.changedInstance(onSelect)) 8388608 else 4194304)
        // 0x492493 masks bit 0 and the eight "same" bits, and 4793490 is all eight "same" bits
        // set. Any single changed argument therefore runs the body.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
            // The peak is the largest value across all series. A series with no values counts as
            // 0.0, and so does an empty points list.
            val peak = points.maxOfOrNull { it.values.maxOrNull() ?: 0.0 } ?: 0.0

            // Axis step: four steps must cover the peak.
            val step: Double
            // For durations, the step is the first listed value whose four steps reach the peak.
            // For example, a peak of 200 gives step 60 (since 4·60 = 240). Above 28800, whole
            // hours are used: a peak of 40000 gives 3600·ceil(2.78) = 10800.
            if (durationAxis) {
                step = listOf(15.0, 30.0, 60.0, 120.0, 300.0, 600.0, 900.0, 1800.0, 3600.0, 7200.0)
                    .firstOrNull { it * 4.0 >= peak } ?: (3600.0 * Math.ceil(peak / 4.0 / 3600.0))
            } else {
                // Otherwise the step is rounded to 1, 2, 5 or 10 times a power of ten. A peak of
                // 130 gives raw 32.5, magnitude 10, fraction 3.25 → 5 → step 50. A peak of 37
                // gives step 10. A peak of 0 or any negative peak is clamped to step 1.
                var raw = peak / 4.0
                if (raw < 1.0) {
                    raw = 1.0
                }
                val magnitude = Math.pow(10.0, Math.floor(Math.log10(raw)))
                val fraction = raw / magnitude
                val nice = if (fraction <= 1.0) 1.0 else if (fraction <= 2.0) 2.0 else if (fraction <= 5.0) 5.0 else 10.0
                var value = nice * magnitude
                if (value < 1.0) {
                    value = 1.0
                }
                step = value
            }
            // The top of the axis is always exactly four steps. For example, step 50 gives axisMax
            // 200.
            val axisMax = step * 4.0
            val modifier = LayoutModifiers.height(LayoutModifiers.fillMaxWidth(Modifiers.empty, 1.0f), 200.0f)
            // Each test checks one argument's "changed" value: onSelect (bit 23) and the selected
            // index (bit 5).
            val selectChanged = (dirty and 0x1c00000) == 8388608
            val indexChanged = (dirty and 0x70) == 32
            val empty = RememberDefaults.empty
            var tapHandler = composer.rememberedValue()
            // The tap handler captures onSelect and the current index, so it is rebuilt when
            // either one changes. The pointerInput key, selected, then restarts the gesture
            // coroutine.
            if (selectChanged || indexChanged || tapHandler === empty) {
                tapHandler = ChartPointerHandler(onSelect, selected, 0.toByte())
                composer.updateRememberedValue(tapHandler)
            }
            val tapModifier = modifier.pointerInput(selected, tapHandler as PointerInputEventHandler)
            var dragHandler = composer.rememberedValue()
            if (selectChanged || indexChanged || dragHandler === empty) {
                // The drag handler is a second ChartPointerHandler with its own tag. It occupies
                // its own remembered slot and is chained after the tap modifier, so both gestures
                // stay active.
                dragHandler = ChartPointerHandler(onSelect, selected, 1.toByte())
                composer.updateRememberedValue(dragHandler)
            }
            val pointerModifier = tapModifier.pointerInput(selected, dragHandler as PointerInputEventHandler)
            // The last axisMax is kept in a remembered slot. A value that differs, or a slot that
            // is not yet a Double, stores the new value and counts as a change.
            val lastMax = composer.rememberedValue()
            val maxChanged = if (lastMax is Double && axisMax == lastMax) {
                false
            } else {
                composer.updateRememberedValue(axisMax)
                true
            }
            // Also counts a change in accentColor, whose "changed" value is 1048576.
            val afterMax = indexChanged || maxChanged || (dirty and 0x380000) == 1048576
            // Same comparison for the step. The reads happen in the fixed order max, then step,
            // because each rememberedValue call consumes the next slot.
            val lastStep = composer.rememberedValue()
            val stepChanged = if (lastStep is Double && step == lastStep) {
                false
            } else {
                composer.updateRememberedValue(step)
                true
            }
            // The drawer is rebuilt if anything it captures changed. That covers axisMax and step,
            // and also barColor, durationAxis, labelEvery, bucketOffset and points, each tested by
            // its "changed" value.
            val redraw = afterMax || stepChanged || (dirty and 0x70000) == 131072 || (dirty and 0x1c00) == 2048 ||
                (dirty and 0x380) == 256 || (dirty and 0xe000) == 16384 || (dirty and 0xe) == 4
            var draw = composer.rememberedValue()
            if (redraw || draw === empty) {
                draw = ChartDrawer(step, barColor, durationAxis, selected, labelEvery, accentColor, bucketOffset, points, axisMax)
                composer.updateRememberedValue(draw)
            }
            // The Canvas carries both pointer handlers. Drawing is delegated entirely to the
            // remembered ChartDrawer.
            composer.runComposable { Canvas(pointerModifier) { (draw as (Any?) -> Any?).invoke(np0(this)) } }
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = TimelineChartRestart(points, selected, labelEvery, durationAxis, bucketOffset, barColor, accentColor, onSelect, changed)
        }
    }

    @JvmStatic
    fun ShowMoreButton(onClick: () -> Any?, composer: ComposerImpl, changed: Int) {
        // A full-width-agnostic text button reading "SHOW MORE". The whole padded area is
        // clickable, and the text uses colors.f at 15 sp in the emphasized weight.
        composer.startRestartGroup(-1554112962)
        val dirty = changed or (if (composer.changedInstance(onClick)) 4 else 2)
        // onClick is the only compared argument. The body is skipped when the mask's low two bits
        // equal 2, meaning the instance is unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val color = (composer.consume(ServerPaletteLocal.palette) as ServerPalette).f
            val weight = TextWeight.emphasized
            val size = TextUnits.sp(15)
            // Because the clickable modifier is applied before the 16-unit padding, the touch
            // target includes the padding.
            TextKt.Text(
                "SHOW MORE", ModifierFactory.paddingAll(LooperKt.clickable(Modifiers.empty, false, null, onClick, 15), 16.0f), color, size, weight, null, 0L, null, 0L, 0,
                false, 0, 0, null, null, composer, 1597446, 0, 262056
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = ShowMoreRestart(changed, onClick)
        }
    }

    // Card with an optional avatar/name header, the content and a bottom divider.
    @JvmStatic
    fun ActivityCard(
        avatar: String, displayName: String, username: String, grouped: Boolean, showHeader: Boolean, time: String,
        onHeaderClick: () -> Any?, onClick: (() -> Any?)?, content: ComposableLambda, composer: ComposerImpl, changed: Int, defaults: Int
    ) {
        // Passed as the changed argument every time content runs, so the content lambda never
        // receives this card's own dirty bits.
        val contentChanged: Int = 6
        // Lays out a column with three possible parts: an optional header row (avatar, names,
        // time), the content, and a 1-unit divider in colors.j. The grouped flag tints the card
        // and indents it.
        composer.startRestartGroup(-1927938221)
        var dirty = (if (composer.changed(avatar)) 4 else 2) or changed or (if (composer.changed(displayName)) 32 else 16) or
            (if (composer.changed(username)) 256 else 128)
        // Bit 8 of defaults means grouped was omitted, and it then defaults to false. When the
        // caller already filled this slot in changed (0xc00), the comparison is skipped.
        val groupedDefault = defaults and 8
        var isGrouped = grouped
        var withHeader = showHeader
        if (groupedDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(grouped)) 2048 else 1024)
        }
        // Bit 16 of defaults means showHeader was omitted, and it then defaults to true. An
        // omitted value marks its slot with 0x6000 instead of comparing.
        val headerDefault = defaults and 0x10
        dirty = if (headerDefault != 0) {
            dirty or 0x6000
        } else {
            dirty or (if (composer.changed(showHeader)) 16384 else 8192)
        }
        dirty = dirty or (if (composer.changed(time)) 131072 else 65536) or (if (composer.changedInstance(onHeaderClick)) 1048576 else 524288)
        // onClick is compared only when the caller did not already supply its slot bits in
        // changed.
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 8388608 else 4194304)
        }
        // The mask keeps bit 0 and the eight "same" bits for the eight compared arguments. content
        // is not part of the mask.
        if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            if (groupedDefault != 0) {
                isGrouped = false
            }
            if (headerDefault != 0) {
                withHeader = true
            }
            val colors = composer.consume(ServerPaletteLocal.palette) as ServerPalette
            val base = Modifiers.empty
            // A null onClick leaves the row unclickable. Otherwise the whole full-width card
            // handles clicks, while the header's profile area handles its own clicks separately.
            val rowModifier = LayoutModifiers.fillMaxWidth(base, 1.0f).then(if (onClick != null) LooperKt.clickable(base, false, null, onClick, 15) else base)
            // Grouped cards get colors.g behind them, and a start padding of 62 instead of 16.
            val background = if (isGrouped) colors.g else ChartColor.transparent
            val rect = ModifierFactory.rectangleShape
            // The edges are start, top, end and bottom, so a card is padded 10 above and below and
            // 16 at the end.
            val cardModifier = ModifierFactory.paddingEdges(Backgrounds.background(rowModifier, background, rect), if (isGrouped) 62.0f else 16.0f, 10.0f, 16.0f, 10.0f)
            val start = Icons2.start
            val vertical = ComposeDefaults.columnTop
            val columnPolicy = ColumnDefaults.columnMeasurePolicy(vertical, start, composer, 0)
            val keyHash = composer.compositeKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierFactory.materialize(composer, cardModifier)
            // Opens the outer column node. Every node opened below must be closed by end(true),
            // and in the reverse order of opening.
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = Icon2.nodeFactory
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = Icons2.setMeasurePolicy
            Updater.set(setMeasurePolicy, composer, columnPolicy)
            val setLocals = Icons2.setLocals
            Updater.set(setLocals, composer, locals)
            val setKeyHash = Icons2.setCompositeKeyHash
            Updater.set(setKeyHash, composer, keyHash)
            Updater.initNode(composer)
            val setModifier = Icons2.setModifier
            Updater.set(setModifier, composer, materialized)
            val horizontal = ComposeDefaults.rowStart
            // The header is a row containing a weighted, clickable profile row. That row holds the
            // 38-unit avatar, a 10-unit gap and a names column. The names column has a row with
            // the name and the time, then the @username.
            if (withHeader) {
                composer.startReplaceableGroup(1909651564)
                val headerModifier = LayoutModifiers.fillMaxWidth(base, 1.0f)
                val centerVertically = Icons2.centerVertically
                val headerPolicy = RowDefaults.rowMeasurePolicy(horizontal, centerVertically, composer, 48)
                val headerHash = composer.compositeKeyHash.hashCode()
                val headerLocals = composer.currentCompositionLocalMap
                val headerMaterialized = ModifierFactory.materialize(composer, headerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, headerPolicy)
                Updater.set(setLocals, composer, headerLocals)
                HashUpdater.setCompositeKeyHash(headerHash, composer, setKeyHash, composer)
                Updater.set(setModifier, composer, headerMaterialized)
                // Only this weighted profile region calls onHeaderClick. The rest of the card
                // still goes to onClick.
                val profileModifier = LooperKt.clickable(WeightModifier(1.0f, true), false, null, onHeaderClick, 15)
                val profilePolicy = RowDefaults.rowMeasurePolicy(horizontal, centerVertically, composer, 48)
                val profileHash = composer.compositeKeyHash.hashCode()
                val profileLocals = composer.currentCompositionLocalMap
                val profileMaterialized = ModifierFactory.materialize(composer, profileModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, profilePolicy)
                Updater.set(setLocals, composer, profileLocals)
                HashUpdater.setCompositeKeyHash(profileHash, composer, setKeyHash, composer)
                Updater.set(setModifier, composer, profileMaterialized)
                val avatarModel = avatar
                // The avatar is clipped to a circle and backed with colors.g, so the card tint
                // shows while the image loads or if it is empty.
                val avatarModifier = Clips.clip(LayoutModifiers.size(base, 38.0f), RoundedShapes.circle)
                val avatarBackground = colors.g
                val textColor = colors.e
                NetworkImage.render(avatarModel, null, Backgrounds.background(avatarModifier, avatarBackground, rect), ImageScales.crop, null, composer, 1572912, 1976)
                Spacers.spacer(composer, LayoutModifiers.width(base, 10.0f))
                val namesModifier = WeightModifier(1.0f, true)
                val namesPolicy = ColumnDefaults.columnMeasurePolicy(vertical, start, composer, 0)
                val namesHash = composer.compositeKeyHash.hashCode()
                val namesLocals = composer.currentCompositionLocalMap
                val namesMaterialized = ModifierFactory.materialize(composer, namesModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, namesPolicy)
                Updater.set(setLocals, composer, namesLocals)
                HashUpdater.setCompositeKeyHash(namesHash, composer, setKeyHash, composer)
                Updater.set(setModifier, composer, namesMaterialized)
                val nameRowPolicy = RowDefaults.rowMeasurePolicy(horizontal, centerVertically, composer, 48)
                val nameRowHash = composer.compositeKeyHash.hashCode()
                val nameRowLocals = composer.currentCompositionLocalMap
                val nameRowMaterialized = ModifierFactory.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, nameRowPolicy)
                Updater.set(setLocals, composer, nameRowLocals)
                HashUpdater.setCompositeKeyHash(nameRowHash, composer, setKeyHash, composer)
                Updater.set(setModifier, composer, nameRowMaterialized)
                // Falls back to the username when displayName is empty. The name takes the row's
                // remaining width, so a long name is cut off before it pushes out the time.
                val name = if (displayName.length == 0) username else displayName
                val nameColor = colors.e
                val nameWeight = TextWeight.emphasized
                val nameSize = TextUnits.sp(16)
                TextKt.Text(
                    name, WeightModifier(1.0f, true), nameColor, nameSize, nameWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                    composer, 1597440, 24960, 241576
                )
                // An empty time adds nothing to the name row. Both branches still open and close a
                // group with its own key, which keeps the slot structure aligned.
                if (time.length > 0) {
                    composer.startReplaceableGroup(217168953)
                    val timeColor = ColorAlpha.copy(0.5f, textColor)
                    val timeSize = TextUnits.sp(15)
                    // ((dirty shr 15) and 0xe) moves the bits of time (slot 6, bits 16–18) into
                    // Text's first-parameter slot. Text can then skip when only other arguments
                    // changed.
                    TextKt.Text(
                        time, ModifierFactory.paddingEdges(base, 8.0f, 0.0f, 4.0f, 0.0f, 10), timeColor, timeSize, null, null, 0L, null, 0L, 0, false, 1, 0,
                        null, null, composer, ((dirty shr 15) and 0xe) or 0x6030, 24576, 245736
                    )
                } else {
                    composer.startReplaceableGroup(217294844)
                }
                composer.end(false)
                // Closes the name row. The four closes that follow shut the names column, the
                // profile row and the header row in turn, and end(false) closes the header group.
                composer.end(true)
                // The @username is drawn at half the alpha of colors.e, below the name row and
                // inside the names column.
                TextKt.Text(
                    "@" + username, null, ColorAlpha.copy(0.5f, textColor), TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    null, composer, 24576, 24576, 245738
                )
                composer.end(true)
                composer.end(true)
                composer.end(true)
                composer.end(false)
            } else {
                composer.startReplaceableGroup(-929418215)
                composer.end(false)
            }
            // This branch is used only when there is no header but there is a time. A card with a
            // header already shows the time in its name row, and a card with neither shows only
            // the content.
            if (!withHeader && time.length > 0) {
                // Without a header the time sits to the right of the content.
                composer.startReplaceableGroup(1909683050)
                val lineModifier = LayoutModifiers.fillMaxWidth(base, 1.0f)
                // Top alignment keeps the time level with the first line of content, even when the
                // content is several lines tall.
                val linePolicy = RowDefaults.rowMeasurePolicy(horizontal, Icons2.top, composer, 48)
                val lineHash = composer.compositeKeyHash.hashCode()
                val lineLocals = composer.currentCompositionLocalMap
                val lineMaterialized = ModifierFactory.materialize(composer, lineModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, linePolicy)
                Updater.set(setLocals, composer, lineLocals)
                HashUpdater.setCompositeKeyHash(lineHash, composer, setKeyHash, composer)
                Updater.set(setModifier, composer, lineMaterialized)
                val weight = WeightModifier(1.0f, true)
                val bodyPolicy = ColumnDefaults.columnMeasurePolicy(vertical, start, composer, 0)
                val bodyHash = composer.compositeKeyHash.hashCode()
                val bodyLocals = composer.currentCompositionLocalMap
                val bodyMaterialized = ModifierFactory.materialize(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, bodyPolicy)
                Updater.set(setLocals, composer, bodyLocals)
                HashUpdater.setCompositeKeyHash(bodyHash, composer, setKeyHash, composer)
                Updater.set(setModifier, composer, bodyMaterialized)
                // The content gets the weighted width, so the time text after it is measured first
                // and always stays visible at the end.
                content.f(composer, contentChanged)
                composer.end(true)
                val timeColor = ColorAlpha.copy(0.5f, colors.e)
                val timeSize = TextUnits.sp(15)
                TextKt.Text(
                    time, ModifierFactory.paddingEdges(base, 8.0f, 0.0f, 4.0f, 0.0f, 10), timeColor, timeSize, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    null, composer, ((dirty shr 15) and 0xe) or 0x6030, 24576, 245736
                )
                composer.end(true)
                composer.end(false)
            } else {
                // When a header is shown, the body is indented by 48, which equals the 38-unit
                // avatar plus the 10-unit gap. This lines the body up under the names. Without a
                // header there is no indent.
                composer.startReplaceableGroup(1909691326)
                val startPadding: Float
                val topPadding: Float
                if (withHeader) {
                    startPadding = 48.0f
                    topPadding = 4.0f
                } else {
                    startPadding = 0.0f
                    topPadding = 0.0f
                }
                val bodyModifier = ModifierFactory.paddingEdges(base, startPadding, topPadding, 0.0f, 0.0f, 12)
                val bodyPolicy = ColumnDefaults.columnMeasurePolicy(vertical, start, composer, 0)
                val bodyHash = composer.compositeKeyHash.hashCode()
                val bodyLocals = composer.currentCompositionLocalMap
                val bodyMaterialized = ModifierFactory.materialize(composer, bodyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, bodyPolicy)
                Updater.set(setLocals, composer, bodyLocals)
                HashUpdater.setCompositeKeyHash(bodyHash, composer, setKeyHash, composer)
                Updater.set(setModifier, composer, bodyMaterialized)
                content.f(composer, contentChanged)
                composer.end(true)
                composer.end(false)
            }
            // Closes the outer column node. The divider comes after it, so it is emitted as a
            // sibling below the card.
            composer.end(true)
            // A 1-unit line across the full width in colors.j, drawn under every card whether or
            // not it is grouped.
            Spacers.spacer(composer, Backgrounds.background(LayoutModifiers.height(LayoutModifiers.fillMaxWidth(base, 1.0f), 1.0f), colors.j, rect))
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // The resolved values are passed back, so a restart reuses the defaults chosen on this
            // pass.
            restartScope.block = ActivityCardRestart(avatar, displayName, username, isGrouped, withHeader, time, onHeaderClick, onClick, content, changed, defaults)
        }
    }

    @JvmStatic
    fun ColorDot(color: Long, size: Float, composer: ComposerImpl, changed: Int, defaults: Int) {
        // Draws a square Canvas of the given size through a remembered IconDrawer that captures
        // the size and color.
        composer.startRestartGroup(-1312978004)
        var dirty = changed or (if (composer.changed(color)) 4 else 2)
        // Bit 2 of defaults means size was omitted, and it then becomes 24. An omitted size marks
        // its slot with 0x30 instead of comparing.
        val sizeDefault = defaults and 2
        var dotSize = size
        if (sizeDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(size)) 32 else 16)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            if (sizeDefault != 0) {
                dotSize = 24.0f
            }
            val modifier = LayoutModifiers.size(Modifiers.empty, dotSize)
            // The drawer is rebuilt when size (32) or color (4) reports a change.
            val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
            var draw = composer.rememberedValue()
            if (invalid || draw === RememberDefaults.empty) {
                draw = IconDrawer(dotSize, color, 1.toByte())
                composer.updateRememberedValue(draw)
            }
            composer.runComposable { Canvas(modifier) { (draw as (Any?) -> Any?).invoke(np0(this)) } }
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = ColorDotRestart(color, dotSize, changed, defaults)
        }
    }

    @JvmStatic
    fun InsightsScreen(changed: Int, composer: ComposerImpl) {
        // The screen root. It remembers the session, the paging lists and the result holders,
        // starts three keyed effects that load data, and renders a header plus a LazyColumn built
        // from a remembered content lambda.
        composer.startRestartGroup(-793885532)
        // With no parameters, any non-zero changed value, or bit 0, runs the body. A changed value
        // of 0 lets the runtime skip the screen.
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            val colors = composer.consume(ServerPaletteLocal.palette) as ServerPalette
            val navigator = composer.consume(LocalNavigation) as Navigator
            // The session flow is collected as state, so a login change recomposes the screen. Its
            // token then re-keys the effects below.
            val session = RememberDefaults.collectAsState(SessionStore.profile, composer) as MutableState
            val empty = RememberDefaults.empty
            // Each slot holds the sentinel RememberDefaults.empty only on the first pass, so every state below is
            // created once. Slots are read in call order, so reordering these blocks shifts every
            // later value.
            var scopeSlot = composer.rememberedValue()
            if (scopeSlot === empty) {
                // The coroutine scope is tied to this composition. Work launched on it is
                // cancelled when the screen leaves the composition.
                scopeSlot = RememberDefaults.coroutineScope(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val scope = scopeSlot as CoroutineScope
            var daysInit = composer.rememberedValue()
            if (daysInit === empty) {
                daysInit = SavedStateInit(7.toByte())
                composer.updateRememberedValue(daysInit)
            }
            // Saveable state survives configuration changes and process restore. The init lambdas
            // build the starting values, and their creation is itself remembered.
            val days = RememberDefaults.saveable(arrayOf<Any>(), daysInit as () -> Any?, composer, 48) as MutableIntState
            var selectionInit = composer.rememberedValue()
            if (selectionInit === empty) {
                selectionInit = SavedStateInit(8.toByte())
                composer.updateRememberedValue(selectionInit)
            }
            val savedSelection = RememberDefaults.saveable(arrayOf<Any>(), selectionInit as () -> Any?, composer, 48) as MutableState
            var sectionInit = composer.rememberedValue()
            if (sectionInit === empty) {
                sectionInit = SavedStateInit(9.toByte())
                composer.updateRememberedValue(sectionInit)
            }
            val savedSection = RememberDefaults.saveable(arrayOf<Any>(), sectionInit as () -> Any?, composer, 48) as MutableState
            var summarySlot = composer.rememberedValue()
            if (summarySlot === empty) {
                // Summary, timeline and realtime start out null until their first successful load.
                // The list content must handle null.
                summarySlot = RememberDefaults.mutableState(null)
                composer.updateRememberedValue(summarySlot)
            }
            val summary = summarySlot as MutableState
            var timelineSlot = composer.rememberedValue()
            if (timelineSlot === empty) {
                timelineSlot = RememberDefaults.mutableState(null)
                composer.updateRememberedValue(timelineSlot)
            }
            val timeline = timelineSlot as MutableState
            var realtimeSlot = composer.rememberedValue()
            if (realtimeSlot === empty) {
                realtimeSlot = RememberDefaults.mutableState(null)
                composer.updateRememberedValue(realtimeSlot)
            }
            val realtime = realtimeSlot as MutableState
            var activitySlot = composer.rememberedValue()
            if (activitySlot === empty) {
                // The same list instance is kept for the screen's lifetime. The loaders clear it
                // and append to it in place rather than replacing it.
                activitySlot = InviteList()
                composer.updateRememberedValue(activitySlot)
            }
            val activityList = activitySlot as InviteList
            var membersSlot = composer.rememberedValue()
            if (membersSlot === empty) {
                membersSlot = InviteList()
                composer.updateRememberedValue(membersSlot)
            }
            val members = membersSlot as InviteList
            var membersInfoSlot = composer.rememberedValue()
            if (membersInfoSlot === empty) {
                membersInfoSlot = RememberDefaults.mutableState(null)
                composer.updateRememberedValue(membersInfoSlot)
            }
            val membersInfo = membersInfoSlot as MutableState
            var rowsSlot = composer.rememberedValue()
            if (rowsSlot === empty) {
                rowsSlot = InviteList()
                composer.updateRememberedValue(rowsSlot)
            }
            val timelineRows = rowsSlot as InviteList
            var hasMoreSlot = composer.rememberedValue()
            if (hasMoreSlot === empty) {
                hasMoreSlot = RememberDefaults.mutableState(false)
                composer.updateRememberedValue(hasMoreSlot)
            }
            val hasMoreRows = hasMoreSlot as MutableState
            // The paging cursor starts at 0.0, which loadTimelineRows also sends when it resets.
            // rowKind starts empty, and hasMoreRows starts false.
            var beforeSlot = composer.rememberedValue()
            if (beforeSlot === empty) {
                beforeSlot = RememberDefaults.mutableState(0.0)
                composer.updateRememberedValue(beforeSlot)
            }
            val rowsBefore = beforeSlot as MutableState
            var kindSlot = composer.rememberedValue()
            if (kindSlot === empty) {
                kindSlot = RememberDefaults.mutableState("")
                composer.updateRememberedValue(kindSlot)
            }
            val rowKind = kindSlot as MutableState
            var filterInit = composer.rememberedValue()
            if (filterInit === empty) {
                filterInit = SavedStateInit(10.toByte())
                composer.updateRememberedValue(filterInit)
            }
            val savedFilter = RememberDefaults.saveable(arrayOf<Any>(), filterInit as () -> Any?, composer, 48) as MutableState
            var postsSlot = composer.rememberedValue()
            if (postsSlot === empty) {
                postsSlot = InviteList()
                composer.updateRememberedValue(postsSlot)
            }
            val postRows = postsSlot as InviteList
            var errorSlot = composer.rememberedValue()
            if (errorSlot === empty) {
                errorSlot = RememberDefaults.mutableState("")
                composer.updateRememberedValue(errorSlot)
            }
            val errorMessage = errorSlot as MutableState

            // Reload everything when the session or the day range changes.
            val token = (session.value as Session?)?.token
            val daysValue = days.h()
            // The effect lambda is rebuilt only when the session or days state object changes. The
            // LaunchedEffect keys decide when the lambda actually reruns.
            val loadChanged = composer.changed(session) or composer.changed(days)
            var loadEffect = composer.rememberedValue()
            if (loadChanged || loadEffect === empty) {
                loadEffect = InsightsLoadEffect(
                    session, days, summary, errorMessage, timeline, members, membersInfo, timelineRows, rowKind, rowsBefore, hasMoreRows, null
                )
                composer.updateRememberedValue(loadEffect)
            }
            // Keyed on the token and the day value. Changing either cancels the running load and
            // starts a new one. A null token is also a valid key.
            composer.runComposable { LaunchedEffect(token, daysValue) { (loadEffect as suspend (CoroutineScope) -> Unit)(this) } }
            val realtimeToken = (session.value as Session?)?.token
            val realtimeChanged = composer.changed(session)
            var realtimeEffect = composer.rememberedValue()
            if (realtimeChanged || realtimeEffect === empty) {
                // The realtime effect is keyed only on the token, so changing the day range does
                // not restart it.
                realtimeEffect = RealtimeEffect(session, realtime, null, 5.toByte())
                composer.updateRememberedValue(realtimeEffect)
            }
            composer.runComposable { LaunchedEffect(realtimeToken) { (realtimeEffect as suspend (CoroutineScope) -> Unit)(this) } }
            val summaryToken = (session.value as Session?)?.token
            val summaryDays = days.h()
            val summaryChanged = composer.changed(session) or composer.changed(days)
            var summaryEffect = composer.rememberedValue()
            if (summaryChanged || summaryEffect === empty) {
                // A second load that writes the summary, the error message and the timeline. It is
                // keyed on the same token and days as the full load.
                summaryEffect = SummaryReloadEffect(session, days, summary, errorMessage, timeline, null)
                composer.updateRememberedValue(summaryEffect)
            }
            composer.runComposable { LaunchedEffect(summaryToken, summaryDays) { (summaryEffect as suspend (CoroutineScope) -> Unit)(this) } }
            val fillMax = LayoutModifiers.fillMaxSize
            // The screen fills the available space on colors.c. The header and the list stack in a
            // top-aligned column.
            val screenModifier = Backgrounds.background(fillMax, colors.c, ModifierFactory.rectangleShape)
            val columnPolicy = ColumnDefaults.columnMeasurePolicy(ComposeDefaults.columnTop, Icons2.start, composer, 0)
            val keyHash = composer.compositeKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierFactory.materialize(composer, screenModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(Icon2.nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(Icons2.setMeasurePolicy, composer, columnPolicy)
            Updater.set(Icons2.setLocals, composer, locals)
            Updater.set(Icons2.setCompositeKeyHash, composer, keyHash)
            Updater.initNode(composer)
            Updater.set(Icons2.setModifier, composer, materialized)
            // The header's back action comes from the navigator provided through the composition
            // local.
            composer.runComposable { ScreenHeader("Insights", navigator.back) }
            // Every side of the list gets 24 dp of padding, so the first and last items do not
            // touch the edges.
            val spacing = PaddingValues(24.0f.dp)
            // Only these states and instances are compared. The remembered lists are absent
            // because they are the same objects on every pass, and the lambda reads their current
            // contents.
            val listChanged = composer.changed(days) or composer.changed(colors) or composer.changed(savedSelection) or composer.changed(savedSection) or
                composer.changedInstance(navigator) or composer.changedInstance(scope) or composer.changed(session) or composer.changed(savedFilter)
            var listContent = composer.rememberedValue()
            if (listChanged || listContent === empty) {
                listContent = InsightsListContent(
                    members, timelineRows, postRows, days, summary, colors, errorMessage, timeline, savedSelection, activityList, realtime,
                    savedSection, membersInfo, navigator, scope, session, rowKind, rowsBefore, hasMoreRows, savedFilter
                )
                composer.updateRememberedValue(listContent)
            }
            // The list fills the column. Its items are declared entirely by the remembered
            // InsightsListContent.
            composer.runComposable { LazyColumn(fillMax, contentPadding = spacing) { (listContent as (Any?) -> Any?).invoke(this) } }
            // Closes the root column node opened by startReusableNode.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // A restart re-enters the screen with the original changed value.
            restartScope.block = InsightsScreenRestart(changed, 20.toByte())
        }
    }

    /** Request body with the session token plus the given parameters. */
    @JvmStatic
    fun buildRequest(session: MutableState, vararg params: Pair<String, Any>): JsonObject {
        // Every request carries "token" first, then the parameters in argument order. With no
        // session, the token is sent as "".
        val builder = pl1()
        val current = session.value as Session?
        val token = current?.token ?: ""
        builder.T("token", token)
        for (param in params) {
            val key = param.first
            val value = param.second
            // Only Int and Double values are written as JSON numbers. Anything else, including
            // Long, Float or Boolean, is sent as its toString text.
            if (value !is Int && value !is Double) {
                builder.T(key, value.toString())
            } else {
                builder.S(key, value as Number)
            }
        }
        // Builds the finished JsonObject from the accumulated fields.
        return builder.a()
    }

    @JvmStatic
    suspend fun loadTimelineRows(rows: InviteList, days: MutableIntState, kind: MutableState, before: MutableState, session: MutableState, hasMore: MutableState, reset: Boolean) {
        // Loads up to 25 timeline rows. On reset it starts from cursor 0.0. Otherwise it continues
        // from the "next" value stored by the previous page.
        val response = ApiService.post(
            "/api/srv/analytics/timeline/rows",
            buildRequest(
                session,
                "days" to days.h(),
                "kind" to kind.value as String,
                "before" to (if (reset) 0.0 else (before.value as Number).toDouble()),
                "limit" to 25
            )
        )
        // On failure the rows, cursor and hasMore flag are left exactly as they were, so the list
        // keeps showing its previous page.
        if (!isSuccess(response)) return
        // The list is cleared only after a successful response, so a failed reset never blanks the
        // visible rows.
        if (reset) {
            rows.clear()
        }
        rows.addAll(getObjectList(response, "rows"))
        // More pages are offered only when "more" reads as the exact text "true". A missing or
        // non-primitive field gives false.
        hasMore.value = (response["more"] as? JsonPrimitive)?.a() == "true"
        // The next cursor comes from "next", and a missing value becomes 0.0.
        before.value = getDouble(response, "next")
    }

    @JvmStatic
    suspend fun loadSummary(days: MutableIntState, session: MutableState, summary: MutableState, error: MutableState) {
        // The tz parameter is the negated local UTC offset in minutes. For UTC+2 the offset is
        // 7,200,000 ms, which gives -120.
        val response = ApiService.post(
            "/api/srv/analytics",
            buildRequest(
                session,
                "days" to days.h(),
                "tz" to -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
            )
        )
        val message: String
        // On success the whole response becomes the summary and the error is cleared. On failure
        // the previous summary stays and the server's "message" is shown ("" if absent).
        if (isSuccess(response)) {
            summary.value = response
            message = ""
        } else {
            message = getString(response, "message")
        }
        error.value = message
    }

    @JvmStatic
    suspend fun loadMembers(rows: InviteList, days: MutableIntState, session: MutableState, info: MutableState, reset: Boolean) {
        // Members use offset paging: skip is 0 on reset, otherwise the number of rows already
        // held. With 50 rows loaded, the next page is rows 50–74.
        val response = ApiService.post(
            "/api/srv/analytics/members",
            buildRequest(
                session,
                "days" to days.h(),
                "skip" to (if (reset) 0 else rows.size),
                "limit" to 25
            )
        )
        // A failed request changes nothing, including info.
        if (!isSuccess(response)) return
        if (reset) {
            rows.clear()
        }
        rows.addAll(getObjectList(response, "rows"))
        // The whole response is kept alongside the rows, so its other fields are available to the
        // list.
        info.value = response
    }

    @JvmStatic
    suspend fun loadRealtime(session: MutableState, realtime: MutableState) {
        // The request carries only the token. A failed poll keeps the last good realtime value.
        val response = ApiService.post("/api/srv/analytics/realtime", buildRequest(session))
        if (isSuccess(response)) {
            realtime.value = response
        }
    }

    @JvmStatic
    suspend fun loadTimeline(days: MutableIntState, session: MutableState, timeline: MutableState) {
        // Uses the same days and tz parameters as the summary. The timeline is replaced only on
        // success.
        val response = ApiService.post(
            "/api/srv/analytics/timeline",
            buildRequest(
                session,
                "days" to days.h(),
                "tz" to -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
            )
        )
        if (isSuccess(response)) {
            timeline.value = response
        }
    }

    /**
     * Returns the JsonObject elements of the array under k, in order, and silently drops
     * non-object elements. A missing key or a value that is not an array gives an empty list.
     */
    @JvmStatic
    fun getObjectList(o: JsonObject, k: String): List<JsonObject> =
        (o[k] as? JsonArray)?.j?.mapNotNull { it as? JsonObject } ?: emptyList()

    /** Epoch ms -> coarse "x ago". */
    @JvmStatic
    fun timeAgo(ms: Double): String {
        // Timestamps in the future clamp to 0 seconds and read as "Just now".
        var s = (System.currentTimeMillis() - ms) / 1000.0
        if (s < 0) s = 0.0
        // Months are 30 days and years are 365 days. The units are checked largest first, and the
        // first unit that fits wins.
        val units = listOf(
            31_536_000.0 to "year", 2_592_000.0 to "month", 604_800.0 to "week",
            86_400.0 to "day", 3_600.0 to "hour", 60.0 to "minute"
        )
        // The count is truncated, never rounded. 5,400 s gives "1 hour ago", 7,200 s gives "2
        // hours ago", and anything under 60 s gives "Just now".
        for ((sec, name) in units) if (s >= sec) {
            val n = (s / sec).toLong(); return "$n $name${if (n == 1L) "" else "s"} ago"
        }
        return "Just now"
    }

    /** Seconds -> m:ss (or h:mm:ss for long values). */
    @JvmStatic
    fun formatDuration(sec: Double): String {
        // Fractions of a second are dropped. 3,725 s gives "1:02:05", while 125 s gives "2:05"
        // with no hour part.
        val s = sec.toLong()
        val h = s / 3600; val m = (s % 3600) / 60; val r = s % 60
        return if (h > 0) "%d:%02d:%02d".format(Locale.US, h, m, r) else "%d:%02d".format(Locale.US, m, r)
    }

    /**
     * Parses the primitive's text as a Double. A missing key, a non-primitive value or unparsable
     * text all give 0.0.
     */
    @JvmStatic
    fun getDouble(o: JsonObject, k: String): Double =
        (o[k] as? JsonPrimitive)?.a()?.toDoubleOrNull() ?: 0.0

    /** Whole-number format with thousands separators. */
    @JvmStatic
    fun formatCount(v: Double): String = "%,d".format(Locale.US, v.toLong())

    /**
     * Each element is parsed like getDouble, so a bad element becomes 0.0 but keeps its position.
     * 1,234,567.8 passed through formatCount, by contrast, prints "1,234,567".
     */
    @JvmStatic
    fun getDoubleList(o: JsonObject, k: String): List<Double> =
        (o[k] as? JsonArray)?.j?.map { ((it as? JsonPrimitive)?.a()?.toDoubleOrNull() ?: 0.0) } ?: emptyList()

    /**
     * Returns a new empty object when the key is missing or not an object, so callers can chain
     * further lookups without null checks.
     */
    @JvmStatic
    fun getObject(o: JsonObject, k: String): JsonObject =
        o[k] as? JsonObject ?: JsonObject(emptyMap())

    /**
     * Only the primitive text "true" counts as success. A missing field, "false" or a
     * non-primitive value all count as failure.
     */
    @JvmStatic
    fun isSuccess(o: JsonObject): Boolean = (o["success"] as? JsonPrimitive)?.a() == "true"

    @JvmStatic
    fun getString(o: JsonObject, k: String): String {
        // A missing key or a non-primitive value, such as an object or an array, gives "".
        val p = o[k] as? JsonPrimitive ?: return ""
        // An JsonNull value also reads as empty.
        if (p is JsonNull) return ""
        return p.a() ?: ""
    }

    /**
     * [loadSummary] as compiled code runs it, with the caller's continuation: its saved state is a SuspendContinuation2
     * (the summary and error states kept across the request), which re-enters here on resumption.
     */
    @JvmStatic
    fun awaitResult(days: MutableIntState?, session: MutableState?, summary: MutableState?, error: MutableState?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        // When the caller's continuation is already a SuspendContinuation2 with the top bit of
        // label set, this is a resumption: the bit is cleared and the saved state is reused. Any
        // other continuation gets a fresh state wrapped around it.
        val state = if (continuation is SuspendContinuation2 && continuation.label and Int.MIN_VALUE != 0) {
            continuation.apply { label -= Int.MIN_VALUE }
        } else SuspendContinuation2(continuation)
        // Label 0 is the first entry. The state refs must be stored before the request, because
        // after a suspension they are the only way back to the target states.
        if (state.label == 0) {
            state.firstState = unnamed.runtime.zf2.Ref(summary!!)
            state.secondState = unnamed.runtime.zf2.Ref(error!!)
            state.label = 1
            // Setting label to 1 before the call means a resumption skips the request and goes
            // straight to reading the stored result.
            state.result = ApiService.post("/api/srv/analytics", buildRequest(session!!, "days" to days!!.h(),
                "tz" to -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000), state)
            // When the post suspends, the marker is returned to the caller unchanged. Otherwise
            // the result is already available and processing continues immediately.
            if (state.result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return state.result
        } else ResultUtils.throwOnFailure(state.result)
        // Reached either directly or after resumption. A failed resumption has already thrown
        // inside throwOnFailure, so this line only sees a response.
        val response = state.result as JsonObject
        // Same outcome as loadSummary: the summary is replaced only on success, and the error
        // becomes "" on success or the server's "message" otherwise.
        if (isSuccess(response)) state.firstState.value = response
        state.secondState.value = if (isSuccess(response)) "" else getString(response, "message")
        // Returning Unit, rather than the suspension marker, tells the caller that the function
        // has completed.
        return Unit
    }
}
