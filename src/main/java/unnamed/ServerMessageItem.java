/*
 * Draws one chat entry of a server channel inside a Compose list. The second invoke argument picks
 * a ReportRequest from items; an entry with a non-empty type becomes a single system line, and any
 * other entry becomes a row with an avatar, an optional reply preview, a name and time header,
 * text, embeds, an image and reactions. Click callbacks are cached in the composer and rebuilt
 * when the report or the theme source changes, and most colors come from the palette. The row
 * nests several composer groups and reusable nodes, which have to be opened and closed in matching
 * order on every path.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import android.content.Context;
import unnamed.runtime.NavigationController;
import unnamed.runtime.zf2;

import java.util.Map;

public final class ServerMessageItem implements ComposeLambda4 {
    /**
     * Indexed by the second invoke argument, so that index must be in range for every item the
     * list asks this class to draw.
     */
    public final ItemList items;
    public final ServerPalette palette;
    /**
     * selectedState, menuState, toggleState and dialogState are never read here; they are only
     * passed into callbacks or into the reaction row.
     */
    public final zf2 selectedState;
    public final ThemeSource themeSource;
    public final zf2 menuState;
    public final NavigationController navigation;
    public final Context context;
    public final Map attributes;
    public final tb0 coroutineScope;
    public final zf2 toggleState;
    public final zf2 dialogState;

    public ServerMessageItem(ItemList items, ServerPalette palette, zf2 selectedState, ThemeSource themeSource, zf2 menuState, NavigationController navigation, Context context, Map attributes, tb0 coroutineScope, zf2 toggleState, zf2 dialogState) {
        this.items = items;
        this.palette = palette;
        this.selectedState = selectedState;
        this.themeSource = themeSource;
        this.menuState = menuState;
        this.navigation = navigation;
        this.context = context;
        this.attributes = attributes;
        this.coroutineScope = coroutineScope;
        this.toggleState = toggleState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object uiModel, Object scope, Object composer, Object i) {
        // The first argument is the item scope and the second, named scope, is the int index into
        // items; the fourth carries the change bits.
        ComposeScope threadSettingsCard = (ComposeScope) uiModel;
        int changes = ((Number) scope).intValue();
        ComposerImpl composer2 = (ComposerImpl) composer;
        int changedBits = ((Number) i).intValue();
        // When bits 1 and 2 of the incoming mask are both clear, the composer is asked whether the
        // item scope changed, and 4 or 2 is ORed in; the same is then done for the index with 32
        // or 16.
        int dirty = changedBits;
        if ((changedBits & 6) == 0) {
            dirty = changedBits | (composer2.changed(threadSettingsCard) ? 4 : 2);
        }
        int dirtyAll = dirty;
        if ((dirty & 48) == 0) {
            dirtyAll = dirty | (composer2.changed(changes) ? 32 : 16);
        }
        // 147 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7; a mask of 146 (both answers
        // "unchanged" plus bit 7) passes false, while 148 (scope changed) masks to 144 and passes
        // true. A false return skips the whole item.
        if (!composer2.shouldExecute(dirtyAll & 1, (dirtyAll & 147) != 146)) {
            composer2.skipToGroupEnd();
        } else {
            // Throws if the index is outside items; the report's values are then read once into
            // locals before anything is drawn.
            ReportRequest report = (ReportRequest) this.items.get(changes);
            composer2.startReplaceableGroup(814882344);
            String messageType = report.g;
            String content = report.f;
            String lastSeenName = report.c;
            boolean isThreadPinned = report.l;
            String displayLabel = report.d;
            String hashtag = report.e;
            Modifiers corners = Modifiers.companion;
            // System messages (join/created and other typed entries) render as a single text line
            if (messageType.length() > 0) {
                composer2.startReplaceableGroup(814797868);
                // "join" and "created" replace the text with the result of HashKt.h on fixed
                // phrases around lastSeenName, while any other non-empty type shows the original
                // text unchanged.
                if (messageType.equals("join")) {
                    hashtag = HashKt.h("→ ", lastSeenName, " joined the server. Say hi!");
                } else if (messageType.equals("created")) {
                    hashtag = HashKt.h("→ ", lastSeenName, " created this server.");
                }
                MaterialText.text(hashtag, ModifierFactory.paddingSymmetric(corners, 16.0f, 6.0f), this.palette.f, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 24624, 0, 262120);
                composer2.end(false);
            } else {
                composer2.startReplaceableGroup(-112251753);

                long threadRoleAccent;
                Modifier cardShape = LayoutModifiers.fillMaxWidth(corners, 1.0f);
                // The background depends only on isThreadPinned: pinned rows use ChartColor.c
                // applied to 0.06f and palette.a, and all other rows use ChartColor.g.
                if (isThreadPinned) {
                    threadRoleAccent = ChartColor.c(0.06f, this.palette.a);
                } else {
                    threadRoleAccent = ChartColor.g;
                }

                Interactions interactions = ModifierFactory.t;
                Modifier pressable = Background.g(cardShape, threadRoleAccent, interactions);
                // A new report instance yields a new SelectCallback over selectedState; the second
                // handler passed to combinedClickable is NoOp.l, which is stored once and never
                // rebuilt.
                boolean pressed = composer2.changedInstance(report);
                Object onThreadSelect = composer2.rememberedValue();
                Object emptyBlock = Defaults.a;
                if (pressed || onThreadSelect == emptyBlock) {
                    SelectCallback selectCallback = new SelectCallback(report, this.selectedState, (byte) 0);
                    composer2.updateRememberedValue(selectCallback);
                    onThreadSelect = selectCallback;
                }
                Function0 onThreadSelectAction = (Function0) onThreadSelect;
                Object threadBuiltInToggle = composer2.rememberedValue();
                if (threadBuiltInToggle == emptyBlock) {
                    threadBuiltInToggle = NoOp.l;
                    composer2.updateRememberedValue(threadBuiltInToggle);
                }
                Modifier threadRow = ModifierFactory.paddingSymmetric(LooperKt.combinedClickable(pressable, onThreadSelectAction, (Function0) threadBuiltInToggle), 12.0f, 6.0f);
                VerticalAlign start = Icons2.u;
                RowArrangement endX = ComposeDefaults.rowStart;
                RowMeasurePolicy rowLayout = BoxDefaults.a(endX, start, composer2, 0);
                int compositeKeyHash = Long.hashCode(composer2.compositeKeyHash);
                androidx.compose.runtime.CompositionLocalMap row = composer2.getCurrentCompositionLocalMap();
                Modifier rowFoot = ModifierFactory.materialize(composer2, threadRow);
                Inspection.c.getClass();
                // Outer row node: it is created while the composer is inserting and reused
                // otherwise, the same choice made for the text column and the header row below.
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(Icon2.nodeFactory);
                } else {
                    composer2.useNode();
                }
                SlotKey slotKey = Icons2.I;
                ComposerOps.p(slotKey, composer2, rowLayout);
                ComposerOps.p(Icons2.H, composer2, row);
                ComposerOps.p(Icons2.J, composer2, Integer.valueOf(compositeKeyHash));
                ComposerOps.l(composer2);
                ComposerOps.p(Icons2.G, composer2, rowFoot);
                Modifier avatar = Background.g(Padding.l(LayoutModifiers.size(corners, 38.0f), Dp2.a), this.palette.g, interactions);
                ThemeSource themeSource = this.themeSource;
                // The avatar's tap callback captures both themeSource and report, so a change in
                // either rebuilds it.
                boolean avatarChanged = composer2.changedInstance(themeSource) | composer2.changedInstance(report);
                Object onAvatarClick = composer2.rememberedValue();
                if (avatarChanged || onAvatarClick == emptyBlock) {
                    onAvatarClick = new AvatarClickCallback(themeSource, report, (byte) 1);
                    composer2.updateRememberedValue(onAvatarClick);
                }
                IntValue.a(displayLabel, null, LooperKt.clickable(avatar, false, null, (Function0) onAvatarClick, 15), TextDefaults.a, null, composer2, 1572912, 1976);
                Divider.c(composer2, LayoutModifiers.width(corners, 10.0f));
                // The text column takes weight 1.0f inside the row, next to the 38-wide avatar and
                // the 10-wide spacer.
                WeightModifier weight = new WeightModifier(1.0f, true);
                d30 pickIcon = PainterCache.a(ComposeDefaults.columnTop, Icons2.x, composer2, 0);
                int userInfo = Long.hashCode(composer2.compositeKeyHash);
                androidx.compose.runtime.CompositionLocalMap workSpec = composer2.getCurrentCompositionLocalMap();
                Modifier host = ModifierFactory.materialize(composer2, weight);
                composer2.startReusableNode();
                if (!composer2.inserting) {
                    composer2.useNode();
                } else {
                    composer2.createNode(Icon2.nodeFactory);
                }
                ComposerOps.p(slotKey, composer2, pickIcon);
                ComposerOps.p(Icons2.H, composer2, workSpec);
                HashKt.m(userInfo, composer2, Icons2.J, composer2);
                ComposerOps.p(Icons2.G, composer2, host);
                // The reply preview appears only when the report carries a reply reference; its
                // text is "↱ " followed by two values of that reference joined by ": ". Each side
                // opens a group with its own key.
                ReplyRef reply = report.i;
                if (reply == null) {
                    composer2.startReplaceableGroup(-788790662);
                    composer2.end(false);
                } else {
                    composer2.startReplaceableGroup(-788790661);
                    String replyPreview = "↱ " + reply.b + ": " + reply.c;
                    long textPrimary = this.palette.f;
                    long rowWeight = TextUnits.sp(14);
                    Modifier rowMods = ModifierFactory.paddingEdges(corners, 0.0f, 0.0f, 0.0f, 2.0f, 7);
                    MaterialText.text(replyPreview, rowMods, textPrimary, rowWeight, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer2, 24624, 24960, 241640);
                    composer2.end(false);
                }
                RowMeasurePolicy rowLayout2 = BoxDefaults.a(endX, Icons2.v, composer2, 48);
                int hashCode2 = Long.hashCode(composer2.compositeKeyHash);
                androidx.compose.runtime.CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier2 = ModifierFactory.materialize(composer2, corners);
                composer2.startReusableNode();
                if (!composer2.inserting) {
                    composer2.useNode();
                } else {
                    composer2.createNode(Icon2.nodeFactory);
                }
                ComposerOps.p(slotKey, composer2, rowLayout2);
                ComposerOps.p(Icons2.H, composer2, locals2);
                HashKt.m(hashCode2, composer2, Icons2.J, composer2);
                ComposerOps.p(Icons2.G, composer2, modifier2);
                long nameSize = TextUnits.sp(15);
                // Header line: the name in bold at 15sp, then the timestamp at 13sp with two
                // leading spaces, then the pin icon only for pinned threads.
                FontWeight bold = FontWeight.Companion.getBold();
                MaterialText.text(lastSeenName, null, this.palette.e, nameSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 1597440, 0, 262058);
                MaterialText.text("  ".concat(ComposeHelpers.formatTimestamp(report.h)), null, this.palette.f, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 262122);
                if (isThreadPinned) {
                    composer2.startReplaceableGroup(-1107620140);
                    Divider.c(composer2, LayoutModifiers.width(corners, 6.0f));
                    long pinIconTint = this.palette.f;
                    Icons.renderIcon("srv-pin.svg", null, 14.0f, new ChartColor(pinIconTint), 0.0f, composer2, 390, 18);
                } else {
                    composer2.startReplaceableGroup(-1107542299);
                }
                composer2.end(false);
                composer2.end(true);
                // The text body is drawn only when the text is non-empty and is not a GIF link,
                // but embeds below are drawn for any non-empty text, so a bare GIF link shows only
                // its embed. Here hashtag still equals report.e, because it is reassigned only for
                // system lines.
                if (hashtag.length() > 0 && !LinkEmbedsKt.isGifLink(hashtag)) {
                    composer2.startReplaceableGroup(-995255445);
                    // "  (edited)" is passed as the suffix only when report.k is true; otherwise
                    // an empty string is passed.
                    LinkEmbedsKt.renderMessageText(report.e, this.palette.e, this.palette.a, 0, report.k ? "  (edited)" : "", null, 0L, 0, composer2, 0, 232);
                } else {
                    composer2.startReplaceableGroup(-788068919);
                }
                composer2.end(false);
                if (hashtag.length() > 0) {
                    composer2.startReplaceableGroup(-995250771);
                    LinkEmbedsKt.renderEmbeds(report.e, composer2, 0);
                } else {
                    composer2.startReplaceableGroup(-787983607);
                }
                composer2.end(false);
                // The image appears only for non-empty content; its tap callback pairs the report
                // with menuState and is rebuilt for a new report instance.
                int imageWidth2 = content.length();
                zf2 userCallback = this.menuState;
                if (imageWidth2 > 0) {
                    composer2.startReplaceableGroup(-995245337);
                    int imageWidth = report.r;
                    int imageHeight = report.s;
                    Modifier imageRow = ModifierFactory.paddingEdges(corners, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    boolean changed3 = composer2.changedInstance(report);
                    Object lambda = composer2.rememberedValue();
                    if (changed3 || lambda == emptyBlock) {
                        lambda = new SelectCallback(report, userCallback, (byte) 1);
                        composer2.updateRememberedValue(lambda);
                    }
                    ButtonKt2.MessageImage(content, imageWidth, imageHeight, imageRow, (Function0) lambda, composer2, 3072, 0);
                } else {
                    composer2.startReplaceableGroup(-787636407);
                }
                composer2.end(false);
                // The reactions block appears only when report.j is non-empty; it receives the
                // palette, report, navigation, context, attributes, coroutine scope and the three
                // remaining states.
                if (!report.j.isEmpty()) {
                    composer2.startReplaceableGroup(-995226811);
                    Modifier reactionRow = ModifierFactory.paddingEdges(corners, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    Checks checks = new Checks((byte) 5);
                    Border reactionBg = new Border(4.0f, true, checks);
                    Checks checks2 = new Checks((byte) 5);
                    Border reactionGap = new Border(4.0f, true, checks2);
                    ComposeHelpers.ColumnWithDefaults(reactionRow, reactionBg, reactionGap, null, 0, 0, ComposableSingletons.T(1055243666, new MessageRowContent(this.palette, report, this.navigation, this.context, this.attributes, this.coroutineScope, this.toggleState, userCallback, this.dialogState), composer2), composer2, 1573302, 56);
                    composer2.end(false);
                } else {
                    composer2.startReplaceableGroup(-785803191);
                    composer2.end(false);
                }
                HashKt.s(composer2, true, true, false);
            }
            // Closes the group opened right after the report was fetched, on both the system-line
            // path and the full-row path.
            composer2.end(false);
        }
        return Unit.INSTANCE;
    }
}
