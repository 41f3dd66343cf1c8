package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Renders one of two layouts picked by mode: 0 draws the summary title and the four metric cards,
 * 1 draws the timeline panel with its legend and series chips. The hiddenIds field holds the
 * previous-period stats in mode 0 and the hidden series ids in mode 1, so invoke casts it by mode.
 */
public final class StatsCard implements TernaryFunction {
   public final byte mode;
   public final int startIndex;
   public final int dayCount;
   public final GiftInfoResult stats;
   public final ColorScheme style;
   public final MutableState statsState;
   public final MutableState metricState;
   public final List servers;
   public final CollectionMarker hiddenIds;

   /**
    * Builds a mode 1 (timeline) card; hiddenIds is read as the set of series ids the user has
    * hidden.
    */
   public StatsCard(int startIndex, int dayCount, GiftInfoResult stats, ColorScheme style, MutableState statsState, MutableState metricState, List servers, InviteList hiddenIds) {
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
    * Builds a mode 0 (summary) card; previousStats is kept in hiddenIds and read back as the
    * comparison period.
    */
   public StatsCard(List servers, int startIndex, int dayCount, GiftInfoResult stats, ColorScheme style, MutableState statsState, MutableState metricState, GiftInfoResult previousStats) {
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
      Arrangement nodeFactory = Icon2.arrangement;
      EmptyBlock empty = Defaults.empty;
      Vertical rowArrangement = ComposeDefaults.vertical;
      CollectionMarker extra = this.hiddenIds;
      List servers = this.servers;
      MutableState metricState = this.metricState;
      State statsState = this.statsState;
      ColorScheme style = this.style;
      GiftInfoResult stats = this.stats;
      Modifiers modifier = Modifiers.companion;
      switch (mode) {
      case 0: {
         SlotKey setModifier = Icons2.SET_MODIFIER;
         SlotKey setHash = Icons2.SET_HASH;
         SlotKey setLocalMap = Icons2.SET_LOCAL_MAP;
         SlotKey setMeasurePolicy = Icons2.SET_MEASURE_POLICY;
         GiftInfoResult previous = (GiftInfoResult) extra;
         ComposeScope scope = (ComposeScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // Fails fast with a NullPointerException if no scope is passed.
         scope.getClass();
         // Runs the body only when the composer asks for it; otherwise skipToGroupEnd keeps the
         // earlier output as it is.
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean multipleServers = servers.size() > 1;
            GiftInfoResult current = (GiftInfoResult) statsState.getValue();
            int days = this.dayCount;
            // The timeline data only counts when it was loaded for the same range.
            boolean loaded;
            if (current != null) {
               GiftInfoResult currentStats = (GiftInfoResult) statsState.getValue();
               currentStats.getClass();
               // The stored values are doubles and are truncated to int before comparing, so a
               // stored 12.0 matches startIndex 12.
               if ((int) AnalyticsUtil.getDouble(currentStats, "first") == this.startIndex) {
                  currentStats = (GiftInfoResult) statsState.getValue();
                  currentStats.getClass();
                  loaded = (int) AnalyticsUtil.getDouble(currentStats, "days") == days;
               } else {
                  loaded = false;
               }
            } else {
               loaded = false;
            }

            GiftInfoResult latest = (GiftInfoResult) statsState.getValue();
            GiftInfoResult nowCards;
            if (latest != null) {
               nowCards = AnalyticsUtil.getObject(AnalyticsUtil.getObject(latest, "cards"), "now");
            } else {
               nowCards = null;
            }

            latest = (GiftInfoResult) statsState.getValue();
            GiftInfoResult prevCards = latest != null ? AnalyticsUtil.getObject(AnalyticsUtil.getObject(latest, "cards"), "prev") : null;
            String metric = (String) metricState.getValue();
            String title;
            switch (metric) {
            case "views":
               // Views come from the timeline data, so the count is shown only once that data
               // matches the current range.
               if (loaded) {
                  nowCards.getClass();
                  title = "Your posts got " + AnalyticsUtil.formatCount(AnalyticsUtil.getDouble(nowCards, "views")) + " views in the last " + days + " days";
               } else {
                  title = "Loading views\u2026";
               }
               break;
            case "joins":
               // Exactly one join reads "person"; 0 or 2 and more read "people".
               title = HashKt.concat(AnalyticsUtil.formatCount(AnalyticsUtil.getDouble(stats, "joins")), " ", AnalyticsUtil.getDouble(stats, "joins") == 1.0D ? "person" : "people", " joined ", multipleServers ? "your servers" : "your server").append(" in the last ").append(days).append(" days").toString();
               break;
            case "stay":
               title = "Visitors stayed " + AnalyticsUtil.formatDuration(AnalyticsUtil.getDouble(stats, "stay")) + " on average in the last " + days + " days";
               break;
            default:
               String subject = multipleServers ? "Your servers" : "Your server";
               String visitors = AnalyticsUtil.formatCount(AnalyticsUtil.getDouble(stats, "visitors"));
               title = new StringBuilder(subject).append(" got ").append(visitors).append(" visitors in the last ").append(days).append(" days").toString();
               break;
            }

            long titleSize = Dp.sp(19);
            Colors bold = Colors.DEFAULT;
            long textColor = style.textPrimary;
            long accent = style.accent;
            TextKt.text(title, ModifierFactory.padding(modifier, 16.0F, 8.0F), textColor, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
            Modifier rowModifier = ModifierFactory.paddingRound(Clock.clockModifier(LayoutModifiers.weight(modifier, 1.0F), Clock.clockOf(composer), false), 14.0F, 0.0F, 2);
            Checks rowAlignment = new Checks((byte) 5);
            BoxLayout rowPolicy = BoxDefaults.boxLayout(new Border(8.0F, true, rowAlignment), Icons2.roundShape, composer, 6);
            int rowHash = Long.hashCode(composer.currentHash);
            CompositionLocals rowLocals = composer.currentCompositionLocalScope();
            Modifier rowMaterialized = ModifierFactory.materialize(composer, rowModifier);
            Inspection.ctor.getClass();
            // Same node pattern as every layout below: reuse the node when recomposing, create it
            // when inserting, then set measure policy, locals, hash and modifier in this order.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerOps.set(setMeasurePolicy, composer, rowPolicy);
            ComposerOps.set(setLocalMap, composer, rowLocals);
            HashKt.updateHash(rowHash, composer, setHash, composer);
            ComposerOps.set(setModifier, composer, rowMaterialized);
            composer.startReplaceableGroup(417988333);

            // Fixed card order: views, visitors, new members, average stay.
            for (ApiResult entry : (List<ApiResult>) Coroutines.listOf(new ApiResult[]{new ApiResult("views", "Views"), new ApiResult("visitors", "Visitors"), new ApiResult("joins", "New members"), new ApiResult("stay", "Avg. time stayed")})) {
               String key = (String) entry.key;
               String label = (String) entry.label;
               double value;
               // Views are read from the timeline cards, the other metrics from the server stats;
               // missing timeline cards count as 0.
               if (StringUtil.same(key, "views")) {
                  if (nowCards != null) {
                     value = AnalyticsUtil.getDouble(nowCards, "views");
                  } else {
                     value = 0.0D;
                  }
               } else {
                  value = AnalyticsUtil.getDouble(stats, key);
               }

               double previousValue;
               if (StringUtil.same(key, "views")) {
                  if (prevCards != null) {
                     previousValue = AnalyticsUtil.getDouble(prevCards, "views");
                  } else {
                     previousValue = 0.0D;
                  }
               } else {
                  // The previous value comes from the previous-period stats passed to the mode 0
                  // constructor.
                  previousValue = AnalyticsUtil.getDouble(previous, key);
               }

               long iconColor = StringUtil.same(key, "views") ? AnalyticsUtil.colorPrimary : accent;
               Integer percent;
               // A percentage exists only when there is a positive previous value, which avoids
               // dividing by zero. Example: 150 now, 120 before gives round(30 / 120 * 100) = 25,
               // shown as "25% more"; 90 now, 120 before gives -25, shown as "25% less".
               if (previousValue > 0.0D) {
                  percent = (int) Math.round((value - previousValue) / previousValue * 100.0D);
               } else {
                  percent = null;
               }

               String change;
               if (percent == null) {
                  // With no usable previous value, any positive current value reads "Up from 0";
                  // zero or negative reads "Same as before".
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

               // The card of the selected metric gets the selected surface and an accent border.
               Modifier cardModifier = Coroutines.border(Background.background(Padding.inset(LayoutModifiers.size(modifier, 150.0F), Dp2.dp(10.0F)), StringUtil.same((String) metricState.getValue(), key) ? style.surfaceSelected : style.surface, ModifierFactory.rectangle), 1.0F, StringUtil.same((String) metricState.getValue(), key) ? accent : style.outline, Dp2.dp(10.0F));
               // The click handler is rebuilt only when the metric state or the card key changes;
               // otherwise the remembered one is reused.
               boolean invalid = composer.changed(metricState) | composer.changed(key);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  onClick = new SelectAction(key, metricState, (byte) 4);
                  composer.updateRememberedValue(onClick);
               }

               Modifier clickableCard = ModifierFactory.paddingAll(StringUtil.clickable(cardModifier, false, null, (ActionBlock) onClick, 15), 12.0F);
               Painter columnPolicy = PainterCache.rememberPainter(ComposeDefaults.columnArrangement, Icons2.defaultSize, composer, 0);
               int columnHash = Long.hashCode(composer.currentHash);
               CompositionLocals columnLocals = composer.currentCompositionLocalScope();
               Modifier columnMaterialized = ModifierFactory.materialize(composer, clickableCard);
               Inspection.ctor.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposerOps.set(setMeasurePolicy, composer, columnPolicy);
               ComposerOps.set(setLocalMap, composer, columnLocals);
               HashKt.updateHash(columnHash, composer, setHash, composer);
               ComposerOps.set(setModifier, composer, columnMaterialized);
               TextKt.text(label, null, style.textSecondary, Dp.sp(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245738);
               TextKt.text(StringUtil.same(key, "stay") ? AnalyticsUtil.formatDuration(value) : AnalyticsUtil.formatCount(value), null, style.textPrimary, Dp.sp(24), Colors.DEFAULT, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
               BoxLayout changeRowPolicy = BoxDefaults.boxLayout(rowArrangement, Icons2.cardShape, composer, 48);
               int changeRowHash = Long.hashCode(composer.currentHash);
               CompositionLocals changeRowLocals = composer.currentCompositionLocalScope();
               Modifier changeRowMaterialized = ModifierFactory.materialize(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposerOps.set(setMeasurePolicy, composer, changeRowPolicy);
               ComposerOps.set(setLocalMap, composer, changeRowLocals);
               HashKt.updateHash(changeRowHash, composer, setHash, composer);
               ComposerOps.set(setModifier, composer, changeRowMaterialized);
               // Until the timeline data matches the range, the views change shows an ellipsis,
               // because its cards may belong to another range.
               String changeText = StringUtil.same(key, "views") && !loaded ? "\u2026" : change;
               long changeColor;
               // A negative percentage takes the drop colour. A value not above the previous one
               // takes the secondary text colour. Any rise takes the other colour, even one that
               // rounds to 0 %.
               if (percent != null && percent.intValue() < 0) {
                  changeColor = ColorConversions.fromIntArgb(4291559424L);
               } else if (!(value > previousValue)) {
                  changeColor = style.textSecondary;
               } else {
                  changeColor = ColorConversions.fromIntArgb(4281050688L);
               }

               long changeSize = Dp.sp(15);
               TextKt.text(changeText, new TextStyle(1.0F, true), changeColor, changeSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245736);
               AnalyticsUtil.metricIcon(iconColor, 18.0F, composer, 48, 0);
               // Closes the change row first, then the card column; the order must mirror the node
               // starts.
               composer.end(true);
               composer.end(true);
            }

            // Closes the replaceable group opened before the loop, then the outer row node.
            composer.end(false);
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Interactions rectangle = ModifierFactory.rectangle;
         SlotKey setModifier = Icons2.SET_MODIFIER;
         SlotKey setHash = Icons2.SET_HASH;
         SlotKey setLocalMap = Icons2.SET_LOCAL_MAP;
         SlotKey setMeasurePolicy = Icons2.SET_MEASURE_POLICY;
         InviteList hidden = (InviteList) extra;
         ComposeScope scope = (ComposeScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         Double zero = 0.0D;
         Shape centerVertically = Icons2.cardShape;
         Shape rowAlignment = Icons2.roundShape;
         scope.getClass();
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            GiftInfoResult current = (GiftInfoResult) statsState.getValue();
            boolean viewsMetric = StringUtil.same((String) metricState.getValue(), "views");
            int startIndex = this.startIndex;
            int days = this.dayCount;
            List series;
            if (viewsMetric) {
               // In the views metric the timeline series is shown only when its data matches this
               // range; otherwise there is nothing to chart.
               if (current != null && (int) AnalyticsUtil.getDouble(current, "first") == startIndex && (int) AnalyticsUtil.getDouble(current, "days") == days) {
                  long viewsColor = AnalyticsUtil.colorPrimary;
                  List viewsValues = AnalyticsUtil.getDoubleList(AnalyticsUtil.getObject(current, "series"), "views");
                  series = Coroutines.singletonList(new ChartSeries("tl:views", "Post views", viewsColor, viewsValues));
               } else {
                  series = EmptyList.INSTANCE;
               }
            } else {
               Iterable serverSeries = AnalyticsUtil.getObjectList(stats, "series");
               // Uses the collection size when it is known, else 10.
               int capacity = Collections2.sizeOrDefault(serverSeries, 10);
               ArrayList mapped = new ArrayList<>(capacity);
               int index = 0;
               for (Object item : serverSeries) {
                  int next = index + 1;
                  // Throws once the counter has wrapped past Integer.MAX_VALUE.
                  if (index < 0) {
                     Coroutines.throwIndexOverflow();
                     throw null;
                  }

                  GiftInfoResult entry = (GiftInfoResult) item;
                  String id = "srv:".concat(AnalyticsUtil.getString(entry, "id"));
                  // Names are matched to series by position; a series without a matching server is
                  // labelled "Server".
                  GiftInfoResult server = (GiftInfoResult) Splitter.getOrNull(index, servers);
                  String name = server != null ? AnalyticsUtil.getString(server, "name") : "Server";
                  // The first server uses the accent colour, the others cycle through the palette.
                  long color;
                  if (index == 0) {
                     color = style.accent;
                  } else {
                     ArrayList palette = AnalyticsUtil.palette;
                     // The decrement only shifts the palette lookup: server 1 takes palette entry
                     // 0, and with 5 colours server 6 takes entry 0 again. index is restored from
                     // next below. The palette must be non-empty once there are two or more
                     // series, or the modulo throws ArithmeticException.
                     index--;
                     color = ((ChartColor) palette.get(index % palette.size())).argb;
                  }

                  // Each server series uses the value list named by the current metric key.
                  List values = AnalyticsUtil.getDoubleList(entry, (String) metricState.getValue());
                  mapped.add(new ChartSeries(id, name, color, values));
                  index = next;
               }

               series = mapped;
            }

            // The visitors chart adds the three timeline series, but only when that data matches
            // the current range.
            if (StringUtil.same((String) metricState.getValue(), "visitors") && current != null && (int) AnalyticsUtil.getDouble(current, "first") == startIndex && (int) AnalyticsUtil.getDouble(current, "days") == days) {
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
               series = Splitter.plus(series, Coroutines.listOf(extraSeries));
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

            if (visible.isEmpty()) {
               shown = Splitter.drop(series, 1);
            }

            String metric = (String) metricState.getValue();
            // The selected day is reset whenever the range start, length or metric changes.
            boolean invalid = composer.changed(days) | composer.changed(startIndex) | composer.changed(metric);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
               // A new selection starts on the last day of the range, offset days - 1.
               ClientContext created = new ClientContext(days - 1);
               composer.updateRememberedValue(created);
               remembered = created;
            }

            ClientContext selectedDay = (ClientContext) remembered;
            Modifier panel = Padding.inset(LayoutModifiers.weight(ModifierFactory.padding(modifier, 14.0F, 10.0F), 1.0F), Dp2.dp(12.0F));
            long selectedBackground = style.surfaceSelected;
            long mutedColor = style.textSecondary;
            long outline = style.outline;
            Modifier panelModifier = ModifierFactory.paddingAll(Coroutines.border(Background.background(panel, selectedBackground, rectangle), 1.0F, outline, Dp2.dp(12.0F)), 12.0F);
            Painter columnPolicy = PainterCache.rememberPainter(ComposeDefaults.columnArrangement, Icons2.defaultSize, composer, 0);
            int columnHash = Long.hashCode(composer.currentHash);
            CompositionLocals columnLocals = composer.currentCompositionLocalScope();
            Modifier columnMaterialized = ModifierFactory.materialize(composer, panelModifier);
            Inspection.ctor.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerOps.set(setMeasurePolicy, composer, columnPolicy);
            ComposerOps.set(setLocalMap, composer, columnLocals);
            HashKt.updateHash(columnHash, composer, setHash, composer);
            ComposerOps.set(setModifier, composer, columnMaterialized);
            Locale locale = Locale.US;
            // The US locale keeps day and month names in English whatever the device language.
            DateFormat format = new SimpleDateFormat("EEE, MMM d, yyyy", locale);
            // startIndex counts days since the Unix epoch, so this is an absolute day number.
            int dayNumber = selectedDay.index() + startIndex;
            // Local midnight of the selected day.
            long millis = -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000 * 60000L + dayNumber * 86400000L;
            String date = format.format(new Date(millis));
            date.getClass();
            Colors bold = Colors.DEFAULT;
            TextKt.text(date, null, style.textPrimary, Dp.sp(16), bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            Modifier legendModifier = Clock.clockModifier(modifier, Clock.clockOf(composer), false);
            Checks legendAlignment = new Checks((byte) 5);
            BoxLayout legendPolicy = BoxDefaults.boxLayout(new Border(14.0F, true, legendAlignment), rowAlignment, composer, 6);
            int legendHash = Long.hashCode(composer.currentHash);
            CompositionLocals legendLocals = composer.currentCompositionLocalScope();
            Modifier legendMaterialized = ModifierFactory.materialize(composer, legendModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerOps.set(setMeasurePolicy, composer, legendPolicy);
            ComposerOps.set(setLocalMap, composer, legendLocals);
            HashKt.updateHash(legendHash, composer, setHash, composer);
            ComposerOps.set(setModifier, composer, legendMaterialized);
            composer.startReplaceableGroup(1138694291);

            for (ChartSeries item : (List<ChartSeries>) shown) {
               BoxLayout itemPolicy = BoxDefaults.boxLayout(rowArrangement, centerVertically, composer, 48);
               int itemHash = Long.hashCode(composer.currentHash);
               CompositionLocals itemLocals = composer.currentCompositionLocalScope();
               Modifier itemMaterialized = ModifierFactory.materialize(composer, modifier);
               Inspection.ctor.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposerOps.set(setMeasurePolicy, composer, itemPolicy);
               ComposerOps.set(setLocalMap, composer, itemLocals);
               HashKt.updateHash(itemHash, composer, setHash, composer);
               ComposerOps.set(setModifier, composer, itemMaterialized);
               Spacer.draw(Background.background(LayoutModifiers.paddingHV(modifier, 10.0F, 3.0F), item.color, rectangle), composer, 0);
               Divider.space(composer, LayoutModifiers.size(modifier, 6.0F));
               String label = item.label;
               boolean stayMetric = StringUtil.same((String) metricState.getValue(), "stay");
               List values = item.values;
               String valueText;
               if (stayMetric) {
                  int dayOffset = selectedDay.index();
                  // A series shorter than the selected offset shows 0 instead of failing.
                  valueText = AnalyticsUtil.formatDuration(((Number) (dayOffset >= 0 && dayOffset < values.size() ? values.get(dayOffset) : zero)).doubleValue());
               } else {
                  int dayOffset = selectedDay.index();
                  valueText = AnalyticsUtil.formatCount(((Number) (dayOffset >= 0 && dayOffset < values.size() ? values.get(dayOffset) : zero)).doubleValue());
               }

               TextKt.text(HashKt.join(label, " ", valueText), null, style.textPrimary, Dp.sp(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245738);
               composer.end(true);
            }

            composer.end(false);
            composer.end(true);
            Divider.space(composer, LayoutModifiers.padding(modifier, 8.0F));
            boolean stayMetric = StringUtil.same((String) metricState.getValue(), "stay");
            int dayOffset = selectedDay.index();
            long outlineColor = style.outline;
            long labelColor = style.textSecondary;
            // The chart's select handler is remembered per selection state and rebuilt only when
            // that state changes.
            boolean selectionChanged = composer.changed(selectedDay);
            Object onSelect = composer.rememberedValue();
            if (selectionChanged || onSelect == empty) {
               onSelect = new ChartHandler(selectedDay, (byte) 1);
               composer.updateRememberedValue(onSelect);
            }

            AnalyticsUtil.timelineChart(shown, days, startIndex, stayMetric, dayOffset, outlineColor, labelColor, (Function) onSelect, composer, 0);
            // Chips appear only when there is more than one series to toggle. The else branch
            // opens an empty group so the group structure stays the same either way.
            if (series.size() > 1) {
               composer.startReplaceableGroup(-1062834111);
               Modifier chipsModifier = ModifierFactory.paddingEdges(Clock.clockModifier(modifier, Clock.clockOf(composer), false), 0.0F, 8.0F, 0.0F, 0.0F, 13);
               Checks chipsAlignment = new Checks((byte) 5);
               BoxLayout chipsPolicy = BoxDefaults.boxLayout(new Border(8.0F, true, chipsAlignment), rowAlignment, composer, 6);
               int chipsHash = Long.hashCode(composer.currentHash);
               CompositionLocals chipsLocals = composer.currentCompositionLocalScope();
               Modifier chipsMaterialized = ModifierFactory.materialize(composer, chipsModifier);
               Inspection.ctor.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposerOps.set(setMeasurePolicy, composer, chipsPolicy);
               ComposerOps.set(setLocalMap, composer, chipsLocals);
               HashKt.updateHash(chipsHash, composer, setHash, composer);
               ComposerOps.set(setModifier, composer, chipsMaterialized);
               composer.startReplaceableGroup(1582973834);

               // Chips list every series, hidden ones included, so a hidden series can be shown
               // again.
               for (ChartSeries item : (List<ChartSeries>) series) {
                  boolean isHidden = hidden.contains(item.id);
                  Modifier chip = Coroutines.border(Padding.inset(modifier, Dp2.dp(14.0F)), 1.0F, outline, Dp2.dp(14.0F));
                  // The toggle handler is rebuilt when the hidden flag or the series instance
                  // changes.
                  boolean chipChanged = composer.changed(isHidden) | composer.changedInstance(item);
                  Object onToggle = composer.rememberedValue();
                  if (chipChanged || onToggle == empty) {
                     onToggle = new ChipAction((byte) 2, hidden, item, isHidden);
                     composer.updateRememberedValue(onToggle);
                  }

                  Modifier chipModifier = ModifierFactory.padding(StringUtil.clickable(chip, false, null, (ActionBlock) onToggle, 15), 10.0F, 5.0F);
                  BoxLayout chipPolicy = BoxDefaults.boxLayout(rowArrangement, centerVertically, composer, 48);
                  int chipHash = Long.hashCode(composer.currentHash);
                  CompositionLocals chipLocals = composer.currentCompositionLocalScope();
                  Modifier chipMaterialized = ModifierFactory.materialize(composer, chipModifier);
                  Inspection.ctor.getClass();
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposerOps.set(setMeasurePolicy, composer, chipPolicy);
                  ComposerOps.set(setLocalMap, composer, chipLocals);
                  HashKt.updateHash(chipHash, composer, setHash, composer);
                  ComposerOps.set(setModifier, composer, chipMaterialized);
                  // A hidden series draws its dot and label in the muted colour.
                  Spacer.draw(Background.background(Padding.inset(LayoutModifiers.squareSize(modifier, 9.0F), Dp2.circle), isHidden ? mutedColor : item.color, rectangle), composer, 0);
                  Divider.space(composer, LayoutModifiers.size(modifier, 6.0F));
                  TextKt.text(item.label, null, isHidden ? mutedColor : style.textPrimary, Dp.sp(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245738);
                  composer.end(true);
               }

               HashKt.endGroups(composer, false, true, false);
            } else {
               composer.startReplaceableGroup(1412609367);
               composer.end(false);
            }

            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
