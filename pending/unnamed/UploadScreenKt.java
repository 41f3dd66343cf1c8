package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ListIterator;

import net.ghosttogether.app.App;

public abstract class UploadScreenKt {

    /**
     * Built once when this class loads, from a JsonConfig made with byte 0.
     */
    public static final h34 defaultUploadState;

    static {
        JsonConfig config = new JsonConfig((byte) 0);
        defaultUploadState = new h34(config);
    }

    /**
     * Draws the upload form: a text field, buttons for up to 4 images and one song, their
     * previews, an optional caption line, and Cancel/Post actions. Without a session token it
     * draws nothing.
     */
    public static final void UploadScreen(int changed, i51 parent) {
        po centerVertically = u3.v;
        parent.a0(625198490);
        c63 scope;
        SlotKey key;
        // When R returns false the body is skipped and only U runs. Both paths still end by
        // storing a SlotKey with byte 12 on the scope from t().
        if (parent.R(changed & 1, changed != 0)) {
            ColorScheme colors = (ColorScheme) parent.j(PaletteLocal.colors);
            Context ctx = (Context) parent.j(q9.b);
            h01 focusManager = (h01) parent.j(n70.i);
            Object tempState = parent.O();
            // Each cached value below is read with O(). It is built and stored with i0() only when
            // that read returns this shared sentinel, so later passes reuse the stored object
            // instead of building a new one.
            s3 empty = g60.a;
            if (tempState == empty) {
                tempState = ds2.v(parent);
                parent.i0(tempState);
            }
            tb0 scope2 = (tb0) tempState;
            ox3 sessionState = th2.c(LazySettings.session, parent);
            Object[] keys = new Object[0];
            Object lambdaBlock = parent.O();
            if (lambdaBlock == empty) {
                lambdaBlock = new TextStyle2((byte) 29);
                parent.i0(lambdaBlock);
            }
            zf2 title = (zf2) re2.m(keys, (y31) lambdaBlock, parent, 48);
            Object stateObj = parent.O();
            if (stateObj == empty) {
                stateObj = yh2.o(Boolean.FALSE);
                parent.i0(stateObj);
            }
            zf2 focused = (zf2) stateObj;
            Object tempStateObj2 = parent.O();
            if (tempStateObj2 == empty) {
                tempStateObj2 = new ut3();
                parent.i0(tempStateObj2);
            }
            // One shared list of picked images. The image callback, the previews, Cancel and Post
            // all receive this same instance.
            ut3 images = (ut3) tempStateObj2;
            Object stateObj2 = parent.O();
            if (stateObj2 == empty) {
                stateObj2 = yh2.o(null);
                parent.i0(stateObj2);
            }
            // Starts as null, which means no song is selected.
            zf2 selectedSong = (zf2) stateObj2;
            Object stateObj3 = parent.O();
            if (stateObj3 == empty) {
                stateObj3 = yh2.o("");
                parent.i0(stateObj3);
            }
            zf2 caption = (zf2) stateObj3;
            Object stateObj4 = parent.O();
            if (stateObj4 == empty) {
                stateObj4 = yh2.o(Boolean.FALSE);
                parent.i0(stateObj4);
            }
            // Starts false and is handed only to PostAction. Cancel and Post are disabled while it
            // is true.
            zf2 posting = (zf2) stateObj4;
            NavigationController currentEntry = (NavigationController) sessionState.getValue();
            String token;
            // With no session or a null token, the method stops here before any layout is emitted.
            // In that case the scope gets byte 11 instead of the 12 used at the end.
            if (currentEntry == null || (token = currentEntry.token) == null) {
                scope = parent.t();
                if (scope != null) {
                    key = new SlotKey(changed, (byte) 11);
                    scope.d = key;
                }
                return;
            }
            ToggleSpec imagesContract = new ToggleSpec((byte) 1);
            // Using `|` rather than `||` makes both checks run on every pass, so the calls made on
            // parent do not depend on which input changed.
            boolean dirty = parent.h(scope2) | parent.f(token);
            Object imagesCallback = parent.O();
            if (dirty || imagesCallback == empty) {
                imagesCallback = new SongAction(images, scope2, caption, token, (byte) 3);
                parent.i0(imagesCallback);
            }
            // token is captured by value, so this callback is rebuilt whenever the scope2 or token
            // check reports a change.
            ez1 imagePicker = ms.M(imagesContract, (a41) imagesCallback, parent, 0);
            ToggleSpec songContract = new ToggleSpec((byte) 0);
            boolean dirty2 = parent.h(scope2) | parent.f(token);
            Object songCallback = parent.O();
            if (dirty2 || songCallback == empty) {
                songCallback = new ScopeAction(scope2, caption, selectedSong, token);
                parent.i0(songCallback);
            }
            ez1 songPicker = ms.M(songContract, (a41) songCallback, parent, 0);
            ToggleSpec coverContract = new ToggleSpec((byte) 2);
            boolean dirty3 = parent.h(scope2) | parent.f(token);
            Object coverCallback = parent.O();
            if (dirty3 || coverCallback == empty) {
                // This has the same type as the song callback, but token comes second and caption
                // last, which selects a different ScopeAction constructor. Reordering the
                // arguments changes which one runs.
                coverCallback = new ScopeAction(scope2, token, selectedSong, caption);
                parent.i0(coverCallback);
            }
            ez1 coverPicker = ms.M(coverContract, (a41) coverCallback, parent, 0);
            // true while a picked image has no url yet or the song is still uploading
            boolean uploading;
            checkUploads:
            {
                // The first image with an empty url ends the check as uploading. The song's flag
                // is read only when every image has a url, and an empty list goes straight to the
                // song check.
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
            // hasContent is false only when zz3.O holds for the title, no image is picked and no
            // song is selected. Any one of them makes it true.
            if (zz3.O((String) title.getValue()) && images.isEmpty() && selectedSong.getValue() == null) {
                hasContent = false;
            } else {
                hasContent = true;
            }
            // The field stays expanded while focused or while anything is entered, so losing focus
            // does not collapse a filled form.
            boolean expanded = (Boolean) focused.getValue() || hasContent;
            zb2 modifierCompanion = zb2.b;
            cc2 column = ge4.N(pr3.d(modifierCompanion, 1.0F), 12.0F, 10.0F);
            oo alignStart = u3.x;
            rg arrangeTop = vg.c;
            d30 columnPolicy = b30.a(arrangeTop, alignStart, parent, 0);
            int nodeHash = Long.hashCode(parent.T);
            qt2 compositionLocals = parent.l();
            cc2 modifierFinal = ge4.J(parent, column);
            a60.c.getClass();
            parent.c0();
            eo0 nodeFactory = go1.b0;
            // create or reuse the layout node, then set its measure policy, locals, hash and modifier
            if (parent.S) {
                parent.k(nodeFactory);
            } else {
                parent.l0();
            }
            SlotKey setMeasurePolicy = u3.I;
            re2.p(setMeasurePolicy, parent, columnPolicy);
            SlotKey setLocals = u3.H;
            re2.p(setLocals, parent, compositionLocals);
            Integer nodeHashBoxed = nodeHash;
            SlotKey setHash = u3.J;
            re2.p(setHash, parent, nodeHashBoxed);
            re2.l(parent);
            SlotKey setModifier = u3.G;
            re2.p(setModifier, parent, modifierFinal);
            cc2 inputBase = l62.l(pr3.d(modifierCompanion, 1.0F), lb3.b(14.0F));
            long borderColor;
            if ((Boolean) focused.getValue()) {
                borderColor = j20.c(0.6F, colors.accent);
            } else {
                borderColor = colors.border;
            }
            cc2 inputBordered = pq4.p(inputBase, 1.0F, borderColor, lb3.b(14.0F));
            long surface = colors.surface;
            long accent = colors.accent;
            long textMuted = colors.textMuted;
            r91 shape = ge4.t;
            cc2 inputWithBg = p9.g(inputBordered, surface, shape);
            qo alignTopStart = u3.l;
            u02 inputBoxPolicy = nq.c(alignTopStart, false);
            int nodeHash2 = Long.hashCode(parent.T);
            qt2 compositionLocals2 = parent.l();
            cc2 modifierFinal2 = ge4.J(parent, inputWithBg);
            parent.c0();
            if (parent.S) {
                parent.k(nodeFactory);
            } else {
                parent.l0();
            }
            re2.p(setMeasurePolicy, parent, inputBoxPolicy);
            re2.p(setLocals, parent, compositionLocals2);
            po2.m(nodeHash2, parent, setHash, parent);
            re2.p(setModifier, parent, modifierFinal2);
            String titleText = (String) title.getValue();
            u84 titleStyle = new u84(colors.textPrimary, il2.n(17), null, 0L, null, 0, 0L, 16777212);
            gu3 cursorBrush = new gu3(accent);
            // The height follows expanded: 110f when expanded, 52f otherwise.
            cc2 inputSize = pr3.h(pr3.d(modifierCompanion, 1.0F), expanded ? 110.0F : 52.0F, 0.0F, 2);
            Object focusCallback = parent.O();
            if (focusCallback == empty) {
                focusCallback = new StateAction(focused, (byte) 13);
                parent.i0(focusCallback);
            }
            cc2 titleWithPadding = ge4.P(mj.h0(inputSize, (a41) focusCallback), 50.0F, 15.0F, 50.0F, 12.0F);
            boolean titleChanged = parent.f(title);
            Object valueCallback = parent.O();
            if (titleChanged || valueCallback == empty) {
                valueCallback = new StateAction(title, (byte) 14);
                parent.i0(valueCallback);
            }
            dj1.e(titleText, (a41) valueCallback, titleWithPadding, false, titleStyle, null, null, false, 0, 0,
                    null, null, null, cursorBrush,
                    i02.T(1956409683, new StepAction((byte) 1, colors, title), parent), parent, 0, 16344);
            zq boxScope = zq.a;
            cc2 selectImagesBase = pr3.k(ge4.M(boxScope.a(modifierCompanion, alignTopStart), 4.0F), 44.0F);
            kb3 circle = lb3.a;
            cc2 selectImagesPadded = l62.l(selectImagesBase, circle);
            // The camera button accepts taps only below 4 images. With 3 picked it is enabled;
            // with 4 it is not.
            boolean underLimit = images.size() < 4;
            boolean imagePickerChanged = parent.h(imagePicker);
            Object selectImagesClick = parent.O();
            if (imagePickerChanged || selectImagesClick == empty) {
                selectImagesClick = new ZoomAction(imagePicker, (byte) 2);
                parent.i0(selectImagesClick);
            }
            cc2 selectImagesClickable = ej1.z(selectImagesPadded, underLimit, null, (y31) selectImagesClick, 14);
            qo alignCenter = u3.p;
            u02 selectImagesPolicy = nq.c(alignCenter, false);
            int nodeHash3 = Long.hashCode(parent.T);
            qt2 compositionLocals3 = parent.l();
            cc2 modifierFinal3 = ge4.J(parent, selectImagesClickable);
            parent.c0();
            if (parent.S) {
                parent.k(nodeFactory);
            } else {
                parent.l0();
            }
            re2.p(setMeasurePolicy, parent, selectImagesPolicy);
            re2.p(setLocals, parent, compositionLocals3);
            po2.m(nodeHash3, parent, setHash, parent);
            re2.p(setModifier, parent, modifierFinal3);
            // The tint turns to accent once at least one image is picked.
            long selectImagesIconColor = !images.isEmpty() ? accent : textMuted;
            j20 selectImagesTint = new j20(selectImagesIconColor);
            int imageCount = images.size();
            float activeAlpha = 0.85F;
            // The alpha tracks the same limit: 0.85 below 4 images, 0.35 at 4.
            Icons.assetIcon("tiny-camera.svg", null, 23.0F, selectImagesTint, imageCount < 4 ? 0.85F : 0.35F,
                    parent, 390, 2);
            parent.p(true);
            cc2 selectSongBase = l62.l(
                    pr3.k(ge4.M(boxScope.a(modifierCompanion, u3.n), 4.0F), 44.0F), circle);
            // One song at a time: this button is enabled only while none is selected, and its icon
            // drops to 0.5 alpha once one is.
            boolean noSong = selectedSong.getValue() == null;
            boolean songPickerChanged = parent.h(songPicker);
            Object selectSongClick = parent.O();
            if (songPickerChanged || selectSongClick == empty) {
                selectSongClick = new ZoomAction(songPicker, (byte) 3);
                parent.i0(selectSongClick);
            }
            cc2 selectSongClickable = ej1.z(selectSongBase, noSong, null, (y31) selectSongClick, 14);
            u02 selectSongPolicy = nq.c(alignCenter, false);
            int nodeHash4 = Long.hashCode(parent.T);
            qt2 compositionLocals4 = parent.l();
            cc2 modifierFinal4 = ge4.J(parent, selectSongClickable);
            parent.c0();
            if (parent.S) {
                parent.k(nodeFactory);
            } else {
                parent.l0();
            }
            re2.p(setMeasurePolicy, parent, selectSongPolicy);
            re2.p(setLocals, parent, compositionLocals4);
            po2.m(nodeHash4, parent, setHash, parent);
            re2.p(setModifier, parent, modifierFinal4);
            long selectSongIconColor = selectedSong.getValue() != null ? accent : textMuted;
            Icons.assetIcon("musicnote.png", null, 22.0F, new j20(selectSongIconColor),
                    selectedSong.getValue() != null ? 0.5F : activeAlpha, parent, 390, 2);
            parent.p(true);
            parent.p(true);
            // Each branch passes its own key to Z and closes with p(false), so both arms make
            // matching calls. The later branches follow the same pattern.
            if (!images.isEmpty()) {
                parent.Z(1226652161);
                cc2 imagesPreviewModifier = ge4.Q(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                tg spacing = new tg(8.0F, true, new Checks((byte) 5));
                boolean colorsChanged = parent.f(colors);
                Object imageContent = parent.O();
                if (colorsChanged || imageContent == empty) {
                    imageContent = new ImageAction(images, colors, (byte) 11);
                    parent.i0(imageContent);
                }
                xo4.c(imagesPreviewModifier, null, null, spacing, null, null, false, null, (a41) imageContent,
                        parent, 24582, 494);
                parent.p(false);
            } else {
                parent.Z(-627734286);
                parent.p(false);
            }
            SongInfo songSelected = (SongInfo) selectedSong.getValue();
            if (songSelected == null) {
                parent.Z(-627676875);
                parent.p(false);
            } else {
                String coverUrl = songSelected.coverUrl;
                boolean songUploading = songSelected.uploading;
                parent.Z(-627676874);
                cc2 selectedSongPreview = ge4.M(pq4.p(l62.l(pr3.d(
                        ge4.Q(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F), lb3.b(12.0F)), 1.0F,
                        colors.border, lb3.b(12.0F)), 8.0F);
                dc3 selectedSongRow = cc3.a(vg.a, centerVertically, parent, 48);
                int nodeHash5 = Long.hashCode(parent.T);
                qt2 compositionLocals5 = parent.l();
                cc2 modifierFinal5 = ge4.J(parent, selectedSongPreview);
                parent.c0();
                if (parent.S) {
                    parent.k(nodeFactory);
                } else {
                    parent.l0();
                }
                re2.p(setMeasurePolicy, parent, selectedSongRow);
                re2.p(setLocals, parent, compositionLocals5);
                po2.m(nodeHash5, parent, setHash, parent);
                re2.p(setModifier, parent, modifierFinal5);
                cc2 coverArtContainer = p9.g(l62.l(pr3.k(modifierCompanion, 52.0F), lb3.b(9.0F)),
                        j20.c(0.15F, accent), shape);
                // Cover art can be picked only while the selected song's uploading flag is false.
                boolean coverEnabled = !songUploading;
                boolean coverPickerChanged = parent.h(coverPicker);
                Object coverClick = parent.O();
                if (coverPickerChanged || coverClick == empty) {
                    coverClick = new ZoomAction(coverPicker, (byte) 4);
                    parent.i0(coverClick);
                }
                cc2 coverArtButton = ej1.z(coverArtContainer, coverEnabled, null, (y31) coverClick, 14);
                u02 coverArtPolicy = nq.c(alignCenter, false);
                int nodeHash6 = Long.hashCode(parent.T);
                qt2 compositionLocals6 = parent.l();
                cc2 modifierFinal6 = ge4.J(parent, coverArtButton);
                parent.c0();
                if (parent.S) {
                    parent.k(nodeFactory);
                } else {
                    parent.l0();
                }
                re2.p(setMeasurePolicy, parent, coverArtPolicy);
                re2.p(setLocals, parent, compositionLocals6);
                po2.m(nodeHash6, parent, setHash, parent);
                re2.p(setModifier, parent, modifierFinal6);
                // A non-empty coverUrl shows the image. An empty one falls back to the ♫ glyph.
                if (coverUrl.length() > 0) {
                    parent.Z(-1393005837);
                    xc2.a(coverUrl, null, boxScope.b(), y90.a, null, parent, 1572912, 1976);
                    parent.p(false);
                } else {
                    parent.Z(-876216359);
                    y74.b("♫", null, colors.accent, il2.n(22), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, parent, 24582, 0, 262122);
                    parent.p(false);
                }
                parent.p(true);
                pj2.c(parent, pr3.o(modifierCompanion, 10.0F));
                wo1 textFieldWeight = new wo1(1.0F, true);
                d30 inputColumnPolicy = b30.a(arrangeTop, alignStart, parent, 0);
                int nodeHash7 = Long.hashCode(parent.T);
                qt2 compositionLocals7 = parent.l();
                cc2 modifierFinal7 = ge4.J(parent, textFieldWeight);
                parent.c0();
                if (parent.S) {
                    parent.k(nodeFactory);
                } else {
                    parent.l0();
                }
                re2.p(setMeasurePolicy, parent, inputColumnPolicy);
                re2.p(setLocals, parent, compositionLocals7);
                po2.m(nodeHash7, parent, setHash, parent);
                re2.p(setModifier, parent, modifierFinal7);
                String songName = songSelected.title;
                u84 textOptions = new u84(colors.textPrimary, il2.n(16), m21.r, 0L, null, 0, 0L, 16777208);
                gu3 songCursorBrush = new gu3(accent);
                Object renameSong = parent.O();
                if (renameSong == empty) {
                    renameSong = new StateAction(selectedSong, (byte) 15);
                    parent.i0(renameSong);
                }
                c50 songNameProgress = i02.T(1628203871, new UploadProgress(songSelected, colors, (byte) 2), parent);
                dj1.e(songName, (a41) renameSong, null, false, textOptions, null, null, true, 0, 0, null, null, null,
                        songCursorBrush, songNameProgress, parent, 100663344, 16092);
                // The hint switches to the upload notice while the song's uploading flag is set.
                y74.b(songUploading ? "Uploading song…" : "Tap ♫ to add cover art", null, colors.textMuted,
                        il2.n(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, null, parent, 24576, 24960, 241642);
                parent.p(true);
                cc2 resetSongBase = l62.l(pr3.k(modifierCompanion, 32.0F), circle);
                Object resetSongClick = parent.O();
                if (resetSongClick == empty) {
                    resetSongClick = new ClearAction(selectedSong, (byte) 21);
                    parent.i0(resetSongClick);
                }
                cc2 resetSongClickable = ej1.z(resetSongBase, false, null, (y31) resetSongClick, 15);
                u02 resetSongPolicy = nq.c(alignCenter, false);
                int nodeHash8 = Long.hashCode(parent.T);
                qt2 compositionLocals8 = parent.l();
                cc2 modifierFinal8 = ge4.J(parent, resetSongClickable);
                parent.c0();
                if (parent.S) {
                    parent.k(nodeFactory);
                } else {
                    parent.l0();
                }
                re2.p(setMeasurePolicy, parent, resetSongPolicy);
                re2.p(setLocals, parent, compositionLocals8);
                po2.m(nodeHash8, parent, setHash, parent);
                re2.p(setModifier, parent, modifierFinal8);
                y74.b("✕", null, colors.textMuted, il2.n(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        parent, 24582, 0, 262122);
                po2.s(parent, true, true, false);
            }
            // The caption line appears only for a non-empty caption. Tapping it runs the
            // ClearAction built on caption.
            if (((String) caption.getValue()).length() > 0) {
                parent.Z(-626234692);
                String captionDisplay = (String) caption.getValue();
                long captionColor = mj.c(4291896367L);
                long captionSize = il2.n(15);
                cc2 captionCenterPadding = ge4.Q(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                Object dismissCaption = parent.O();
                if (dismissCaption == empty) {
                    dismissCaption = new ClearAction(caption, (byte) 22);
                    parent.i0(dismissCaption);
                }
                cc2 captionClickable = ej1.z(captionCenterPadding, false, null, (y31) dismissCaption, 15);
                y74.b(captionDisplay, captionClickable, captionColor, captionSize, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, null, parent, 24960, 0, 262120);
            } else {
                parent.Z(-626121294);
            }
            parent.p(false);
            // Cancel and Post are drawn only while expanded, so a collapsed, empty form shows
            // neither.
            if (expanded) {
                parent.Z(1226729881);
                cc2 postAreaLayout = ge4.Q(pr3.d(modifierCompanion, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
                dc3 postAreaContainer = cc3.a(vg.b, centerVertically, parent, 54);
                int nodeHash9 = Long.hashCode(parent.T);
                qt2 compositionLocals9 = parent.l();
                cc2 modifierFinal9 = ge4.J(parent, postAreaLayout);
                parent.c0();
                if (parent.S) {
                    parent.k(nodeFactory);
                } else {
                    parent.l0();
                }
                re2.p(setMeasurePolicy, parent, postAreaContainer);
                re2.p(setLocals, parent, compositionLocals9);
                po2.m(nodeHash9, parent, setHash, parent);
                re2.p(setModifier, parent, modifierFinal9);
                // Cancel is offered only when something is entered and no post is in progress.
                if (hasContent && !(Boolean) posting.getValue()) {
                    parent.Z(2495031);
                    long cancelColor = colors.textMuted;
                    long cancelSize = il2.n(15);
                    cc2 cancelBase = l62.l(modifierCompanion, lb3.b(8.0F));
                    // Only title and focusManager are checked here. images, selectedSong and
                    // caption come from the sentinel-guarded slots above and are built only once.
                    boolean cancelDirty = parent.f(title) | parent.h(focusManager);
                    Object cancelClick = parent.O();
                    if (cancelDirty || cancelClick == empty) {
                        cancelClick = new CancelAction(images, focusManager, title, selectedSong, caption, (byte) 2);
                        parent.i0(cancelClick);
                    }
                    y74.b("Cancel", ge4.N(ej1.z(cancelBase, false, null, (y31) cancelClick, 15), 12.0F, 8.0F),
                            cancelColor, cancelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, parent,
                            24582, 0, 262120);
                } else {
                    parent.Z(2714139);
                }
                parent.p(false);
                pj2.c(parent, pr3.o(modifierCompanion, 6.0F));
                boolean enabled;
                // Post is enabled only with content, no pending uploads and no post in flight. For
                // example, a title plus one image still lacking a url keeps it disabled.
                if (hasContent && !uploading && !(Boolean) posting.getValue()) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                cc2 postButtonBase = l62.l(modifierCompanion, lb3.b(20.0F));
                long postButtonColor;
                if (!enabled) {
                    postButtonColor = colors.disabled;
                } else {
                    postButtonColor = accent;
                }
                cc2 postButtonBg = p9.g(postButtonBase, postButtonColor, shape);
                // uploading and hasContent are passed by value into PostAction, so they are part
                // of the dirty check. Without them the callback would keep the values from the
                // pass that built it.
                boolean postDirty = parent.g(uploading) | parent.g(hasContent) | parent.h(scope2)
                        | parent.f(title) | parent.f(token) | parent.h(focusManager) | parent.h(ctx);
                Object postClick = parent.O();
                if (postDirty || postClick == empty) {
                    postClick = new PostAction(uploading, hasContent, images, scope2, posting, caption,
                            selectedSong, focusManager, ctx, token, title);
                    parent.i0(postClick);
                }
                cc2 postButton = ge4.N(ej1.z(postButtonBg, enabled, null, (y31) postClick, 14), 20.0F, 9.0F);
                u02 postButtonPolicy = nq.c(alignTopStart, false);
                int nodeHash10 = Long.hashCode(parent.T);
                qt2 compositionLocals10 = parent.l();
                cc2 modifierFinal10 = ge4.J(parent, postButton);
                parent.c0();
                if (parent.S) {
                    parent.k(nodeFactory);
                } else {
                    parent.l0();
                }
                re2.p(setMeasurePolicy, parent, postButtonPolicy);
                re2.p(setLocals, parent, compositionLocals10);
                po2.m(nodeHash10, parent, setHash, parent);
                re2.p(setModifier, parent, modifierFinal10);
                // The label priority is posting, then uploading, then "Post". With posting and
                // uploading both true it shows "Posting…".
                y74.b(((Boolean) posting.getValue()).booleanValue() ? "Posting…" : uploading ? "Uploading…" : "Post",
                        null, enabled ? colors.onAccent : textMuted, il2.n(16), m21.r, null, 0L, null, 0L, 0, false,
                        0, 0, null, null, parent, 1597440, 0, 262058);
                po2.s(parent, true, true, false);
            } else {
                parent.Z(-625271150);
                parent.p(false);
            }
            parent.p(true);
        } else {
            parent.U();
        }
        scope = parent.t();
        if (scope == null) {
            return;
        }
        key = new SlotKey(changed, (byte) 12);
        scope.d = key;
    }

    /** Returns the display name of the content at the given uri, or "song.mp3" if it can't be read. */
    public static final String getFileName(Uri uri) {
        Object result;
        try {
            App app = App.instance;
            // Asks only for the _display_name column of the uri, through the app context's
            // ContentResolver.
            Cursor cursor = ViewHolderKt.appContext().getContentResolver()
                    .query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor == null) {
                result = null;
            } else {
                try {
                    // A cursor with no rows gives null, which becomes the fallback name below.
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(0);
                    } else {
                        result = null;
                    }
                } catch (Throwable th) {
                    // On a read failure, ds2.u receives the cursor and the error before the error
                    // is rethrown to the outer catch.
                    try {
                        throw th;
                    } finally {
                        ds2.u(cursor, th);
                    }
                }
                // Reached only when reading succeeded.
                cursor.close();
            }
        } catch (Throwable th) {
            // Any failure, including a query that throws, is wrapped here and then treated the
            // same as a missing name.
            result = new x93(th);
        }
        // An x93 result counts as no name, as does a null column value; both end as "song.mp3".
        String s = (String) (!(result instanceof x93) ? result : null);
        if (s == null) {
            s = "song.mp3";
        }
        return s;
    }

    /**
     * Reads key from object as a string. It returns "" when the key is missing, the value is not a
     * ul1, or its a() returns null, so it never returns null.
     */
    public static final String getStringValue(ol1 object, String key) {
        Object value = object.get(key);
        ul1 jsonPrimitive;
        if (value instanceof ul1) {
            jsonPrimitive = (ul1) value;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            String content = jsonPrimitive.a();
            if (content != null) {
                return content;
            }
        }
        return "";
    }
}
