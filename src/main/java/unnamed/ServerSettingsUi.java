/*
 * Builds a Compose server-settings screen and the reusable rows, chips and option lists its tabs
 * need. ServerSettingsScreen loads the server for the given id into a remembered state. It derives
 * the visible tabs from the server's permission bits and renders exactly one section composable
 * for the selected tab. Each section keeps its editable fields in remembered MutableState objects,
 * keyed on the server, channel, role or user id so switching entity resets them. It wraps its work
 * in remembered callback objects passed to lazy lists, bottom sheets and alert dialogs. One
 * remembered loadTab callback, holding the screen's status-text and refresh-counter states, is
 * created once and handed to every section so their results can reach the shared status line and
 * reload key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import unnamed.runtime.NavigationController;
import unnamed.runtime.zf2;

/**
 * Abstract and made only of static members, so it acts as a namespace for the composables and
 * option tables below; nothing here creates an instance.
 */
public abstract class ServerSettingsUi {

  /**
   * Values are seconds, matching each label: 300 is shown as "5m" and 21600 as "6h". Zero stands
   * for the feature being off. Entries rise strictly, so anything that locates a value by scanning
   * finds at most one match.
   */
  public static final List SlowModeOptions = Lists.listOf(new Option[]{
          new Option(0, "Off"),
          new Option(5, "5s"),
          new Option(10, "10s"),
          new Option(15, "15s"),
          new Option(30, "30s"),
          new Option(60, "1m"),
          new Option(120, "2m"),
          new Option(300, "5m"),
          new Option(600, "10m"),
          new Option(900, "15m"),
          new Option(1800, "30m"),
          new Option(3600, "1h"),
          new Option(7200, "2h"),
          new Option(21600, "6h")
  });

  // Durations in minutes
  public static final List ShortExpiryOptions = Lists.listOf(new Option[]{
          new Option(1, "1 minute"),
          new Option(5, "5 minutes"),
          new Option(10, "10 minutes"),
          new Option(60, "1 hour"),
          new Option(1440, "1 day"),
          new Option(10080, "1 week")
  });

  // Durations in seconds, 0 meaning no expiry
  public static final List LongExpiryOptions = Lists.listOf(new Option[]{
          new Option(1800, "30 minutes"),
          new Option(3600, "1 hour"),
          new Option(21600, "6 hours"),
          new Option(43200, "12 hours"),
          new Option(86400, "1 day"),
          new Option(604800, "7 days"),
          new Option(0, "Never")
  });

  /**
   * A value of 0 is labelled "No limit" and matches the maxUses default that InvitesSection
   * remembers. Every other value is the literal count shown in its label, e.g. 25 is "25 uses".
   */
  public static final List UseLimitOptions = Lists.listOf(new Option[]{
          new Option(0, "No limit"),
          new Option(1, "1 use"),
          new Option(5, "5 uses"),
          new Option(10, "10 uses"),
          new Option(25, "25 uses"),
          new Option(50, "50 uses"),
          new Option(100, "100 uses")
  });

  /**
   * Computed once at class initialisation from a fixed packed constant, through the same
   * MediaUtils.toHighBits conversion that parseHexColor uses for its fallback.
   */
  public static final long DefaultAccentColor = MediaUtils.toHighBits(4294065987L);

  /**
   * Twenty "#rrggbb" strings, five per source line. Each is in the form Color.parseColor accepts,
   * so feeding any of them to parseHexColor takes the success path rather than the grey fallback.
   */
  public static final List ColorPalette = Lists.listOf(new String[]{
          "#1abc9c", "#2ecc71", "#3498db", "#9b59b6", "#e91e63",
          "#f1c40f", "#e67e22", "#e74c3c", "#95a5a6", "#607d8b",
          "#11806a", "#1f8b4c", "#206694", "#71368a", "#ad1457",
          "#c27c0e", "#a84300", "#992d22", "#89cff0", "#53bcff"
  });

  // Falls back to a neutral grey when the string is not a valid color
  public static final long parseHexColor(String hex) {
    // Holds either a ColorValue on success or a Failure wrapping the thrown error. A single
    // instanceof test at the end then picks the return value.
    Object result;
    try {
      // Color.parseColor throws IllegalArgumentException for strings it cannot read. Catching
      // Throwable here means any failure from parsing or converting ends in the Failure branch
      // instead of escaping to the composable that asked for a color.
      long argb = MediaUtils.toColorLong(Color.parseColor(hex));
      result = new ColorValue(argb);
    } catch (Throwable err) {
      result = new Failure(err);
    }
    // The fallback is built on every call, even when parsing succeeded; it is discarded unless
    // result is a Failure.
    long fallback = MediaUtils.toHighBits(4288260789L);
    ColorValue fallbackColor = new ColorValue(fallback);
    // Trace: "#3498db" parses, result is a ColorValue and its value is returned. "not a color"
    // makes parseColor throw, result becomes a Failure, and the fallback ColorValue's value is
    // returned instead.
    return ((ColorValue) (result instanceof Failure ? fallbackColor : result)).value;
  }

  /**
   * Converts an epoch-millisecond timestamp into a short relative label using integer division, so
   * every unit is truncated, not rounded. A timestamp later than the clock makes elapsed negative
   * and lands in the minutes branch: -150000 ms gives "-2m ago".
   */
  public static final String formatTimeAgo(long timestamp) {
    long elapsed = System.currentTimeMillis() - timestamp;
    // Zero or negative timestamps are treated as "no time known" and yield an empty label. elapsed
    // is computed above this check but is not used on this path.
    if (timestamp <= 0L) {
      return "";
    }
    StringBuilder builder;
    String suffix;
    // Under one hour, 3600000 ms, the label is in whole minutes. 59999 ms gives "0m ago" and
    // 150000 ms gives "2m ago".
    if (elapsed < 3600000L) {
      long amount = elapsed / 60000L;
      builder = new StringBuilder();
      builder.append(amount);
      suffix = "m ago";
    } else if (elapsed < 86400000L) {
      long amount = elapsed / 3600000L;
      builder = new StringBuilder();
      builder.append(amount);
      suffix = "h ago";
    } else {
      long amount = elapsed / 86400000L;
      builder = new StringBuilder();
      builder.append(amount);
      suffix = "d ago";
    }
    return builder.append(suffix).toString();
  }

  /**
   * Draws an uppercase label used as a heading between settings groups. Callers in this file pass
   * changed = 6, which fills the label's bit slot so the composer is not asked whether the literal
   * changed.
   */
  public static final void SectionHeader(String str, Composer composer, int changed) {
    composer.startRestartGroup(-1631250351);
    int flags = changed;
    // The label's slot is bits 1 and 2 (mask 6). It is asked of the composer only when the caller
    // left that slot empty; then 4 records "changed" and 2 records "unchanged".
    if ((changed & 6) == 0) {
      flags = changed | (composer.changed(str) ? 4 : 2);
    }
    // The body may be skipped only when the low two bits equal 2. For a caller value of 6, flags &
    // 3 is 2, so recomposition can skip. If the label changed, flags gains 4 and flags & 3 is 0,
    // so the body runs.
    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
      // Locale.ROOT keeps the uppercase form the same on every device, unaffected by
      // locale-specific casing rules.
      String upper = str.toUpperCase(Locale.ROOT);
      upper.getClass();
      // The text colour comes from the palette composition local, so a theme change reaches the
      // header without any parameter.
      long accent = ((ColorScheme) composer.consume(PaletteLocal.current)).textSecondary;
      long sp13 = TextUnits.sp(13);
      FontWeight bold = FontWeight.bold;
      TextKt.Text(upper, ModifierFactory.paddingEdges(Modifiers.companion, 0.0F, 18.0F, 0.0F, 6.0F, 5),
              accent, sp13, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null,
              composer, 1597488, 0, 262056);
    } else {
      composer.skipToGroupEnd();
    }
    // endRestartGroup returns null when nothing in the body read state that could trigger a rerun.
    // Otherwise the block stored here keeps the original label and the caller's changed value, not
    // the locally widened flags.
    ScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      update.block = new SectionLabelBlock((byte) 1, changed, (Object) str);
    }
  }

  /**
   * A full-width row with a title, an optional subtitle and a Switch. Tapping anywhere on the row
   * and tapping the switch both lead to the given callback. Callers here pass 54 (6 | 48), filling
   * both text slots so the composer is not asked about the string literals.
   */
  public static final void SettingToggle(String msg, String msg2, boolean value, Function1<Object, Object> switchCallback, Composer composer, int changed) {
    composer.startRestartGroup(-1461911058);
    int flags;
    if ((changed & 6) == 0) {
      flags = changed | (composer.changed(msg) ? 4 : 2);
    } else {
      flags = changed;
    }
    // msg2 sits in the 48 slot and is asked only when the caller left it empty. value (256/128)
    // and switchCallback (2048/1024) are always asked of the composer and ORed in.
    int compositionKey = ((changed & 48) == 0 ? flags | (composer.changed(msg2) ? 32 : 16) : flags)
            | (composer.changed(value) ? 256 : 128) | (composer.changedInstance(switchCallback) ? 2048 : 1024);
    // 1171 selects the force bit plus the "unchanged" bit of all four slots, and 1170 is those
    // unchanged bits alone. With caller 54 and an unchanged value and callback, compositionKey
    // holds 2, 16, 128 and 1024 among its bits, the masked value is 1170, and the body may be
    // skipped.
    if (composer.shouldExecute(compositionKey & 1, (compositionKey & 1171) != 1170)) {
      ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.current);
      Modifier cc = LayoutModifiers.fillMaxWidth(Modifiers.companion, 1.0F);
      // Non-zero when the callback slot reads 2048 or the value slot reads 256, meaning either
      // changed. The remembered row action must then be rebuilt, because it captures both.
      int keyBits = ((compositionKey & 7168) == 2048 ? 1 : 0) | ((compositionKey & 896) == 256 ? 1 : 0);
      Object o = composer.rememberedValue();
      // The ToggleAction is what the row's clickable receives. It is stored in this composition
      // slot, so it survives recompositions until the callback or the value changes.
      if (keyBits != 0 || o == Defaults.EMPTY) {
        o = new ToggleAction(switchCallback, value, (byte) 1);
        composer.updateRememberedValue(o);
      }
      // The row is made clickable first and then padded by 8 vertically, so the padding area also
      // responds to taps.
      Modifier cc1 = ModifierFactory.padding(UiUtils.clickable(cc, false, null, (Function0) o, 15), 0.0F, 8.0F, 1);
      VerticalAlignment centerVertically = UiDefaults.centerVertically;
      RowMeasurePolicy dc = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
      // The hash, locals map and materialised modifier are read before startNode and then written
      // into the node in the order the note above gives.
      int hashCode = Long.hashCode(composer.compositeKeyHash);
      CompositionLocals locals = composer.currentCompositionLocalMap();
      Modifier cc4 = ModifierFactory.materialize(composer, cc1);
      Node.Companion.getClass();
      // Node setup order: startNode, then create the node on first insertion or reuse the existing
      // one, then set policy, locals, hash and modifier. Each startNode is closed by
      // end(true) after its children are emitted.
      composer.startNode();
      boolean inserting = composer.inserting;
      NodeFactory nodeFactory = UiNodes.factory;
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      SlotKey setPolicy = UiDefaults.setMeasurePolicy;
      ComposerOps.set(setPolicy, composer, dc);
      SlotKey setLocals = UiDefaults.setLocals;
      ComposerOps.set(setLocals, composer, locals);
      Integer hashBox = hashCode;
      SlotKey setHash = UiDefaults.setHash;
      ComposerOps.set(setHash, composer, hashBox);
      ComposerOps.reconcile(composer);
      SlotKey setModifier = UiDefaults.setModifier;
      ComposerOps.set(setModifier, composer, cc4);
      // A weight of 1 with fill lets the text column take all width the Switch does not need,
      // which pushes the Switch to the end of the row.
      WeightModifier weight = new WeightModifier(1.0F, true);
      ColumnMeasurePolicy d = ColumnPolicies.columnMeasurePolicy(Arrangements.top, UiDefaults.start, composer, 0);
      int hashCode1 = Long.hashCode(composer.compositeKeyHash);
      CompositionLocals locals1 = composer.currentCompositionLocalMap();
      Modifier cc5 = ModifierFactory.materialize(composer, weight);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerOps.set(setPolicy, composer, d);
      ComposerOps.set(setLocals, composer, locals1);
      HashKt.setHash(hashCode1, composer, setHash, composer);
      ComposerOps.set(setModifier, composer, cc5);
      // compositionKey & 14 passes msg's own change bits to Text, letting Text skip work when the
      // title did not change.
      TextKt.Text(msg, null, colors.text, TextUnits.sp(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
              composer, compositionKey & 14 | 24576, 0, 262122);
      // The subtitle is emitted only when non-empty. Each branch opens a replaceable group with
      // its own key and both close at the shared end(false), so the slots of the two cases never
      // overlap.
      if (msg2.length() > 0) {
        composer.startReplaceableGroup(1987161858);
        // compositionKey >> 3 & 14 moves msg2's slot (bits 4 to 6) into the first-parameter slot
        // (bits 1 to 3) for this Text call.
        TextKt.Text(msg2, null, colors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, compositionKey >> 3 & 14 | 24576, 0, 262122);
      } else {
        composer.startReplaceableGroup(1472519662);
      }
      // Closes, in order, the subtitle's replaceable group and then the text column node. The
      // Switch is emitted after that, as the row's second child.
      composer.end(false);
      composer.end(true);
      // compositionKey >> 6 & 126 moves the value slot (bits 7 to 9) and the callback slot (bits
      // 10 to 12) down to bits 1 to 6, the first two parameter slots Switch expects.
      Switch.Switch(value, switchCallback, null, false, null, composer, compositionKey >> 6 & 126, 124);
      // Closes the row node opened before the text column; every startNode in this method has a
      // matching end(true).
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      // The restart block gets the raw caller flags plus all four arguments so a later rerun sees
      // exactly the original inputs.
      update.block = new SettingsBlock(msg, msg2, value, switchCallback, changed);
    }
  }

  /**
   * A rounded, clickable chip used as a tab. The selected state switches both background and text
   * colour between the primary and the neutral palette entries.
   */
  public static final void TabChip(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
    composer.startRestartGroup(350635948);
    int flags;
    if ((changed & 6) == 0) {
      flags = (composer.changed(label) ? 4 : 2) | changed;
    } else {
      flags = changed;
    }
    if ((changed & 48) == 0) {
      flags |= composer.changed(selected) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      flags |= composer.changedInstance(onClick) ? 256 : 128;
    }
    // 147 covers the force bit and the unchanged bits of label (2), selected (16) and onClick
    // (128). Unchanged inputs give 146 and allow the skip.
    if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
      ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.current);
      // Clip, then background, then clickable, then 12 horizontal and 6 vertical padding. Because
      // padding is applied last, the whole padded chip is both coloured and tappable.
      Modifier base = ModifierFactory.paddingSymmetric(UiUtils.clickable(Background.background(Clips.clip(Modifiers.companion, Shapes.rounded()),
                      selected ? colors.primary : colors.surfaceVariant, ModifierFactory.rectangleShape), false, null, onClick, 15),
              12.0F, 6.0F);
      BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(UiDefaults.topStart, false);
      int hashCode = Long.hashCode(composer.compositeKeyHash);
      CompositionLocals locals = composer.currentCompositionLocalMap();
      Modifier mod = ModifierFactory.materialize(composer, base);
      Node.Companion.getClass();
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(UiNodes.factory);
      } else {
        composer.useNode();
      }
      ComposerOps.set(UiDefaults.setMeasurePolicy, composer, boxPolicy);
      ComposerOps.set(UiDefaults.setLocals, composer, locals);
      Integer hashBox = hashCode;
      ComposerOps.set(UiDefaults.setHash, composer, hashBox);
      ComposerOps.reconcile(composer);
      ComposerOps.set(UiDefaults.setModifier, composer, mod);
      // flags & 14 forwards only the label's change bits to Text. The colour argument is
      // recalculated from selected on every run.
      TextKt.Text(label, null, selected ? colors.onPrimary : colors.text, TextUnits.sp(16), null, null, 0L, null, 0L, 0,
              false, 0, 0, null, null, composer, flags & 14 | 24576, 0, 262122);
      // Closes the single box node; the chip has no other children.
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      // The restart block receives label, selected, onClick and the incoming changed value.
      update.block = new PipelineStep(label, selected, onClick, changed);
    }
  }

  /**
   * One channel entry in a list: a grip icon, a forum or hash icon, the name with an optional
   * topic, and an edit icon. The whole row runs onEdit when tapped.
   */
  public static final void ChannelRow(CategoryItem channel, Function0 onEdit, Composer composer, int changed) {
    composer.startRestartGroup(461877117);
    int flags;
    if ((changed & 6) == 0) {
      // When the caller sets bit 8 in the channel's slot, the channel is compared with
      // changedInstance, which is identity. Otherwise composer.changed is used.
      flags = changed | (((changed & 8) == 0 ? composer.changed(channel) : composer.changedInstance(channel)) ? 4 : 2);
    } else {
      flags = changed;
    }
    if ((changed & 48) == 0) {
      flags |= composer.changedInstance(onEdit) ? 32 : 16;
    }
    // 19 covers the force bit and the unchanged bits of channel (2) and onEdit (16); 18 means both
    // are unchanged.
    if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
      ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.current);
      Modifiers companion = Modifiers.companion;
      Modifier rowMod = ModifierFactory.padding(UiUtils.clickable(LayoutModifiers.fillMaxWidth(companion, 1.0F), false, null, onEdit, 15), 0.0F, 10.0F, 1);
      VerticalAlignment centerVertically = UiDefaults.centerVertically;
      RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
      int hashCode = Long.hashCode(composer.compositeKeyHash);
      CompositionLocals locals = composer.currentCompositionLocalMap();
      Modifier rowComposed = ModifierFactory.materialize(composer, rowMod);
      Node.Companion.getClass();
      composer.startNode();
      boolean inserting = composer.inserting;
      NodeFactory nodeFactory = UiNodes.factory;
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      SlotKey setPolicy = UiDefaults.setMeasurePolicy;
      ComposerOps.set(setPolicy, composer, rowPolicy);
      SlotKey setLocals = UiDefaults.setLocals;
      ComposerOps.set(setLocals, composer, locals);
      Integer hashBox = hashCode;
      SlotKey setHash = UiDefaults.setHash;
      ComposerOps.set(setHash, composer, hashBox);
      ComposerOps.reconcile(composer);
      SlotKey setModifier = UiDefaults.setModifier;
      ComposerOps.set(setModifier, composer, rowComposed);
      // Every icon in the row shares the secondary text colour, read once from the palette.
      long iconColor = colors.textSecondary;
      SvgIcon.icon("srv-grip.svg", null, 16.0F, new ColorValue(iconColor), 0.0F, composer, 390, 18);
      Spacers.spacer(composer, LayoutModifiers.width(companion, 6.0F));
      // The second icon depends only on channel.isForum, so a forum and a text channel differ just
      // in this glyph.
      SvgIcon.icon(channel.isForum ? "srv-forum.svg" : "srv-hash.svg", null, 19.0F, new ColorValue(iconColor), 0.0F, composer, 384, 18);
      Spacers.spacer(composer, LayoutModifiers.width(companion, 8.0F));
      WeightModifier weight = new WeightModifier(1.0F, true);
      ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, UiDefaults.start, composer, 0);
      int hashCode1 = Long.hashCode(composer.compositeKeyHash);
      CompositionLocals locals1 = composer.currentCompositionLocalMap();
      Modifier columnComposed = ModifierFactory.materialize(composer, weight);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerOps.set(setPolicy, composer, columnPolicy);
      ComposerOps.set(setLocals, composer, locals1);
      HashKt.setHash(hashCode1, composer, setHash, composer);
      ComposerOps.set(setModifier, composer, columnComposed);
      TextKt.Text(channel.name, null, colors.text, TextUnits.sp(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
              composer, 24576, 0, 262122);
      // The topic line is added only for non-empty topics. The two replaceable-group keys differ
      // so the slot table does not confuse the one-line and two-line layouts.
      if (channel.topic.length() > 0) {
        composer.startReplaceableGroup(-455759990);
        TextKt.Text(channel.topic, null, colors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                composer, 24576, 24960, 241642);
      } else {
        composer.startReplaceableGroup(-455666773);
      }
      composer.end(false);
      // Closes the topic group and then the name column. The edit icon that follows therefore sits
      // beside the column, not inside it.
      composer.end(true);
      SvgIcon.icon("srv-edit.svg", null, 18.0F, new ColorValue(iconColor), 0.0F, composer, 390, 18);
      // Closes the outer row node.
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      update.block = new ChannelRowBlock(channel, onEdit, changed, (byte) 9);
    }
  }

  /**
   * A lazy list of audit entries fetched for the server. It has no local editing; the fetched
   * entries live in a remembered state that starts at null.
   */
  public static final void AuditLogSection(Account account, SrvState srv, Composer composer, int changed) {
    composer.startRestartGroup(-1673500120);
    // Unlike the other helpers, this one always asks the composer about both parameters and ORs
    // the answer with whatever the caller passed. ServerSettingsScreen passes 0, so only these
    // answers count.
    int flags = (composer.changed(account) ? 4 : 2) | changed | (composer.changed(srv) ? 32 : 16);
    if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
      ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.current);
      // A null value means the log has not been loaded yet. The item callback below reads this
      // state to decide what to show.
      Object o = composer.rememberedValue();
      Object empty = Defaults.EMPTY;
      if (o == empty) {
        o = MutableStateFactory.create(null);
        composer.updateRememberedValue(o);
      }
      MutableState entriesState = (MutableState) o;
      String srvId = srv.id;
      // The loader captures account and srv, so it is rebuilt when either slot reports "changed"
      // (4 for account, 32 for srv).
      int keyBits = ((flags & 14) != 4 ? 0 : 1) | ((flags & 112) == 32 ? 1 : 0);
      Object onLoad = composer.rememberedValue();
      if (keyBits != 0 || onLoad == empty) {
        onLoad = new LoadAction(account, srv, entriesState, null, (byte) 0);
        composer.updateRememberedValue(onLoad);
      }
      // The loader is keyed on the server id, not on the srv object. A new SrvState for the same
      // id does not by itself give a new key.
      Effects.effect((Function2) onLoad, composer, srvId);
      FillModifier fillMaxSize = LayoutModifiers.fillMaxSize;
      PaddingValues padding = new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
      // The item callback captures only the palette and the entries state. The entries state is a
      // stable remembered object, so a palette change is the only reason to rebuild it.
      boolean changedColors = composer.changed(colors);
      Object callback = composer.rememberedValue();
      if (changedColors || callback == empty) {
        callback = new ColorAction((byte) 2, colors, entriesState);
        composer.updateRememberedValue(callback);
      }
      // The item content is supplied as a remembered Function1, so the list rebuilds its items
      // only when that callback instance changes.
      LazyLists.column(fillMaxSize, null, padding, false, null, null, null, false, null, (Function1) callback, composer, 390, 506);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      update.block = new RowBlock(account, srv, changed, (byte) 22);
    }
  }

  /**
   * Reports list for the server. A loader fills a remembered state, and a counter state can be
   * bumped to key the loader again.
   */
  public static final void ReportsSection(Account account, SrvState srv, Function2<Object, Object, Object> loadTab, Composer composer, int changed) {
    composer.startRestartGroup(1012603006);
    int flags = changed | (composer.changed(account) ? 4 : 2) | (composer.changed(srv) ? 32 : 16);
    if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
      ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.current);
      Object o = composer.rememberedValue();
      Object empty = Defaults.EMPTY;
      // The coroutine scope is remembered once for this section's lifetime and handed to the item
      // callback for launching work.
      if (o == empty) {
        o = Effects.rememberScope(composer);
        composer.updateRememberedValue(o);
      }
      CoroutineScope scope = (CoroutineScope) o;
      Object nullState = composer.rememberedValue();
      if (nullState == empty) {
        nullState = MutableStateFactory.create(null);
        composer.updateRememberedValue(nullState);
      }
      MutableState reportState = (MutableState) nullState;
      // Starts at 0. Its current value is the key given to Effects.effect alongside the loader.
      // The state is passed into the item callback, the only place shown that could change it.
      Object countState = composer.rememberedValue();
      if (countState == empty) {
        countState = MutableStateFactory.create(0);
        composer.updateRememberedValue(countState);
      }
      MutableState countValue = (MutableState) countState;
      Integer count = ((Number) countValue.getValue()).intValue();
      int accountBits = flags & 14;
      // The loader is rebuilt only when account or srv reports "changed". reportState is
      // remembered and stable, so it needs no key.
      int keyBits = (accountBits != 4 ? 0 : 1) | ((flags & 112) != 32 ? 0 : 1);
      Object onLoad = composer.rememberedValue();
      if (keyBits != 0 || onLoad == empty) {
        onLoad = new LoadAction(account, srv, reportState, null, (byte) 3);
        composer.updateRememberedValue(onLoad);
      }
      Effects.effect((Function2) onLoad, composer, count);
      FillModifier fillMaxSize = LayoutModifiers.fillMaxSize;
      PaddingValues padding = new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
      // loadTab is not among the keys. ServerSettingsScreen passes 384, marking that slot static,
      // and hands over the same remembered instance each time, so the captured one stays current.
      boolean changedAll = composer.changed(colors) | composer.changedInstance(scope) | accountBits == 4;
      Object callback = composer.rememberedValue();
      if (changedAll || callback == empty) {
        // Besides the states and scope, the callback gets a NavigationController wrapping the
        // account and the shared loadTab, so report actions can report back to the screen.
        callback = new MultiTask((zf2) reportState, (ServerPalette) colors, (tb0) scope, new NavigationController((ProfileData) account), loadTab, (zf2) countValue, (byte) 6);
        composer.updateRememberedValue(callback);
      }
      LazyLists.column(fillMaxSize, null, padding, false, null, null, null, false, null, (Function1) callback, composer, 390, 506);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      update.block = new SectionBlock(account, srv, loadTab, changed, (byte) 4);
    }
  }

  /**
   * The channel-management tab. It lists channels, opens a bottom-sheet editor for one channel,
   * confirms channel deletion, and shows a dialog for the category named in a separate state. str
   * is an id of a channel to open on first display.
   */
  public static final void ChannelsSection(Account account, SrvState srv, Function2<Object, Object, Object> loadTab, String str, Composer composer, int changed) {
    // The list is read before the restart group starts. Every use below sees the same list object
    // for this composition pass.
    List channels = srv.channels;
    composer.startRestartGroup(-92482242);
    int flags;
    // Bit 8 (for account) and bit 64 (for srv) switch the comparison to identity via
    // changedInstance. Each slot is asked of the composer only if the caller left it empty.
    if ((changed & 6) == 0) {
      flags = (((changed & 8) == 0 ? composer.changed(account) : composer.changedInstance(account)) ? 4 : 2) | changed;
    } else {
      flags = changed;
    }
    if ((changed & 48) == 0) {
      flags |= ((changed & 64) == 0 ? composer.changed(srv) : composer.changedInstance(srv)) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      flags |= composer.changedInstance(loadTab) ? 256 : 128;
    }
    // str's slot is 3072. ServerSettingsScreen fills it from its own channelId flags, so normally
    // the composer is not asked again here.
    if ((changed & 3072) == 0) {
      flags |= composer.changed(str) ? 2048 : 1024;
    }
    // 1171 picks the force bit and the unchanged bits of all four parameters; only when all four
    // read "unchanged" can the body be skipped.
    if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
      ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.current);
      Object o = composer.rememberedValue();
      Object empty = Defaults.EMPTY;
      if (o == empty) {
        o = Effects.rememberScope(composer);
        composer.updateRememberedValue(o);
      }
      CoroutineScope scope = (CoroutineScope) o;
      Object initialTarget = composer.rememberedValue();
      if (initialTarget == empty) {
        // Opens the editor for the channel whose id was passed in, if any
        Iterator iterator = channels.iterator();
        Object targetChannel;
        // The loop stops at the first channel whose id equals str, or leaves targetChannel null
        // when none match. With ids a, b, c and str "b", the editor opens on b.
        do {
          if (!iterator.hasNext()) {
            targetChannel = null;
            break;
          }
          targetChannel = iterator.next();
        } while (!((CategoryItem) targetChannel).id.equals(str));
        // Because this slot is only filled when empty, the preselection happens on the first
        // composition only. A later change to str or to the channel list does not reopen the
        // editor.
        initialTarget = MutableStateFactory.create(targetChannel);
        composer.updateRememberedValue(initialTarget);
      }
      MutableState editChannelState = (MutableState) initialTarget;
      // Holds the category name whose dialog is open, or null when no such dialog shows. The
      // dialog near the end of this method reads it.
      Object chName = composer.rememberedValue();
      if (chName == empty) {
        chName = MutableStateFactory.create(null);
        composer.updateRememberedValue(chName);
      }
      MutableState editChname = (MutableState) chName;
      // Rebuilt on every execution from the current list, so it always reflects the latest
      // channels whose type is "category".
      ArrayList categories = new ArrayList<>();
      for (Object item : channels) {
        if (((CategoryItem) item).type.equals("category")) {
          categories.add(item);
        }
      }
      PaddingValues padding = new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
      boolean changedColors = composer.changed(colors);
      Object callback = composer.rememberedValue();
      // Selecting an entry goes through a ColorAction built around editChname. Only a palette
      // change forces a new instance, since the state object itself is stable.
      if (changedColors || callback == empty) {
        callback = new ColorAction((byte) 1, colors, editChname);
        composer.updateRememberedValue(callback);
      }
      Function1<Object, Object> selectCallback = (Function1) callback;
      // Bits 8 and 64 repeat the identity comparison for unstable account or srv. Bit 896 == 256
      // rebuilds when loadTab changed, because the create action captures all four values.
      boolean createChanged = composer.changedInstance(scope)
              | ((flags & 14) == 4 || (flags & 8) != 0 && composer.changedInstance(account))
              | ((flags & 112) == 32 || (flags & 64) != 0 && composer.changedInstance(srv)) | (flags & 896) == 256;
      Object createAction = composer.rememberedValue();
      if (createChanged || createAction == empty) {
        createAction = new SectionAction(scope, account, srv, loadTab, (byte) 12);
        composer.updateRememberedValue(createAction);
      }
      // The row content lambda is built with editChannelState, so rows can open the editor sheet.
      // The create action is passed as the list's second callback.
      ChannelList.ChannelList(channels, true, null, padding, selectCallback, (Function1) createAction, null,
              ComposableLambdas.lambda(17455913, new StepAction(editChannelState, colors), composer),
              composer, 12586032, 68);
      // A non-null value shows the editor sheet and, if asked, the delete confirmation. The two
      // replaceable groups keep the sheet's many remembered slots apart from the empty case.
      CategoryItem ch = (CategoryItem) editChannelState.getValue();
      ArrayList categoryList;
      if (ch == null) {
        composer.startReplaceableGroup(-2062550257);
        composer.end(false);
        // Set in both branches so categoryList is definitely assigned for the category dialog
        // below, whichever way this if goes.
        categoryList = categories;
      } else {
        String channelId = ch.id;
        composer.startReplaceableGroup(-2062550256);
        // Each field state is keyed on the channel id. Switching from channel A to channel B
        // replaces the draft name, topic, slow mode, parent and forum flag with B's stored values
        // instead of keeping A's edits.
        boolean changedChannel = composer.changed(channelId);
        Object chNameValue = composer.rememberedValue();
        if (changedChannel || chNameValue == empty) {
          chNameValue = MutableStateFactory.create(ch.name);
          composer.updateRememberedValue(chNameValue);
        }
        MutableState editChFormState = (MutableState) chNameValue;
        boolean changedChannel2 = composer.changed(channelId);
        Object topicVal = composer.rememberedValue();
        if (changedChannel2 || topicVal == empty) {
          topicVal = MutableStateFactory.create(ch.topic);
          composer.updateRememberedValue(topicVal);
        }
        MutableState editTopicState = (MutableState) topicVal;
        boolean changedChannel3 = composer.changed(channelId);
        Object slowVal = composer.rememberedValue();
        if (changedChannel3 || slowVal == empty) {
          // The slow-mode draft starts from the channel's stored value. The sheet can offer
          // SlowModeOptions, whose 0 means off.
          slowVal = MutableStateFactory.create(ch.slowMode);
          composer.updateRememberedValue(slowVal);
        }
        MutableState editSlowState = (MutableState) slowVal;
        boolean changedChannel4 = composer.changed(channelId);
        Object parentVal = composer.rememberedValue();
        if (changedChannel4 || parentVal == empty) {
          parentVal = MutableStateFactory.create(ch.parentId);
          composer.updateRememberedValue(parentVal);
        }
        MutableState editParentState = (MutableState) parentVal;
        boolean changedChannel5 = composer.changed(channelId);
        Object forumVal = composer.rememberedValue();
        if (changedChannel5 || forumVal == empty) {
          forumVal = MutableStateFactory.create(ch.isForum);
          composer.updateRememberedValue(forumVal);
        }
        MutableState editTypeState = (MutableState) forumVal;
        // Not keyed on the channel id. While the editor group stays open, a pending confirmation
        // carries over if the selected channel changes.
        Object showDeleteConfirm = composer.rememberedValue();
        if (showDeleteConfirm == empty) {
          showDeleteConfirm = MutableStateFactory.create(Boolean.FALSE);
          composer.updateRememberedValue(showDeleteConfirm);
        }
        MutableState deleteConfirmState = (MutableState) showDeleteConfirm;
        // Dismissing the sheet runs a callback built around editChannelState; this sheet is shown
        // only while that state is non-null.
        Object sheetCallback = composer.rememberedValue();
        if (sheetCallback == empty) {
          sheetCallback = new ValueCallback(editChannelState, (byte) 27);
          composer.updateRememberedValue(sheetCallback);
        }
        Function0 sheetDismiss = (Function0) sheetCallback;
        // The sheet's animation state is remembered here, inside the selected-channel group.
        // Leaving the group, by clearing the selection, drops it along with the other drafts.
        SheetState sheetState = SheetKt.rememberSheetState(composer, 6, 2);
        long surface = colors.surface;
        // The editor receives every draft state plus editChannelState, deleteConfirmState, the
        // category list, scope and loadTab, so saving and deleting happen inside the sheet
        // content.
        ThemeEditorContent sheetContent = new ThemeEditorContent(ch, colors, (zf2) editChFormState, (zf2) editTopicState, (zf2) editTypeState, (tb0) scope, account,
                (zf2) editSlowState, (zf2) editParentState, (o41) loadTab, categoryList = categories, (zf2) editChannelState, (zf2) deleteConfirmState);
        SheetKt.ModalBottomSheet(sheetDismiss, null, sheetState, 0.0F, false, null, surface,
                0L, 0L, null, null, null,
                ComposableLambdas.lambda(-1317013917, sheetContent, composer),
                composer, 6, 8122);
        // The delete dialog is drawn after the sheet, so it appears above it.
        if ((Boolean) deleteConfirmState.getValue()) {
          composer.startReplaceableGroup(1786104606);
          Object deleteCloseCb = composer.rememberedValue();
          if (deleteCloseCb == empty) {
            deleteCloseCb = new ValueCallback(deleteConfirmState, (byte) 28);
            composer.updateRememberedValue(deleteCloseCb);
          }
          // The confirm button content gets the channel, loadTab and both the confirmation and
          // selection states. It can therefore close the dialog and the editor together.
          Components.alertDialog((Function0) deleteCloseCb,
                  ComposableLambdas.lambda(-329879858, new ScreenContent((tb0) scope, new NavigationController((ProfileData) account), ch, loadTab, (zf2) deleteConfirmState, (zf2) editChannelState, (byte) 3), composer),
                  null,
                  ComposableLambdas.lambda(-2115283120, new StateSetter(deleteConfirmState, (byte) 13), composer),
                  ComposableLambdas.lambda(394280914, new ToggleBlock(ch, (byte) 0), composer),
                  ComposableLambdas.lambda(1649062931, new ToggleBlock(ch, (byte) 1), composer),
                  null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
          composer.end(false);
        } else {
          composer.startReplaceableGroup(-464719903);
          composer.end(false);
        }
        composer.end(false);
      }
      // Shown whenever editChname holds a name, independent of the channel editor above, so both
      // can be open in the same pass.
      String categoryName = (String) editChname.getValue();
      if (categoryName == null) {
        composer.startReplaceableGroup(-2059540715);
        composer.end(false);
      } else {
        composer.startReplaceableGroup(-2059540714);
        // Four drafts live only inside this group: two strings starting empty and two flags
        // starting false. Closing the dialog leaves the group and drops them, so reopening starts
        // blank.
        Object chPerm = composer.rememberedValue();
        if (chPerm == empty) {
          chPerm = MutableStateFactory.create("");
          composer.updateRememberedValue(chPerm);
        }
        MutableState editPerms = (MutableState) chPerm;
        Object chSystem = composer.rememberedValue();
        if (chSystem == empty) {
          chSystem = MutableStateFactory.create("");
          composer.updateRememberedValue(chSystem);
        }
        MutableState editSortKey = (MutableState) chSystem;
        Object isCreating = composer.rememberedValue();
        if (isCreating == empty) {
          isCreating = MutableStateFactory.create(Boolean.FALSE);
          composer.updateRememberedValue(isCreating);
        }
        MutableState editCategoryState = (MutableState) isCreating;
        Object isSystem = composer.rememberedValue();
        if (isSystem == empty) {
          isSystem = MutableStateFactory.create(Boolean.FALSE);
          composer.updateRememberedValue(isSystem);
        }
        MutableState isSavingState = (MutableState) isSystem;
        Object closeCb = composer.rememberedValue();
        if (closeCb == empty) {
          closeCb = new ValueCallback(editChname, (byte) 25);
          composer.updateRememberedValue(closeCb);
        }
        // The confirm content, NameBlock, gets every draft, the account, the server and the
        // category name, so it can submit the change and report through loadTab.
        Components.alertDialog((Function0) closeCb,
                ComposableLambdas.lambda(1792696831,
                        new NameBlock(scope, loadTab, editChname, editPerms, editSortKey, editCategoryState, isSavingState, account, srv, categoryName), composer),
                null,
                ComposableLambdas.lambda(1784697857, new StateSetter(editChname, (byte) 12), composer),
                ComposableLambdas.lambda(1776698883, new ActionContent(categoryName, (byte) 16), composer),
                ComposableLambdas.lambda(-374784252,
                        new ScreenContent(categoryName, categoryList, (zf2) editPerms, (zf2) editSortKey, (zf2) isSavingState, (zf2) editCategoryState), composer),
                null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        composer.end(false);
      }
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      // Restart data keeps all four arguments plus the caller's flags.
      update.block = new ChannelsBlock(account, srv, loadTab, str, changed, (byte) 4);
    }
  }

  /**
   * The roles tab: a sorted role list and a bottom-sheet editor for the role chosen in rolesState,
   * with a delete confirmation.
   */
  public static final void RolesSection(Account account, SrvState srv, Function2<Object, Object, Object> loadTab, Composer composer, int changed) {
    composer.startRestartGroup(40147196);
    // Both account and srv are always asked of the composer; loadTab's slot comes only from the
    // caller, who passes 384.
    int keyBits = changed | (composer.changed(account) ? 4 : 2) | (composer.changed(srv) ? 32 : 16);
    if (composer.shouldExecute(keyBits & 1, (keyBits & 147) != 146)) {
      ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.current);
      Object o = composer.rememberedValue();
      Object empty = Defaults.EMPTY;
      if (o == empty) {
        o = Effects.rememberScope(composer);
        composer.updateRememberedValue(o);
      }
      CoroutineScope scope = (CoroutineScope) o;
      Object currentRole = composer.rememberedValue();
      if (currentRole == empty) {
        currentRole = MutableStateFactory.create(null);
        composer.updateRememberedValue(currentRole);
      }
      MutableState rolesState = (MutableState) currentRole;
      // Sorted on every execution with the RoleOrder comparator. The list handed to the item
      // callback is therefore the one computed in this pass.
      List sortedRoles = CollectionsKt.sortedWith(srv.roles, new RoleOrder((byte) 17));
      FillModifier fillMaxSize = LayoutModifiers.fillMaxSize;
      PaddingValues padding = new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
      // The item callback captures scope, palette, rolesState, account, srv and the sorted list,
      // so a change in any of them leads to a new instance.
      boolean changedAll = composer.changedInstance(scope) | (keyBits & 14) == 4 | (keyBits & 112) == 32
              | composer.changed(colors) | composer.changedInstance(sortedRoles);
      Object callback = composer.rememberedValue();
      if (changedAll || callback == empty) {
        callback = new ScopeBlockAction(scope, loadTab, colors, rolesState, account, srv, sortedRoles);
        composer.updateRememberedValue(callback);
      }
      LazyLists.column(fillMaxSize, null, padding, false, null, null, null, false, null, (Function1) callback, composer, 390, 506);
      // A non-null role opens the editor. Its draft states live in the group with key 2025851928,
      // which leaves the slot table when the selection clears.
      RoleInfo targetRole = (RoleInfo) rolesState.getValue();
      if (targetRole == null) {
        composer.startReplaceableGroup(2025851927);
        composer.end(false);
      } else {
        String roleId = targetRole.id;
        composer.startReplaceableGroup(2025851928);
        // Each draft is keyed on the role id, so choosing another role reloads its name, colour,
        // hoisted and mentionable flags and permission bits.
        boolean changedRole = composer.changed(roleId);
        Object roleNameVal = composer.rememberedValue();
        if (changedRole || roleNameVal == empty) {
          roleNameVal = MutableStateFactory.create(targetRole.name);
          composer.updateRememberedValue(roleNameVal);
        }
        MutableState roleName = (MutableState) roleNameVal;
        boolean changedRole2 = composer.changed(roleId);
        Object colorVal = composer.rememberedValue();
        if (changedRole2 || colorVal == empty) {
          colorVal = MutableStateFactory.create(targetRole.color);
          composer.updateRememberedValue(colorVal);
        }
        MutableState roleColor = (MutableState) colorVal;
        boolean changedRole3 = composer.changed(roleId);
        Object hoistedVal = composer.rememberedValue();
        if (changedRole3 || hoistedVal == empty) {
          hoistedVal = MutableStateFactory.create(targetRole.hoisted);
          composer.updateRememberedValue(hoistedVal);
        }
        MutableState roleHoisted = (MutableState) hoistedVal;
        boolean changedRole4 = composer.changed(roleId);
        Object mentionableVal = composer.rememberedValue();
        if (changedRole4 || mentionableVal == empty) {
          mentionableVal = MutableStateFactory.create(targetRole.mentionable);
          composer.updateRememberedValue(mentionableVal);
        }
        MutableState roleMentionable = (MutableState) mentionableVal;
        boolean changedRole5 = composer.changed(roleId);
        Object permsVal = composer.rememberedValue();
        if (changedRole5 || permsVal == empty) {
          permsVal = MutableStateFactory.create(targetRole.permissions);
          composer.updateRememberedValue(permsVal);
        }
        MutableState rolePerms = (MutableState) permsVal;
        // Like the channel editor's flag, this one is not keyed on the role id.
        Object deleteVal = composer.rememberedValue();
        if (deleteVal == empty) {
          deleteVal = MutableStateFactory.create(Boolean.FALSE);
          composer.updateRememberedValue(deleteVal);
        }
        MutableState confirmDelete = (MutableState) deleteVal;
        Object dismissVal = composer.rememberedValue();
        if (dismissVal == empty) {
          dismissVal = new EmptyStateCallback(rolesState, (byte) 2);
          composer.updateRememberedValue(dismissVal);
        }
        // Dismissing the sheet goes through an EmptyStateCallback built around rolesState, the
        // state whose null value closes this sheet.
        SheetKt.ModalBottomSheet((Function0) dismissVal, null, SheetKt.rememberSheetState(composer, 6, 2), 0.0F, false, null,
                colors.surface, 0L, 0L, null, null, null,
                ComposableLambdas.lambda(90677826,
                        new ThemeEditorContent(targetRole, colors, (zf2) roleName, (zf2) roleHoisted, (zf2) roleMentionable, (tb0) scope, account, srv,
                                (zf2) roleColor, (zf2) rolePerms, (o41) loadTab, (zf2) rolesState, (zf2) confirmDelete), composer),
                composer, 6, 8122);
        // Shown over the sheet only while confirmDelete is true. Cancelling runs a callback built
        // around confirmDelete.
        if ((Boolean) confirmDelete.getValue()) {
          composer.startReplaceableGroup(1831639674);
          Object closeDelete = composer.rememberedValue();
          if (closeDelete == empty) {
            closeDelete = new EmptyStateCallback(confirmDelete, (byte) 7);
            composer.updateRememberedValue(closeDelete);
          }
          // The confirm content receives both confirmDelete and rolesState, so it can close the
          // dialog and the editor in one step.
          Components.alertDialog((Function0) closeDelete,
                  ComposableLambdas.lambda(139131959, new ItemBlock(scope, account, srv, targetRole, loadTab, confirmDelete, rolesState, (byte) 2), composer),
                  null,
                  ComposableLambdas.lambda(1662894581, new StateSetter(confirmDelete, (byte) 10), composer),
                  ComposableLambdas.lambda(-1108310093, new RoleDialogTitle(targetRole, (byte) 25), composer),
                  ComposableLambdas.deleteRoleText,
                  null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
          composer.end(false);
        } else {
          composer.startReplaceableGroup(946768222);
          composer.end(false);
        }
        composer.end(false);
      }
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      update.block = new SectionBlock(account, srv, loadTab, changed, (byte) 0);
    }
  }

  /**
   * The invites tab: an invite list loaded into a remembered state, plus creation controls whose
   * drafts for expiry and use limit are remembered here.
   */
  public static final void InvitesSection(Account account, SrvState srv, int permBits, Function2<Object, Object, Object> loadTab, Composer composer, int changed) {
    // One boxed zero shared by the refresh counter and the use-limit draft as their starting
    // value.
    Integer zero = 0;
    composer.startRestartGroup(-592870202);
    int keyBits = changed | (composer.changed(account) ? 4 : 2) | (composer.changed(srv) ? 32 : 16) | (composer.changed(permBits) ? 256 : 128);
    if (composer.shouldExecute(keyBits & 1, (keyBits & 1171) != 1170)) {
      ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.current);
      Context context = (Context) composer.consume(ContextLocal.current);
      Object o = composer.rememberedValue();
      Object empty = Defaults.EMPTY;
      if (o == empty) {
        o = Effects.rememberScope(composer);
        composer.updateRememberedValue(o);
      }
      CoroutineScope scope = (CoroutineScope) o;
      Object nullState = composer.rememberedValue();
      if (nullState == empty) {
        nullState = MutableStateFactory.create(null);
        composer.updateRememberedValue(nullState);
      }
      MutableState invitesState = (MutableState) nullState;
      Object zeroState = composer.rememberedValue();
      if (zeroState == empty) {
        zeroState = MutableStateFactory.create(zero);
        composer.updateRememberedValue(zeroState);
      }
      MutableState refreshState = (MutableState) zeroState;
      // 604800 seconds is the "7 days" entry of LongExpiryOptions, so new invites start with that
      // expiry selected.
      Object weekState = composer.rememberedValue();
      if (weekState == empty) {
        weekState = MutableStateFactory.create(604800);
        composer.updateRememberedValue(weekState);
      }
      MutableState maxAge = (MutableState) weekState;
      // Starts at 0, which UseLimitOptions labels "No limit".
      Object zeroState2 = composer.rememberedValue();
      if (zeroState2 == empty) {
        zeroState2 = MutableStateFactory.create(zero);
        composer.updateRememberedValue(zeroState2);
      }
      MutableState maxUses = (MutableState) zeroState2;
      // The refresh counter's current value is the key passed with the loader. It starts at 0 and
      // is handed to InviteBlock below.
      Integer refresh = ((Number) refreshState.getValue()).intValue();
      int accountBits = keyBits & 14;
      int srvBits = keyBits & 112;
      // The loader is rebuilt only when account or srv changed, mirroring the other list tabs.
      int loadBits = (accountBits != 4 ? 0 : 1) | (srvBits != 32 ? 0 : 1);
      Object onLoad = composer.rememberedValue();
      if (loadBits != 0 || onLoad == empty) {
        LoadAction loader = new LoadAction(account, srv, invitesState, null, (byte) 2);
        composer.updateRememberedValue(loader);
        onLoad = loader;
      }
      Effects.effect((Function2) onLoad, composer, refresh);
      FillModifier fillMaxSize = LayoutModifiers.fillMaxSize;
      PaddingValues padding = new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
      // permBits in the 896 slot reading 256 means the permission bits changed. Context is
      // included because the callback captures it too, alongside the palette, scope, account and
      // srv.
      boolean changedAll = (keyBits & 896) == 256 | composer.changed(colors) | composer.changedInstance(scope)
              | accountBits == 4 | srvBits == 32 | composer.changedInstance(context);
      Object inviteCallback = composer.rememberedValue();
      if (changedAll || inviteCallback == empty) {
        // InviteBlock takes every piece of state the tab owns, including both drafts, the refresh
        // counter and the loaded list.
        InviteBlock inv = new InviteBlock(permBits, colors, maxAge, maxUses, scope, account, srv, context, loadTab, refreshState, invitesState);
        composer.updateRememberedValue(inv);
        inviteCallback = inv;
      }
      LazyLists.column(fillMaxSize, null, padding, false, null, null, null, false, null, (Function1) inviteCallback, composer, 390, 506);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      update.block = new LauncherBlock(account, srv, permBits, loadTab, changed, (byte) 0);
    }
  }

  /**
   * The bans tab, structured like the reports tab: a loader fills banState and a counter state is
   * the key for that loader.
   */
  public static final void BansSection(Account account, SrvState srv, Function2<Object, Object, Object> loadTab, Composer composer, int changed) {
    composer.startRestartGroup(1479638943);
    int flags = changed | (composer.changed(account) ? 4 : 2) | (composer.changed(srv) ? 32 : 16);
    if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
      ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.current);
      Object o = composer.rememberedValue();
      Object empty = Defaults.EMPTY;
      if (o == empty) {
        o = Effects.rememberScope(composer);
        composer.updateRememberedValue(o);
      }
      CoroutineScope scope = (CoroutineScope) o;
      Object nullState = composer.rememberedValue();
      if (nullState == empty) {
        nullState = MutableStateFactory.create(null);
        composer.updateRememberedValue(nullState);
      }
      MutableState banState = (MutableState) nullState;
      Object zeroState = composer.rememberedValue();
      if (zeroState == empty) {
        zeroState = MutableStateFactory.create(0);
        composer.updateRememberedValue(zeroState);
      }
      MutableState countState = (MutableState) zeroState;
      // Read fresh each pass and boxed as the loader's key.
      Integer countVal = ((Number) countState.getValue()).intValue();
      int accountBits = flags & 14;
      int srvBits = flags & 112;
      int loadBits = (accountBits != 4 ? 0 : 1) | (srvBits != 32 ? 0 : 1);
      Object onLoad = composer.rememberedValue();
      if (loadBits != 0 || onLoad == empty) {
        LoadAction loader = new LoadAction(account, srv, banState, null, (byte) 1);
        composer.updateRememberedValue(loader);
        onLoad = loader;
      }
      Effects.effect((Function2) onLoad, composer, countVal);
      FillModifier fillMaxSize = LayoutModifiers.fillMaxSize;
      PaddingValues padding = new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
      // As in the reports tab, loadTab is not a key; the screen hands over the same remembered
      // instance and marks it static.
      boolean changedAll = composer.changed(colors) | composer.changedInstance(scope) | accountBits == 4 | srvBits == 32;
      Object callback = composer.rememberedValue();
      if (changedAll || callback == empty) {
        callback = new ScopeBlockAction(banState, colors, scope, account, srv, loadTab, countState);
        composer.updateRememberedValue(callback);
      }
      LazyLists.column(fillMaxSize, null, padding, false, null, null, null, false, null, (Function1) callback, composer, 390, 506);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      update.block = new SectionBlock(account, srv, loadTab, changed, (byte) 2);
    }
  }

  /**
   * Moderation settings: a verification level picked with radio rows, a blocked-word list, a
   * link-limit toggle and a chip row for the mention cap. One save button submits all four drafts.
   */
  public static final void ModerationSection(Account account, SrvState srv, Function2<Object, Object, Object> loadTab, Composer composer, int changed) {
    // The four node setters are read once at entry, because the column and every radio row below
    // need them.
    SlotKey slotModifier = UiDefaults.setModifier;
    SlotKey slotHash = UiDefaults.setHash;
    SlotKey slotLocals = UiDefaults.setLocals;
    SlotKey slotPolicy = UiDefaults.setMeasurePolicy;
    composer.startRestartGroup(-228995839);
    int flags = changed | (composer.changed(account) ? 4 : 2) | (composer.changed(srv) ? 32 : 16);
    if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
      Object o = composer.rememberedValue();
      Object empty = Defaults.EMPTY;
      if (o == empty) {
        o = Effects.rememberScope(composer);
        composer.updateRememberedValue(o);
      }
      CoroutineScope scope = (CoroutineScope) o;
      String srvId = srv.id;
      // All four drafts are keyed on the server id, so they reset to the stored settings only when
      // a different server is shown.
      boolean verificationChanged = composer.changed(srvId);
      Object verificationState = composer.rememberedValue();
      if (verificationChanged || verificationState == empty) {
        verificationState = MutableStateFactory.create(srv.verification);
        composer.updateRememberedValue(verificationState);
      }
      MutableState modVerification = (MutableState) verificationState;
      boolean wordsChanged = composer.changed(srvId);
      Object word = composer.rememberedValue();
      if (wordsChanged || word == empty) {
        // Stored words are joined with newlines into one editable string. For example, the list
        // spam, scam becomes "spam" and "scam" on two lines; the save action receives this joined
        // text.
        word = MutableStateFactory.create(CollectionsKt.joinToString(srv.modWords, "\n", null, null, null, 62));
        composer.updateRememberedValue(word);
      }
      MutableState modWords = (MutableState) word;
      boolean linksChanged = composer.changed(srvId);
      Object linkState = composer.rememberedValue();
      if (linksChanged || linkState == empty) {
        linkState = MutableStateFactory.create(srv.modLinks);
        composer.updateRememberedValue(linkState);
      }
      MutableState modLinks = (MutableState) linkState;
      boolean mentionsChanged = composer.changed(srvId);
      Object mentionState = composer.rememberedValue();
      if (mentionsChanged || mentionState == empty) {
        mentionState = MutableStateFactory.create(srv.modMentions);
        composer.updateRememberedValue(mentionState);
      }
      MutableState modMentions = (MutableState) mentionState;
      // The column scrolls vertically, takes the full size, has 16 of horizontal padding and keeps
      // 30 of bottom padding.
      Modifier outer = ModifierFactory.paddingEdges(ModifierFactory.padding(
              Scrolls.verticalScroll(LayoutModifiers.fillMaxSize, Scrolls.rememberScrollState(composer), true), 16.0F, 0.0F, 2),
              0.0F, 0.0F, 0.0F, 30.0F, 7);
      ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, UiDefaults.start, composer, 0);
      int hashCode = Long.hashCode(composer.compositeKeyHash);
      CompositionLocals locals = composer.currentCompositionLocalMap();
      Modifier cc4 = ModifierFactory.materialize(composer, outer);
      Node.Companion.getClass();
      composer.startNode();
      boolean inserting = composer.inserting;
      NodeFactory nodeFactory = UiNodes.factory;
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerOps.set(slotPolicy, composer, columnPolicy);
      ComposerOps.set(slotLocals, composer, locals);
      HashKt.setHash(hashCode, composer, slotHash, composer);
      ComposerOps.set(slotModifier, composer, cc4);
      SectionHeader("Verification level", composer, 6);
      // One replaceable group wraps the whole loop. The four rows' remembered callbacks then sit
      // at fixed positions inside it, which holds only because the option list length never
      // changes between passes.
      composer.startReplaceableGroup(-1822468093);
      // Values are the strings stored in modVerification. Labels are only displayed, and selection
      // compares against the value, not the label.
      Iterator iterator = Lists.listOf(new Option[]{
              new Option("none", "None - anyone with an invite can join"),
              new Option("email", "Verified email on their Harbor Chat account"),
              new Option("account5", "Account older than 5 minutes"),
              new Option("account10080", "Account older than 1 week")
      }).iterator();
      Modifiers companion;
      // companion is assigned before the hasNext check so it is definitely set after the break,
      // even if the list were empty. The code after the loop relies on that.
      while (true) {
        boolean hasNext = iterator.hasNext();
        companion = Modifiers.companion;
        if (!hasNext) {
          break;
        }
        Option opt = (Option) iterator.next();
        String optValue = (String) opt.value;
        String optLabel = (String) opt.label;
        Modifier rowMod = LayoutModifiers.fillMaxWidth(companion, 1.0F);
        // Rebuilt when either the shared state or this row's value changes. In practice the value
        // is fixed per position, so after the first pass these stay cached.
        boolean rowChanged = composer.changed(modVerification) | composer.changed(optValue);
        Object verifAction = composer.rememberedValue();
        if (rowChanged || verifAction == empty) {
          verifAction = new SelectAction(optValue, modVerification, (byte) 2);
          composer.updateRememberedValue(verifAction);
        }
        // The whole row is clickable and selects optValue, so the label text works as a target,
        // not just the radio.
        Modifier rowOuter = ModifierFactory.padding(UiUtils.clickable(rowMod, false, null, (Function0) verifAction, 15),
                0.0F, 4.0F, 1);
        VerticalAlignment centerVertically = UiDefaults.centerVertically;
        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
        int rowHash = Long.hashCode(composer.compositeKeyHash);
        CompositionLocals rowLocals = composer.currentCompositionLocalMap();
        Modifier rowComposed = ModifierFactory.materialize(composer, rowOuter);
        Node.Companion.getClass();
        composer.startNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposerOps.set(slotPolicy, composer, rowPolicy);
        ComposerOps.set(slotLocals, composer, rowLocals);
        HashKt.setHash(rowHash, composer, slotHash, composer);
        ComposerOps.set(slotModifier, composer, rowComposed);
        // Exactly one row shows as selected when the stored level equals one of the four values.
        // An unknown stored value leaves all four unselected.
        boolean selected = UiUtils.areEqual((String) modVerification.getValue(), optValue);
        boolean checkChanged = composer.changed(modVerification) | composer.changed(optValue);
        Object checkAction = composer.rememberedValue();
        if (checkChanged || checkAction == empty) {
          // A second action with a different tag is used for the radio itself; both act on the
          // same optValue and state.
          checkAction = new SelectAction(optValue, modVerification, (byte) 3);
          composer.updateRememberedValue(checkAction);
        }
        RadioButtons.radioButton(selected, (Function0) checkAction, null, false, null, composer, 0);
        TextKt.Text(optLabel, null, 0L, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 24576, 0, 262126);
        // Closes this row's node. The group end after the loop then closes the group opened before
        // it.
        composer.end(true);
      }
      composer.end(false);
      SectionHeader("AutoMod: blocked words", composer, 6);
      String wordsValue = (String) modWords.getValue();
      Modifier wordsMod = LayoutModifiers.fillMaxWidth(companion, 1.0F);
      boolean wordsStateChanged = composer.changed(modWords);
      Object wordsCallback = composer.rememberedValue();
      if (wordsStateChanged || wordsCallback == empty) {
        wordsCallback = new ClearCallback(modWords, (byte) 14);
        composer.updateRememberedValue(wordsCallback);
      }
      TextFields.textField(wordsValue, (Function1) wordsCallback, wordsMod,
              false, null, null, ComposableLambdas.blockedWordsHint, null, null, null,
              null, false, 0, 4, null, null, composer, 12583296, 805306368, 7864184);
      TextKt.Text("Messages with these are not sent. People who can manage messages are not affected.",
              null, ((ColorScheme) composer.consume(PaletteLocal.current)).textSecondary, TextUnits.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
              composer, 24582, 0, 262122);
      // The toggle shows the link flag read now. The callback built with tag 15 around modLinks is
      // the only way this screen changes it.
      boolean linkBlockAll = (Boolean) modLinks.getValue();
      boolean linksStateChanged = composer.changed(modLinks);
      Object linksCallback = composer.rememberedValue();
      if (linksStateChanged || linksCallback == empty) {
        linksCallback = new ClearCallback(modLinks, (byte) 15);
        composer.updateRememberedValue(linksCallback);
      }
      // 54 marks both text arguments as static, so SettingToggle asks only about the flag and the
      // callback.
      SettingToggle("Limit links", "Only Harbor Chat and YouTube links can be posted.", linkBlockAll, (Function1) linksCallback, composer, 54);
      SectionHeader("Most mentions in one message", composer, 6);
      // Both spacings are 6 with the same alignment tag. The chips inside the lambda get the
      // modMentions state so they can read and set the cap.
      Components.flowRow(null, new Spacing(6.0F, true, new SpacingAlignment((byte) 5)),
              new Spacing(6.0F, true, new SpacingAlignment((byte) 5)), null, 0, 0,
              ComposableLambdas.lambda(1251306374,
                      new OptionChipsContent(modMentions, (byte) 13), composer),
              composer, 1573296, 57);
      Spacers.spacer(composer, LayoutModifiers.height(companion, 16.0F));
      // The save action captures scope, account, srv and all four drafts, so it is rebuilt
      // whenever any draft state's identity or the inputs change.
      boolean saveChanged = composer.changedInstance(scope) | (flags & 14) == 4 | (flags & 112) == 32
              | composer.changed(modVerification) | composer.changed(modWords) | composer.changed(modLinks) | composer.changed(modMentions);
      Object saveCallback = composer.rememberedValue();
      if (saveChanged || saveCallback == empty) {
        SaveAction save = new SaveAction(scope, account, loadTab, srv, modVerification, modWords, modLinks, modMentions, (byte) 1);
        composer.updateRememberedValue(save);
        saveCallback = save;
      }
      Buttons.button((Function0) saveCallback, LayoutModifiers.fillMaxWidth(companion, 1.0F),
              false, null, null, null, null, null,
              ComposableLambdas.saveModerationLabel, composer, 805306416, 508);
      // Closes the scrolling column; all content above belongs to it.
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      // The restart block uses the same SectionBlock type as the other three-argument sections,
      // told apart by its last argument.
      update.block = new SectionBlock(account, srv, loadTab, changed, (byte) 3);
    }
  }

  /**
   * The overview tab: server icon upload, name and description fields, a public switch, a save
   * button, and for owners a delete action with a typed confirmation. dismiss is passed on to the
   * delete flow.
   */
  public static final void GeneralSection(Account account, SrvState srv, Function2<Object, Object, Object> loadTab, Function0 dismiss, Composer composer, int changed) {
    composer.startRestartGroup(-103923192);
    // account, srv and dismiss are always asked of the composer. loadTab's slot (256/128) is left
    // to the caller, who passes 384.
    int keyBits = changed | (composer.changed(account) ? 4 : 2) | (composer.changed(srv) ? 32 : 16) | (composer.changedInstance(dismiss) ? 2048 : 1024);
    if (composer.shouldExecute(keyBits & 1, (keyBits & 1171) != 1170)) {
      ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.current);
      Context context = (Context) composer.consume(ContextLocal.current);
      Object o = composer.rememberedValue();
      Object empty = Defaults.EMPTY;
      if (o == empty) {
        o = Effects.rememberScope(composer);
        composer.updateRememberedValue(o);
      }
      CoroutineScope scope = (CoroutineScope) o;
      String srvId = srv.id;
      String srvName = srv.name;
      // The name, description and public flag start from the server's stored values and reset only
      // when the server id changes, so typing is not lost when the same server reloads.
      boolean nameChanged = composer.changed(srvId);
      Object nameValue = composer.rememberedValue();
      if (nameChanged || nameValue == empty) {
        nameValue = MutableStateFactory.create(srvName);
        composer.updateRememberedValue(nameValue);
      }
      MutableState nameState = (MutableState) nameValue;
      boolean descriptionChanged = composer.changed(srvId);
      Object descriptionValue = composer.rememberedValue();
      if (descriptionChanged || descriptionValue == empty) {
        descriptionValue = MutableStateFactory.create(srv.description);
        composer.updateRememberedValue(descriptionValue);
      }
      MutableState descriptionState = (MutableState) descriptionValue;
      boolean publicChanged = composer.changed(srvId);
      Object publicValue = composer.rememberedValue();
      if (publicChanged || publicValue == empty) {
        publicValue = MutableStateFactory.create(srv.isPublic);
        composer.updateRememberedValue(publicValue);
      }
      MutableState publicState = (MutableState) publicValue;
      // Keyed on the server id so a pending uploaded icon path from one server never carries to
      // another. Null means no new icon has been uploaded.
      boolean iconChanged = composer.changed(srvId);
      Object iconValue = composer.rememberedValue();
      if (iconChanged || iconValue == empty) {
        iconValue = MutableStateFactory.create(null);
        composer.updateRememberedValue(iconValue);
      }
      MutableState uploadedIconState = (MutableState) iconValue;
      // True while an upload runs. It disables the icon tap, changes the hint text and disables
      // save.
      Object falseState = composer.rememberedValue();
      if (falseState == empty) {
        falseState = MutableStateFactory.create(Boolean.FALSE);
        composer.updateRememberedValue(falseState);
      }
      MutableState uploadingState = (MutableState) falseState;
      Object falseState2 = composer.rememberedValue();
      if (falseState2 == empty) {
        falseState2 = MutableStateFactory.create(Boolean.FALSE);
        composer.updateRememberedValue(falseState2);
      }
      MutableState deleteDialogState = (MutableState) falseState2;
      PickContract contract = new PickContract((byte) 2);
      int accountBits = keyBits & 14;
      // The pick callback captures scope, context, account and uploadedIconState, and is rebuilt
      // when any of them changes. loadTab is captured too but is stable.
      boolean pickChanged = composer.changedInstance(scope) | composer.changedInstance(context) | accountBits == 4 | composer.changed(uploadedIconState);
      Object pickCallback = composer.rememberedValue();
      if (pickChanged || pickCallback == empty) {
        // The picker result goes to this MultiTask. It holds the upload flag and the uploaded-icon
        // state, so the screen can show progress and the new icon.
        pickCallback = new MultiTask((tb0) scope, (zf2) uploadingState, new NavigationController((ProfileData) account), (o41) loadTab, context, (zf2) uploadedIconState);
        composer.updateRememberedValue(pickCallback);
      }
      // The launcher is remembered by ScreenUtils and re-wired to the current pick callback, so
      // the icon's tap starts the system picker described by PickContract.
      Launcher launcher = ScreenUtils.rememberLauncher(contract, (Function1) pickCallback, composer, 0);
      FillModifier fillMaxSize = LayoutModifiers.fillMaxSize;
      Modifier cardBase = ModifierFactory.paddingSymmetric(Scrolls.verticalScroll(fillMaxSize, Scrolls.rememberScrollState(composer), true), 16.0F, 8.0F);
      HorizontalAlignment start = UiDefaults.start;
      VerticalArrangement top = Arrangements.top;
      ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
      int hashCode = Long.hashCode(composer.compositeKeyHash);
      CompositionLocals locals = composer.currentCompositionLocalMap();
      Modifier cardMod = ModifierFactory.materialize(composer, cardBase);
      Node.Companion.getClass();
      composer.startNode();
      boolean inserting = composer.inserting;
      NodeFactory nodeFactory = UiNodes.factory;
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      SlotKey slotPolicy = UiDefaults.setMeasurePolicy;
      ComposerOps.set(slotPolicy, composer, columnPolicy);
      SlotKey slotLocals = UiDefaults.setLocals;
      ComposerOps.set(slotLocals, composer, locals);
      Integer hashBox = hashCode;
      SlotKey slotHash = UiDefaults.setHash;
      ComposerOps.set(slotHash, composer, hashBox);
      ComposerOps.reconcile(composer);
      SlotKey slotModifier = UiDefaults.setModifier;
      ComposerOps.set(slotModifier, composer, cardMod);
      VerticalAlignment centerVertically = UiDefaults.centerVertically;
      HorizontalArrangement arrangementStart = Arrangements.start;
      RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
      int rowHash = Long.hashCode(composer.compositeKeyHash);
      CompositionLocals rowLocals = composer.currentCompositionLocalMap();
      Modifiers companion = Modifiers.companion;
      Modifier rowMod = ModifierFactory.materialize(composer, companion);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerOps.set(slotPolicy, composer, rowPolicy);
      ComposerOps.set(slotLocals, composer, rowLocals);
      HashKt.setHash(rowHash, composer, slotHash, composer);
      ComposerOps.set(slotModifier, composer, rowMod);
      // An 84-size circle filled with the primary colour acts as the background when no image is
      // drawn.
      Modifier iconBase = Background.background(Clips.clip(LayoutModifiers.size(companion, 84.0F), Shapes.circle), colors.primary, ModifierFactory.rectangleShape);
      // Read before the click modifier is built, so tapping is disabled for the whole time the
      // upload flag is set.
      boolean canPick = !(Boolean) uploadingState.getValue();
      boolean launcherChanged = composer.changedInstance(launcher);
      Object launchCallback = composer.rememberedValue();
      if (launcherChanged || launchCallback == empty) {
        launchCallback = new LaunchAction(launcher, (byte) 6);
        composer.updateRememberedValue(launchCallback);
      }
      // The enabled flag is canPick; the LaunchAction wrapping the launcher is rebuilt only if the
      // launcher instance changes.
      Modifier iconMod = UiUtils.clickable(iconBase, canPick, null, (Function0) launchCallback, 14);
      BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(UiDefaults.center, false);
      int boxHash = Long.hashCode(composer.compositeKeyHash);
      CompositionLocals boxLocals = composer.currentCompositionLocalMap();
      Modifier boxMod = ModifierFactory.materialize(composer, iconMod);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerOps.set(slotPolicy, composer, boxPolicy);
      ComposerOps.set(slotLocals, composer, boxLocals);
      HashKt.setHash(boxHash, composer, slotHash, composer);
      ComposerOps.set(slotModifier, composer, boxMod);
      String uploadedIcon = (String) uploadedIconState.getValue();
      // A freshly uploaded path is prefixed with a fixed host string and takes priority; otherwise
      // the server's stored icon address is used.
      String iconUrl = uploadedIcon != null ? "https://harborchat.example".concat(uploadedIcon) : srv.icon;
      // An empty address falls back to initials. The two branch groups keep the image's slots
      // apart from the text's.
      if (iconUrl.length() > 0) {
        composer.startReplaceableGroup(-137850626);
        RemoteImage.image(iconUrl, null, fillMaxSize, IconFallback.DEFAULT, null, composer, 1573296, 1976);
        composer.end(false);
      } else {
        composer.startReplaceableGroup(-1667011636);
        // The first two characters of the server name as given by Strings.take, uppercased with
        // Locale.ROOT. A server named "lounge" shows "LO".
        String initials = Strings.take(srvName, 2).toUpperCase(Locale.ROOT);
        initials.getClass();
        TextKt.Text(initials, null, colors.onPrimary, TextUnits.sp(26), FontWeight.bold, null, 0L, null, 0L, 0,
                false, 0, 0, null, null, composer, 1597440, 0, 262058);
        composer.end(false);
      }
      // Closes the icon box. The spacer and hint text that follow are its siblings in the row.
      composer.end(true);
      Spacers.spacer(composer, LayoutModifiers.width(companion, 14.0F));
      String statusText = ((Boolean) uploadingState.getValue()).booleanValue() ?
              "Uploading\u2026" : "Tap the icon to change it.\nAt least 128\u00d7128 looks best.";
      TextKt.Text(statusText, null, colors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 0,
              false, 0, 0, null, null, composer, 24576, 0, 262122);
      // Closes the icon row; the name heading that follows belongs to the outer column.
      composer.end(true);
      SectionHeader("Server name", composer, 6);
      String nameText = (String) nameState.getValue();
      Modifier nameMod = LayoutModifiers.fillMaxWidth(companion, 1.0F);
      // The field's change callback is built around nameState and rebuilt only if that state
      // object changes.
      boolean nameStateChanged = composer.changed(nameState);
      Object nameCallback = composer.rememberedValue();
      if (nameStateChanged || nameCallback == empty) {
        nameCallback = new ClearCallback(nameState, (byte) 4);
        composer.updateRememberedValue(nameCallback);
      }
      TextFields.textField(nameText, (Function1) nameCallback, nameMod,
              false, null, null, null, null, null, null, null, true, 0, 0, null, null, composer,
              384, 12582912, 8257528);
      SectionHeader("Description", composer, 6);
      String descValue = (String) descriptionState.getValue();
      Modifier descMod = LayoutModifiers.fillMaxWidth(companion, 1.0F);
      boolean descStateChanged = composer.changed(descriptionState);
      Object descCallback = composer.rememberedValue();
      if (descStateChanged || descCallback == empty) {
        descCallback = new ClearCallback(descriptionState, (byte) 5);
        composer.updateRememberedValue(descCallback);
      }
      TextFields.textField(descValue, (Function1) descCallback, descMod,
              false, null, null, null, null, null, null, null,
              false, 0, 2, null, null, composer, 384, 805306368, 7864312);
      // Top padding of 14 separates the public-server row from the description field above.
      Modifier publicRowBase = ModifierFactory.paddingEdges(LayoutModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 14.0F, 0.0F, 0.0F, 13);
      RowMeasurePolicy publicRowPolicy = RowPolicies.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
      int publicRowHash = Long.hashCode(composer.compositeKeyHash);
      CompositionLocals publicRowLocals = composer.currentCompositionLocalMap();
      Modifier publicRowMod = ModifierFactory.materialize(composer, publicRowBase);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerOps.set(slotPolicy, composer, publicRowPolicy);
      ComposerOps.set(slotLocals, composer, publicRowLocals);
      HashKt.setHash(publicRowHash, composer, slotHash, composer);
      ComposerOps.set(slotModifier, composer, publicRowMod);
      // The text column gets weight 1, so the switch that follows stays at the row's end.
      WeightModifier weight = new WeightModifier(1.0F, true);
      ColumnMeasurePolicy textColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
      int textColumnHash = Long.hashCode(composer.compositeKeyHash);
      CompositionLocals textColumnLocals = composer.currentCompositionLocalMap();
      Modifier textColumnMod = ModifierFactory.materialize(composer, weight);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerOps.set(slotPolicy, composer, textColumnPolicy);
      ComposerOps.set(slotLocals, composer, textColumnLocals);
      HashKt.setHash(textColumnHash, composer, slotHash, composer);
      ComposerOps.set(slotModifier, composer, textColumnMod);
      TextKt.Text("Public server", null, colors.text, TextUnits.sp(17), FontWeight.bold, null, 0L, null, 0L, 0,
              false, 0, 0, null, null, composer, 1597446, 0, 262058);
      TextKt.Text("Anyone can find it in Discover and join.", null, colors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 0,
              false, 0, 0, null, null, composer, 24582, 0, 262122);
      // Closes the text column; the switch is then emitted as the row's second child.
      composer.end(true);
      boolean toggleStateVal = (Boolean) publicState.getValue();
      boolean publicStateChanged = composer.changed(publicState);
      Object publicCallback = composer.rememberedValue();
      if (publicStateChanged || publicCallback == empty) {
        publicCallback = new ClearCallback(publicState, (byte) 6);
        composer.updateRememberedValue(publicCallback);
      }
      Switch.Switch(toggleStateVal, (Function1) publicCallback, null, false, null, composer, 0, 124);
      composer.end(true);
      Spacers.spacer(composer, LayoutModifiers.height(companion, 16.0F));
      // Saving waits for a running upload and needs a name of at least two characters
      boolean showSave = !(Boolean) uploadingState.getValue() && Strings.trim((String) nameState.getValue()).toString().length() >= 2;
      Modifier saveMod = LayoutModifiers.fillMaxWidth(companion, 1.0F);
      // The save action captures every draft including the uploaded icon path, along with scope,
      // account and srv, so any of them changing gives a new instance.
      boolean saveChanged = composer.changedInstance(scope) | accountBits == 4 | (keyBits & 112) == 32
              | composer.changed(nameState) | composer.changed(descriptionState) | composer.changed(publicState) | composer.changed(uploadedIconState);
      Object saveCallback = composer.rememberedValue();
      if (saveChanged || saveCallback == empty) {
        SaveAction save = new SaveAction(scope, account, loadTab, srv, nameState, descriptionState, publicState, uploadedIconState, (byte) 0);
        composer.updateRememberedValue(save);
        saveCallback = save;
      }
      Buttons.button((Function0) saveCallback, saveMod, showSave, null, null, null, null, null,
              ComposableLambdas.saveServerLabel, composer, 805306416, 504);
      // Only owners get the danger zone. Its button merely opens the confirmation by running a
      // callback built around deleteDialogState.
      if (srv.isOwner) {
        composer.startReplaceableGroup(-954478580);
        SectionHeader("Danger zone", composer, 6);
        Object openDelete = composer.rememberedValue();
        if (openDelete == empty) {
          openDelete = new ValueCallback(deleteDialogState, (byte) 23);
          composer.updateRememberedValue(openDelete);
        }
        Buttons.dangerButton((Function0) openDelete, LayoutModifiers.fillMaxWidth(companion, 1.0F), false, null, null, null, null,
                ComposableLambdas.deleteServerLabel, composer, 805306422, 508);
        composer.end(false);
      } else {
        composer.startReplaceableGroup(-954320976);
        composer.end(false);
      }
      Spacers.spacer(composer, LayoutModifiers.height(companion, 40.0F));
      // Closes the scrolling column before the delete dialog is emitted, so the dialog is not a
      // child of the scrolled content.
      composer.end(true);
      if ((Boolean) deleteDialogState.getValue()) {
        composer.startReplaceableGroup(699275466);
        Object confirmValue = composer.rememberedValue();
        if (confirmValue == empty) {
          // The typed confirmation text lives only inside this group, so closing the dialog and
          // reopening it starts from an empty string.
          confirmValue = MutableStateFactory.create("");
          composer.updateRememberedValue(confirmValue);
        }
        MutableState confirmText = (MutableState) confirmValue;
        Object closeCallback = composer.rememberedValue();
        if (closeCallback == empty) {
          closeCallback = new ValueCallback(deleteDialogState, (byte) 24);
          composer.updateRememberedValue(closeCallback);
        }
        // The confirm content gets dismiss, loadTab, the typed text, the dialog flag, the account
        // and the server. The last content lambda receives the typed text and the server as well.
        Components.alertDialog((Function0) closeCallback,
                ComposableLambdas.lambda(583272405,
                        new ItemBlock(scope, dismiss, loadTab, confirmText, deleteDialogState, account, srv), composer),
                null,
                ComposableLambdas.lambda(1009826903, new StateSetter(deleteDialogState, (byte) 11), composer),
                ComposableLambdas.lambda(1436381401, new ScopeAction(srv, (byte) 0), composer),
                ComposableLambdas.lambda(-497824998, new RowBlock(confirmText, srv, (byte) 21), composer),
                null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        composer.end(false);
      } else {
        composer.startReplaceableGroup(700090394);
        composer.end(false);
      }
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      // Restart data includes dismiss, because the delete confirmation needs the same back action
      // after a rerun.
      update.block = new FlexBlock(account, srv, loadTab, dismiss, changed, (byte) 6);
    }
  }

  /**
   * Edits the server's read-only front page: room name, title, body, card description, tags and
   * two visibility toggles, all saved together.
   */
  public static final void ManifestoSection(Account account, SrvState srv, Function2<Object, Object, Object> loadTab, Composer composer, int changed) {
    composer.startRestartGroup(1333578544);
    int keyBits = changed | (composer.changed(account) ? 4 : 2) | (composer.changed(srv) ? 32 : 16);
    if (composer.shouldExecute(keyBits & 1, (keyBits & 147) != 146)) {
      Object o = composer.rememberedValue();
      Object empty = Defaults.EMPTY;
      if (o == empty) {
        o = Effects.rememberScope(composer);
        composer.updateRememberedValue(o);
      }
      CoroutineScope scope = (CoroutineScope) o;
      String srvId = srv.id;
      String srvName = srv.name;
      // Seven drafts, each keyed on the server id, so they reset to stored values only when a
      // different server is shown.
      boolean roomNameChanged = composer.changed(srvId);
      Object roomNameValue = composer.rememberedValue();
      if (roomNameChanged || roomNameValue == empty) {
        roomNameValue = MutableStateFactory.create(srv.manifestoName);
        composer.updateRememberedValue(roomNameValue);
      }
      MutableState manifestoName = (MutableState) roomNameValue;
      boolean titleChanged = composer.changed(srvId);
      Object manifestoTitle = composer.rememberedValue();
      if (titleChanged || manifestoTitle == empty) {
        // The title draft starts from the server name, not from a separate stored title field.
        manifestoTitle = MutableStateFactory.create(srvName);
        composer.updateRememberedValue(manifestoTitle);
      }
      MutableState manifestoTitleState = (MutableState) manifestoTitle;
      boolean bodyChanged = composer.changed(srvId);
      Object manifestoBody = composer.rememberedValue();
      if (bodyChanged || manifestoBody == empty) {
        manifestoBody = MutableStateFactory.create(srv.manifesto);
        composer.updateRememberedValue(manifestoBody);
      }
      MutableState manifestoText = (MutableState) manifestoBody;
      boolean descriptionChanged = composer.changed(srvId);
      Object description = composer.rememberedValue();
      if (descriptionChanged || description == empty) {
        description = MutableStateFactory.create(srv.description);
        composer.updateRememberedValue(description);
      }
      MutableState manifestoDescription = (MutableState) description;
      boolean tagsChanged = composer.changed(srvId);
      Object tagsField = composer.rememberedValue();
      if (tagsChanged || tagsField == empty) {
        // Tags are joined with ", " for editing, so the list news, art becomes "news, art".
        tagsField = MutableStateFactory.create(CollectionsKt.joinToString(srv.tags, ", ", null, null, null, 62));
        composer.updateRememberedValue(tagsField);
      }
      MutableState manifestoTags = (MutableState) tagsField;
      boolean creatorChanged = composer.changed(srvId);
      Object btnShowCreator = composer.rememberedValue();
      if (creatorChanged || btnShowCreator == empty) {
        btnShowCreator = MutableStateFactory.create(srv.showCreator);
        composer.updateRememberedValue(btnShowCreator);
      }
      MutableState showCreator = (MutableState) btnShowCreator;
      boolean openRoomChanged = composer.changed(srvId);
      Object openRoomValue = composer.rememberedValue();
      if (openRoomChanged || openRoomValue == empty) {
        openRoomValue = MutableStateFactory.create(srv.openRoom);
        composer.updateRememberedValue(openRoomValue);
      }
      MutableState openRoom = (MutableState) openRoomValue;
      Modifier outer = ModifierFactory.paddingEdges(ModifierFactory.padding(
              Scrolls.verticalScroll(LayoutModifiers.fillMaxSize, Scrolls.rememberScrollState(composer), true), 16.0F, 0.0F, 2),
              0.0F, 0.0F, 0.0F, 30.0F, 7);
      ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, UiDefaults.start, composer, 0);
      int hashCode = Long.hashCode(composer.compositeKeyHash);
      CompositionLocals locals = composer.currentCompositionLocalMap();
      Modifier cc4 = ModifierFactory.materialize(composer, outer);
      Node.Companion.getClass();
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(UiNodes.factory);
      } else {
        composer.useNode();
      }
      ComposerOps.set(UiDefaults.setMeasurePolicy, composer, columnPolicy);
      ComposerOps.set(UiDefaults.setLocals, composer, locals);
      Integer hib = hashCode;
      ComposerOps.set(UiDefaults.setHash, composer, hib);
      ComposerOps.reconcile(composer);
      ComposerOps.set(UiDefaults.setModifier, composer, cc4);
      String s = "The read-only front page everyone lands on when they enter " + srvName + ". Nobody can type there.";
      // The palette local is read twice, for the intro line and the room-name hint, so it is kept
      // in a variable.
      CompositionLocal pl = PaletteLocal.current;
      long c1 = ((ColorScheme) composer.consume(pl)).textSecondary;
      long s2 = TextUnits.sp(15);
      Modifiers fl3 = Modifiers.companion;
      TextKt.Text(s, ModifierFactory.paddingEdges(fl3, 0.0F, 4.0F, 0.0F, 0.0F, 13), c1, s2, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
              composer, 24624, 0, 262120);
      SectionHeader("Room name", composer, 6);
      String roomNameText = (String) manifestoName.getValue();
      Modifier roomNameMod = LayoutModifiers.fillMaxWidth(fl3, 1.0F);
      boolean roomNameStateChanged = composer.changed(manifestoName);
      Object roomNameCallback = composer.rememberedValue();
      if (roomNameStateChanged || roomNameCallback == empty) {
        roomNameCallback = new ClearCallback(manifestoName, (byte) 7);
        composer.updateRememberedValue(roomNameCallback);
      }
      // Each text field gets a change callback built around its own draft, rebuilt only when that
      // state object's identity changes.
      TextFields.textField(roomNameText, (Function1) roomNameCallback, roomNameMod,
              false, null, null, ComposableLambdas.roomNameHint, null, null, null, null,
              true, 0, 0, null, null, composer, 12583296, 12582912, 8257400);
      TextKt.Text("What this room is called everywhere in the server: Manifesto, Rules, Start Here, Our Purpose\u2026",
              null, ((ColorScheme) composer.consume(pl)).textSecondary, TextUnits.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
              composer, 24582, 0, 262122);
      SectionHeader("Title", composer, 6);
      String titleText = (String) manifestoTitleState.getValue();
      Modifier titleMod = LayoutModifiers.fillMaxWidth(fl3, 1.0F);
      boolean titleStateChanged = composer.changed(manifestoTitleState);
      Object titleCallback = composer.rememberedValue();
      if (titleStateChanged || titleCallback == empty) {
        titleCallback = new ClearCallback(manifestoTitleState, (byte) 8);
        composer.updateRememberedValue(titleCallback);
      }
      TextFields.textField(titleText, (Function1) titleCallback, titleMod,
              false, null, null, null, null, null, null, null,
              true, 0, 0, null, null, composer, 384, 12582912, 8257528);
      SectionHeader("Manifesto", composer, 6);
      String bodyText = (String) manifestoText.getValue();
      Modifier bodyMod = LayoutModifiers.fillMaxWidth(fl3, 1.0F);
      boolean bodyStateChanged = composer.changed(manifestoText);
      Object bodyCallback = composer.rememberedValue();
      if (bodyStateChanged || bodyCallback == empty) {
        bodyCallback = new ClearCallback(manifestoText, (byte) 9);
        composer.updateRememberedValue(bodyCallback);
      }
      TextFields.textField(bodyText, (Function1) bodyCallback, bodyMod,
              false, null, null, ComposableLambdas.manifestoHint, null, null, null, null,
              false, 0, 6, null, null, composer, 12583296, 805306368, 7864184);
      SectionHeader("Card description", composer, 6);
      String descText = (String) manifestoDescription.getValue();
      Modifier descMod = LayoutModifiers.fillMaxWidth(fl3, 1.0F);
      boolean descStateChanged = composer.changed(manifestoDescription);
      Object descCallback = composer.rememberedValue();
      if (descStateChanged || descCallback == empty) {
        descCallback = new ClearCallback(manifestoDescription, (byte) 10);
        composer.updateRememberedValue(descCallback);
      }
      TextFields.textField(descText, (Function1) descCallback, descMod,
              false, null, null, null, null, null, null, null,
              false, 0, 2, null, null, composer, 384, 805306368, 7864312);
      SectionHeader("Tags", composer, 6);
      String tagsText = (String) manifestoTags.getValue();
      Modifier tagsMod = LayoutModifiers.fillMaxWidth(fl3, 1.0F);
      boolean tagsStateChanged = composer.changed(manifestoTags);
      Object tagsCallback = composer.rememberedValue();
      if (tagsStateChanged || tagsCallback == empty) {
        tagsCallback = new ClearCallback(manifestoTags, (byte) 11);
        composer.updateRememberedValue(tagsCallback);
      }
      TextFields.textField(tagsText, (Function1) tagsCallback, tagsMod,
              false, null, null, ComposableLambdas.tagsHint, null, null, null, null,
              true, 0, 0, null, null, composer, 12583296, 12582912, 8257400);
      boolean showCreatorValue = (Boolean) showCreator.getValue();
      boolean creatorStateChanged = composer.changed(showCreator);
      Object creatorCallback = composer.rememberedValue();
      if (creatorStateChanged || creatorCallback == empty) {
        creatorCallback = new ClearCallback(showCreator, (byte) 12);
        composer.updateRememberedValue(creatorCallback);
      }
      // 54 marks both strings as static, as for the moderation link toggle.
      SettingToggle("Show the creator", "Your avatar, name and crown on the Manifesto page.",
              showCreatorValue, (Function1) creatorCallback, composer, 54);
      boolean openRoomValueNow = (Boolean) openRoom.getValue();
      boolean openRoomStateChanged = composer.changed(openRoom);
      Object switchCallback = composer.rememberedValue();
      if (openRoomStateChanged || switchCallback == empty) {
        switchCallback = new ClearCallback(openRoom, (byte) 13);
        composer.updateRememberedValue(switchCallback);
      }
      SettingToggle("Open Room", "Anyone can talk in the Open Room without an account.",
              openRoomValueNow, (Function1) switchCallback, composer, 54);
      Spacers.spacer(composer, LayoutModifiers.height(fl3, 12.0F));
      // The save action captures every draft plus scope, account and srv, so any change among them
      // gives a new instance.
      boolean saveChanged = composer.changedInstance(scope) | (keyBits & 14) == 4 | (keyBits & 112) == 32
              | composer.changed(manifestoName) | composer.changed(manifestoTitleState) | composer.changed(manifestoText)
              | composer.changed(manifestoDescription) | composer.changed(manifestoTags) | composer.changed(showCreator) | composer.changed(openRoom);
      Object saveCallback = composer.rememberedValue();
      if (saveChanged || saveCallback == empty) {
        ManifestoSaveAction save = new ManifestoSaveAction(scope, account, loadTab, srv,
                manifestoName, manifestoTitleState, manifestoText, manifestoDescription,
                manifestoTags, showCreator, openRoom);
        composer.updateRememberedValue(save);
        saveCallback = save;
      }
      Buttons.button((Function0) saveCallback, LayoutModifiers.fillMaxWidth(fl3, 1.0F),
              false, null, null, null, null, null,
              ComposableLambdas.saveManifestoLabel, composer, 805306416, 508);
      // Closes the scrolling column that holds every field and button above.
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      update.block = new SectionBlock(account, srv, loadTab, changed, (byte) 1);
    }
  }

  /**
   * The members tab: a searchable member list, a bottom sheet for the selected member, and reason,
   * timeout and removal dialogs layered over it. permBits is the screen's effective permission
   * set.
   */
  public static final void MembersSection(Account account, SrvState srv, int permBits, Function2<Object, Object, Object> loadTab, Composer composer, int changed) {
    composer.startRestartGroup(36874069);
    int keyBits = changed | (composer.changed(account) ? 4 : 2) | (composer.changed(srv) ? 32 : 16) | (composer.changed(permBits) ? 256 : 128);
    if (composer.shouldExecute(keyBits & 1, (keyBits & 1171) != 1170)) {
      ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.current);
      Object o = composer.rememberedValue();
      Object empty = Defaults.EMPTY;
      if (o == empty) {
        o = Effects.rememberScope(composer);
        composer.updateRememberedValue(o);
      }
      CoroutineScope scope = (CoroutineScope) o;
      Object nullState = composer.rememberedValue();
      if (nullState == empty) {
        nullState = MutableStateFactory.create(null);
        composer.updateRememberedValue(nullState);
      }
      // Holds the member whose sheet is open, or null when none is.
      MutableState selectedUser = (MutableState) nullState;
      Object emptyStr = composer.rememberedValue();
      if (emptyStr == empty) {
        emptyStr = MutableStateFactory.create("");
        composer.updateRememberedValue(emptyStr);
      }
      MutableState searchState = (MutableState) emptyStr;
      Iterable rolesList = srv.roles;
      int capacity = MapsKt.mapCapacity(Iterables.collectionSizeOrDefault(rolesList, 10));
      // The map capacity is the value from MapsKt.mapCapacity, raised to at least 16.
      int mapSize = capacity < 16 ? 16 : capacity;
      LinkedHashMap rolesMap = new LinkedHashMap<>(mapSize);
      for (Object element : rolesList) {
        // Keyed by role id. A repeated id keeps its first position in the map but points to the
        // later role object.
        rolesMap.put(((RoleInfo) element).id, element);
      }
      Iterable memberList = srv.members;
      ArrayList filteredMembers = new ArrayList<>();
      for (Object item : memberList) {
        MemberInfo candidate = (MemberInfo) item;
        // A blank search keeps every member; otherwise a member stays when displayName or username
        // contains the search text, as tested by Strings.contains with its third argument true.
        if (Strings.isBlank((String) searchState.getValue())
                || (Strings.contains(candidate.displayName, (String) searchState.getValue(), true)
                || Strings.contains(candidate.username, (String) searchState.getValue(), true))) {
          filteredMembers.add(item);
        }
      }
      FillModifier fillMaxSize = LayoutModifiers.fillMaxSize;
      PaddingValues padding = new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
      // filteredMembers and rolesMap are new objects on every execution, so their changedInstance
      // terms are always true and the item callback is rebuilt each time this body runs.
      boolean changedAll = (keyBits & 112) == 32 | composer.changed(colors) | composer.changedInstance(filteredMembers) | composer.changedInstance(rolesMap);
      Object callback = composer.rememberedValue();
      if (changedAll || callback == empty) {
        MultiTask listContent = new MultiTask(filteredMembers, (zf2) searchState, srv, (ServerPalette) colors, (zf2) selectedUser, rolesMap);
        composer.updateRememberedValue(listContent);
        callback = listContent;
      }
      LazyLists.column(fillMaxSize, null, padding, false, null, null, null,
              false, null, (Function1) callback, composer, 390, 506);
      // A non-null selection opens the member sheet and its dialogs, all within the group keyed
      // -994414093.
      MemberInfo member = (MemberInfo) selectedUser.getValue();
      if (member == null) {
        composer.startReplaceableGroup(-994414094);
        composer.end(false);
      } else {
        String userId = member.userId;
        composer.startReplaceableGroup(-994414093);
        // isSelf is passed to the sheet so actions against the signed-in user can be told apart.
        boolean isSelf = userId.equals(account.getUserId());
        boolean roleChanged = composer.changed(userId);
        Object roleValue = composer.rememberedValue();
        if (roleChanged || roleValue == empty) {
          // The role draft is the member's first role id, or null for a member with none, reset
          // when another user is selected.
          roleValue = MutableStateFactory.create(CollectionsKt.firstOrNull(member.roleIds));
          composer.updateRememberedValue(roleValue);
        }
        MutableState memberRole = (MutableState) roleValue;
        boolean titleChanged = composer.changed(userId);
        Object titleValue = composer.rememberedValue();
        if (titleChanged || titleValue == empty) {
          titleValue = MutableStateFactory.create(member.title);
          composer.updateRememberedValue(titleValue);
        }
        MutableState customTitle = (MutableState) titleValue;
        // The three dialog flags are not keyed on the user id. They live only inside the
        // selected-member group and start false when it is entered again.
        Object timeoutValue = composer.rememberedValue();
        if (timeoutValue == empty) {
          timeoutValue = MutableStateFactory.create(Boolean.FALSE);
          composer.updateRememberedValue(timeoutValue);
        }
        MutableState timeoutDialog = (MutableState) timeoutValue;
        Object reasonValue = composer.rememberedValue();
        if (reasonValue == empty) {
          reasonValue = MutableStateFactory.create(Boolean.FALSE);
          composer.updateRememberedValue(reasonValue);
        }
        MutableState reasonDialog = (MutableState) reasonValue;
        Object confirmValue = composer.rememberedValue();
        if (confirmValue == empty) {
          confirmValue = MutableStateFactory.create(Boolean.FALSE);
          composer.updateRememberedValue(confirmValue);
        }
        MutableState confirmDialog = (MutableState) confirmValue;
        Object closeCb = composer.rememberedValue();
        if (closeCb == empty) {
          closeCb = new EmptyStateCallback(selectedUser, (byte) 0);
          composer.updateRememberedValue(closeCb);
        }
        // The sheet content receives every piece of state it might toggle, including the three
        // dialog flags, so its buttons open the dialogs below.
        SheetKt.ModalBottomSheet((Function0) closeCb, null,
                SheetKt.rememberSheetState(composer, 6, 2),
                0.0F, false, null, colors.surface, 0L, 0L,
                null, null, null,
                ComposableLambdas.lambda(362889919,
                        new DetailBlock(permBits, member, srv, scope, account, memberRole, loadTab,
                                isSelf, colors, selectedUser, customTitle, reasonDialog, timeoutDialog, confirmDialog), composer),
                composer, 6, 8122);
        // Each dialog is drawn after the sheet, so it appears above it, and each sits in its own
        // group. Their text drafts are dropped when the dialog closes.
        if ((Boolean) reasonDialog.getValue()) {
          composer.startReplaceableGroup(1325598290);
          Object reasonText = composer.rememberedValue();
          if (reasonText == empty) {
            reasonText = MutableStateFactory.create("");
            composer.updateRememberedValue(reasonText);
          }
          MutableState reasonTextState = (MutableState) reasonText;
          Object closeDialog = composer.rememberedValue();
          if (closeDialog == empty) {
            closeDialog = new EmptyStateCallback(reasonDialog, (byte) 1);
            composer.updateRememberedValue(closeDialog);
          }
          Components.alertDialog((Function0) closeDialog,
                  ComposableLambdas.lambda(899274676,
                          new ReasonBlock(scope, loadTab, reasonDialog, selectedUser,
                                  reasonTextState, account, member, srv), composer),
                  null,
                  ComposableLambdas.lambda(1386348402, new StateSetter(reasonDialog, (byte) 16), composer),
                  ComposableLambdas.lambda(1873422128, new FlagBlock(member, (byte) 2), composer),
                  ComposableLambdas.lambda(2116958991, new StateSetter(reasonTextState, (byte) 17), composer),
                  null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
          composer.end(false);
        } else {
          composer.startReplaceableGroup(1326289249);
          composer.end(false);
        }
        // The timeout dialog's minutes draft starts at 0. ShortExpiryOptions is a list whose
        // values are durations in minutes.
        if ((Boolean) timeoutDialog.getValue()) {
          composer.startReplaceableGroup(1326340864);
          Object timeoutReason = composer.rememberedValue();
          if (timeoutReason == empty) {
            timeoutReason = MutableStateFactory.create("");
            composer.updateRememberedValue(timeoutReason);
          }
          MutableState timeoutReasonState = (MutableState) timeoutReason;
          Object timeoutMinutes = composer.rememberedValue();
          if (timeoutMinutes == empty) {
            timeoutMinutes = MutableStateFactory.create(0);
            composer.updateRememberedValue(timeoutMinutes);
          }
          MutableState timeoutMinutesState = (MutableState) timeoutMinutes;
          Object closeTimeout = composer.rememberedValue();
          if (closeTimeout == empty) {
            closeTimeout = new EmptyStateCallback(timeoutDialog, (byte) 3);
            composer.updateRememberedValue(closeTimeout);
          }
          // The confirm content gets both drafts plus the dialog and selection states, so
          // confirming can close the dialog and the sheet together.
          Components.alertDialog((Function0) closeTimeout,
                  ComposableLambdas.lambda(-1996894485,
                          new ConfirmContent(scope, account, srv, member, loadTab,
                                  timeoutDialog, selectedUser, timeoutReasonState, timeoutMinutesState, (byte) 1), composer),
                  null,
                  ComposableLambdas.lambda(-2070479063, new StateSetter(timeoutDialog, (byte) 14), composer),
                  ComposableLambdas.lambda(-2144063641, new FlagBlock(member, (byte) 1), composer),
                  ComposableLambdas.lambda(-33372282, new CountBlock(timeoutReasonState, timeoutMinutesState, (byte) 3), composer),
                  null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
          composer.end(false);
        } else {
          composer.startReplaceableGroup(1327510401);
          composer.end(false);
        }
        // The removal dialog closes through a ValueCallback; its confirm content also gets
        // selectedUser so it can clear the selection.
        if ((Boolean) confirmDialog.getValue()) {
          composer.startReplaceableGroup(1012655400);
          Object removeCancelCb = composer.rememberedValue();
          if (removeCancelCb == empty) {
            removeCancelCb = new ValueCallback(confirmDialog, (byte) 29);
            composer.updateRememberedValue(removeCancelCb);
          }
          Components.alertDialog((Function0) removeCancelCb,
                  ComposableLambdas.lambda(1336447596,
                          new ItemBlock(scope, account, srv, member, loadTab,
                                  confirmDialog, selectedUser, (byte) 4), composer),
                  null,
                  ComposableLambdas.lambda(1262863018, new StateSetter(confirmDialog, (byte) 15), composer),
                  ComposableLambdas.memberConfirmTitle,
                  ComposableLambdas.lambda(-994997497, new RowBlock(member, srv, (byte) 23), composer),
                  null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
          composer.end(false);
        } else {
          composer.startReplaceableGroup(1328075841);
          composer.end(false);
        }
        composer.end(false);
      }
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      update.block = new LauncherBlock(account, srv, permBits, loadTab, changed, (byte) 1);
    }
  }

  /**
   * Entry composable for the settings screen. It waits for a signed-in profile, loads the server,
   * builds the permitted tab list, keeps the selected tab, shows a tappable status line, and
   * renders the selected section inside a weighted box.
   */
  public static final void ServerSettingsScreen(String serverId, String channelId, Composer composer, int changed) {
    composer.startRestartGroup(987805551);
    // Both parameters are always asked of the composer: serverId in the 4/2 slot and channelId in
    // the 32/16 slot. 19 then tests force plus both unchanged bits.
    int keyBits = (composer.changed(serverId) ? 4 : 2) | changed | (composer.changed(channelId) ? 32 : 16);
    if (composer.shouldExecute(keyBits & 1, (keyBits & 19) != 18)) {
      ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.current);
      NavHost navHost = (NavHost) composer.consume(TopBars.navLocal);
      Account account = (Account) Flows.collectAsState(SessionStore.profile, composer).getValue();
      // Without a profile nothing is drawn. The restart group is ended here and the same restart
      // block is stored, so the normal end of the method is never reached on this path.
      if (account == null) {
        ScopeUpdate earlyUpdate = composer.endRestartGroup();
        if (earlyUpdate != null) {
          earlyUpdate.block = new ScreenBlock((byte) 4, changed, serverId, channelId);
          return;
        }
        return;
      }
      Object serverValue = composer.rememberedValue();
      Object empty = Defaults.EMPTY;
      if (serverValue == empty) {
        serverValue = MutableStateFactory.create(null);
        composer.updateRememberedValue(serverValue);
      }
      MutableState serverState = (MutableState) serverValue;
      Object zeroVal = composer.rememberedValue();
      if (zeroVal == empty) {
        zeroVal = MutableStateFactory.create(0);
        composer.updateRememberedValue(zeroVal);
      }
      MutableState refreshState = (MutableState) zeroVal;
      Object tabValue = composer.rememberedValue();
      // The top bar's subtitle stays empty until a server with a non-null name has loaded.
      String title = "";
      if (tabValue == empty) {
        tabValue = MutableStateFactory.create("");
        composer.updateRememberedValue(tabValue);
      }
      // Holds the selected tab label. Empty means none chosen yet, which the rules below resolve.
      MutableState contentTabState = (MutableState) tabValue;
      Object statusValue = composer.rememberedValue();
      if (statusValue == empty) {
        statusValue = MutableStateFactory.create("");
        composer.updateRememberedValue(statusValue);
      }
      MutableState statusState = (MutableState) statusValue;
      Integer refresh = ((Number) refreshState.getValue()).intValue();
      // The loader captures account and serverId, so it is rebuilt when the account instance
      // differs or the serverId slot reads "changed".
      boolean loadChanged = composer.changedInstance(account) | (keyBits & 14) == 4;
      Object loadSettings = composer.rememberedValue();
      if (loadChanged || loadSettings == empty) {
        loadSettings = new AudienceLoader((ProfileData) account, serverId, serverState, null, (byte) 2);
        composer.updateRememberedValue(loadSettings);
      }
      // Keyed on both serverId and the refresh counter, so either a new server id or a counter
      // change gives a new key pair for the loader.
      Effects.keyedEffect(serverId, refresh, (Function2) loadSettings, composer);
      SrvState srv = (SrvState) serverState.getValue();
      Modifier screenBase = ScreenUtils.insetsPadding(Background.background(LayoutModifiers.fillMaxSize, colors.background, ModifierFactory.rectangleShape));
      ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, UiDefaults.start, composer, 0);
      int hashCode = Long.hashCode(composer.compositeKeyHash);
      CompositionLocals locals = composer.currentCompositionLocalMap();
      Modifier screenMod = ModifierFactory.materialize(composer, screenBase);
      Node.Companion.getClass();
      composer.startNode();
      boolean inserting = composer.inserting;
      NodeFactory nodeFactory = UiNodes.factory;
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      SlotKey slotPolicy = UiDefaults.setMeasurePolicy;
      ComposerOps.set(slotPolicy, composer, columnPolicy);
      SlotKey slotLocals = UiDefaults.setLocals;
      ComposerOps.set(slotLocals, composer, locals);
      Integer hashBox = hashCode;
      SlotKey slotHash = UiDefaults.setHash;
      ComposerOps.set(slotHash, composer, hashBox);
      ComposerOps.reconcile(composer);
      SlotKey slotModifier = UiDefaults.setModifier;
      ComposerOps.set(slotModifier, composer, screenMod);
      // Opened here and closed in both branches below: by the second end(false) in the loading
      // branch, or by the end(false) just before the column closes once a server exists.
      composer.startReplaceableGroup(712467652);
      Function0 back = navHost.onBack;
      if (srv != null) {
        String name = srv.name;
        if (name != null) {
          title = name;
        }
      }
      TopBars.topBar("Server Settings", back, null, title, null, composer, 6, 20);
      Modifiers companion = Modifiers.companion;
      if (srv == null) {
        // While serverState is null only the loading text is shown; no tabs or sections are built.
        composer.startReplaceableGroup(712481074);
        long secondary = colors.textSecondary;
        long sp16 = TextUnits.sp(16);
        TextKt.Text("Loading\u2026", ModifierFactory.paddingAll(companion, 16.0F), secondary, sp16, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, null, composer, 24630, 0, 262120);
        composer.end(false);
        composer.end(false);
      } else {
        String channelSlot = srv.manifestoName;
        composer.startReplaceableGroup(712583901);
        composer.end(false);
        // Owners see every tab
        int tabBits;
        // Integer.MAX_VALUE has every bit below the sign bit set, so each bit mask passed below is
        // contained in it.
        if (srv.isOwner) {
          tabBits = Integer.MAX_VALUE;
        } else {
          tabBits = srv.perms;
        }
        // Tabs are added in a fixed order, and each permission-gated one appears only when its bit
        // passes. Members and Invites are unconditional, so the list is never empty.
        ListBuilder jv = Lists.mutableList();
        if (PermissionGroups.hasPermission(tabBits, 1024)) {
          jv.add("Overview");
          // The front-page tab is labelled with the server's custom room name, or "Manifesto" when
          // that name is empty. The default case of the switch must compute the same label to
          // route to it.
          jv.add(channelSlot.length() == 0 ? "Manifesto" : channelSlot);
        }
        if (PermissionGroups.hasPermission(tabBits, 512)) {
          jv.add("Roles");
        }
        if (PermissionGroups.hasPermission(tabBits, 256)) {
          jv.add("Channels");
        }
        jv.add("Members");
        jv.add("Invites");
        if (PermissionGroups.hasPermission(tabBits, 8192)) {
          jv.add("Bans");
        }
        if (PermissionGroups.hasPermission(tabBits, 64)) {
          jv.add("Reports");
        }
        if (PermissionGroups.hasPermission(tabBits, 1024)) {
          jv.add("Moderation");
        }
        if (PermissionGroups.hasPermission(tabBits, 65536)) {
          jv.add("Audit Log");
        }
        ListBuilder tabs = Lists.build(jv);
        // On first display, a non-empty channelId preselects Channels, but only when that tab is
        // permitted.
        if (((String) contentTabState.getValue()).length() == 0 && channelId.length() > 0 && tabs.contains("Channels")) {
          contentTabState.setValue("Channels");
        }
        // An empty selection, or one no longer allowed, falls back to the first tab. With tabs
        // Members and Invites and a stored "Bans", the selection becomes Members.
        if (((String) contentTabState.getValue()).length() == 0 || !tabs.contains((String) contentTabState.getValue())) {
          contentTabState.setValue((String) CollectionsKt.first(tabs));
        }
        Modifier tabsMod = ModifierFactory.padding(LayoutModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 8.0F, 1);
        PaddingValues tabPadding = ModifierFactory.paddingValues(12.0F, 0.0F, 2);
        Spacing tabSpacing = new Spacing(8.0F, true, new SpacingAlignment((byte) 5));
        // The chip row callback captures the tab list, palette and the selection and status
        // states. The list is rebuilt each pass, so its identity decides when a new callback is
        // made.
        boolean tabsChanged = composer.changedInstance(tabs) | composer.changed(colors);
        Object tabsCallback = composer.rememberedValue();
        if (tabsChanged || tabsCallback == empty) {
          tabsCallback = new SectionAction(tabs, colors, contentTabState, statusState, (byte) 11);
          composer.updateRememberedValue(tabsCallback);
        }
        LazyLists.row(tabsMod, null, tabPadding, tabSpacing, null, null, false, null,
                (Function1) tabsCallback, composer, 24966, 490);
        // The status line shows only when non-empty. Tapping it runs a ValueCallback built around
        // statusState.
        if (((String) statusState.getValue()).length() > 0) {
          composer.startReplaceableGroup(713820894);
          String status = (String) statusState.getValue();
          // The colour depends only on whether the text contains a check mark character; the two
          // packed constants are passed through MediaUtils.toHighBits.
          long statusColor = MediaUtils.toHighBits(StringsMatch.contains((String) statusState.getValue(), "\u2713", false) ?
                  4280526170L : 4291896367L);
          long sp16 = TextUnits.sp(16);
          Modifier statusMod = ModifierFactory.paddingSymmetric(companion, 16.0F, 4.0F);
          Object clearStatus = composer.rememberedValue();
          if (clearStatus == empty) {
            clearStatus = new ValueCallback(statusState, (byte) 26);
            composer.updateRememberedValue(clearStatus);
          }
          TextKt.Text(status, UiUtils.clickable(statusMod, false, null, (Function0) clearStatus, 15), statusColor, sp16, null, null, 0L, null,
                  0L, 0, false, 0, 0, null, null, composer,
                  24576, 0, 262120);
        } else {
          composer.startReplaceableGroup(714004445);
        }
        composer.end(false);
        // Remembered once with no keys, so every section receives the same instance and can safely
        // mark its slot static. It holds the status and refresh-counter states.
        Object resultCallback = composer.rememberedValue();
        if (resultCallback == empty) {
          resultCallback = new CountBlock(statusState, refreshState, (byte) 2);
          composer.updateRememberedValue(resultCallback);
        }
        Function2<Object, Object, Object> loadTab = (Function2) resultCallback;
        // The section box takes weight 1, filling the height left under the top bar, chips and
        // status line.
        WeightModifier weight = new WeightModifier(1.0F, true);
        BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(UiDefaults.topStart, false);
        int boxHash = Long.hashCode(composer.compositeKeyHash);
        CompositionLocals boxLocals = composer.currentCompositionLocalMap();
        Modifier boxMod = ModifierFactory.materialize(composer, weight);
        composer.startNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposerOps.set(slotPolicy, composer, boxPolicy);
        ComposerOps.set(slotLocals, composer, boxLocals);
        HashKt.setHash(boxHash, composer, slotHash, composer);
        ComposerOps.set(slotModifier, composer, boxMod);
        String sel = (String) contentTabState.getValue();
        // Each case wraps its section in its own replaceable group, so changing tabs discards the
        // old section's remembered drafts.
        switch (sel) {
          case "Audit Log":
            composer.startReplaceableGroup(-420346825);
            AuditLogSection(account, srv, composer, 0);
            composer.end(false);
            break;
          case "Members":
            composer.startReplaceableGroup(-420352254);
            // 3072 marks the fourth parameter, loadTab, as static; tabBits is asked of the
            // composer inside the section.
            MembersSection(account, srv, tabBits, loadTab, composer, 3072);
            composer.end(false);
            break;
          case "Reports":
            composer.startReplaceableGroup(-420348225);
            ReportsSection(account, srv, loadTab, composer, 384);
            composer.end(false);
            break;
          case "Invites":
            composer.startReplaceableGroup(-420350814);
            InvitesSection(account, srv, tabBits, loadTab, composer, 3072);
            composer.end(false);
            break;
          case "Moderation":
            composer.startReplaceableGroup(-420345630);
            ModerationSection(account, srv, loadTab, composer, 384);
            composer.end(false);
            break;
          case "Bans":
            composer.startReplaceableGroup(-420349476);
            BansSection(account, srv, loadTab, composer, 384);
            composer.end(false);
            break;
          case "Roles":
            composer.startReplaceableGroup(-420355363);
            RolesSection(account, srv, loadTab, composer, 384);
            composer.end(false);
            break;
          // The back action wraps the nav host and is rebuilt only when the nav host instance
          // changes; the overview tab passes it on to the delete flow.
          case "Overview": {
            composer.startReplaceableGroup(-420358935);
            boolean navChanged = composer.changedInstance(navHost);
            Object backAction = composer.rememberedValue();
            if (navChanged || backAction == empty) {
              backAction = new BackAction(navHost, (byte) 3);
              composer.updateRememberedValue(backAction);
            }
            GeneralSection(account, srv, loadTab, (Function0) backAction, composer, 384);
            composer.end(false);
            break;
          }
          case "Channels":
            composer.startReplaceableGroup(-420354035);
            // 0x180 marks loadTab static. keyBits << 6 & 0x1c00 moves this screen's channelId slot
            // (bits 4 to 6) into the section's str slot (bits 10 to 12): an unchanged 16 becomes
            // 1024 and a changed 32 becomes 2048.
            ChannelsSection(account, srv, loadTab, channelId, composer, 0x180 | keyBits << 6 & 0x1c00);
            composer.end(false);
            break;
          default:
            composer.startReplaceableGroup(-420344296);
            // Any label not matched above is compared with the front-page label, computed exactly
            // as when the list was built. Other labels render nothing but keep a consistent group
            // structure.
            if (UiUtils.areEqual((String) contentTabState.getValue(), channelSlot.length() == 0 ? "Manifesto" : channelSlot)) {
              composer.startReplaceableGroup(-420342684);
              ManifestoSection(account, srv, loadTab, composer, 384);
            } else {
              composer.startReplaceableGroup(-145697289);
            }
            composer.end(false);
            composer.end(false);
            break;
        }
        // Closes the section box, then the group opened before the top bar; the screen column
        // closes just after.
        composer.end(true);
        composer.end(false);
      }
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      // The restart block uses the same ScreenBlock type as the early-return path, with a
      // different tag, and keeps both ids and the caller's flags.
      update.block = new ScreenBlock((byte) 5, changed, serverId, channelId);
    }
  }
}
