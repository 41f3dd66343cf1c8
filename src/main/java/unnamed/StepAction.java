/*
 * Draws one of several Compose content blocks, chosen by index, from one shared MutableState and
 * one ColorScheme: a pinned-messages panel, a text-field placeholder, a color-swatch picker, a
 * category or channel list row, a status line, a realtime statistics card, a two-tab bar, and a
 * centered status text. invoke emits layout nodes straight into the ComposerImpl and always
 * returns Unit. Each emitted node follows the same sequence: start a reusable node, create or
 * reuse it, set its measure policy, locals and key hash, initialise it, set its modifier, then
 * close it with end(true). Click handlers are SelectAction or StateClickAction objects built over
 * the same state and cached in the composer's remembered slots.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content blocks of the server screens; {@link #index} selects which block is drawn.
 */
public final class StepAction implements Function3 {
    /**
     * Selects the switch branch in invoke: 0 through 6 pick a named block, and any other value
     * falls to the default status text.
     */
    public final byte index;
    public final ColorScheme palette;
    /**
     * What this holds depends on index: a List (or null) for 0, a String for 1, 2, 4, 6 and the
     * default branch, a JsonObject (or null) for 5, and for 3 it is only handed to the click
     * actions.
     */
    public final MutableState state;

    /**
     * Fixes index to 3, so instances built this way always render the category/channel row branch.
     */
    public StepAction(MutableState state, ColorScheme palette) {
        this.index = 3;
        this.state = state;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte index = this.index;
        // Used only by the default branch; the other branches pass the same literal directly.
        String loadingText = "Loading…";
        ColumnArrangement top = ComposeDefaults.columnTop;
        // Sentinel that rememberedValue returns when no value has been stored in the current slot
        // yet, so comparing against it detects the first composition.
        Object empty = RememberDefaults.empty;
        NodeFactory nodeFactory = Icon2.nodeFactory;
        Modifier base = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        ColorScheme palette = this.palette;
        // Each case returns Unit on its own, so no branch falls through into the next.
        switch (index) {
            case 0:
                {
                    // Pinned messages panel
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = (Integer) changedArg;
                    // The composer runs the body unless changedArg's low bit is clear and bits
                    // 0x11 equal exactly 16; in that case it skips to the group end and leaves the
                    // previous output in place.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier columnModifier = ge4.Q(ge4.O(LayoutModifiers.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                        d30 columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, u3.x, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ge4.J(composer, columnModifier);
                        // Only creates a new node when the composer is inserting; on recomposition
                        // the existing node at this position is reused and only its properties are
                        // updated.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, the locals and the key hash are set before initNode,
                        // and the materialized modifier is set only after it; later node blocks in
                        // this method keep the same order.
                        NodeUpdater.set(u3.I, composer, columnPolicy);
                        NodeUpdater.set(u3.H, composer, locals);
                        NodeUpdater.set(u3.J, composer, Integer.valueOf(keyHash));
                        NodeUpdater.initNode(composer);
                        NodeUpdater.set(u3.G, composer, materialized);
                        long titleSize = TextUnits.sp(20);
                        FontWeight bold = FontWeight.Companion.getBold();
                        MaterialText.text("Pinned messages", null, palette.text, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                1597446, 0, 262058);
                        // null and empty mean different things here: null means the list has not
                        // arrived yet, empty means it arrived with no entries.
                        List pinned = (List) state.getValue();
                        if (pinned == null) {
                            // Each of the three branches opens a replaceable group with its own
                            // key, so switching between loading, empty and list states swaps the
                            // whole branch instead of reusing the slots of another one.
                            composer.startReplaceableGroup(1530297111);
                            long color = palette.textMuted;
                            long size = TextUnits.sp(16);
                            MaterialText.text("Loading…", ge4.O(base, 0.0F, 12.0F, 1), color, size, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, null, composer, 24630, 0, 262120);
                            composer.end(false);
                        } else if (pinned.isEmpty()) {
                            composer.startReplaceableGroup(1530427373);
                            long color = palette.textMuted;
                            long size = TextUnits.sp(16);
                            MaterialText.text("This channel doesn't have any pinned messages yet.", ge4.O(base, 0.0F, 12.0F, 1), color, size,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(187921148);
                            // The list gets a fixed height of 420 rather than filling the
                            // available space.
                            Modifier listModifier = LayoutModifiers.height(base, 420.0F);
                            // Uses | rather than || so that both changed calls always run; each
                            // call compares against and records a remembered value, and
                            // short-circuiting would skip recording the palette.
                            boolean inputsChanged = composer.changedInstance(pinned) | composer.changed(palette);
                            Object content = composer.rememberedValue();
                            // The content builder is rebuilt only when pinned or palette changed,
                            // or on first composition, so recompositions with the same inputs keep
                            // the same ServerInfoAction instance.
                            if (inputsChanged || content == empty) {
                                content = new ServerInfoAction(pinned, palette, (byte) 0);
                                composer.updateRememberedValue(content);
                            }
                            // The remembered content object is passed as the Function1 argument
                            // together with the 420-high modifier.
                            xo4.b(listModifier, null, null, false, null, null, null, false, null, (Function1) content, composer, 6, 510);
                            composer.end(false);
                        }
                        // Closes the column node opened before the title; the inner end(false)
                        // calls only closed the replaceable groups.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Placeholder shown over an empty text field
                    o41 innerField = (o41) receiver;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = (Integer) changedArg;
                    // When bits 6 of changed say nothing about the receiver, the composer is asked
                    // directly: 4 is added if innerField changed since the last composition, 2 if
                    // it did not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(innerField) ? 4 : 2;
                    }
                    // With the receiver bits now known, the body is skipped only when the low bit
                    // is clear and bits 0x13 equal 18, that is, when the receiver was reported
                    // unchanged.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        MeasurePolicy boxPolicy = BoxDefaults.rememberBox(u3.l, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ge4.J(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(u3.I, composer, boxPolicy);
                        NodeUpdater.set(u3.H, composer, locals);
                        NodeUpdater.set(u3.J, composer, Integer.valueOf(keyHash));
                        NodeUpdater.initNode(composer);
                        NodeUpdater.set(u3.G, composer, materialized);
                        // The placeholder shows only while the state string is empty; typing any
                        // character removes it on the next recomposition.
                        if (((String) state.getValue()).length() == 0) {
                            composer.startReplaceableGroup(1026053791);
                            MaterialText.text("What's haunting your mind?", null, palette.textMuted, TextUnits.sp(17), null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 24582, 0, 262122);
                        } else {
                            // The non-empty branch opens an empty group with a different key so
                            // the slot layout differs between the two cases.
                            composer.startReplaceableGroup(1742963721);
                        }
                        // This single end(false) closes whichever of the two groups above was
                        // started.
                        composer.end(false);
                        // Called after the placeholder and inside the same box, with the
                        // receiver's own bits from changed, so the receiver's content is emitted
                        // after the placeholder text.
                        innerField.f(composer, changed & 0xe);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Color swatches; an empty entry stands for the default color
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // colors is built from a single empty string and
                        // ServerSettingsUi.ColorPalette; the empty entry is matched below to the
                        // fixed fallback color instead of being parsed.
                        ArrayList colors = c20.v0(pq4.J(""), ServerSettingsUi.ColorPalette);
                        int size = colors.size();
                        int position = 0;
                        // Walks the list by position; the read is done before the increment, so
                        // every element from 0 to size-1 is visited once.
                        while (position < size) {
                            Object item = colors.get(position);
                            position++;
                            String color = (String) item;
                            // The swatch is 36 by 36 with 8-radius rounded corners; an empty color
                            // string uses the fixed fallback color, any other string goes through
                            // ServerSettingsUi.parseHexColor, and only the swatch whose string
                            // equals the current state value gets the extra pq4.p modifier with
                            // width 3 and the text color.
                            Modifier swatch = p9.g(Clips.clip(LayoutModifiers.size(base, 36.0F), RoundedShapes.rounded(8.0F)),
                                    color.length() == 0 ? ColorKt.Color(4288260789L) : ServerSettingsUi.parseHexColor(color), ge4.t)
                                    .then(color.equals((String) state.getValue()) ? pq4.p(base, 3.0F, palette.text, RoundedShapes.rounded(8.0F)) : base);
                            // Remembered values are read in call order, so each swatch in the loop
                            // uses its own slot by position; the click action is rebuilt only when
                            // state or that swatch's color string changes.
                            boolean inputsChanged = composer.changed(state) | composer.changed(color);
                            Object onClick = composer.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                // SelectAction is built with the swatch's color string and the
                                // shared state, so clicking a swatch ties its string to the same
                                // state that drives the highlight above.
                                onClick = new SelectAction(color, state, (byte) 1);
                                composer.updateRememberedValue(onClick);
                            }
                            // Each swatch is an empty box whose look comes from the modifier
                            // chain; the click handler wraps the whole swatch.
                            BoxDefaults.box(LooperKt.clickable(swatch, false, null, (Function0) onClick, 15), composer, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    CategoryItem item = (CategoryItem) receiver;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        // If bit 8 is clear the item is compared with changed, otherwise with
                        // changedInstance; the result adds 4 for changed or 2 for unchanged, as in
                        // branch 1.
                        changed |= ((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Only items whose type is exactly "category" get the header row; every
                        // other type, including differently cased text, falls to ChannelRow.
                        if (item.type.equals("category")) {
                            composer.startReplaceableGroup(-404735159);
                            Modifier rowModifier = LayoutModifiers.fillMaxWidth(base, 1.0F);
                            // The handler counts as stale when the item bits equal 4, or when bit
                            // 8 is set and changedInstance reports a new item; otherwise the
                            // remembered handler is kept.
                            int itemChanged = (changed & 0xe) != 4 && ((changed & 8) == 0 || !composer.changedInstance(item)) ? 0 : 1;
                            Object onClick = composer.rememberedValue();
                            if (itemChanged != 0 || onClick == empty) {
                                // The header row's handler is built with action code 3, the
                                // channel row's with 4, both over the same item and state.
                                onClick = new StateClickAction(item, state, (byte) 3);
                                composer.updateRememberedValue(onClick);
                            }
                            Modifier paddedRow = ge4.P(LooperKt.clickable(rowModifier, false, null, (Function0) onClick, 15), 4.0F, 16.0F, 4.0F, 6.0F);
                            VerticalAlign centerVertically = u3.v;
                            // Children are laid out left to right and centered vertically: grip
                            // icon, a 6-wide pj2.c call, the title, then the edit icon.
                            RowMeasurePolicy rowPolicy = RowDefaults.rowMeasurePolicy(ComposeDefaults.rowStart, centerVertically, composer, 48);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ge4.J(composer, paddedRow);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(u3.I, composer, rowPolicy);
                            NodeUpdater.set(u3.H, composer, locals);
                            NodeUpdater.set(u3.J, composer, Integer.valueOf(keyHash));
                            NodeUpdater.initNode(composer);
                            NodeUpdater.set(u3.G, composer, materialized);
                            long gripTint = palette.textMuted;
                            Icons.renderIcon("srv-grip.svg", null, 16.0F, new j20(gripTint), 0.0F, composer, 390, 18);
                            pj2.c(composer, LayoutModifiers.width(base, 6.0F));
                            // Locale.ROOT keeps uppercasing independent of the device language, so
                            // "general" always becomes "GENERAL".
                            String title = item.label.toUpperCase(Locale.ROOT);
                            long titleColor = palette.textMuted;
                            long titleSize = TextUnits.sp(13);
                            FontWeight bold = FontWeight.Companion.getBold();
                            // The title takes weight 1 in the row, so it absorbs the free width
                            // and pushes the edit icon to the far end.
                            MaterialText.text(title, new WeightModifier(1.0F, true), titleColor, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                    1597440, 0, 262056);
                            long editTint = palette.textMuted;
                            Icons.renderIcon("srv-edit.svg", null, 16.0F, new j20(editTint), 0.0F, composer, 390, 18);
                            // end(true) closes the row node and end(false) closes the "category"
                            // replaceable group; reversing them would unbalance the composer's
                            // groups.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(-404720905);
                            // The item bits of changed are forwarded to ChannelRow unchanged, so
                            // it can make its own skip decision for the item.
                            int itemFlags = changed & 0xe;
                            int itemChanged = itemFlags != 4 && ((changed & 8) == 0 || !composer.changedInstance(item)) ? 0 : 1;
                            Object onClick = composer.rememberedValue();
                            if (itemChanged != 0 || onClick == empty) {
                                onClick = new StateClickAction(item, state, (byte) 4);
                                composer.updateRememberedValue(onClick);
                            }
                            ServerSettingsUi.ChannelRow(item, (Function0) onClick, composer, itemFlags);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String value = (String) state.getValue();
                        // An empty state string shows "Loading…"; any other string is shown as is.
                        String text = value.length() == 0 ? "Loading…" : value;
                        long color = palette.textMuted;
                        long size = TextUnits.sp(16);
                        MaterialText.text(text, ge4.M(base, 20.0F), color, size, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24624,
                                0, 262120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Realtime statistics card
                    l50 setModifier = u3.G;
                    l50 setKeyHash = u3.J;
                    l50 setLocals = u3.H;
                    l50 setPolicy = u3.I;
                    long accent = palette.accent;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = (Integer) changedArg;
                    HorizontalAlign start = u3.x;
                    VerticalAlign rowTop = u3.u;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A null value shows the loading line below the header; a non-null object
                        // draws the totals and both bar strips.
                        JsonObject stats = (JsonObject) state.getValue();
                        Modifier modifier = Modifier.Companion;
                        // The card gets 12-radius rounded corners, full width, the surface color
                        // and a 1-wide border in the border color, all with the same rounded
                        // shape.
                        Modifier cardShape = Clips.clip(LayoutModifiers.fillMaxWidth(ge4.N(modifier, 14.0F, 4.0F), 1.0F), RoundedShapes.rounded(12.0F));
                        long cardColor = palette.surface;
                        Shape rectangle = ge4.t;
                        Modifier card = ge4.M(pq4.p(p9.g(cardShape, cardColor, rectangle), 1.0F, palette.border, RoundedShapes.rounded(12.0F)), 14.0F);
                        d30 cardPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ge4.J(composer, card);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, cardPolicy);
                        NodeUpdater.set(setLocals, composer, locals);
                        // Used in this branch where the other branches call NodeUpdater.set with
                        // the key hash followed by initNode.
                        po2.m(keyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, materialized);
                        // This group spans the header and everything after it; it is closed by
                        // end(false) at the end of either the stats branch or the loading branch.
                        composer.startReplaceableGroup(-1629161189);
                        VerticalAlign centerVertically = u3.v;
                        RowArrangement rowStart = ComposeDefaults.rowStart;
                        RowMeasurePolicy headerPolicy = RowDefaults.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerModifier = ge4.J(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, headerPolicy);
                        NodeUpdater.set(setLocals, composer, headerLocals);
                        po2.m(headerKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, headerModifier);
                        FontWeight bold = FontWeight.Companion.getBold();
                        long headerSize = TextUnits.sp(18);
                        long headerColor = palette.text;
                        MaterialText.text("Realtime", new WeightModifier(1.0F, true), headerColor, headerSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 1597446, 0, 262056);
                        // An 8-wide circle in the accent color sits between the weighted
                        // "Realtime" title and the "Updating live" text.
                        BoxDefaults.box(p9.g(Clips.clip(LayoutModifiers.size(modifier, 8.0F), RoundedShapes.circle), accent, rectangle), composer, 0);
                        pj2.c(composer, LayoutModifiers.width(modifier, 6.0F));
                        MaterialText.text("Updating live", null, palette.textMuted, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 24582, 0, 262122);
                        // Closes only the header row node; the card column is still open.
                        composer.end(true);
                        if (stats != null) {
                            // This group is opened and closed immediately, so it holds no content.
                            composer.startReplaceableGroup(-1628731592);
                            composer.end(false);
                            // First series uses the accent color, the rest cycle through the chart palette
                            IntRange seriesIndices = pq4.B(AnalyticsUtil.getObjectList(stats, "series"));
                            ArrayList seriesColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seriesIndices, 10));
                            Iterator iterator = seriesIndices.iterator();
                            while (true) {
                                IntIterator indexIterator = (IntIterator) iterator;
                                if (!indexIterator.hasNext()) {
                                    break;
                                }
                                int seriesIndex = indexIterator.nextInt();
                                long seriesColor;
                                if (seriesIndex == 0) {
                                    seriesColor = accent;
                                } else {
                                    ArrayList chartPalette = AnalyticsUtil.palette;
                                    seriesIndex--;
                                    // Example: with a chart palette of 4 colors, series 1 gets
                                    // palette[0], series 4 gets palette[3], and series 5 wraps
                                    // back to palette[0]; series 0 is always the accent color.
                                    seriesColor = ((j20) chartPalette.get(seriesIndex % chartPalette.size())).a;
                                }
                                // seriesColors ends up with one color per series entry, in the
                                // same order as the "series" list.
                                seriesColors.add(new j20(seriesColor));
                            }
                            Modifier totalsModifier = ge4.Q(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                            RowMeasurePolicy totalsPolicy = RowDefaults.rowMeasurePolicy(rowStart, rowTop, composer, 0);
                            int totalsKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap totalsLocals = composer.getCurrentCompositionLocalMap();
                            Modifier totalsMaterialized = ge4.J(composer, totalsModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, totalsPolicy);
                            NodeUpdater.set(setLocals, composer, totalsLocals);
                            po2.m(totalsKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, totalsMaterialized);
                            // Each of the three stat columns gets weight 1 with fill, so the row
                            // width is split into equal thirds.
                            RowScope rowScope = RowScopeInstance.INSTANCE;
                            Modifier membersModifier = rowScope.weight(modifier, 1.0F, true);
                            d30 membersPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, start, composer, 0);
                            int membersKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap membersLocals = composer.getCurrentCompositionLocalMap();
                            Modifier membersMaterialized = ge4.J(composer, membersModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, membersPolicy);
                            NodeUpdater.set(setLocals, composer, membersLocals);
                            po2.m(membersKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, membersMaterialized);
                            // The "members" value from the stats object is formatted with
                            // AnalyticsUtil.formatCount before being shown in bold at 22 sp.
                            String members = AnalyticsUtil.formatCount(AnalyticsUtil.getDouble(stats, "members"));
                            long valueSize = TextUnits.sp(22);
                            FontWeight valueWeight = FontWeight.Companion.getBold();
                            MaterialText.text(members, null, palette.text, valueSize, valueWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                                    262058);
                            MaterialText.text("Members", null, palette.textMuted, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 24582, 0, 262122);
                            composer.end(true);
                            Modifier dayModifier = rowScope.weight(modifier, 1.0F, true);
                            d30 dayPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, start, composer, 0);
                            int dayKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap dayLocals = composer.getCurrentCompositionLocalMap();
                            Modifier dayMaterialized = ge4.J(composer, dayModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, dayPolicy);
                            NodeUpdater.set(setLocals, composer, dayLocals);
                            po2.m(dayKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, dayMaterialized);
                            // The number under "Visitors · 48 h" comes from the key "u48", and the
                            // one under "Visitors · 60 min" below comes from "u60".
                            String dayVisitors = AnalyticsUtil.formatCount(AnalyticsUtil.getDouble(stats, "u48"));
                            long daySize = TextUnits.sp(22);
                            MaterialText.text(dayVisitors, null, palette.text, daySize, valueWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                                    262058);
                            MaterialText.text("Visitors · 48 h", null, palette.textMuted, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0,
                                    0, null, null, composer, 24582, 0, 262122);
                            composer.end(true);
                            Modifier hourModifier = rowScope.weight(modifier, 1.0F, true);
                            d30 hourPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, start, composer, 0);
                            int hourKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap hourLocals = composer.getCurrentCompositionLocalMap();
                            Modifier hourMaterialized = ge4.J(composer, hourModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, hourPolicy);
                            NodeUpdater.set(setLocals, composer, hourLocals);
                            po2.m(hourKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, hourMaterialized);
                            String hourVisitors = AnalyticsUtil.formatCount(AnalyticsUtil.getDouble(stats, "u60"));
                            long hourSize = TextUnits.sp(22);
                            MaterialText.text(hourVisitors, null, palette.text, hourSize, valueWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                                    262058);
                            MaterialText.text("Visitors · 60 min", null, palette.textMuted, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0,
                                    0, null, null, composer, 24582, 0, 262122);
                            composer.end(true);
                            // The first end(true) closes the third column and the second closes
                            // the totals row.
                            composer.end(true);
                            long dayTitleColor = palette.textMuted;
                            long dayTitleSize = TextUnits.sp(15);
                            MaterialText.text("Last 48 hours", ge4.Q(modifier, 0.0F, 12.0F, 0.0F, 4.0F, 5), dayTitleColor, dayTitleSize, null, null, 0L, null,
                                    0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120);
                            // The "series" list is read again here; since it is the same list in
                            // the same order, the i-th value list matches the i-th color in
                            // seriesColors.
                            Iterable daySeries = AnalyticsUtil.getObjectList(stats, "series");
                            ArrayList dayValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(daySeries, 10));
                            for (JsonObject entry : (Iterable<JsonObject>) daySeries) {
                                dayValues.add(AnalyticsUtil.getDoubleList(entry, "h48"));
                            }
                            // Each series contributes its "h48" list, and 48 is passed alongside
                            // the value lists and colors.
                            AnalyticsUtil.BarStrip(dayValues, 48, seriesColors, palette.border, composer, 48);
                            RowMeasurePolicy dayAxisPolicy = RowDefaults.rowMeasurePolicy(rowStart, rowTop, composer, 0);
                            int dayAxisKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap dayAxisLocals = composer.getCurrentCompositionLocalMap();
                            Modifier dayAxisMaterialized = ge4.J(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, dayAxisPolicy);
                            NodeUpdater.set(setLocals, composer, dayAxisLocals);
                            po2.m(dayAxisKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, dayAxisMaterialized);
                            long dayStartColor = palette.textMuted;
                            long dayStartSize = TextUnits.sp(15);
                            // "-48h" takes weight 1, so it stays on the left and "Now" is pushed
                            // to the right edge under the strip.
                            MaterialText.text("-48h", new WeightModifier(1.0F, true), dayStartColor, dayStartSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 24582, 0, 262120);
                            MaterialText.text("Now", null, palette.textMuted, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                    24582, 0, 262122);
                            composer.end(true);
                            long hourTitleColor = palette.textMuted;
                            long hourTitleSize = TextUnits.sp(15);
                            MaterialText.text("Last 60 minutes", ge4.Q(modifier, 0.0F, 10.0F, 0.0F, 4.0F, 5), hourTitleColor, hourTitleSize, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120);
                            Iterable hourSeries = AnalyticsUtil.getObjectList(stats, "series");
                            ArrayList hourValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hourSeries, 10));
                            for (JsonObject entry : (Iterable<JsonObject>) hourSeries) {
                                hourValues.add(AnalyticsUtil.getDoubleList(entry, "m60"));
                            }
                            // Same layout as the 48-hour strip, with each series' "m60" list and
                            // 60 passed instead.
                            AnalyticsUtil.BarStrip(hourValues, 60, seriesColors, palette.border, composer, 48);
                            RowMeasurePolicy hourAxisPolicy = RowDefaults.rowMeasurePolicy(rowStart, rowTop, composer, 0);
                            int hourAxisKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap hourAxisLocals = composer.getCurrentCompositionLocalMap();
                            Modifier hourAxisMaterialized = ge4.J(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, hourAxisPolicy);
                            NodeUpdater.set(setLocals, composer, hourAxisLocals);
                            po2.m(hourAxisKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, hourAxisMaterialized);
                            long hourStartColor = palette.textMuted;
                            long hourStartSize = TextUnits.sp(15);
                            MaterialText.text("-60m", new WeightModifier(1.0F, true), hourStartColor, hourStartSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 24582, 0, 262120);
                            MaterialText.text("Now", null, palette.textMuted, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                    24582, 0, 262122);
                            composer.end(true);
                            // Closes the group opened before the header row.
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(-1628839224);
                            long color = palette.textMuted;
                            long size = TextUnits.sp(16);
                            MaterialText.text("Loading…", ge4.Q(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), color, size, null, null, 0L, null,
                                    0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120);
                            composer.end(false);
                            // The first end(false) closes the loading group and the second closes
                            // the group opened before the header, matching the stats branch's
                            // nesting.
                            composer.end(false);
                        }
                        // Closes the card column node in both the stats and the loading case.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Tab bar: the selected tab gets the primary text color and an underline
                    Shape rectangle = ge4.t;
                    l50 setModifier = u3.G;
                    l50 setKeyHash = u3.J;
                    l50 setLocals = u3.H;
                    l50 setPolicy = u3.I;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier tabsModifier = ge4.Q(LayoutModifiers.fillMaxWidth(base, 1.0F), 16.0F, 14.0F, 16.0F, 0.0F, 8);
                        // Tabs are laid out in a row with 24 units of spacing between them.
                        RowMeasurePolicy tabsPolicy = RowDefaults.rowMeasurePolicy(new SpacedArrangement(24.0F, true, new AlignmentBlock((byte) 5)), u3.u, composer, 6);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ge4.J(composer, tabsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, tabsPolicy);
                        NodeUpdater.set(setLocals, composer, locals);
                        po2.m(keyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, materialized);
                        composer.startReplaceableGroup(-291871128);
                        // Each pair is an internal key stored in the state on click and a visible
                        // label; the key, not the label, decides which tab is selected.
                        for (Pair tab : (List<Pair>) pq4.K(new Pair[]{new Pair<>("server", "Your Server"),
                                new Pair<>("timeline", "Timeline")})) {
                            String key = (String) tab.getFirst();
                            String label = (String) tab.getSecond();
                            // Same per-iteration caching as the swatches: the handler is rebuilt
                            // only when state or this tab's key changes.
                            boolean inputsChanged = composer.changed(state) | composer.changed(key);
                            Object onClick = composer.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new SelectAction(key, state, (byte) 5);
                                composer.updateRememberedValue(onClick);
                            }
                            Modifier tabModifier = LooperKt.clickable(base, false, null, (Function0) onClick, 15);
                            d30 tabPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, u3.x, composer, 0);
                            int tabKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap tabLocals = composer.getCurrentCompositionLocalMap();
                            Modifier tabMaterialized = ge4.J(composer, tabModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, tabPolicy);
                            NodeUpdater.set(setLocals, composer, tabLocals);
                            po2.m(tabKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, tabMaterialized);
                            FontWeight bold = FontWeight.Companion.getBold();
                            long labelSize = TextUnits.sp(16);
                            // The same Intrinsics.areEqual check drives the label color here and the underline
                            // width (90 versus 0) below, so the selected tab differs in both.
                            long labelColor = Intrinsics.areEqual((String) state.getValue(), key) ? palette.text : palette.textMuted;
                            MaterialText.text(label, ge4.O(base, 0.0F, 8.0F, 1), labelColor, labelSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 1597488, 0, 262056);
                            // The 3-high underline box is emitted for every tab; only its width
                            // changes between 90 for the selected tab and 0 for the others.
                            BoxDefaults.box(p9.g(LayoutModifiers.width(LayoutModifiers.height(base, 3.0F), Intrinsics.areEqual((String) state.getValue(), key) ? 90.0F : 0.0F), palette.accent, rectangle),
                                    composer, 0);
                            composer.end(true);
                        }
                        // end(false) closes the tab group and end(true) closes the tab row node.
                        composer.end(false);
                        composer.end(true);
                        // Drawn after the row is closed, so this 1-high line in the border color
                        // spans the full width below the tabs.
                        BoxDefaults.box(p9.g(LayoutModifiers.height(LayoutModifiers.fillMaxWidth(base, 1.0F), 1.0F), palette.border, rectangle), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier boxModifier = ge4.Q(LayoutModifiers.fillMaxWidth(base, 1.0F), 0.0F, 80.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy boxPolicy = BoxDefaults.rememberBox(u3.p, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ge4.J(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(u3.I, composer, boxPolicy);
                        NodeUpdater.set(u3.H, composer, locals);
                        NodeUpdater.set(u3.J, composer, Integer.valueOf(keyHash));
                        NodeUpdater.initNode(composer);
                        NodeUpdater.set(u3.G, composer, materialized);
                        // The state string is read twice; an empty string shows loadingText, any
                        // other value is shown directly in muted 16 sp text.
                        MaterialText.text(((String) state.getValue()).length() > 0 ? (String) state.getValue() : loadingText, null, palette.textMuted, TextUnits.sp(16),
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Lets callers choose any branch directly; note that the argument order differs from the other
     * constructor (palette before state).
     */
    public StepAction(byte index, ColorScheme palette, MutableState state) {
        this.index = index;
        this.palette = palette;
        this.state = state;
    }
}
