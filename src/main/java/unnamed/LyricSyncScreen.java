/*
 * Draws a song's lyric sync screen as a Jetpack Compose content lambda. It has a header with a
 * play button, cover art, title, share slug and close button, then a progress row with two times
 * and a seek slider. Below that comes a body chosen from the lyric state, and a footer of
 * instructions and action buttons. The constructor captures the screen inputs and shared
 * MutableState and SnapshotStateList holders; invoke reads them to decide what to show and hands
 * the same holders to remembered action and list-content objects. Each of those objects is rebuilt
 * only when one of its keyed inputs changes, or when nothing was remembered yet. Every node and
 * replace group opened in invoke must be closed in order on every branch, so the composer's group
 * tree stays consistent between passes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.StateListIterator;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Holds everything one pass of the screen needs as final fields. Plain values are read directly,
 * while the state holders are read here and also passed to the action and list-content objects
 * built in invoke, so those objects and this screen see the same state.
 */
public final class LyricSyncScreen implements Function2<Object, Object, Object> {
    /**
     * Colors for every section: background, accent and headerBackground are read once at the top
     * of invoke, and the text colors are read where each label is drawn.
     */
    public final ColorScheme theme;
    /**
     * Drives the body choice when lyricText is null: null shows the loading text, an empty list
     * shows the no-lyrics message, and any other list is drawn as lyric lines. Elements are read
     * as LyricLine when counting timeable lines.
     */
    public final List lyricLines;
    public final LazyListState lazyListState;
    public final boolean isSynced;
    public final CoroutineScope coroutineScope;
    /**
     * Used only by the editor content, both as a capture and as one of its rebuild keys.
     */
    public final ZoomState launcher;
    public final String songId;
    public final Context context;
    /**
     * Only handed to the synced lyric list content and used as one of its rebuild keys; invoke
     * reads it nowhere else.
     */
    public final int currentLineIndex;
    /**
     * When false, the play icon gets false, both time labels show formatTime(0), and the slider
     * fraction stays 0 whatever positionMs and durationMs hold.
     */
    public final boolean isSyncEnabled;
    public final MutableState playbackEnabled;
    public final MutableState positionMs;
    public final SongInfo songInfo;
    public final String artistName;
    public final String shareSlug;
    public final Function0 onSelect;
    /**
     * Duration in milliseconds, read as a Number; only a value above zero is used as the slider
     * divisor.
     */
    public final MutableState durationMs;
    /**
     * Nullable string. Non-null means the editor body and the editing footer are shown, and the
     * exact value "all" selects the Cancel and Save buttons instead of Done editing.
     */
    public final MutableState lyricText;
    public final MutableState listenerCount;
    public final MutableState isMapping;
    public final MutableState isEditing;
    /**
     * Read as a String and checked with length(), so it must be non-null whenever the empty-list
     * body or either footer is drawn. A non-empty note replaces the default no-lyrics text and is
     * shown in the editing footer or appended to the instruction text.
     */
    public final MutableState lyricNote;
    public final MutableState saveFlag;
    public final MutableState clearOnSave;
    public final MutableState isSaveEnabled;
    public final SnapshotStateList lineOffsets;
    /**
     * Holds Double entries; the non-null ones are counted as lines mapped by the user in the
     * footer text.
     */
    public final SnapshotStateList lineTimings;
    public final MutableState playCount;
    public final MutableState tapCount;
    public final MutableState mapCount;
    public final MutableState syncCount;
    public final MutableState flagCount;
    /**
     * When true and the screen is not mapping, the footer adds an Edit lyrics button before the
     * tap button.
     */
    public final boolean isEditable;

    /**
     * Stores each argument in the field of the same name without checking it; nothing is read
     * until invoke runs.
     */
    public LyricSyncScreen(ColorScheme theme, List lyricLines, LazyListState lazyListState, boolean isSynced, CoroutineScope coroutineScope, ZoomState launcher, String songId, Context context, int currentLineIndex, boolean isSyncEnabled, MutableState playbackEnabled, MutableState positionMs, SongInfo songInfo, String artistName, String shareSlug, Function0 onSelect, MutableState durationMs, MutableState lyricText, MutableState listenerCount, MutableState isMapping, MutableState isEditing, MutableState lyricNote, MutableState saveFlag, MutableState clearOnSave, MutableState isSaveEnabled, SnapshotStateList lineOffsets, SnapshotStateList lineTimings, MutableState playCount, MutableState tapCount, MutableState mapCount, MutableState syncCount, MutableState flagCount, boolean isEditable) {
        this.theme = theme;
        this.lyricLines = lyricLines;
        this.lazyListState = lazyListState;
        this.isSynced = isSynced;
        this.coroutineScope = coroutineScope;
        this.launcher = launcher;
        this.songId = songId;
        this.context = context;
        this.currentLineIndex = currentLineIndex;
        this.isSyncEnabled = isSyncEnabled;
        this.playbackEnabled = playbackEnabled;
        this.positionMs = positionMs;
        this.songInfo = songInfo;
        this.artistName = artistName;
        this.shareSlug = shareSlug;
        this.onSelect = onSelect;
        this.durationMs = durationMs;
        this.lyricText = lyricText;
        this.listenerCount = listenerCount;
        this.isMapping = isMapping;
        this.isEditing = isEditing;
        this.lyricNote = lyricNote;
        this.saveFlag = saveFlag;
        this.clearOnSave = clearOnSave;
        this.isSaveEnabled = isSaveEnabled;
        this.lineOffsets = lineOffsets;
        this.lineTimings = lineTimings;
        this.playCount = playCount;
        this.tapCount = tapCount;
        this.mapCount = mapCount;
        this.syncCount = syncCount;
        this.flagCount = flagCount;
        this.isEditable = isEditable;
    }

    /**
     * Emits the whole screen for one composition pass. composerValue must be a UiComposer and
     * flagsValue a boxed Integer, or the casts throw. The result is always Unit.
     */
    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        // The four node setters are fetched once and reused for every layout node opened below.
        NodeSetter setModifier = Icons2.setModifier;
        NodeSetter setCompositeKeyHash = Icons2.setCompositeKeyHash;
        NodeSetter setLocalMap = Icons2.setLocals;
        NodeSetter setMeasurePolicy = Icons2.setMeasurePolicy;
        UiComposer composer = (UiComposer) composerValue;
        int flags = (Integer) flagsValue;
        VerticalAlign top = Icons2.top;
        // The low two bits of flags feed shouldExecute; for example, flags 2 gives 0 and false.
        // When it returns false, the whole body is skipped through skipToGroupEnd and nothing new
        // is emitted.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            FillModifier fillMaxSize = LayoutModifiers.fillMaxSize;
            ColorScheme theme = this.theme;
            long background = theme.background;
            long accent = theme.accent;
            long headerBackground = theme.headerBackground;
            Shape rectangle = ModifierFactory.rectangleShape;
            // The root column fills the available size and paints the theme background behind
            // every section.
            Modifier rootModifier = Backgrounds.background(fillMaxSize, background, rectangle);
            HorizontalAlign start = Icons2.start;
            ColumnArrangement arrangeTop = ComposeDefaults.columnTop;
            ColumnMeasurePolicy rootPolicy = ColumnDefaults.columnMeasurePolicy(arrangeTop, start, composer, 0);
            // Long.hashCode folds the 64-bit compositeKeyHash into an int by XOR of its high and
            // low halves. Each node reads the hash again just before it opens, because the value
            // follows the composer's current position.
            int rootHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierFactory.materialize(composer, rootModifier);
            // Each node starts this way. A fresh node is created while inserting, otherwise the
            // existing one is reused. The four setters that follow then apply policy, locals, key
            // hash and modifier to that node. Every such start must be matched by an
            // end(true), or the group structure falls out of step.
            composer.startReusableNode();
            // Later nodes check composer.inserting afresh at each start instead of reusing this
            // local.
            boolean inserting = composer.inserting;
            NodeFactory nodeConstructor = Icon2.nodeFactory;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rootPolicy);
            Updater.set(setLocalMap, composer, rootLocals);
            HashUpdater.setCompositeKeyHash(rootHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, rootMaterialized);
            Modifier modifier = Modifiers.empty;
            // Header section: full width and header background, with the symmetric padding of 14
            // and 12 applied after the background, so it lies inside the painted area.
            Modifier headerModifier = ModifierFactory.paddingSymmetric(Backgrounds.background(LayoutModifiers.fillMaxWidth(modifier, 1.0F), headerBackground, rectangle), 14.0F, 12.0F);
            ColumnMeasurePolicy headerPolicy = ColumnDefaults.columnMeasurePolicy(arrangeTop, start, composer, 0);
            int headerHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierFactory.materialize(composer, headerModifier);
            // Opens the header column inside the root; its children are the title row and the
            // progress row.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, headerPolicy);
            Updater.set(setLocalMap, composer, headerLocals);
            HashUpdater.setCompositeKeyHash(headerHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, headerMaterialized);
            VerticalAlign centerVertically = Icons2.centerVertically;
            RowArrangement arrangeStart = ComposeDefaults.rowStart;
            // The title row lays out its children from the start edge and centers them vertically.
            RowMeasurePolicy titleRowPolicy = RowDefaults.rowMeasurePolicy(arrangeStart, centerVertically, composer, 48);
            int titleRowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ModifierFactory.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, titleRowPolicy);
            Updater.set(setLocalMap, composer, titleRowLocals);
            HashUpdater.setCompositeKeyHash(titleRowHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, titleRowMaterialized);
            // A 48 by 48 square clipped to a 6 corner radius and filled with the accent color; the
            // artwork box below uses the same look.
            Modifier playButtonModifier = Backgrounds.background(Clips.clip(LayoutModifiers.size(modifier, 48.0F), RoundedShapes.rounded(6.0F)), accent, rectangle);
            Context context = this.context;
            // Each changed call compares one input with the value stored on the last pass. The
            // results are joined with | rather than || so every call runs on every pass and the
            // stored values stay in order.
            boolean contextChanged = composer.changedInstance(context);
            String songId = this.songId;
            boolean songIdChanged = contextChanged | composer.changed(songId);
            SongInfo songInfo = this.songInfo;
            boolean songInfoChanged = songIdChanged | composer.changedInstance(songInfo);
            String artistName = this.artistName;
            boolean artistChanged = songInfoChanged | composer.changed(artistName);
            String shareSlug = this.shareSlug;
            boolean playInputsChanged = artistChanged | composer.changed(shareSlug);
            // rememberedValue returns RememberDefaults.empty on the first pass, so a
            // TogglePlaybackAction is built then or when any of the five inputs changed; otherwise
            // the old one is reused.
            Object togglePlayback = composer.rememberedValue();
            Object empty = RememberDefaults.empty;
            if (playInputsChanged || togglePlayback == empty) {
                togglePlayback = new TogglePlaybackAction(context, songId, songInfo, artistName, shareSlug, (byte) 0);
                composer.updateRememberedValue(togglePlayback);
            }
            Modifier playButtonClickable = LooperKt.clickable(playButtonModifier, false, null, (Function0) togglePlayback, 15);
            BoxAlign center = Icons2.boxCenter;
            BoxMeasurePolicy playButtonPolicy = BoxDefaults.rememberBox(center, false);
            int playButtonHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap playButtonLocals = composer.getCurrentCompositionLocalMap();
            Modifier playButtonMaterialized = ModifierFactory.materialize(composer, playButtonClickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, playButtonPolicy);
            Updater.set(setLocalMap, composer, playButtonLocals);
            HashUpdater.setCompositeKeyHash(playButtonHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, playButtonMaterialized);
            boolean isSyncEnabled = this.isSyncEnabled;
            MutableState playbackEnabled = this.playbackEnabled;
            // The icon gets true only when sync is enabled and playbackEnabled holds true; for
            // example, sync disabled with playback true still passes false.
            LyricWidgets.playPauseIcon(isSyncEnabled && (Boolean) playbackEnabled.getValue(), 22.0F, composer, 48);
            // Closes the play button node. The end(true) calls that follow close the artwork,
            // the title column, the close button, the title row, the progress row and the header
            // column, in that order.
            composer.end(true);
            // A 10 wide spacer separates the play button from the artwork, and a second one
            // separates the artwork from the title.
            Spacers.spacer(composer, LayoutModifiers.width(modifier, 10.0F));
            Modifier artworkModifier = Backgrounds.background(Clips.clip(LayoutModifiers.size(modifier, 48.0F), RoundedShapes.rounded(6.0F)), accent, rectangle);
            BoxMeasurePolicy artworkPolicy = BoxDefaults.rememberBox(center, false);
            int artworkHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap artworkLocals = composer.getCurrentCompositionLocalMap();
            Modifier artworkMaterialized = ModifierFactory.materialize(composer, artworkModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, artworkPolicy);
            Updater.set(setLocalMap, composer, artworkLocals);
            HashUpdater.setCompositeKeyHash(artworkHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, artworkMaterialized);
            // A non-empty cover URL is drawn as a network image cropped to fill the box; an empty
            // URL falls back to the music note icon in the placeholder tint. Each branch has its
            // own group key, so switching between them replaces the content instead of reusing it.
            if (songInfo.coverUrl.length() > 0) {
                composer.startReplaceGroup(-1826421198);
                NetworkImage.render(songInfo.coverUrl, null, fillMaxSize, ImageScales.crop, null, composer, 1573296, 1976);
                composer.end(false);
            } else {
                composer.startReplaceGroup(910917760);
                long placeholderTint = ChartColor.placeholderTint;
                Icons.renderIcon("musicnote.png", null, 22.0F, new ChartColor(placeholderTint), 0.0F, composer, 3462, 18);
                composer.end(false);
            }
            composer.end(true);
            Spacers.spacer(composer, LayoutModifiers.width(modifier, 10.0F));
            // 1.0 is greater than zero, so this check passes and the clamp below keeps 1.0. The
            // weighted title column then takes the row width left between the artwork and the
            // close button.
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            float titleWeightValue = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            WeightModifier titleWeight = new WeightModifier(titleWeightValue, true);
            ColumnMeasurePolicy titlePolicy = ColumnDefaults.columnMeasurePolicy(arrangeTop, start, composer, 0);
            int titleHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ModifierFactory.materialize(composer, titleWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, titlePolicy);
            Updater.set(setLocalMap, composer, titleLocals);
            HashUpdater.setCompositeKeyHash(titleHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, titleMaterialized);
            String title = songInfo.title;
            long primaryText = theme.primaryText;
            TextWeight emphasis = TextWeight.emphasized;
            // The title uses the primary text color at 16sp with emphasis. The next label prefixes
            // the share slug with "@", so a slug abc shows as @abc in the secondary color.
            TextKt.Text(title, null, primaryText, TextUnits.sp(16), emphasis, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 1597440, 24960, 241578);
            TextKt.Text("@".concat(shareSlug), null, theme.secondaryText, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24576,
                    24576, 245738);
            composer.end(true);
            // A 40 wide circular close button. onSelect is wrapped in a CallbackAction that is
            // rebuilt only when onSelect itself changes.
            Modifier closeModifier = Clips.clip(LayoutModifiers.size(modifier, 40.0F), RoundedShapes.circle);
            Function0 onSelect = this.onSelect;
            boolean onSelectChanged = composer.changed(onSelect);
            Object closeAction = composer.rememberedValue();
            if (onSelectChanged || closeAction == empty) {
                closeAction = new CallbackAction(onSelect, (byte) 13);
                composer.updateRememberedValue(closeAction);
            }
            Modifier closeClickable = LooperKt.clickable(closeModifier, false, null, (Function0) closeAction, 15);
            BoxMeasurePolicy closePolicy = BoxDefaults.rememberBox(center, false);
            int closeHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap closeLocals = composer.getCurrentCompositionLocalMap();
            Modifier closeMaterialized = ModifierFactory.materialize(composer, closeClickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, closePolicy);
            Updater.set(setLocalMap, composer, closeLocals);
            HashUpdater.setCompositeKeyHash(closeHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, closeMaterialized);
            long closeTint = theme.secondaryText;
            Icons.renderIcon("srv-x.svg", null, 22.0F, new ChartColor(closeTint), 0.0F, composer, 390, 18);
            composer.end(true);
            composer.end(true);
            Modifier progressModifier = ModifierFactory.paddingEdges(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy progressPolicy = RowDefaults.rowMeasurePolicy(arrangeStart, centerVertically, composer, 48);
            int progressHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap progressLocals = composer.getCurrentCompositionLocalMap();
            Modifier progressMaterialized = ModifierFactory.materialize(composer, progressModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, progressPolicy);
            Updater.set(setLocalMap, composer, progressLocals);
            HashUpdater.setCompositeKeyHash(progressHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, progressMaterialized);
            MutableState positionMs = this.positionMs;
            long zeroMs = 0L;
            // The position label uses positionMs only when sync is enabled; otherwise it formats
            // 0, so it reads zero while sync is off.
            String positionText = LyricWidgets.formatTime(isSyncEnabled ? ((Number) positionMs.getValue()).longValue() : 0L);
            long positionColor = theme.secondaryText;
            long positionSize = TextUnits.sp(15);
            TextKt.Text(positionText, LayoutModifiers.width(modifier, 42.0F), positionColor, positionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
            SliderStyle sliderStyle = SliderStyle.instance;
            long thumbColor = theme.accent;
            long trackInactive = theme.trackInactive;
            // The slider colors come from the accent, trackInactive and secondaryText theme
            // values.
            androidx.compose.material3.SliderColors sliderColors = SliderStyle.colors(thumbColor, thumbColor, trackInactive, theme.secondaryText, trackInactive, composer, 724);
            State durationMs = this.durationMs;
            float fraction = 0.0F;
            // The fraction is position over duration, both read as longs; the float cast makes it
            // a float division. For example, 30000 over 120000 gives 0.25, and a position of
            // 130000 gives about 1.083, clamped to 1.0. With sync off or a duration of 0 or less,
            // the division is skipped and the fraction stays 0.
            if (isSyncEnabled && ((Number) durationMs.getValue()).longValue() > 0L) {
                fraction = kotlin.ranges.RangesKt.coerceIn((float) ((Number) positionMs.getValue()).longValue() / ((Number) durationMs.getValue()).longValue(), 0.0F,
                        1.0F);
            }
            // This check passes just as it does for the title; the weighted slider takes the row
            // width left by the fixed-width time labels, 42 and 46 wide.
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            float sliderWeightValue = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            WeightModifier sliderWeight = new WeightModifier(sliderWeightValue, true);
            // The seek handler captures only isSyncEnabled, so it is rebuilt only when that flag
            // flips.
            boolean syncChanged = composer.changed(isSyncEnabled);
            Object seekHandler = composer.rememberedValue();
            if (syncChanged || seekHandler == empty) {
                seekHandler = new SeekHandler((byte) 1, isSyncEnabled);
                composer.updateRememberedValue(seekHandler);
            }
            // The slider receives isSyncEnabled alongside thumb and track content, both built with
            // that flag and with the theme or the slider colors, each under its own fixed lambda
            // key.
            SliderView.slider(fraction, (ValueCallback) seekHandler, sliderWeight, isSyncEnabled, sliderColors, null, ComposableLambdas.lambda(242573637, new SliderThumb(isSyncEnabled, theme, (byte) 1), composer),
                    ComposableLambdas.lambda(293258630, new SliderTrack(isSyncEnabled, sliderColors, (byte) 1), composer), null, composer, 905969664, 0, 1232);
            // The duration label mirrors the position label: durationMs when sync is on, zeroMs
            // otherwise.
            String durationText = LyricWidgets.formatTime(isSyncEnabled ? ((Number) durationMs.getValue()).longValue() : zeroMs);
            long durationColor = theme.secondaryText;
            long durationSize = TextUnits.sp(15);
            TextKt.Text(durationText, ModifierFactory.paddingEdges(LayoutModifiers.width(modifier, 46.0F), 6.0F, 0.0F, 0.0F, 0.0F, 14), durationColor, durationSize, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, null, composer, 24624, 0, 262120);
            composer.end(true);
            composer.end(true);
            List lyricLines = this.lyricLines;
            LazyListState lazyListState = this.lazyListState;
            boolean isSynced = this.isSynced;
            CoroutineScope coroutineScope = this.coroutineScope;
            MutableState lyricText = this.lyricText;
            MutableState listenerCount = this.listenerCount;
            MutableState isMapping = this.isMapping;
            MutableState isEditing = this.isEditing;
            MutableState lyricNote = this.lyricNote;
            MutableState saveFlag = this.saveFlag;
            MutableState isSaveEnabled = this.isSaveEnabled;
            SnapshotStateList lineOffsets = this.lineOffsets;
            SnapshotStateList lineTimings = this.lineTimings;
            MutableState playCount = this.playCount;
            MutableState tapCount = this.tapCount;
            MutableState mapCount = this.mapCount;
            MutableState syncCount = this.syncCount;
            MutableState flagCount = this.flagCount;
            // Branch order matters. A null lyricLines is tested first, so isEmpty is never called
            // on null. A non-null lyricText comes before the empty check, so the editor shows even
            // for an empty list. Only one of the four keyed groups opens per pass.
            if (lyricLines == null) {
                composer.startReplaceGroup(-1260657262);
                long loadingColor = theme.secondaryText;
                long loadingSize = TextUnits.sp(16);
                TextKt.Text("Loading\u2026", ModifierFactory.paddingAll(modifier, 24.0F), loadingColor, loadingSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        24630, 0, 262120);
                composer.end(false);
            } else if ((String) lyricText.getValue() != null) {
                composer.startReplaceGroup(-733394935);
                // Weight 1 in the root column makes the list fill the height left between the
                // header and the footer, at full width.
                Modifier listModifier = LayoutModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
                Insets listPadding = new Insets(16.0F, 12.0F, 16.0F, 12.0F);
                // The editor content is rebuilt when any keyed input changes; state holders such
                // as lyricText and isMapping are passed in but are not keys.
                boolean editorChanged = composer.changed(isSynced) | composer.changed(theme) | composer.changedInstance(lyricLines) | composer.changedInstance(coroutineScope) | composer.changed(lazyListState);
                ZoomState launcher = this.launcher;
                boolean editorInputsChanged = editorChanged | composer.changedInstance(launcher) | composer.changed(songId) | composer.changedInstance(context);
                Object editorContent = composer.rememberedValue();
                if (editorInputsChanged || editorContent == empty) {
                    MutableState clearOnSave = this.clearOnSave;
                    editorContent = new EditLyricsList(lyricLines, isSynced, theme, listenerCount, coroutineScope, lazyListState, lyricText, isMapping, isEditing, lyricNote, saveFlag, launcher, clearOnSave, songId, context, isSaveEnabled, lineOffsets, lineTimings, playCount, tapCount,
                            mapCount);
                    composer.updateRememberedValue(editorContent);
                }
                // The remembered content object is handed to LazyLists.column as its item builder.
                // The same lazyListState is passed to the synced list and to several footer
                // actions.
                LazyLists.column(listModifier, lazyListState, listPadding, false, null, null, null, false, null, (ValueCallback) editorContent, composer, 384, 504);
                composer.end(false);
            } else if (lyricLines.isEmpty()) {
                composer.startReplaceGroup(-1257282354);
                String note = (String) lyricNote.getValue();
                // An empty note falls back to the fixed message; for example, note "" shows "No
                // lyrics for this song yet.", while any other note is shown as it is.
                String emptyMessage = note.length() == 0 ? "No lyrics for this song yet." : note;
                long emptyColor = theme.secondaryText;
                long emptySize = TextUnits.sp(16);
                TextKt.Text(emptyMessage, ModifierFactory.paddingAll(modifier, 24.0F), emptyColor, emptySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0,
                        262120);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-733287412);
                Modifier listModifier = LayoutModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
                // The synced list uses wider padding, 18 and 14, than the editor's 16 and 12.
                Insets listPadding = new Insets(18.0F, 14.0F, 18.0F, 14.0F);
                boolean listChanged = composer.changedInstance(lyricLines) | composer.changed(theme) | composer.changed(isSynced);
                int currentLineIndex = this.currentLineIndex;
                // This content is also keyed on currentLineIndex, isSyncEnabled and the playback
                // and position holders, so it is rebuilt when any of those changes.
                boolean listInputsChanged = listChanged | composer.changed(currentLineIndex) | composer.changed(isSyncEnabled) | composer.changed(playbackEnabled) | composer.changed(positionMs) | composer.changedInstance(coroutineScope) | composer.changed(lazyListState) | composer.changedInstance(context) | composer.changed(songId);
                Object listContent = composer.rememberedValue();
                if (listInputsChanged || listContent == empty) {
                    listContent = new SyncLyricsList(lyricLines, theme, lineTimings, isSynced, currentLineIndex, isSyncEnabled, playbackEnabled, positionMs, coroutineScope, lazyListState, context, songId, isMapping, syncCount, lineOffsets, lyricNote, flagCount);
                    composer.updateRememberedValue(listContent);
                }
                LazyLists.column(listModifier, lazyListState, listPadding, false, null, null, null, false, null, (ValueCallback) listContent, composer, 384, 504);
                composer.end(false);
            }
            // Footer choice: the editing footer whenever lyricText is non-null, the instruction
            // footer when lines exist, and an empty group otherwise. The empty group covers both
            // the loading state and the no-lyrics state.
            if ((String) lyricText.getValue() != null) {
                composer.startReplaceGroup(-733239215);
                // Same look as the header: full width and header background, with symmetric
                // padding of 16 and 12.
                Modifier footerModifier = ModifierFactory.paddingSymmetric(Backgrounds.background(LayoutModifiers.fillMaxWidth(modifier, 1.0F), headerBackground, rectangle), 16.0F, 12.0F);
                ColumnMeasurePolicy footerPolicy = ColumnDefaults.columnMeasurePolicy(arrangeTop, start, composer, 0);
                int footerHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                Modifier footerMaterialized = ModifierFactory.materialize(composer, footerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, footerPolicy);
                Updater.set(setLocalMap, composer, footerLocals);
                HashUpdater.setCompositeKeyHash(footerHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, footerMaterialized);
                // The note line appears only when it is non-empty. The other branch opens an empty
                // group, so the single end(false) after the if closes either one.
                if (((String) lyricNote.getValue()).length() > 0) {
                    composer.startReplaceGroup(31004611);
                    TextKt.Text((String) lyricNote.getValue(), null, theme.secondaryText, TextUnits.sp(15), emphasis, null, 0L, null, TextUnits.sp(20), 0, false, 0, 0,
                            null, null, composer, 1597440, 48, 260010);
                } else {
                    composer.startReplaceGroup(31095906);
                }
                composer.end(false);
                Modifier buttonRowModifier = ModifierFactory.paddingEdges(LayoutModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
                AlignmentBlock buttonAlignment = new AlignmentBlock((byte) 4);
                // The buttons sit in a full-width row with 8 of spacing between them, aligned to
                // the top.
                RowMeasurePolicy buttonRowPolicy = RowDefaults.rowMeasurePolicy(new SpacedArrangement(8.0F, true, buttonAlignment), top, composer, 6);
                int buttonRowHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonRowMaterialized = ModifierFactory.materialize(composer, buttonRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, buttonRowPolicy);
                Updater.set(setLocalMap, composer, buttonRowLocals);
                HashUpdater.setCompositeKeyHash(buttonRowHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, buttonRowMaterialized);
                // Intrinsics.areEqual compares without failing on null. The value "all" shows
                // Cancel and Save; any other non-null value shows only Done editing.
                if (kotlin.jvm.internal.Intrinsics.areEqual((String) lyricText.getValue(), "all")) {
                    composer.startReplaceGroup(1837156956);
                    Object cancelAction = composer.rememberedValue();
                    // There are no change keys here: the cancel action is built on the first pass
                    // and reused after that, capturing the lyricText and lyricNote holders.
                    if (cancelAction == empty) {
                        cancelAction = new StateResetAction(lyricText, lyricNote, (byte) 15);
                        composer.updateRememberedValue(cancelAction);
                    }
                    LyricWidgets.actionButton("Cancel", false, false, (Function0) cancelAction, composer, 3126, 4);
                    // Save is blocked while isSaveEnabled holds false; the inverted flag is passed
                    // as the button's third argument.
                    boolean saveBlocked = !(Boolean) isSaveEnabled.getValue();
                    boolean saveInputsChanged = composer.changedInstance(coroutineScope) | composer.changed(songId) | composer.changedInstance(context);
                    Object saveAction = composer.rememberedValue();
                    // The save action is keyed only on coroutineScope, songId and context; the
                    // state holders and timing lists it captures are not keys.
                    if (saveInputsChanged || saveAction == empty) {
                        saveAction = new SaveTimingsAction(saveFlag, lyricText, coroutineScope, isSaveEnabled, lyricNote, context, songId, lineOffsets, lineTimings, playCount, tapCount, listenerCount, mapCount);
                        composer.updateRememberedValue(saveAction);
                    }
                    LyricWidgets.actionButton("Save and clear timings", true, saveBlocked, (Function0) saveAction, composer, 54, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1603297597);
                    Object doneEditingAction = composer.rememberedValue();
                    if (doneEditingAction == empty) {
                        // Built once, like the cancel action; it captures lyricText and isEditing.
                        doneEditingAction = new StateResetAction(lyricText, isEditing, (byte) 16);
                        composer.updateRememberedValue(doneEditingAction);
                    }
                    LyricWidgets.actionButton("Done editing", true, false, (Function0) doneEditingAction, composer, 3126, 4);
                    composer.end(false);
                }
                HashKt.endNodes(composer, true, true, false);
            } else if (lyricLines != null && !lyricLines.isEmpty()) {
                composer.startReplaceGroup(-733214908);
                Modifier footerModifier = ModifierFactory.paddingSymmetric(Backgrounds.background(LayoutModifiers.fillMaxWidth(modifier, 1.0F), headerBackground, rectangle), 16.0F, 12.0F);
                ColumnMeasurePolicy footerPolicy = ColumnDefaults.columnMeasurePolicy(arrangeTop, start, composer, 0);
                int footerHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                Modifier footerMaterialized = ModifierFactory.materialize(composer, footerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, footerPolicy);
                Updater.set(setLocalMap, composer, footerLocals);
                HashUpdater.setCompositeKeyHash(footerHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, footerMaterialized);
                // Lines the user has already timed themselves
                int mappedByUser;
                // Counts the non-null Double entries by walking the list's iterator; for example,
                // [1.5, null, 4.0] gives 2. The pre-increment is checked: passing
                // Integer.MAX_VALUE wraps to a negative number, and that throws instead of giving
                // a wrong count.
                if (lineTimings == null || !lineTimings.isEmpty()) {
                    ListIterator iterator = lineTimings.listIterator();
                    mappedByUser = 0;
                    while (true) {
                        // The cast holds because a SnapshotStateList hands out a
                        // StateListIterator.
                        StateListIterator timings = (StateListIterator) iterator;
                        if (!timings.hasNext()) {
                            break;
                        }
                        if ((Double) timings.next() != null && ++mappedByUser < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                } else {
                    mappedByUser = 0;
                }
                // Lines that can be timed at all
                int mappableLines;
                if (lyricLines.isEmpty()) {
                    mappableLines = 0;
                } else {
                    // Each LyricLine whose excluded flag is false counts, with the same overflow
                    // guard; five lines with one excluded give 4.
                    Iterator iterator = lyricLines.iterator();
                    mappableLines = 0;
                    while (iterator.hasNext()) {
                        if (!((LyricLine) iterator.next()).excluded && ++mappableLines < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                // While mapping, the text explains tapping and ends with both counts, for example
                // "2 of 4 mapped by you.". On a synced song it names the listener count, with
                // "listener" for exactly 1 and "listeners" otherwise; on any other song it asks
                // the listener to map the lyrics. A non-empty note is appended after one space.
                TextKt.Text((((Boolean) isMapping.getValue()).booleanValue()
                        ? "Tap each line the moment you hear it start. Every tap is saved the moment you tap, so you can stop any time and finish later. Darker lines are the ones you mapped (your own average time on the right); tap again to fine-tune them. "
                        + mappedByUser + " of " + mappableLines + " mapped by you."
                        : isSynced
                        ? "Synced by " + ((Number) listenerCount.getValue()).intValue() + " listener"
                        + (((Number) listenerCount.getValue()).intValue() == 1 ? "" : "s")
                        + ". Help it sync better: tap each line you hear as you listen."
                        : "Help this song map its lyrics: tap each line you hear as you listen, so the words light up in time for everyone.")
                        .concat(((String) lyricNote.getValue()).length() > 0 ? " " + (String) lyricNote.getValue() : ""),
                        null, theme.secondaryText, TextUnits.sp(15), null, null, 0L, null, TextUnits.sp(20), 0, false, 0, 0, null, null, composer, 24576, 48,
                        260074);
                Modifier buttonRowModifier = ModifierFactory.paddingEdges(LayoutModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
                AlignmentBlock buttonAlignment = new AlignmentBlock((byte) 4);
                RowMeasurePolicy buttonRowPolicy = RowDefaults.rowMeasurePolicy(new SpacedArrangement(8.0F, true, buttonAlignment), top, composer, 6);
                int buttonRowHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonRowMaterialized = ModifierFactory.materialize(composer, buttonRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, buttonRowPolicy);
                Updater.set(setLocalMap, composer, buttonRowLocals);
                HashUpdater.setCompositeKeyHash(buttonRowHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, buttonRowMaterialized);
                // Mapping mode offers Play from start and Done; otherwise an optional Edit lyrics
                // button comes before the tap button.
                if ((Boolean) isMapping.getValue()) {
                    composer.startReplaceGroup(-630760855);
                    // The play-from-start action and the tap action are keyed on the same ten
                    // inputs.
                    boolean playInputs = composer.changedInstance(lyricLines) | composer.changed(isSyncEnabled) | composer.changedInstance(context) | composer.changed(songId) | composer.changedInstance(songInfo) | composer.changed(artistName) | composer.changed(shareSlug) | composer.changed(playbackEnabled) | composer.changedInstance(coroutineScope)
                            | composer.changed(lazyListState);
                    Object playFromStart = composer.rememberedValue();
                    if (playInputs || playFromStart == empty) {
                        playFromStart = new PlayFromStartAction(isSyncEnabled, context, songId, songInfo, artistName, shareSlug, coroutineScope, lyricLines, syncCount, lyricNote, playbackEnabled, lazyListState);
                        composer.updateRememberedValue(playFromStart);
                    }
                    LyricWidgets.actionButton("Play from start", false, false, (Function0) playFromStart, composer, 54, 4);
                    boolean doneInputs = composer.changedInstance(coroutineScope) | composer.changed(artistName) | composer.changedInstance(context) | composer.changed(songId);
                    Object finishMapping = composer.rememberedValue();
                    if (doneInputs || finishMapping == empty) {
                        // Finishing is keyed on coroutineScope, artistName, context and songId;
                        // the mapping, note and count holders are passed in but are not keys.
                        finishMapping = new FinishMappingAction(coroutineScope, artistName, context, songId, isMapping, lyricNote, tapCount, listenerCount, mapCount);
                        composer.updateRememberedValue(finishMapping);
                    }
                    LyricWidgets.actionButton("Done", true, false, (Function0) finishMapping, composer, 54, 4);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-630430209);
                    // Screens that are not editable open an empty group, so the shared
                    // end(false) below closes either branch.
                    if (isEditable) {
                        composer.startReplaceGroup(1503684929);
                        boolean editInputs = composer.changedInstance(lyricLines) | composer.changedInstance(coroutineScope) | composer.changed(lazyListState);
                        Object editAction = composer.rememberedValue();
                        if (editInputs || editAction == empty) {
                            // The new action is stored and also assigned to editAction, so the
                            // button gets the fresh instance on the pass that built it.
                            EditLyricsAction startEditing = new EditLyricsAction(lyricLines, coroutineScope, isMapping, lyricText, isEditing, lyricNote, saveFlag, lazyListState, (byte) 2);
                            composer.updateRememberedValue(startEditing);
                            editAction = startEditing;
                        }
                        LyricWidgets.actionButton("Edit lyrics", false, false, (Function0) editAction, composer, 54, 4);
                    } else {
                        composer.startReplaceGroup(-630357483);
                    }
                    composer.end(false);
                    // An already synced song labels the button "Tap to sync"; any other song gets
                    // "Start tapping".
                    String tapLabel = isSynced ? "Tap to sync" : "Start tapping";
                    boolean tapInputs = composer.changedInstance(lyricLines) | composer.changed(isSyncEnabled) | composer.changedInstance(context) | composer.changed(songId) | composer.changedInstance(songInfo) | composer.changed(artistName) | composer.changed(shareSlug) | composer.changed(playbackEnabled) | composer.changedInstance(coroutineScope)
                            | composer.changed(lazyListState);
                    Object startTapping = composer.rememberedValue();
                    if (tapInputs || startTapping == empty) {
                        // Captures the timing lists, the mapping and count holders and the
                        // playback inputs; it is rebuilt only when one of the keyed inputs
                        // changes.
                        startTapping = new StartTappingAction(lyricLines, lineTimings, lineOffsets, isSyncEnabled, context, songId, songInfo, artistName, shareSlug, coroutineScope, mapCount, syncCount, lyricNote, isMapping, flagCount, playbackEnabled, lazyListState);
                        composer.updateRememberedValue(startTapping);
                    }
                    LyricWidgets.actionButton(tapLabel, true, false, (Function0) startTapping, composer, 48, 4);
                    composer.end(false);
                }
                HashKt.endNodes(composer, true, true, false);
            } else {
                // Opens and closes an empty group, so this spot holds a group on every pass
                // whichever footer state applies.
                composer.startReplaceGroup(-1253338038);
                composer.end(false);
            }
            // Closes the root column opened at the top; nothing is emitted after it.
            composer.end(true);
        } else {
            // On a skipped pass, the composer jumps past this group and keeps the output from the
            // previous pass.
            composer.skipToGroupEnd();
        }
        // The Function2 type returns Object, so Unit is returned as the result.
        return kotlin.Unit.INSTANCE;
    }
}
