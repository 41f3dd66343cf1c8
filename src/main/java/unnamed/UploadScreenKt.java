/*
 * Draws a post composer in Jetpack Compose: a title field that grows on focus, buttons that pick
 * up to four images and one song, previews of both, a dismissable caption line, and a Cancel and
 * Post row. Every piece of screen state lives in a remembered object that the first composition
 * creates and later recompositions reuse. The picker callbacks and click handlers are built around
 * those same state objects. When the session profile has no token, the function draws nothing.
 * getFileName and getStringValue are small helpers that read a content display name and a JSON
 * string field, and each falls back to a default.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ListIterator;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.ComposeViewKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import net.ghosttogether.app.App;

/**
 * Holds the upload composer and its two helpers as static members.
 */
public abstract class UploadScreenKt {

    /**
     * The app's JSON reader.
     */
    public static final Json defaultUploadState;

    static {
        // Reuses the Json instance Network already holds instead of configuring a separate one.
        defaultUploadState = Network.json;
    }

    /**
     * Composes the upload screen inside its own restart group. The body runs only when
     * parent.shouldExecute accepts the change bits in changed; otherwise the group is skipped to
     * its end. On every exit, including the early one for a missing token, the restart scope
     * receives a SlotKey built from changed, so this function can be recomposed by itself.
     */
    public static final void UploadScreen(int changed, ComposerImpl parent) {
        VerticalAlign centerVertically = Icons2.centerVertically;
        // startRestartGroup must be matched by endRestartGroup on every path, including the early
        // return below. Otherwise the composer's group stack is left unbalanced.
        parent.startRestartGroup(625198490);
        ScopeUpdate scope;
        SlotKey key;
        if (parent.shouldExecute(changed & 1, changed != 0)) {
            ColorScheme colors = (ColorScheme) parent.consume(PaletteLocal.colorSchemeLocal);
            Context ctx = (Context) parent.consume(ComposeViewKt.getLocalContext());
            FocusManager focusManager = (FocusManager) parent.consume(CompositionLocalsKt.getLocalFocusManager());
            // Each rememberedValue and updateRememberedValue pair is a remember slot. On the first
            // composition the composer returns the empty marker and a new object is stored; later
            // compositions get the stored object back. Slots are matched by call order, so adding,
            // removing, reordering or conditionally skipping one shifts every slot after it.
            Object tempState = parent.rememberedValue();
            Object empty = RememberDefaults.empty;
            if (tempState == empty) {
                tempState = RememberDefaults.coroutineScope(parent);
                parent.updateRememberedValue(tempState);
            }
            CoroutineScope scope2 = (CoroutineScope) tempState;
            // sessionState follows SessionStore.profile. A new profile value recomposes this
            // screen and reruns the token check below.
            State sessionState = RememberDefaults.collectAsState(SessionStore.profile, parent);
            Object[] keys = new Object[0];
            // The initializer passed to saveable is itself remembered, so the same Function0
            // instance is handed over on every pass.
            Object lambdaBlock = parent.rememberedValue();
            if (lambdaBlock == empty) {
                lambdaBlock = new TextStyle2((byte) 29);
                parent.updateRememberedValue(lambdaBlock);
            }
            // Unlike the other states, title is created through saveable with an empty key array
            // rather than through a plain remember slot.
            MutableState title = (MutableState) RememberDefaults.saveable(keys, (Function0) lambdaBlock, parent, 48);
            Object stateObj = parent.rememberedValue();
            if (stateObj == empty) {
                // focused starts false. It drives the expanded layout, the border color, and the
                // field's height.
                stateObj = RememberDefaults.mutableState(Boolean.FALSE);
                parent.updateRememberedValue(stateObj);
            }
            MutableState focused = (MutableState) stateObj;
            Object tempStateObj2 = parent.rememberedValue();
            if (tempStateObj2 == empty) {
                // images is a snapshot list, so adding or removing entries triggers recomposition.
                // Entries whose url is empty count as pending in the upload check below.
                tempStateObj2 = new SnapshotStateList();
                parent.updateRememberedValue(tempStateObj2);
            }
            SnapshotStateList images = (SnapshotStateList) tempStateObj2;
            Object stateObj2 = parent.rememberedValue();
            if (stateObj2 == empty) {
                // selectedSong holds a SongInfo, or null while no song is chosen. Null hides the
                // song preview and enables the music button.
                stateObj2 = RememberDefaults.mutableState(null);
                parent.updateRememberedValue(stateObj2);
            }
            MutableState selectedSong = (MutableState) stateObj2;
            Object stateObj3 = parent.rememberedValue();
            if (stateObj3 == empty) {
                // caption starts empty. Its line is drawn only while the text is non-empty.
                stateObj3 = RememberDefaults.mutableState("");
                parent.updateRememberedValue(stateObj3);
            }
            MutableState caption = (MutableState) stateObj3;
            Object stateObj4 = parent.rememberedValue();
            if (stateObj4 == empty) {
                // posting starts false. While it's true, Cancel is hidden, Post is disabled, and
                // the button reads "Posting…".
                stateObj4 = RememberDefaults.mutableState(Boolean.FALSE);
                parent.updateRememberedValue(stateObj4);
            }
            MutableState posting = (MutableState) stateObj4;
            ProfileData currentEntry = (ProfileData) sessionState.getValue();
            String token;
            // If there is no profile, or the profile has a null token, nothing is drawn. The group
            // is still ended, and the scope gets a SlotKey built from changed and 11 instead of
            // the 12 used at the normal exit. The token captured here is passed to every picker
            // and post callback.
            if (currentEntry == null || (token = currentEntry.getToken()) == null) {
                scope = parent.endRestartGroup();
                if (scope != null) {
                    key = new SlotKey(changed, (byte) 11);
                    scope.block = key;
                }
                return;
            }
            ActivityResultContracts.GetMultipleContents imagesContract = new ActivityResultContracts.GetMultipleContents();
            // The image callback is rebuilt when scope2 or token differs from the last
            // composition, so a new token reaches the callback. The song and cover callbacks below
            // follow the same rule.
            boolean dirty = parent.changedInstance(scope2) | parent.changed(token);
            Object imagesCallback = parent.rememberedValue();
            if (dirty || imagesCallback == empty) {
                // SongAction receives the images list, scope2, caption and token.
                // GetMultipleContents lets the user choose several items in one pick.
                imagesCallback = new SongAction(images, scope2, caption, token, (byte) 3);
                parent.updateRememberedValue(imagesCallback);
            }
            ManagedActivityResultLauncher imagePicker = RememberDefaults.launcher(imagesContract, (Function1) imagesCallback, parent, 0);
            ActivityResultContracts.GetContent songContract = new ActivityResultContracts.GetContent();
            boolean dirty2 = parent.changedInstance(scope2) | parent.changed(token);
            Object songCallback = parent.rememberedValue();
            if (dirty2 || songCallback == empty) {
                // The song and cover callbacks share the ScopeAction class but pass caption and
                // token in opposite orders, which selects different constructors. Keep each
                // argument order as it is when editing.
                songCallback = new ScopeAction(scope2, caption, selectedSong, token);
                parent.updateRememberedValue(songCallback);
            }
            ManagedActivityResultLauncher songPicker = RememberDefaults.launcher(songContract, (Function1) songCallback, parent, 0);
            ActivityResultContracts.GetContent coverContract = new ActivityResultContracts.GetContent();
            boolean dirty3 = parent.changedInstance(scope2) | parent.changed(token);
            Object coverCallback = parent.rememberedValue();
            if (dirty3 || coverCallback == empty) {
                coverCallback = new ScopeAction(scope2, token, selectedSong, caption);
                parent.updateRememberedValue(coverCallback);
            }
            ManagedActivityResultLauncher coverPicker = RememberDefaults.launcher(coverContract, (Function1) coverCallback, parent, 0);
            // true while a picked image has no url yet or the song is still uploading
            boolean uploading;
            // Example: with image urls "a" and "", the loop breaks at the second entry and
            // uploading becomes true without the song being checked. With every url set and
            // selectedSong null, uploading is false.
            checkUploads:
            {
                if (!images.isEmpty()) {
                    ListIterator iterator = images.listIterator();
                    while (iterator.hasNext()) {
                        if (((ImageInfo) iterator.next()).url.length() == 0) {
                            uploading = true;
                            break checkUploads;
                        }
                    }
                }
                SongInfo currentSong = (SongInfo) selectedSong.getValue();
                if (currentSong == null || !currentSong.uploading) {
                    uploading = false;
                } else {
                    uploading = true;
                }
            }
            boolean hasContent;
            // hasContent is false only when the title is blank (whitespace-only counts as blank),
            // no image is picked, and no song is chosen. A caption alone doesn't count as content.
            if (StringsKt.isBlank((String) title.getValue()) && images.isEmpty() && selectedSong.getValue() == null) {
                hasContent = false;
            } else {
                hasContent = true;
            }
            // The composer stays expanded while the field has focus or while anything has been
            // entered. Losing focus after typing therefore keeps the tall field and the action
            // row.
            boolean expanded = (Boolean) focused.getValue() || hasContent;
            Modifier modifierCompanion = Modifiers.empty;
            Modifier column = ModifierFactory.paddingSymmetric(LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0F), 12.0F, 10.0F);
            HorizontalAlign alignStart = Icons2.start;
            ColumnArrangement arrangeTop = ComposeDefaults.columnTop;
            // The outer column stacks the input box, image previews, song preview, caption and
            // action row from top to bottom, all starting at the left edge.
            ColumnMeasurePolicy columnPolicy = ColumnDefaults.columnMeasurePolicy(arrangeTop, alignStart, parent, 0);
            int nodeHash = Long.hashCode(parent.compositeKeyHash);
            CompositionLocalMap compositionLocals = parent.getCurrentCompositionLocalMap();
            Modifier modifierFinal = ModifierFactory.materialize(parent, column);
            // Calling getClass() here only forces a NullPointerException if the node factory is
            // null, before any node is started.
            Icon2.nodeFactory.getClass();
            // This startReusableNode opens the outer column. It is closed by the final end(true)
            // before the else branch. Every later node follows the same steps: read the hash and
            // locals, materialize the modifier, create or reuse the node, then run the setters.
            parent.startReusableNode();
            NodeFactory nodeFactory = Icon2.nodeFactory;
            // create or reuse the layout node, then set its measure policy, locals, hash and modifier
            if (parent.inserting) {
                parent.createNode(nodeFactory);
            } else {
                parent.useNode();
            }
            NodeSetter setMeasurePolicy = Icons2.setMeasurePolicy;
            Updater.set(setMeasurePolicy, parent, columnPolicy);
            NodeSetter setLocals = Icons2.setLocals;
            Updater.set(setLocals, parent, compositionLocals);
            Integer nodeHashBoxed = nodeHash;
            NodeSetter setHash = Icons2.setCompositeKeyHash;
            Updater.set(setHash, parent, nodeHashBoxed);
            // initNode runs after the hash is set and before the modifier is applied. The later
            // nodes use HashUpdater for the hash step instead.
            Updater.initNode(parent);
            NodeSetter setModifier = Icons2.setModifier;
            Updater.set(setModifier, parent, modifierFinal);
            Modifier inputBase = Clips.clip(LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0F), RoundedShapes.rounded(14.0F));
            long borderColor;
            // Focus switches the 1dp border to the accent color at 60% alpha; otherwise the theme
            // border color is used.
            if ((Boolean) focused.getValue()) {
                borderColor = ColorAlpha.copy(0.6F, colors.accent);
            } else {
                borderColor = colors.border;
            }
            Modifier inputBordered = Borders.border(inputBase, 1.0F, borderColor, RoundedShapes.rounded(14.0F));
            long surface = colors.surface;
            long accent = colors.accent;
            long textMuted = colors.textMuted;
            Shape shape = ModifierFactory.rectangleShape;
            // The background uses a plain rectangle and relies on the earlier 14dp clip for its
            // rounded corners.
            Modifier inputWithBg = Backgrounds.background(inputBordered, surface, shape);
            BoxAlign alignTopStart = Icons2.center;
            BoxMeasurePolicy inputBoxPolicy = BoxDefaults.rememberBox(alignTopStart, false);
            int nodeHash2 = Long.hashCode(parent.compositeKeyHash);
            CompositionLocalMap compositionLocals2 = parent.getCurrentCompositionLocalMap();
            Modifier modifierFinal2 = ModifierFactory.materialize(parent, inputWithBg);
            // Opens the input box. The text field and both icon buttons are its children, and it
            // is closed by the second of the two end(true) calls after the music icon.
            parent.startReusableNode();
            if (parent.inserting) {
                parent.createNode(nodeFactory);
            } else {
                parent.useNode();
            }
            Updater.set(setMeasurePolicy, parent, inputBoxPolicy);
            Updater.set(setLocals, parent, compositionLocals2);
            HashUpdater.setCompositeKeyHash(nodeHash2, parent, setHash, parent);
            Updater.set(setModifier, parent, modifierFinal2);
            String titleText = (String) title.getValue();
            PackedTextStyle titleStyle = new PackedTextStyle(colors.textPrimary, TextUnits.sp(17), null, 0L, null, 0, 0L, 16777212);
            gu3 cursorBrush = new gu3(accent);
            // The field's size bound is 110 when expanded and 52 when collapsed, so focusing or
            // typing makes the field grow.
            Modifier inputSize = LayoutModifiers.sizeIn(LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0F), expanded ? 110.0F : 52.0F, 0.0F, 2);
            Object focusCallback = parent.rememberedValue();
            if (focusCallback == empty) {
                // The focus callback is remembered once with no key, which works because focused
                // keeps the same state object for the screen's lifetime.
                focusCallback = new StateAction(focused, (byte) 13);
                parent.updateRememberedValue(focusCallback);
            }
            // The 50 left and right paddings keep typed text from running under the two 44-wide
            // icon buttons that share this box.
            Modifier titleWithPadding = ModifierFactory.paddingEdges(FocusModifiers.onFocusChanged(inputSize, (Function1) focusCallback), 50.0F, 15.0F, 50.0F, 12.0F);
            // The value callback is rebuilt only when title is a different state object. Each
            // keystroke goes through this callback into title.
            boolean titleChanged = parent.changed(title);
            Object valueCallback = parent.rememberedValue();
            if (titleChanged || valueCallback == empty) {
                valueCallback = new StateAction(title, (byte) 14);
                parent.updateRememberedValue(valueCallback);
            }
            // The decoration lambda receives colors and title and is wrapped with a fixed key, so
            // its group stays stable across recompositions.
            TextFields.basicTextField(titleText, (Function1) valueCallback, titleWithPadding, false, titleStyle, null, null, false, 0, 0,
                    null, null, null, cursorBrush,
                    RememberDefaults.composableLambda(1956409683, new StepAction((byte) 1, colors, title), parent), parent, 0, 16344);
            zq boxScope = zq.a;
            Modifier selectImagesBase = LayoutModifiers.size(ModifierFactory.paddingAll(boxScope.a(modifierCompanion, alignTopStart), 4.0F), 44.0F);
            RoundedShape circle = RoundedShapes.circle;
            Modifier selectImagesPadded = Clips.clip(selectImagesBase, circle);
            // With four images the camera button stops accepting clicks and its icon drops to 0.35
            // alpha. For example, three images leave it enabled at 0.85 alpha.
            boolean underLimit = images.size() < 4;
            boolean imagePickerChanged = parent.changedInstance(imagePicker);
            Object selectImagesClick = parent.rememberedValue();
            if (imagePickerChanged || selectImagesClick == empty) {
                // The click handler is rebuilt only when the launcher instance changes; it wraps
                // imagePicker.
                selectImagesClick = new ZoomAction(imagePicker, (byte) 2);
                parent.updateRememberedValue(selectImagesClick);
            }
            Modifier selectImagesClickable = LooperKt.clickable(selectImagesPadded, underLimit, null, (Function0) selectImagesClick, 14);
            BoxAlign alignCenter = Icons2.boxCenter;
            BoxMeasurePolicy selectImagesPolicy = BoxDefaults.rememberBox(alignCenter, false);
            int nodeHash3 = Long.hashCode(parent.compositeKeyHash);
            CompositionLocalMap compositionLocals3 = parent.getCurrentCompositionLocalMap();
            Modifier modifierFinal3 = ModifierFactory.materialize(parent, selectImagesClickable);
            parent.startReusableNode();
            if (parent.inserting) {
                parent.createNode(nodeFactory);
            } else {
                parent.useNode();
            }
            Updater.set(setMeasurePolicy, parent, selectImagesPolicy);
            Updater.set(setLocals, parent, compositionLocals3);
            HashUpdater.setCompositeKeyHash(nodeHash3, parent, setHash, parent);
            Updater.set(setModifier, parent, modifierFinal3);
            // The camera icon turns the accent color once any image is picked, and stays muted
            // otherwise.
            long selectImagesIconColor = !images.isEmpty() ? accent : textMuted;
            ChartColor selectImagesTint = new ChartColor(selectImagesIconColor);
            int imageCount = images.size();
            float activeAlpha = 0.85F;
            Icons.renderIcon("tiny-camera.svg", null, 23.0F, selectImagesTint, imageCount < 4 ? 0.85F : 0.35F,
                    parent, 390, 2);
            // Closes the camera button node.
            parent.end(true);
            Modifier selectSongBase = Clips.clip(
                    LayoutModifiers.size(ModifierFactory.paddingAll(boxScope.a(modifierCompanion, Icons2.topEnd), 4.0F), 44.0F), circle);
            // The music button accepts clicks only while no song is chosen. Once a song is chosen,
            // its icon switches to the accent color at 0.5 alpha.
            boolean noSong = selectedSong.getValue() == null;
            boolean songPickerChanged = parent.changedInstance(songPicker);
            Object selectSongClick = parent.rememberedValue();
            if (songPickerChanged || selectSongClick == empty) {
                selectSongClick = new ZoomAction(songPicker, (byte) 3);
                parent.updateRememberedValue(selectSongClick);
            }
            Modifier selectSongClickable = LooperKt.clickable(selectSongBase, noSong, null, (Function0) selectSongClick, 14);
            BoxMeasurePolicy selectSongPolicy = BoxDefaults.rememberBox(alignCenter, false);
            int nodeHash4 = Long.hashCode(parent.compositeKeyHash);
            CompositionLocalMap compositionLocals4 = parent.getCurrentCompositionLocalMap();
            Modifier modifierFinal4 = ModifierFactory.materialize(parent, selectSongClickable);
            parent.startReusableNode();
            if (parent.inserting) {
                parent.createNode(nodeFactory);
            } else {
                parent.useNode();
            }
            Updater.set(setMeasurePolicy, parent, selectSongPolicy);
            Updater.set(setLocals, parent, compositionLocals4);
            HashUpdater.setCompositeKeyHash(nodeHash4, parent, setHash, parent);
            Updater.set(setModifier, parent, modifierFinal4);
            long selectSongIconColor = selectedSong.getValue() != null ? accent : textMuted;
            Icons.renderIcon("musicnote.png", null, 22.0F, new ChartColor(selectSongIconColor),
                    selectedSong.getValue() != null ? 0.5F : activeAlpha, parent, 390, 2);
            parent.end(true);
            // The first end closes the music button node; the second closes the input box.
            parent.end(true);
            if (!images.isEmpty()) {
                // Each branch opens a replaceable group with its own key, even the empty branch.
                // Toggling the preview row therefore swaps whole groups instead of misaligning the
                // slots that follow. The song, caption and action-row sections use the same
                // pattern.
                parent.startReplaceableGroup(1226652161);
                Modifier imagesPreviewModifier = ModifierFactory.paddingEdges(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                // Thumbnails are spaced 8 apart in a horizontal lazy row.
                SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignmentBlock((byte) 5));
                boolean colorsChanged = parent.changed(colors);
                Object imageContent = parent.rememberedValue();
                if (colorsChanged || imageContent == empty) {
                    // The item content is rebuilt when the color scheme changes. images keeps the
                    // same list object, so it needs no key.
                    imageContent = new ImageAction(images, colors, (byte) 11);
                    parent.updateRememberedValue(imageContent);
                }
                LazyLists.row(imagesPreviewModifier, null, null, spacing, null, null, false, null, (Function1) imageContent,
                        parent, 24582, 494);
                parent.end(false);
            } else {
                parent.startReplaceableGroup(-627734286);
                parent.end(false);
            }
            SongInfo songSelected = (SongInfo) selectedSong.getValue();
            if (songSelected == null) {
                parent.startReplaceableGroup(-627676875);
                parent.end(false);
            } else {
                // coverUrl and the uploading flag are read from one SongInfo value, so the whole
                // preview reflects a single state for this pass.
                String coverUrl = songSelected.coverUrl;
                boolean songUploading = songSelected.uploading;
                parent.startReplaceableGroup(-627676874);
                // The preview card sits 10 below the input box, is rounded to 12, bordered in the
                // theme border color, and padded 8 inside.
                Modifier selectedSongPreview = ModifierFactory.paddingAll(Borders.border(Clips.clip(LayoutModifiers.fillMaxWidth(
                        ModifierFactory.paddingEdges(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F), RoundedShapes.rounded(12.0F)), 1.0F,
                        colors.border, RoundedShapes.rounded(12.0F)), 8.0F);
                RowMeasurePolicy selectedSongRow = RowDefaults.rowMeasurePolicy(ComposeDefaults.rowStart, centerVertically, parent, 48);
                int nodeHash5 = Long.hashCode(parent.compositeKeyHash);
                CompositionLocalMap compositionLocals5 = parent.getCurrentCompositionLocalMap();
                Modifier modifierFinal5 = ModifierFactory.materialize(parent, selectedSongPreview);
                parent.startReusableNode();
                if (parent.inserting) {
                    parent.createNode(nodeFactory);
                } else {
                    parent.useNode();
                }
                Updater.set(setMeasurePolicy, parent, selectedSongRow);
                Updater.set(setLocals, parent, compositionLocals5);
                HashUpdater.setCompositeKeyHash(nodeHash5, parent, setHash, parent);
                Updater.set(setModifier, parent, modifierFinal5);
                Modifier coverArtContainer = Backgrounds.background(Clips.clip(LayoutModifiers.size(modifierCompanion, 52.0F), RoundedShapes.rounded(9.0F)),
                        ColorAlpha.copy(0.15F, accent), shape);
                // Cover art can't be changed while the song itself is still uploading.
                boolean coverEnabled = !songUploading;
                boolean coverPickerChanged = parent.changedInstance(coverPicker);
                Object coverClick = parent.rememberedValue();
                if (coverPickerChanged || coverClick == empty) {
                    coverClick = new ZoomAction(coverPicker, (byte) 4);
                    parent.updateRememberedValue(coverClick);
                }
                Modifier coverArtButton = LooperKt.clickable(coverArtContainer, coverEnabled, null, (Function0) coverClick, 14);
                BoxMeasurePolicy coverArtPolicy = BoxDefaults.rememberBox(alignCenter, false);
                int nodeHash6 = Long.hashCode(parent.compositeKeyHash);
                CompositionLocalMap compositionLocals6 = parent.getCurrentCompositionLocalMap();
                Modifier modifierFinal6 = ModifierFactory.materialize(parent, coverArtButton);
                parent.startReusableNode();
                if (parent.inserting) {
                    parent.createNode(nodeFactory);
                } else {
                    parent.useNode();
                }
                Updater.set(setMeasurePolicy, parent, coverArtPolicy);
                Updater.set(setLocals, parent, compositionLocals6);
                HashUpdater.setCompositeKeyHash(nodeHash6, parent, setHash, parent);
                Updater.set(setModifier, parent, modifierFinal6);
                // A non-empty cover url loads and crops the remote image; otherwise a ♫ glyph in
                // the accent color fills the 52-square slot.
                if (coverUrl.length() > 0) {
                    parent.startReplaceableGroup(-1393005837);
                    NetworkImage.render(coverUrl, null, boxScope.b(), ImageScales.crop, null, parent, 1572912, 1976);
                    parent.end(false);
                } else {
                    parent.startReplaceableGroup(-876216359);
                    TextKt.Text("♫", null, colors.accent, TextUnits.sp(22), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, parent, 24582, 0, 262122);
                    parent.end(false);
                }
                // Closes the cover art node before the spacer and the title column.
                parent.end(true);
                Spacers.spacer(parent, LayoutModifiers.width(modifierCompanion, 10.0F));
                // Weight 1 makes the title column take whatever width is left between the cover
                // slot and the close button.
                WeightModifier textFieldWeight = new WeightModifier(1.0F, true);
                ColumnMeasurePolicy inputColumnPolicy = ColumnDefaults.columnMeasurePolicy(arrangeTop, alignStart, parent, 0);
                int nodeHash7 = Long.hashCode(parent.compositeKeyHash);
                CompositionLocalMap compositionLocals7 = parent.getCurrentCompositionLocalMap();
                Modifier modifierFinal7 = ModifierFactory.materialize(parent, textFieldWeight);
                parent.startReusableNode();
                if (parent.inserting) {
                    parent.createNode(nodeFactory);
                } else {
                    parent.useNode();
                }
                Updater.set(setMeasurePolicy, parent, inputColumnPolicy);
                Updater.set(setLocals, parent, compositionLocals7);
                HashUpdater.setCompositeKeyHash(nodeHash7, parent, setHash, parent);
                Updater.set(setModifier, parent, modifierFinal7);
                String songName = songSelected.title;
                PackedTextStyle textOptions = new PackedTextStyle(colors.textPrimary, TextUnits.sp(16), TextWeight.emphasized, 0L, null, 0, 0L, 16777208);
                gu3 songCursorBrush = new gu3(accent);
                // The rename callback is remembered once because selectedSong never changes
                // identity. Edits to the song name go through it into selectedSong.
                Object renameSong = parent.rememberedValue();
                if (renameSong == empty) {
                    renameSong = new StateAction(selectedSong, (byte) 15);
                    parent.updateRememberedValue(renameSong);
                }
                // The decoration lambda receives the chosen SongInfo and colors, so it is rebuilt
                // with the current song on each pass.
                ComposableLambda songNameProgress = RememberDefaults.composableLambda(1628203871, new UploadProgress(songSelected, colors, (byte) 2), parent);
                TextFields.basicTextField(songName, (Function1) renameSong, null, false, textOptions, null, null, true, 0, 0, null, null, null,
                        songCursorBrush, songNameProgress, parent, 100663344, 16092);
                // The status line shows upload progress while the song uploads, and a hint to add
                // cover art otherwise.
                TextKt.Text(songUploading ? "Uploading song…" : "Tap ♫ to add cover art", null, colors.textMuted,
                        TextUnits.sp(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, null, parent, 24576, 24960, 241642);
                // Closes the title column.
                parent.end(true);
                Modifier resetSongBase = Clips.clip(LayoutModifiers.size(modifierCompanion, 32.0F), circle);
                Object resetSongClick = parent.rememberedValue();
                if (resetSongClick == empty) {
                    // The close button's handler is remembered once and built around selectedSong.
                    resetSongClick = new ClearAction(selectedSong, (byte) 21);
                    parent.updateRememberedValue(resetSongClick);
                }
                Modifier resetSongClickable = LooperKt.clickable(resetSongBase, false, null, (Function0) resetSongClick, 15);
                BoxMeasurePolicy resetSongPolicy = BoxDefaults.rememberBox(alignCenter, false);
                int nodeHash8 = Long.hashCode(parent.compositeKeyHash);
                CompositionLocalMap compositionLocals8 = parent.getCurrentCompositionLocalMap();
                Modifier modifierFinal8 = ModifierFactory.materialize(parent, resetSongClickable);
                parent.startReusableNode();
                if (parent.inserting) {
                    parent.createNode(nodeFactory);
                } else {
                    parent.useNode();
                }
                Updater.set(setMeasurePolicy, parent, resetSongPolicy);
                Updater.set(setLocals, parent, compositionLocals8);
                HashUpdater.setCompositeKeyHash(nodeHash8, parent, setHash, parent);
                Updater.set(setModifier, parent, modifierFinal8);
                TextKt.Text("✕", null, colors.textMuted, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        parent, 24582, 0, 262122);
                // Closes the close-button node, the song row node, and the song's replaceable
                // group, in that order.
                Updater.endGroups(parent, true, true, false);
            }
            // Clicking the caption line dismisses it through a ClearAction built around caption.
            // Its text color is a fixed ARGB constant, not a theme color.
            if (((String) caption.getValue()).length() > 0) {
                parent.startReplaceableGroup(-626234692);
                String captionDisplay = (String) caption.getValue();
                long captionColor = ColorAlpha.argb(4291896367L);
                long captionSize = TextUnits.sp(15);
                Modifier captionCenterPadding = ModifierFactory.paddingEdges(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                Object dismissCaption = parent.rememberedValue();
                if (dismissCaption == empty) {
                    dismissCaption = new ClearAction(caption, (byte) 22);
                    parent.updateRememberedValue(dismissCaption);
                }
                Modifier captionClickable = LooperKt.clickable(captionCenterPadding, false, null, (Function0) dismissCaption, 15);
                TextKt.Text(captionDisplay, captionClickable, captionColor, captionSize, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, null, parent, 24960, 0, 262120);
            } else {
                parent.startReplaceableGroup(-626121294);
            }
            // Both caption branches share this single end(false), which keeps the group count
            // equal either way.
            parent.end(false);
            // The Cancel and Post row exists only while the composer is expanded, and it is
            // aligned to the right.
            if (expanded) {
                parent.startReplaceableGroup(1226729881);
                Modifier postAreaLayout = ModifierFactory.paddingEdges(LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
                RowMeasurePolicy postAreaContainer = RowDefaults.rowMeasurePolicy(ComposeDefaults.rowEnd, centerVertically, parent, 54);
                int nodeHash9 = Long.hashCode(parent.compositeKeyHash);
                CompositionLocalMap compositionLocals9 = parent.getCurrentCompositionLocalMap();
                Modifier modifierFinal9 = ModifierFactory.materialize(parent, postAreaLayout);
                parent.startReusableNode();
                if (parent.inserting) {
                    parent.createNode(nodeFactory);
                } else {
                    parent.useNode();
                }
                Updater.set(setMeasurePolicy, parent, postAreaContainer);
                Updater.set(setLocals, parent, compositionLocals9);
                HashUpdater.setCompositeKeyHash(nodeHash9, parent, setHash, parent);
                Updater.set(setModifier, parent, modifierFinal9);
                // Cancel appears only when there is content to discard and no post is in flight.
                if (hasContent && !(Boolean) posting.getValue()) {
                    parent.startReplaceableGroup(2495031);
                    long cancelColor = colors.textMuted;
                    long cancelSize = TextUnits.sp(15);
                    Modifier cancelBase = Clips.clip(modifierCompanion, RoundedShapes.rounded(8.0F));
                    // The cancel handler is rebuilt when title or focusManager changes. It
                    // receives images, title, selectedSong and caption, plus focusManager.
                    boolean cancelDirty = parent.changed(title) | parent.changedInstance(focusManager);
                    Object cancelClick = parent.rememberedValue();
                    if (cancelDirty || cancelClick == empty) {
                        cancelClick = new CancelAction(images, focusManager, title, selectedSong, caption, (byte) 2);
                        parent.updateRememberedValue(cancelClick);
                    }
                    TextKt.Text("Cancel", ModifierFactory.paddingSymmetric(LooperKt.clickable(cancelBase, false, null, (Function0) cancelClick, 15), 12.0F, 8.0F),
                            cancelColor, cancelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, parent,
                            24582, 0, 262120);
                } else {
                    parent.startReplaceableGroup(2714139);
                }
                parent.end(false);
                Spacers.spacer(parent, LayoutModifiers.width(modifierCompanion, 6.0F));
                boolean enabled;
                // Example: with a title typed and one image whose url is still empty, uploading is
                // true, so Post is disabled, drawn in the disabled color, and labelled
                // "Uploading…".
                if (hasContent && !uploading && !(Boolean) posting.getValue()) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                Modifier postButtonBase = Clips.clip(modifierCompanion, RoundedShapes.rounded(20.0F));
                long postButtonColor;
                if (!enabled) {
                    postButtonColor = colors.disabled;
                } else {
                    postButtonColor = accent;
                }
                Modifier postButtonBg = Backgrounds.background(postButtonBase, postButtonColor, shape);
                // uploading and hasContent are captured by value, so a change in either must
                // rebuild the handler. images, posting, caption and selectedSong are stable state
                // objects that need no key.
                boolean postDirty = parent.changed(uploading) | parent.changed(hasContent) | parent.changedInstance(scope2)
                        | parent.changed(title) | parent.changed(token) | parent.changedInstance(focusManager) | parent.changedInstance(ctx);
                Object postClick = parent.rememberedValue();
                if (postDirty || postClick == empty) {
                    postClick = new PostAction(uploading, hasContent, images, scope2, posting, caption,
                            selectedSong, focusManager, ctx, token, title);
                    parent.updateRememberedValue(postClick);
                }
                Modifier postButton = ModifierFactory.paddingSymmetric(LooperKt.clickable(postButtonBg, enabled, null, (Function0) postClick, 14), 20.0F, 9.0F);
                BoxMeasurePolicy postButtonPolicy = BoxDefaults.rememberBox(alignTopStart, false);
                int nodeHash10 = Long.hashCode(parent.compositeKeyHash);
                CompositionLocalMap compositionLocals10 = parent.getCurrentCompositionLocalMap();
                Modifier modifierFinal10 = ModifierFactory.materialize(parent, postButton);
                parent.startReusableNode();
                if (parent.inserting) {
                    parent.createNode(nodeFactory);
                } else {
                    parent.useNode();
                }
                Updater.set(setMeasurePolicy, parent, postButtonPolicy);
                Updater.set(setLocals, parent, compositionLocals10);
                HashUpdater.setCompositeKeyHash(nodeHash10, parent, setHash, parent);
                Updater.set(setModifier, parent, modifierFinal10);
                // The label checks posting first, then uploading, then falls back to "Post". Text
                // uses the on-accent color only when the button is enabled.
                TextKt.Text(((Boolean) posting.getValue()).booleanValue() ? "Posting…" : uploading ? "Uploading…" : "Post",
                        null, enabled ? colors.onAccent : textMuted, TextUnits.sp(16), TextWeight.emphasized, null, 0L, null, 0L, 0, false,
                        0, 0, null, null, parent, 1597440, 0, 262058);
                // Closes the Post button node, the action row node, and the row's replaceable
                // group.
                Updater.endGroups(parent, true, true, false);
            } else {
                parent.startReplaceableGroup(-625271150);
                parent.end(false);
            }
            // Closes the outer column opened at the start of the body.
            parent.end(true);
        } else {
            // When the composer skips this function, the previously emitted UI is kept unchanged.
            parent.skipToGroupEnd();
        }
        scope = parent.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Normal exits register a SlotKey built from changed and 12 as the scope's restart block.
        key = new SlotKey(changed, (byte) 12);
        scope.block = key;
    }

    /** Returns the display name of the content at the given uri, or "song.mp3" if it can't be read. */
    public static final String getFileName(Uri uri) {
        Object result;
        try {
            // Reads through the application-wide App instance, so this works without a Context
            // argument.
            App app = App.instance;
            // Only the display-name column is requested, so the single string the cursor returns
            // is read at column index 0.
            Cursor cursor = app.getContentResolver()
                    .query(uri, new String[]{"_display_name"}, null, null, null);
            // A null cursor gives a null result, which ends as the fallback name.
            if (cursor == null) {
                result = null;
            } else {
                try {
                    // Example: a uri whose query returns no rows makes moveToFirst false, so the
                    // result is null and "song.mp3" is returned.
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(0);
                    } else {
                        result = null;
                    }
                } catch (Throwable th) {
                    // On an error the cursor is closed through closeFinally and the error is
                    // rethrown. The outer catch then turns it into a failure result.
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(cursor, th);
                    }
                }
                // On the normal path the cursor is closed here, after the name has been read.
                cursor.close();
            }
        } catch (Throwable th) {
            // Any throwable, including one from the query itself, becomes a Result failure instead
            // of propagating to the caller.
            result = ResultKt.createFailure(th);
        }
        // A failure result counts as no name, as does a null column value; both end as "song.mp3".
        String s = (String) (!(result instanceof Result.Failure) ? result : null);
        if (s == null) {
            s = "song.mp3";
        }
        return s;
    }

    /**
     * Returns the content of the value at key when that value is a JSON primitive. A missing key,
     * or an object or array value, gives an empty string. A JSON null is also a JsonPrimitive in
     * kotlinx.serialization, so it yields its "null" content rather than the empty string.
     */
    public static final String getStringValue(JsonObject object, String key) {
        Object value = object.get(key);
        JsonPrimitive jsonPrimitive;
        // The instanceof check also covers a missing key, because get returns null and null fails
        // the test.
        if (value instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) value;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            String content = jsonPrimitive.getContent();
            if (content != null) {
                return content;
            }
        }
        return "";
    }
}
