/*
 * Draws one of two parts of an analytics screen, picked by the mode each constructor sets. Mode 0
 * draws a headline and a horizontally scrolling row of four metric cards that compare the current
 * stats with previous-period stats. Mode 1 draws a chart panel with a selected-day header, a
 * legend, a timeline chart and series toggle chips. Both modes read two shared states: statsState
 * holds timeline JSON, which is only used when its "first" and "days" match startIndex and
 * dayCount, and metricState holds the selected metric key. Every layout node follows the composer
 * sequence: startReusableNode, create or reuse the node, four Updater.set calls, then end(true).
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlinx.serialization.json.JsonObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single instance serves as a three-argument composable body (scope, composer, changed flags),
 * and mode decides which layout invoke emits.
 */
public final class StatsCard implements TernaryFunction {
   /**
    * Set to 0 by the previous-stats constructor and to 1 by the hidden-ids constructor; invoke
    * sends 0 to the cards branch and every other value to the chart branch.
    */
   public final byte mode;
   /**
    * Day number of the first day in the range. It is compared with "first" in statsState and added
    * to the selected day offset to build the header date.
    */
   public final int startIndex;
   public final int dayCount;
   public final JsonObject stats;
   public final ColorScheme style;
   /**
    * Holds a nullable JsonObject whose "first", "days", "cards" and "series" fields are read by
    * both branches.
    */
   public final MutableState statsState;
   /**
    * Holds the selected metric key; "views", "joins", "stay" and "visitors" get their own
    * handling, and any other value falls to the default case.
    */
   public final MutableState metricState;
   public final List servers;
   /**
    * Typed Object because it carries a different value in each mode: the previous-period
    * JsonObject in mode 0 and the SnapshotStateList of hidden series ids in mode 1; invoke casts
    * it to match the mode.
    */
   public final Object hiddenIds;

   /**
    * Chart-panel constructor (mode 1); the hidden ids list is kept in hiddenIds.
    */
   public StatsCard(int startIndex, int dayCount, JsonObject stats, ColorScheme style, MutableState statsState, MutableState metricState, List servers, SnapshotStateList hiddenIds) {
      this.mode = 1;
      this.startIndex = startIndex;
      this.dayCount = dayCount;
      this.stats = stats;
      this.style = style;
      this.statsState = statsState;
      this.metricState = metricState;
      this.servers = servers;
      this.hiddenIds = hiddenIds;
   }

   /**
    * Card-row constructor (mode 0); previousStats is kept in hiddenIds and read as the comparison
    * baseline.
    */
   public StatsCard(List servers, int startIndex, int dayCount, JsonObject stats, ColorScheme style, MutableState statsState, MutableState metricState, JsonObject previousStats) {
      this.mode = 0;
      this.servers = servers;
      this.startIndex = startIndex;
      this.dayCount = dayCount;
      this.stats = stats;
      this.style = style;
      this.statsState = statsState;
      this.metricState = metricState;
      this.hiddenIds = previousStats;
   }

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      byte mode = this.mode;
      NodeFactory nodeFactory = Icon2.nodeFactory;
      Object empty = RememberDefaults.empty;
      RowArrangement rowArrangement = ComposeDefaults.rowStart;
      Object extra = this.hiddenIds;
      List servers = this.servers;
      MutableState metricState = this.metricState;
      MutableState statsState = this.statsState;
      ColorScheme style = this.style;
      JsonObject stats = this.stats;
      Modifier modifier = Modifiers.empty;
      switch (mode) {
      case 0: {
         NodeSetter setModifier = Icons2.setModifier;
         NodeSetter setHash = Icons2.setCompositeKeyHash;
         NodeSetter setLocalMap = Icons2.setLocals;
         NodeSetter setMeasurePolicy = Icons2.setMeasurePolicy;
         JsonObject previous = (JsonObject) extra;
         Object scope = scopeArg;
         ComposerImpl composer = (ComposerImpl) composerArg;
         int changed = (Integer) changedArg;
         scope.getClass();
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Picks the plural wording ("your servers") in the joins and default titles.
            boolean multipleServers = servers.size() > 1;
            JsonObject current = (JsonObject) statsState.getValue();
            int days = this.dayCount;
            // The timeline data only counts when it was loaded for the same range.
            boolean loaded;
            if (current != null) {
               JsonObject currentStats = (JsonObject) statsState.getValue();
               currentStats.getClass();
               if ((int) AnalyticsUtil.getDouble(currentStats, "first") == this.startIndex) {
                  currentStats = (JsonObject) statsState.getValue();
                  currentStats.getClass();
                  // Both fields are doubles truncated by the int cast. With startIndex 120 and
                  // dayCount 30, a state holding first=120, days=30 counts as loaded, while a
                  // state still holding days=7 does not, so views show "Loading views…" until
                  // matching data arrives.
                  loaded = (int) AnalyticsUtil.getDouble(currentStats, "days") == days;
               } else {
                  loaded = false;
               }
            } else {
               loaded = false;
            }

            JsonObject latest = (JsonObject) statsState.getValue();
            JsonObject nowCards;
            if (latest != null) {
               // cards.now and cards.prev are null whenever statsState is null; loaded being true
               // implies the state was non-null, so nowCards is set wherever the title
               // dereferences it.
               nowCards = AnalyticsUtil.getObject(AnalyticsUtil.getObject(latest, "cards"), "now");
            } else {
               nowCards = null;
            }

            latest = (JsonObject) statsState.getValue();
            JsonObject prevCards = latest != null ? AnalyticsUtil.getObject(AnalyticsUtil.getObject(latest, "cards"), "prev") : null;
            String metric = (String) metricState.getValue();
            String title;
            // metricState must hold a non-null string here, because a Java switch on a null String
            // throws NullPointerException.
            switch (metric) {
            case "views":
               if (loaded) {
                  nowCards.getClass();
                  title = "Your posts got " + AnalyticsUtil.formatCount(AnalyticsUtil.getDouble(nowCards, "views")) + " views in the last " + days + " days";
               } else {
                  title = "Loading views\u2026";
               }
               break;
            case "joins":
               // A joins value of exactly 1.0 selects "person" and any other value, including 0,
               // selects "people"; the subject switches between "your server" and "your servers".
               title = HashKt.concat(AnalyticsUtil.formatCount(AnalyticsUtil.getDouble(stats, "joins")), " ", AnalyticsUtil.getDouble(stats, "joins") == 1.0D ? "person" : "people", " joined ", multipleServers ? "your servers" : "your server").append(" in the last ").append(days).append(" days").toString();
               break;
            case "stay":
               title = "Visitors stayed " + AnalyticsUtil.formatDuration(AnalyticsUtil.getDouble(stats, "stay")) + " on average in the last " + days + " days";
               break;
            // Covers "visitors" and any unrecognised metric key.
            default:
               String subject = multipleServers ? "Your servers" : "Your server";
               String visitors = AnalyticsUtil.formatCount(AnalyticsUtil.getDouble(stats, "visitors"));
               title = new StringBuilder(subject).append(" got ").append(visitors).append(" visitors in the last ").append(days).append(" days").toString();
               break;
            }

            long titleSize = TextUnits.sp(19);
            TextWeight bold = TextWeight.emphasized;
            long textColor = style.textPrimary;
            long accent = style.accent;
            TextKt.Text(title, ModifierFactory.paddingSymmetric(modifier, 16.0F, 8.0F), textColor, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
            // The card row fills the width, scrolls horizontally and has 14 of horizontal padding;
            // cards are spaced 8 apart.
            Modifier rowModifier = ModifierFactory.padding(ScrollModifiers.horizontalScroll(LayoutModifiers.fillMaxWidth(modifier, 1.0F), ScrollModifiers.rememberScrollState(composer), false), 14.0F, 0.0F, 2);
            AlignmentBlock rowAlignment = new AlignmentBlock((byte) 5);
            RowMeasurePolicy rowPolicy = RowDefaults.rowMeasurePolicy(new SpacedArrangement(8.0F, true, rowAlignment), Icons2.top, composer, 6);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierFactory.materialize(composer, rowModifier);
            nodeFactory.getClass();
            // On first composition (inserting) a new node is created from nodeFactory; on later
            // passes the existing node is reused. The four Updater.set calls that follow push
            // measure policy, composition locals, key hash and modifier, and each node must be
            // closed by a matching end(true).
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocalMap, composer, rowLocals);
            HashUpdater.setCompositeKeyHash(rowHash, composer, setHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            // Replaceable group around the card loop, closed by end(false) after the loop.
            composer.startReplaceableGroup(417988333);

            // The four cards are fixed, in this order; the first element of each pair is both the
            // JSON field and the metric key, and the second is the visible label.
            for (Pair entry : (List<Pair>) java.util.Arrays.asList(new Pair[]{new Pair<>("views", "Views"), new Pair<>("visitors", "Visitors"), new Pair<>("joins", "New members"), new Pair<>("stay", "Avg. time stayed")})) {
               String key = (String) entry.getFirst();
               String label = (String) entry.getSecond();
               double value;
               // Views come from the timeline cards and fall back to 0 when statsState is null;
               // every other key reads the server stats object.
               if (Intrinsics.areEqual(key, "views")) {
                  if (nowCards != null) {
                     value = AnalyticsUtil.getDouble(nowCards, "views");
                  } else {
                     value = 0.0D;
                  }
               } else {
                  value = AnalyticsUtil.getDouble(stats, key);
               }

               double previousValue;
               if (Intrinsics.areEqual(key, "views")) {
                  if (prevCards != null) {
                     previousValue = AnalyticsUtil.getDouble(prevCards, "views");
                  } else {
                     previousValue = 0.0D;
                  }
               } else {
                  // For keys other than views, the baseline comes from the previous-period stats
                  // object.
                  previousValue = AnalyticsUtil.getDouble(previous, key);
               }

               long iconColor = Intrinsics.areEqual(key, "views") ? AnalyticsUtil.colorPrimary : accent;
               Integer percent;
               // A change percentage exists only for a positive baseline. For example, 150 against
               // 120 gives round(30/120*100) = 25, shown as "25% more"; 90 against 120 gives -25,
               // shown as "25% less"; and 1001 against 1000 rounds to 0, shown as "About the
               // same".
               if (previousValue > 0.0D) {
                  percent = (int) Math.round((value - previousValue) / previousValue * 100.0D);
               } else {
                  percent = null;
               }

               String change;
               if (percent == null) {
                  // With no positive baseline, any positive value reads "Up from 0" and zero or a
                  // negative value reads "Same as before".
                  change = value > 0.0D ? "Up from 0" : "Same as before";
               } else if (percent.intValue() == 0) {
                  change = "About the same";
               } else {
                  StringBuilder builder;
                  String suffix;
                  if (percent.intValue() > 0) {
                     builder = new StringBuilder();
                     builder.append(percent);
                     suffix = "% more";
                  } else {
                     int decrease = -percent.intValue();
                     builder = new StringBuilder();
                     builder.append(decrease);
                     suffix = "% less";
                  }

                  change = builder.append(suffix).toString();
               }

               // The card matching the selected metric gets the surfaceSelected fill and an accent
               // border; the others get surface and outline. Each card is 150 in size with corner
               // radius 10.
               Modifier cardModifier = Borders.border(Backgrounds.background(Clips.clip(LayoutModifiers.size(modifier, 150.0F), RoundedShapes.rounded(10.0F)), Intrinsics.areEqual((String) metricState.getValue(), key) ? style.surfaceSelected : style.surface, ModifierFactory.rectangleShape), 1.0F, Intrinsics.areEqual((String) metricState.getValue(), key) ? accent : style.outline, RoundedShapes.rounded(10.0F));
               // The click action is remembered and rebuilt only when metricState or key changes,
               // so recompositions reuse the same instance.
               boolean invalid = composer.changed(metricState) | composer.changed(key);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  onClick = new SelectAction(key, metricState, (byte) 4);
                  composer.updateRememberedValue(onClick);
               }

               // Clicks use the remembered SelectAction built from this card's key and
               // metricState; the padding of 12 is applied inside the clickable area.
               Modifier clickableCard = ModifierFactory.paddingAll(LooperKt.clickable(cardModifier, false, null, (Function0) onClick, 15), 12.0F);
               ColumnMeasurePolicy columnPolicy = ColumnDefaults.columnMeasurePolicy(ComposeDefaults.columnTop, Icons2.start, composer, 0);
               int columnHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               Modifier columnMaterialized = ModifierFactory.materialize(composer, clickableCard);
               nodeFactory.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, columnPolicy);
               Updater.set(setLocalMap, composer, columnLocals);
               HashUpdater.setCompositeKeyHash(columnHash, composer, setHash, composer);
               Updater.set(setModifier, composer, columnMaterialized);
               TextKt.Text(label, null, style.textSecondary, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245738);
               // Stay values are formatted as durations and all other metrics as counts.
               TextKt.Text(Intrinsics.areEqual(key, "stay") ? AnalyticsUtil.formatDuration(value) : AnalyticsUtil.formatCount(value), null, style.textPrimary, TextUnits.sp(24), TextWeight.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
               RowMeasurePolicy changeRowPolicy = RowDefaults.rowMeasurePolicy(rowArrangement, Icons2.centerVertically, composer, 48);
               int changeRowHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap changeRowLocals = composer.getCurrentCompositionLocalMap();
               Modifier changeRowMaterialized = ModifierFactory.materialize(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, changeRowPolicy);
               Updater.set(setLocalMap, composer, changeRowLocals);
               HashUpdater.setCompositeKeyHash(changeRowHash, composer, setHash, composer);
               Updater.set(setModifier, composer, changeRowMaterialized);
               // While the timeline is not loaded, the views change shows only an ellipsis,
               // because its numbers would come from missing or mismatched data.
               String changeText = Intrinsics.areEqual(key, "views") && !loaded ? "\u2026" : change;
               long changeColor;
               // A negative percent uses the first constant colour; otherwise a value not above
               // the baseline uses textSecondary, and a higher value uses the second constant. A
               // percent that rounds to 0 with a slightly higher value therefore gets the second
               // colour while reading "About the same".
               if (percent != null && percent.intValue() < 0) {
                  changeColor = ColorAlpha.argb(4291559424L);
               } else if (!(value > previousValue)) {
                  changeColor = style.textSecondary;
               } else {
                  changeColor = ColorAlpha.argb(4281050688L);
               }

               long changeSize = TextUnits.sp(15);
               // Weight 1 lets the change text take the remaining width, which pushes the colour
               // dot to the row's end.
               TextKt.Text(changeText, new WeightModifier(1.0F, true), changeColor, changeSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245736);
               AnalyticsUtil.ColorDot(iconColor, 18.0F, composer, 48, 0);
               // The two ends close the change row, then the card column.
               composer.end(true);
               composer.end(true);
            }

            // Closes the card-loop group, then the scrolling row node.
            composer.end(false);
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
      default: {
         Shape rectangle = ModifierFactory.rectangleShape;
         NodeSetter setModifier = Icons2.setModifier;
         NodeSetter setHash = Icons2.setCompositeKeyHash;
         NodeSetter setLocalMap = Icons2.setLocals;
         NodeSetter setMeasurePolicy = Icons2.setMeasurePolicy;
         // Ids of series the user has hidden; chips toggle membership through ChipAction.
         SnapshotStateList hidden = (SnapshotStateList) extra;
         Object scope = scopeArg;
         ComposerImpl composer = (ComposerImpl) composerArg;
         int changed = (Integer) changedArg;
         // Fallback value when the selected day offset lies outside a series.
         Double zero = 0.0D;
         VerticalAlign centerVertically = Icons2.centerVertically;
         VerticalAlign rowAlignment = Icons2.top;
         scope.getClass();
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            JsonObject current = (JsonObject) statsState.getValue();
            boolean viewsMetric = Intrinsics.areEqual((String) metricState.getValue(), "views");
            int startIndex = this.startIndex;
            int days = this.dayCount;
            List series;
            // The views metric shows only the timeline views series, and only when the timeline
            // matches the range; otherwise the series list is empty.
            if (viewsMetric) {
               if (current != null && (int) AnalyticsUtil.getDouble(current, "first") == startIndex && (int) AnalyticsUtil.getDouble(current, "days") == days) {
                  long viewsColor = AnalyticsUtil.colorPrimary;
                  List viewsValues = AnalyticsUtil.getDoubleList(AnalyticsUtil.getObject(current, "series"), "views");
                  series = java.util.Collections.singletonList(new ChartSeries("tl:views", "Post views", viewsColor, viewsValues));
               } else {
                  series = java.util.Collections.emptyList();
               }
            } else {
               // Other metrics get one series per entry in stats "series", with id "srv:" plus the
               // entry id and a name taken from the server at the same position, or "Server" when
               // the servers list is shorter.
               Iterable serverSeries = AnalyticsUtil.getObjectList(stats, "series");
               int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(serverSeries, 10);
               ArrayList mapped = new ArrayList<>(capacity);
               int index = 0;
               for (Object item : serverSeries) {
                  int next = index + 1;
                  if (index < 0) {
                     kotlin.collections.CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  JsonObject entry = (JsonObject) item;
                  String id = "srv:".concat(AnalyticsUtil.getString(entry, "id"));
                  JsonObject server = (JsonObject) kotlin.collections.CollectionsKt.getOrNull(servers, index);
                  String name = server != null ? AnalyticsUtil.getString(server, "name") : "Server";
                  // The first server uses the accent colour, the others cycle through the palette.
                  long color;
                  // The decrement only affects the palette lookup, since index is reset from next
                  // afterwards. With a palette of 4, the entry at index 1 gets palette[0], index 4
                  // gets palette[3], and index 5 wraps to palette[0].
                  if (index == 0) {
                     color = style.accent;
                  } else {
                     ArrayList palette = AnalyticsUtil.palette;
                     index--;
                     color = ((ChartColor) palette.get(index % palette.size())).value;
                  }

                  // Each server entry stores one value list per metric, read under the selected
                  // metric key.
                  List values = AnalyticsUtil.getDoubleList(entry, (String) metricState.getValue());
                  mapped.add(new ChartSeries(id, name, color, values));
                  index = next;
               }

               series = mapped;
            }

            // For visitors with a matching timeline, the views, plays and replies series are
            // appended after the server series, each with its own fixed colour.
            if (Intrinsics.areEqual((String) metricState.getValue(), "visitors") && current != null && (int) AnalyticsUtil.getDouble(current, "first") == startIndex && (int) AnalyticsUtil.getDouble(current, "days") == days) {
               ChartSeries[] extraSeries = new ChartSeries[3];
               long viewsColor = AnalyticsUtil.colorPrimary;
               List viewsValues = AnalyticsUtil.getDoubleList(AnalyticsUtil.getObject(current, "series"), "views");
               extraSeries[0] = new ChartSeries("tl:views", "Post views", viewsColor, viewsValues);
               long playsColor = AnalyticsUtil.colorSecondary;
               List playsValues = AnalyticsUtil.getDoubleList(AnalyticsUtil.getObject(current, "series"), "plays");
               extraSeries[1] = new ChartSeries("tl:plays", "Song plays", playsColor, playsValues);
               long repliesColor = AnalyticsUtil.colorTertiary;
               List repliesValues = AnalyticsUtil.getDoubleList(AnalyticsUtil.getObject(current, "series"), "replies");
               extraSeries[2] = new ChartSeries("tl:replies", "Replies", repliesColor, repliesValues);
               series = kotlin.collections.CollectionsKt.plus((java.util.Collection) series, (Iterable) java.util.Arrays.asList(extraSeries));
            }

            // Hidden series are left out; if all are hidden, the first one is still shown.
            ArrayList visible = new ArrayList<>();
            List shown = visible;
            Iterator iterator = series.iterator();
            while (iterator.hasNext()) {
               Object item = iterator.next();
               if (!hidden.contains(((ChartSeries) item).id)) {
                  visible.add(item);
               }
            }

            // When everything is hidden, take keeps the first series, or nothing if series is
            // empty.
            if (visible.isEmpty()) {
               shown = kotlin.collections.CollectionsKt.take(series, 1);
            }

            String metric = (String) metricState.getValue();
            // A ClientContext built from days - 1 replaces the remembered one whenever days,
            // startIndex or metric changes, so switching range or metric resets the selection; its
            // index() is read as the selected day offset.
            boolean invalid = composer.changed(days) | composer.changed(startIndex) | composer.changed(metric);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
               ClientContext created = new ClientContext(days - 1);
               composer.updateRememberedValue(created);
               remembered = created;
            }

            ClientContext selectedDay = (ClientContext) remembered;
            Modifier panel = Clips.clip(LayoutModifiers.fillMaxWidth(ModifierFactory.paddingSymmetric(modifier, 14.0F, 10.0F), 1.0F), RoundedShapes.rounded(12.0F));
            long selectedBackground = style.surfaceSelected;
            long mutedColor = style.textSecondary;
            long outline = style.outline;
            // The panel has outer padding of 14 horizontal and 10 vertical, fills the width, and
            // is clipped to radius 12 with a surfaceSelected fill and an outline border, then 12
            // of inner padding.
            Modifier panelModifier = ModifierFactory.paddingAll(Borders.border(Backgrounds.background(panel, selectedBackground, rectangle), 1.0F, outline, RoundedShapes.rounded(12.0F)), 12.0F);
            ColumnMeasurePolicy columnPolicy = ColumnDefaults.columnMeasurePolicy(ComposeDefaults.columnTop, Icons2.start, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierFactory.materialize(composer, panelModifier);
            nodeFactory.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, columnLocals);
            HashUpdater.setCompositeKeyHash(columnHash, composer, setHash, composer);
            Updater.set(setModifier, composer, columnMaterialized);
            Locale locale = Locale.US;
            // The Locale.US pattern prints weekday, abbreviated month, day and year regardless of
            // the device language.
            DateFormat format = new SimpleDateFormat("EEE, MMM d, yyyy", locale);
            // Adding startIndex turns the selected offset into a day count since the epoch.
            int dayNumber = selectedDay.index() + startIndex;
            // Local midnight of the selected day.
            long millis = -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000 * 60000L + dayNumber * 86400000L;
            // With a +2 h zone offset (7200000 ms) and dayNumber 10, millis = 10*86400000 -
            // 7200000, which is 00:00 local time on day 10. The offset is taken at the current
            // instant and truncated to whole minutes, not the one in force on the selected day.
            String date = format.format(new Date(millis));
            date.getClass();
            TextWeight bold = TextWeight.emphasized;
            TextKt.Text(date, null, style.textPrimary, TextUnits.sp(16), bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // The legend row scrolls horizontally with 14 between entries; its loop group is
            // closed by end(false) after the loop.
            Modifier legendModifier = ScrollModifiers.horizontalScroll(modifier, ScrollModifiers.rememberScrollState(composer), false);
            AlignmentBlock legendAlignment = new AlignmentBlock((byte) 5);
            RowMeasurePolicy legendPolicy = RowDefaults.rowMeasurePolicy(new SpacedArrangement(14.0F, true, legendAlignment), rowAlignment, composer, 6);
            int legendHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap legendLocals = composer.getCurrentCompositionLocalMap();
            Modifier legendMaterialized = ModifierFactory.materialize(composer, legendModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updater.set(setMeasurePolicy, composer, legendPolicy);
            Updater.set(setLocalMap, composer, legendLocals);
            HashUpdater.setCompositeKeyHash(legendHash, composer, setHash, composer);
            Updater.set(setModifier, composer, legendMaterialized);
            composer.startReplaceableGroup(1138694291);

            // Each legend entry shows a 10×3 colour bar, a spacer of 6, then the label and the
            // series value on the selected day.
            for (ChartSeries item : (List<ChartSeries>) shown) {
               RowMeasurePolicy itemPolicy = RowDefaults.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
               int itemHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
               Modifier itemMaterialized = ModifierFactory.materialize(composer, modifier);
               nodeFactory.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, itemPolicy);
               Updater.set(setLocalMap, composer, itemLocals);
               HashUpdater.setCompositeKeyHash(itemHash, composer, setHash, composer);
               Updater.set(setModifier, composer, itemMaterialized);
               Spacers.spacer(composer, Backgrounds.background(LayoutModifiers.size(modifier, 10.0F, 3.0F), item.color, rectangle));
               Spacers.spacer(composer, LayoutModifiers.size(modifier, 6.0F));
               String label = item.label;
               boolean stayMetric = Intrinsics.areEqual((String) metricState.getValue(), "stay");
               List values = item.values;
               String valueText;
               if (stayMetric) {
                  int dayOffset = selectedDay.index();
                  // An offset outside the list (for example a series shorter than the range, or an
                  // empty one) shows 0 instead of throwing.
                  valueText = AnalyticsUtil.formatDuration(((Number) (dayOffset >= 0 && dayOffset < values.size() ? values.get(dayOffset) : zero)).doubleValue());
               } else {
                  int dayOffset = selectedDay.index();
                  valueText = AnalyticsUtil.formatCount(((Number) (dayOffset >= 0 && dayOffset < values.size() ? values.get(dayOffset) : zero)).doubleValue());
               }

               TextKt.Text(HashKt.join(label, " ", valueText), null, style.textPrimary, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245738);
               // Closes this legend entry's row node.
               composer.end(true);
            }

            composer.end(false);
            composer.end(true);
            Spacers.spacer(composer, ModifierFactory.paddingAll(modifier, 8.0F));
            boolean stayMetric = Intrinsics.areEqual((String) metricState.getValue(), "stay");
            int dayOffset = selectedDay.index();
            long outlineColor = style.outline;
            long labelColor = style.textSecondary;
            // The select handler is rebuilt only when the remembered selectedDay object changes;
            // ChartHandler wraps that object.
            boolean selectionChanged = composer.changed(selectedDay);
            Object onSelect = composer.rememberedValue();
            if (selectionChanged || onSelect == empty) {
               onSelect = new ChartHandler(selectedDay, (byte) 1);
               composer.updateRememberedValue(onSelect);
            }

            // The chart receives only the visible series, while the chips below list every series.
            AnalyticsUtil.TimelineChart(shown, days, startIndex, stayMetric, dayOffset, outlineColor, labelColor, (Function1) onSelect, composer, 0);
            // Chips appear only when more than one series exists before hiding. The two branches
            // use different group keys so the composer keeps their contents apart.
            if (series.size() > 1) {
               composer.startReplaceableGroup(-1062834111);
               Modifier chipsModifier = ModifierFactory.paddingEdges(ScrollModifiers.horizontalScroll(modifier, ScrollModifiers.rememberScrollState(composer), false), 0.0F, 8.0F, 0.0F, 0.0F, 13);
               AlignmentBlock chipsAlignment = new AlignmentBlock((byte) 5);
               RowMeasurePolicy chipsPolicy = RowDefaults.rowMeasurePolicy(new SpacedArrangement(8.0F, true, chipsAlignment), rowAlignment, composer, 6);
               int chipsHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
               Modifier chipsMaterialized = ModifierFactory.materialize(composer, chipsModifier);
               nodeFactory.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, chipsPolicy);
               Updater.set(setLocalMap, composer, chipsLocals);
               HashUpdater.setCompositeKeyHash(chipsHash, composer, setHash, composer);
               Updater.set(setModifier, composer, chipsMaterialized);
               composer.startReplaceableGroup(1582973834);

               // Iterates all series, hidden ones included, so a hidden series can be shown again;
               // hidden chips draw their dot and label in mutedColor.
               for (ChartSeries item : (List<ChartSeries>) series) {
                  boolean isHidden = hidden.contains(item.id);
                  Modifier chip = Borders.border(Clips.clip(modifier, RoundedShapes.rounded(14.0F)), 1.0F, outline, RoundedShapes.rounded(14.0F));
                  // The toggle action is rebuilt when the hidden state or the series instance
                  // changes, since ChipAction captures both along with the list.
                  boolean chipChanged = composer.changed(isHidden) | composer.changedInstance(item);
                  Object onToggle = composer.rememberedValue();
                  if (chipChanged || onToggle == empty) {
                     onToggle = new ChipAction((byte) 2, hidden, item, isHidden);
                     composer.updateRememberedValue(onToggle);
                  }

                  Modifier chipModifier = ModifierFactory.paddingSymmetric(LooperKt.clickable(chip, false, null, (Function0) onToggle, 15), 10.0F, 5.0F);
                  RowMeasurePolicy chipPolicy = RowDefaults.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                  int chipHash = Long.hashCode(composer.compositeKeyHash);
                  CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                  Modifier chipMaterialized = ModifierFactory.materialize(composer, chipModifier);
                  nodeFactory.getClass();
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(setMeasurePolicy, composer, chipPolicy);
                  Updater.set(setLocalMap, composer, chipLocals);
                  HashUpdater.setCompositeKeyHash(chipHash, composer, setHash, composer);
                  Updater.set(setModifier, composer, chipMaterialized);
                  Spacers.spacer(composer, Backgrounds.background(Clips.clip(LayoutModifiers.size(modifier, 9.0F), RoundedShapes.circle), isHidden ? mutedColor : item.color, rectangle));
                  Spacers.spacer(composer, LayoutModifiers.size(modifier, 6.0F));
                  TextKt.Text(item.label, null, isHidden ? mutedColor : style.textPrimary, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245738);
                  composer.end(true);
               }

               // Closes the chip-loop group, the chips row node, and the group opened with key
               // -1062834111.
               Updater.endGroups(composer, false, true, false);
            } else {
               // An empty group keeps the group structure balanced when the chips branch is
               // skipped.
               composer.startReplaceableGroup(1412609367);
               composer.end(false);
            }

            // Closes the panel column node.
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
