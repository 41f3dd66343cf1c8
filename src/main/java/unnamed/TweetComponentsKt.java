/*
 * Renders a social post card with Compose-style composable functions: TweetCard lays out the post
 * as a column of header, text, quote, media grid, album card and a row of reply, repost, like and
 * view counters. TweetCard calls TweetList for the image grid, TweetList calls PlayButton on every
 * tile, and the reply counter goes through StatIcon. Each composable opens a restart group and
 * folds per-parameter change bits into a dirty mask. It skips its body only when that mask reports
 * nothing changed, and it registers a restart block that re-invokes it with the same arguments.
 * The post body is turned into linked text by linkify using the shared urlRegex pattern, and that
 * result is remembered across recompositions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.EmptyIterator;
import kotlin.ranges.RangesKt;

public abstract class TweetComponentsKt {
    public static final ChatStore urlRegex = new ChatStore("https://[^\\s<>\"']+");

    /**
     * Draws one counter as a row holding an icon and a count label in the given tint. Only the
     * icon name is not compared by the composer; its change slot comes solely from $changed, and
     * TweetCard passes 6 for it.
     */
    public static final void StatIcon(final String icon, final int count, final long tint, ComposerCore $composer, final int $changed) {
        $composer.startRestartGroup(-1132286721);
        // Each parameter has a 3-bit slot in the mask: count sits at bits 4-6 and tint at bits
        // 7-9, and the "? 32 : 16" and "? 256 : 128" pick the changed or unchanged marker. With
        // $changed 6 and nothing changed, i = 6|16|128 = 150, and 150 & 147 = 146, so the body may
        // be skipped.
        int i = $changed | ($composer.changed(count) ? 32 : 16) | ($composer.changed(tint) ? 256 : 128);
        if ($composer.shouldExecute(i & 1, (i & 147) != 146)) {
            Modifier modifier = ModifierFactory.padding(Modifiers.empty, 0.0f, 4.0f, 1);
            VerticalAlign centerVertically = Icons2.centerVertically;
            RowMeasurePolicy measurePolicyRow = RowDefaults.rowMeasurePolicy(ComposeDefaults.rowStart, centerVertically, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierFactory.materialize($composer, modifier);
            // Each layout node follows the same sequence. It starts a reusable node, creates it on
            // first composition or reuses the existing one, then writes the measure policy,
            // composition locals, key hash and modifier. The end(true) call closes it, and
            // removing any step leaves the node half configured.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(Icon2.nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(Icons2.setMeasurePolicy, $composer, measurePolicyRow);
            Updater.set(Icons2.setLocals, $composer, localMap);
            Integer hashValue = compositeKeyHash;
            Updater.set(Icons2.setCompositeKeyHash, $composer, hashValue);
            Updater.initNode($composer);
            Updater.set(Icons2.setModifier, $composer, modifierMaterialize);
            // The icon is drawn with default sizing and no tint. Only the label below receives the
            // tint colour.
            Icons.renderSizedIcon(icon, 0.0f, null, 0.0f, $composer, 6, 14);
            // The (i & 896) term forwards tint's change slot to Text so that Text can also skip
            // work when the colour is unchanged.
            TextKt.Text(StringFormat.format("  ", count), null, tint, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, (i & 896) | 24576, 0, 262122);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart block captures the original arguments and $changed, so this counter can be
        // recomposed on its own without rerunning TweetCard.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconLabelRestart(icon, count, tint, $changed, (byte) 1);
        }
    }

    /**
     * Lays out the media of a post. A single item becomes one wide tile whose aspect ratio is
     * clamped. Two or more items become a column of rows of up to two square tiles. Every tile is
     * clickable, draws its image cropped, and overlays PlayButton.
     */
    public static final void TweetList(final List variants, final Function1<Object, Object> onClick, ComposerCore $composer, final int $changed) {
        Shape rectangleShape = ModifierFactory.rectangleShape;
        NodeSetter setModifier = Icons2.setModifier;
        NodeSetter setCompositeKeyHash = Icons2.setCompositeKeyHash;
        NodeSetter setLocals = Icons2.setLocals;
        NodeSetter setMeasurePolicy = Icons2.setMeasurePolicy;
        BoxAlign center = Icons2.center;
        // The getClass call throws NullPointerException for a null onClick before anything is
        // composed.
        onClick.getClass();
        $composer.startRestartGroup(-1999857697);
        int i;
        // When the caller left variants' slot empty (bits 1-2 clear), the code asks the composer.
        // Bit 3 of the slot selects an instance comparison instead of an equality comparison.
        if (($changed & 6) == 0) {
            i = $changed | ((($changed & 8) == 0 ? $composer.changed(variants) : $composer.changedInstance(variants)) ? 4 : 2);
        } else {
            i = $changed;
        }
        // TweetCard passes onClick's slot already filled in through $changed bits 4-5, and in that
        // case no second comparison is made here.
        int dirty = ($changed & 48) == 0 ? i | ($composer.changedInstance(onClick) ? 32 : 16) : i;
        // Mask 19 tests the low marker bit of each of the two slots plus bit 0. For example, if
        // both slots read unchanged (2 and 16), dirty & 19 = 18 and the body can be skipped.
        if ($composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ColorScheme colors = (ColorScheme) $composer.consume(PaletteLocal.colorSchemeLocal);
            RoundedShape cornerShape = RoundedShapes.rounded(12.0f);
            int size = variants.size();
            Modifier empty = Modifiers.empty;
            Object crop = ImageScales.crop;
            Object emptySlot = RememberDefaults.empty;
            NodeFactory nodeFactory = Icon2.nodeFactory;
            // An empty list is not a single item, so it takes the grid path and produces a column
            // with no rows. TweetCard only calls this method when the list is non-empty.
            if (size == 1) {
                $composer.startReplaceableGroup(2025834593);
                // The ratio is width/height in float, clamped to 0.6..2.2. For example, 1920x1080
                // gives 1.78 and is kept, 1080x1920 gives 0.56 and is raised to 0.6, and 4000x1000
                // gives 4 and is cut to 2.2. A zero height with a positive width gives infinity
                // and ends at 2.2.
                float ratio = RangesKt.coerceIn((float) ((MediaSlot) variants.get(0)).width / ((MediaSlot) variants.get(0)).height, 0.6f, 2.2f);
                Modifier modifier = Backgrounds.background(Clips.clip(LayoutModifiers.sizeIn(AspectRatios.aspectRatio(LayoutModifiers.fillMaxWidth(empty, 1.0f), ratio), 0.0f, 520.0f, 1), cornerShape), colors.surfaceVariant, rectangleShape);
                // The click action is rebuilt when onClick's slot reads changed (32) or variants
                // changed. Variants counts as changed when its slot reads 4, or when bit 3 is set
                // and the instance differs.
                int clickChanged = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 14) != 4 && ((dirty & 8) == 0 || !$composer.changedInstance(variants)) ? 0 : 1);
                Object objRememberedValue = $composer.rememberedValue();
                if (clickChanged != 0 || objRememberedValue == emptySlot) {
                    objRememberedValue = new ListActionBlock(onClick, variants, (byte) 7);
                    $composer.updateRememberedValue(objRememberedValue);
                }
                // The remembered action captures onClick together with the whole list, so the
                // tile's handler is only replaced when one of those two changes.
                Modifier modClick = LooperKt.clickable(modifier, false, null, (Function0) objRememberedValue, 15);
                BoxMeasurePolicy measurePolicyRememberBox = BoxDefaults.rememberBox(center, false);
                int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize = ModifierFactory.materialize($composer, modClick);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, measurePolicyRememberBox);
                Updater.set(setLocals, $composer, localMap);
                HashUpdater.setCompositeKeyHash(compositeKeyHash, $composer, setCompositeKeyHash, $composer);
                Updater.set(setModifier, $composer, modifierMaterialize);
                // The image fills the box cropped to its bounds. PlayButton is composed after it,
                // so its overlay is drawn on top within the same box.
                NetworkImage.render(((MediaSlot) variants.get(0)).url, null, LayoutModifiers.fillMaxSize, crop, null, $composer, 1573296, 1976);
                PlayButton((MediaSlot) variants.get(0), $composer, 0);
                // These calls close the box node and the replaceable group, and then the restart
                // group is closed here. The method returns early because the shared tail at the
                // end would otherwise close the restart group a second time.
                $composer.end(true);
                $composer.end(false);
                ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new MediaGridRestart(variants, onClick, $changed, (byte) 0);
                    return;
                }
                return;
            }
            // An empty group with its own key marks the grid path, so the composer does not
            // confuse this branch's slots with the single-tile branch.
            $composer.startReplaceableGroup(2026205539);
            $composer.end(false);
            Modifier modifier = Clips.clip(empty, cornerShape);
            // The grid is a column with 3-unit gaps between rows, clipped as a whole to the
            // 12-unit rounded corners.
            ColumnMeasurePolicy measurePolicyColumn = ColumnDefaults.columnMeasurePolicy(new SpacedArrangement(3.0f, true, new AlignmentBlock((byte) 5)), Icons2.start, $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierFactory.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, measurePolicyColumn);
            Updater.set(setLocals, $composer, localMap);
            HashUpdater.setCompositeKeyHash(compositeKeyHash, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, modifierMaterialize);
            $composer.startReplaceableGroup(-450457523);
            // Split the variants into rows of two
            ArrayList rows;
            // Index-based chunking into pairs. For 5 items, half = 2 and odd = 1, so the capacity
            // is 3. The loop starts at 0, 2 and 4 with remaining counts 5, 3 and 1, which are
            // clamped to 2, 2 and 1. The result is the rows [0,1], [2,3] and [4].
            if (variants instanceof RandomAccess) {
                int count = variants.size();
                int half = count / 2;
                int odd = count % 2 == 0 ? 0 : 1;
                rows = new ArrayList<>(half + odd);
                // The start >= 0 test stops the loop if start += 2 overflows past
                // Integer.MAX_VALUE.
                for (int start = 0; start >= 0 && start < count; start += 2) {
                    int rowSize = count - start;
                    if (2 <= rowSize) {
                        rowSize = 2;
                    }
                    ArrayList row = new ArrayList<>(rowSize);
                    for (int k = 0; k < rowSize; k++) {
                        row.add(variants.get(k + start));
                    }
                    rows.add(row);
                }
            } else {
                // Lists without fast random access are chunked through their iterator by
                // ChunkingBlock. An empty list gives the empty iterator, and therefore no rows.
                rows = new ArrayList<>();
                Iterator iterator = variants.iterator();
                Iterator chunks;
                if (!iterator.hasNext()) {
                    chunks = EmptyIterator.INSTANCE;
                } else {
                    chunks = Updater.buildIterator(new ChunkingBlock(iterator, null));
                }
                while (chunks.hasNext()) {
                    rows.add((List) chunks.next());
                }
            }
            int rowCount = rows.size();
            int index = 0;
            while (index < rowCount) {
                Object element = rows.get(index);
                index++;
                List rowItems = (List) element;
                // Each row is a horizontal arrangement with 3-unit gaps, and its tiles are aligned
                // to the top.
                RowMeasurePolicy measurePolicyRow = RowDefaults.rowMeasurePolicy(new SpacedArrangement(3.0f, true, new AlignmentBlock((byte) 5)), Icons2.top, $composer, 6);
                int compositeKeyHash2 = Long.hashCode($composer.compositeKeyHash);
                CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize2 = ModifierFactory.materialize($composer, empty);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, measurePolicyRow);
                Updater.set(setLocals, $composer, localMap2);
                HashUpdater.setCompositeKeyHash(compositeKeyHash2, $composer, setCompositeKeyHash, $composer);
                Updater.set(setModifier, $composer, modifierMaterialize2);
                $composer.startReplaceableGroup(592362898);
                // Each tile has its own remembered slot because the composer keys slots by call
                // position inside this loop iteration.
                for (MediaSlot it : (List<MediaSlot>) rowItems) {
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 splits the row width evenly between tiles, and an aspect ratio
                    // of 1 makes each tile square. The surface variant colour shows behind each
                    // tile.
                    Modifier modifier5 = Backgrounds.background(AspectRatios.aspectRatio(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 1.0f), colors.surfaceVariant, rectangleShape);
                    // The tile's action is rebuilt when onClick's slot reads changed or when this
                    // particular item is a different instance from the last pass.
                    boolean invalid = (dirty & 112) == 32 | $composer.changedInstance(it);
                    Object value = $composer.rememberedValue();
                    if (invalid || value == emptySlot) {
                        value = new ListActionBlock(onClick, it, (byte) 6);
                        $composer.updateRememberedValue(value);
                    }
                    Modifier modClick2 = LooperKt.clickable(modifier5, false, null, (Function0) value, 15);
                    BoxMeasurePolicy measurePolicyRememberBox = BoxDefaults.rememberBox(center, false);
                    int compositeKeyHash3 = Long.hashCode($composer.compositeKeyHash);
                    CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize3 = ModifierFactory.materialize($composer, modClick2);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, $composer, measurePolicyRememberBox);
                    Updater.set(setLocals, $composer, localMap3);
                    HashUpdater.setCompositeKeyHash(compositeKeyHash3, $composer, setCompositeKeyHash, $composer);
                    Updater.set(setModifier, $composer, modifierMaterialize3);
                    NetworkImage.render(it.url, null, LayoutModifiers.fillMaxSize, crop, null, $composer, 1573296, 1976);
                    PlayButton(it, $composer, 0);
                    $composer.end(true);
                }
                $composer.end(false);
                // A one-item row gets a weighted spacer so that its tile takes half the width and
                // stays the same square size as the tiles in full rows. Each branch uses a
                // distinct group key.
                if (rowItems.size() == 1) {
                    $composer.startReplaceableGroup(592371819);
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // Fill the empty half of a single-item row
                    Spacers.spacer($composer, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                } else {
                    $composer.startReplaceableGroup(1183683154);
                }
                $composer.end(false);
                // This end call closes the row node. The end(false) just before it closes the
                // per-row replaceable group.
                $composer.end(true);
            }
            // These calls close the chunk group opened before the loop and then the column node.
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MediaGridRestart(variants, onClick, $changed, (byte) 1);
        }
    }

    /**
     * Composes a whole post card. The full card and the reply counter call onReplyClick, while the
     * avatar and the name row call onProfileClick. The repost, like and view counters call their
     * own callbacks with the item, and grid tiles go to onReplyItem. The liked and retweeted flags
     * switch the icon tint and the label weight.
     */
    public static final void TweetCard(final ReactionItem item, final boolean liked, final Function1<Object, Object> onLike, final Function1<Object, Object> onReplyItem, final Function1<Object, Object> onProfileClick, final Function1<Object, Object> onViewsClick, final Function1<Object, Object> onReplyClick, final boolean retweeted, final Function1<Object, Object> onRetweetClick, ComposerCore $composer, final int $changed) {
        BoxAlign center = Icons2.center;
        VerticalAlign centerVertically = Icons2.centerVertically;
        List variants = item.preview;
        String quote = item.quote;
        String replyTo = item.replyToUser;
        String handle = item.handle;
        String name = item.displayName;
        String body = item.body;
        // Only these three callbacks are null-checked up front. A null here throws
        // NullPointerException before composition begins.
        onLike.getClass();
        onReplyItem.getClass();
        onProfileClick.getClass();
        $composer.startRestartGroup(-211196300);
        // Nine parameters fill nine 3-bit slots in order, from item at bits 1-3 up to
        // onRetweetClick at bits 25-27. The slots for onReplyItem and onProfileClick are only
        // computed when $changed did not already supply them.
        int i = $changed | ($composer.changed(item) ? 4 : 2) | ($composer.changed(liked) ? 32 : 16) | ($composer.changedInstance(onLike) ? 256 : 128);
        if (($changed & 3072) == 0) {
            i |= $composer.changedInstance(onReplyItem) ? 2048 : 1024;
        }
        int dirty = (($changed & 24576) == 0 ? i | ($composer.changedInstance(onProfileClick) ? 16384 : 8192) : i)
                | ($composer.changedInstance(onViewsClick) ? 131072 : 65536)
                | ($composer.changedInstance(onReplyClick) ? 1048576 : 524288)
                | ($composer.changed(retweeted) ? 8388608 : 4194304)
                | ($composer.changedInstance(onRetweetClick) ? 67108864 : 33554432);
        // 38347922 is the sum of each slot's low marker bit (2, 16, 128, 1024, 8192, 65536,
        // 524288, 4194304, 33554432). The body is skippable only when all nine slots read
        // unchanged and bit 0 is clear.
        if ($composer.shouldExecute(dirty & 1, (dirty & 38347923) != 38347922)) {
            ColorScheme colorScheme = (ColorScheme) $composer.consume(PaletteLocal.colorSchemeLocal);
            long primaryText = colorScheme.primaryText;
            long placeholder = colorScheme.surfaceVariant;
            long secondaryText = colorScheme.secondaryText;
            // The linked body is recomputed when name, body or primaryText changes. primaryText
            // matters because linkify colours links with it.
            boolean invalid = $composer.changed(name) | $composer.changed(body) | $composer.changed(primaryText);
            Object value = $composer.rememberedValue();
            Object emptySlot = RememberDefaults.empty;
            if (invalid || value == emptySlot) {
                value = linkify(body, colorScheme);
                $composer.updateRememberedValue(value);
            }
            AnnotatedString linked = (AnnotatedString) value;
            Modifier empty = Modifiers.empty;
            Modifier modifier = LayoutModifiers.fillMaxWidth(empty, 1.0f);
            Shape rectangleShape = ModifierFactory.rectangleShape;
            Modifier modifierBackground = Backgrounds.background(modifier, colorScheme.surface, rectangleShape);
            // 3670016 masks onReplyClick's slot, and 1048576 is its changed marker. itemBits == 4
            // means item changed. Either condition rebuilds the whole-card click action.
            int replyClickBits = dirty & 3670016;
            int itemBits = dirty & 14;
            int cardClickChanged = (replyClickBits == 1048576 ? 1 : 0) | (itemBits != 4 ? 0 : 1);
            Object cardClick = $composer.rememberedValue();
            if (cardClickChanged != 0 || cardClick == emptySlot) {
                cardClick = new CardActionBlock(onReplyClick, item, (byte) 1);
                $composer.updateRememberedValue(cardClick);
            }
            // The whole card surface is clickable and padded 14 horizontally and 12 vertically.
            // Its content is stacked top-down and aligned to the start edge.
            Modifier modifier2 = ModifierFactory.paddingSymmetric(LooperKt.clickable(modifierBackground, false, null, (Function0) cardClick, 15), 14.0f, 12.0f);
            HorizontalAlign start = Icons2.start;
            ColumnArrangement columnTop = ComposeDefaults.columnTop;
            ColumnMeasurePolicy measurePolicyColumn = ColumnDefaults.columnMeasurePolicy(columnTop, start, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierFactory.materialize($composer, modifier2);
            $composer.startReusableNode();
            NodeFactory nodeFactory = Icon2.nodeFactory;
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = Icons2.setMeasurePolicy;
            Updater.set(setMeasurePolicy, $composer, measurePolicyColumn);
            NodeSetter setLocals = Icons2.setLocals;
            Updater.set(setLocals, $composer, localMap);
            Integer hashValue = compositeKeyHash;
            NodeSetter setCompositeKeyHash = Icons2.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, $composer, hashValue);
            Updater.initNode($composer);
            NodeSetter setModifier = Icons2.setModifier;
            Updater.set(setModifier, $composer, modifierMaterialize);
            boolean pinned = item.pinned;
            RowArrangement rowStart = ComposeDefaults.rowStart;
            // The pinned label row is emitted only for pinned items. The other branch opens an
            // empty group with a different key to keep both branches distinct.
            if (pinned) {
                $composer.startReplaceableGroup(-1065694411);
                // The 52-unit indent matches the 42-unit avatar plus the 10-unit spacer, so the
                // "Pinned" label lines up with the text column below.
                Modifier modifier3 = ModifierFactory.paddingEdges(empty, 52.0f, 0.0f, 0.0f, 4.0f, 6);
                RowMeasurePolicy measurePolicyPinned = RowDefaults.rowMeasurePolicy(rowStart, centerVertically, $composer, 48);
                int compositeKeyHash2 = Long.hashCode($composer.compositeKeyHash);
                CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize2 = ModifierFactory.materialize($composer, modifier3);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, measurePolicyPinned);
                Updater.set(setLocals, $composer, localMap2);
                HashUpdater.setCompositeKeyHash(compositeKeyHash2, $composer, setCompositeKeyHash, $composer);
                Updater.set(setModifier, $composer, modifierMaterialize2);
                Icons.renderIcon("pin-thinner.svg", null, 15.0f, new ChartColor(secondaryText), 0.0f, $composer, 390, 18);
                long pinnedSize = TextUnits.sp(14);
                TextKt.Text("  Pinned", null, colorScheme.secondaryText, pinnedSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 24582, 0, 262122);
                $composer.end(true);
            } else {
                $composer.startReplaceableGroup(1323406712);
            }
            $composer.end(false);
            VerticalAlign top = Icons2.top;
            // The header row places the avatar and the text column side by side, aligned to the
            // top.
            RowMeasurePolicy measurePolicyHeader = RowDefaults.rowMeasurePolicy(rowStart, top, $composer, 0);
            int compositeKeyHash3 = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ModifierFactory.materialize($composer, empty);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, measurePolicyHeader);
            Updater.set(setLocals, $composer, localMap3);
            HashUpdater.setCompositeKeyHash(compositeKeyHash3, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, modifierMaterialize3);
            String avatar = item.avatar;
            // The avatar is a 42-unit circle filled with the surface variant colour, which shows
            // behind the image.
            Modifier avatarModifier = Backgrounds.background(Clips.clip(LayoutModifiers.size(empty, 42.0f), RoundedShapes.circle), placeholder, rectangleShape);
            int profileClickBits = dirty & 57344;
            // 57344 masks onProfileClick's slot, and 16384 is its changed marker. The avatar and
            // the name row use the same test but keep separate remembered actions.
            int avatarClickChanged = (profileClickBits == 16384 ? 1 : 0) | (itemBits != 4 ? 0 : 1);
            Object avatarClick = $composer.rememberedValue();
            if (avatarClickChanged != 0 || avatarClick == emptySlot) {
                avatarClick = new CardActionBlock(onProfileClick, item, (byte) 2);
                $composer.updateRememberedValue(avatarClick);
            }
            NetworkImage.render(avatar, null, LooperKt.clickable(avatarModifier, false, null, (Function0) avatarClick, 15), ImageScales.crop, null, $composer, 1572912, 1976);
            Spacers.spacer($composer, LayoutModifiers.width(empty, 10.0f));
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // A weight of 1 lets the text column take all the width left after the avatar and the
            // spacer.
            WeightModifier weight = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            ColumnMeasurePolicy measurePolicyBody = ColumnDefaults.columnMeasurePolicy(columnTop, start, $composer, 0);
            int compositeKeyHash4 = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize4 = ModifierFactory.materialize($composer, weight);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, measurePolicyBody);
            Updater.set(setLocals, $composer, localMap4);
            HashUpdater.setCompositeKeyHash(compositeKeyHash4, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, modifierMaterialize4);
            int nameClickChanged = (profileClickBits == 16384 ? 1 : 0) | (itemBits != 4 ? 0 : 1);
            Object nameClick = $composer.rememberedValue();
            if (nameClickChanged != 0 || nameClick == emptySlot) {
                nameClick = new CardActionBlock(onProfileClick, item, (byte) 3);
                $composer.updateRememberedValue(nameClick);
            }
            Modifier nameModifier = LooperKt.clickable(empty, false, null, (Function0) nameClick, 15);
            RowMeasurePolicy measurePolicyName = RowDefaults.rowMeasurePolicy(rowStart, centerVertically, $composer, 48);
            int compositeKeyHash5 = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap5 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize5 = ModifierFactory.materialize($composer, nameModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, measurePolicyName);
            Updater.set(setLocals, $composer, localMap5);
            HashUpdater.setCompositeKeyHash(compositeKeyHash5, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, modifierMaterialize5);
            String displayName = item.displayName;
            TextWeight emphasized = TextWeight.emphasized;
            long tertiaryText = colorScheme.tertiaryText;
            long nameSize = TextUnits.sp(16);
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The display name takes weighted space without forcing fill and is limited to one
            // line, so a long name shrinks to make room for the handle text after it.
            TextKt.Text(displayName, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, false), tertiaryText, nameSize, emphasized, null, 0L, null, 0L, 2, false, 1, 0, null, null, $composer, 1597440, 24960, 241576);
            // The handle line is built by concatenation. For example, the handle "ana" and the
            // time "2h" give "  @ana · 2h".
            TextKt.Text("  @" + handle + " · " + item.time, null, colorScheme.secondaryText, TextUnits.sp(14), null, null, 0L, null, 0L, 2, false, 1, 0, null, null, $composer, 24576, 24960, 241642);
            $composer.end(true);
            // The reply note appears only when replyToUser is non-empty. An empty string takes the
            // empty-group branch.
            if (replyTo.length() > 0) {
                $composer.startReplaceableGroup(-1983458647);
                TextKt.Text("Replying to @".concat(replyTo), null, colorScheme.secondaryText, TextUnits.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 24576, 0, 262122);
            } else {
                $composer.startReplaceableGroup(-1357609602);
            }
            $composer.end(false);
            if (item.justJoined) {
                $composer.startReplaceableGroup(-1983455443);
                TextKt.Text("👋 Just joined Maple Commons", null, colorScheme.primaryText, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 24582, 0, 262122);
            } else {
                $composer.startReplaceableGroup(-1357506434);
            }
            $composer.end(false);
            // An empty body skips both the linked text and the invite card. When the body is
            // non-empty, a 3-unit spacer separates it from the header.
            if (body.length() > 0) {
                $composer.startReplaceableGroup(-1357468025);
                Spacers.spacer($composer, LayoutModifiers.height(empty, 3.0f));
                TextKt.Text(linked, null, colorScheme.tertiaryText, TextUnits.sp(16), null, 0L, TextUnits.sp(22), 0, false, 0, 0, null, null, null, $composer, 24576, 48, 522218);
                // The invite card receives the raw body string and a wrapped composer, not the
                // linked text.
                LinkEmbedsKt.FirstInviteCard(body, (ComposerImpl) ComposerCore.wrap($composer), 0);
            } else {
                $composer.startReplaceableGroup(-1357322914);
            }
            $composer.end(false);
            if (quote.length() > 0) {
                $composer.startReplaceableGroup(-1983444166);
                // The quote sits in a full-width rounded box with an 8-unit top gap and 10-unit
                // inner padding, and its text is clipped to six lines.
                Modifier quoteModifier = ModifierFactory.paddingAll(Backgrounds.background(Clips.clip(LayoutModifiers.fillMaxWidth(ModifierFactory.paddingEdges(empty, 0.0f, 8.0f, 0.0f, 0.0f, 13), 1.0f), RoundedShapes.rounded(12.0f)), placeholder, rectangleShape), 10.0f);
                BoxMeasurePolicy measurePolicyQuote = BoxDefaults.rememberBox(center, false);
                int compositeKeyHash6 = Long.hashCode($composer.compositeKeyHash);
                CompositionLocalMap localMap6 = $composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize6 = ModifierFactory.materialize($composer, quoteModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, measurePolicyQuote);
                Updater.set(setLocals, $composer, localMap6);
                HashUpdater.setCompositeKeyHash(compositeKeyHash6, $composer, setCompositeKeyHash, $composer);
                Updater.set(setModifier, $composer, modifierMaterialize6);
                TextKt.Text(quote, null, colorScheme.tertiaryText, TextUnits.sp(15), null, null, 0L, null, 0L, 2, false, 6, 0, null, null, $composer, 24576, 24960, 241642);
                $composer.end(true);
            } else {
                $composer.startReplaceableGroup(-1357021346);
            }
            $composer.end(false);
            if (!variants.isEmpty()) {
                $composer.startReplaceableGroup(-1356983619);
                Spacers.spacer($composer, LayoutModifiers.height(empty, 8.0f));
                // The shift moves onReplyItem's slot (bits 10-12) down to TweetList's onClick slot
                // (bits 4-6), and 112 keeps only that slot. For example, an unchanged marker 1024
                // becomes 16.
                TweetList(variants, onReplyItem, $composer, dirty >> 6 & 112);
            } else {
                $composer.startReplaceableGroup(-1356921154);
            }
            $composer.end(false);
            PostSong media = item.song;
            // A null song takes an empty group. Otherwise the album card is drawn inside a box
            // with a click handler.
            if (media == null) {
                $composer.startReplaceableGroup(-1356891395);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(-1356891394);
                Object mediaBlock = $composer.rememberedValue();
                // The handler block has no keys, so it is created once on first composition and
                // reused from then on.
                if (mediaBlock == emptySlot) {
                    mediaBlock = new ModifierBlock((byte) 18);
                    $composer.updateRememberedValue(mediaBlock);
                }
                Modifier mediaModifier = MediaUtils.applyClickHandler(empty, (Function1) mediaBlock);
                BoxMeasurePolicy measurePolicyMedia = BoxDefaults.rememberBox(center, false);
                int compositeKeyHash7 = Long.hashCode($composer.compositeKeyHash);
                CompositionLocalMap localMap7 = $composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize7 = ModifierFactory.materialize($composer, mediaModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, measurePolicyMedia);
                Updater.set(setLocals, $composer, localMap7);
                HashUpdater.setCompositeKeyHash(compositeKeyHash7, $composer, setCompositeKeyHash, $composer);
                Updater.set(setModifier, $composer, modifierMaterialize7);
                MediaUtils.drawAlbumCard(name, media, media.getCover(), handle, $composer, 0);
                $composer.end(true);
                $composer.end(false);
            }
            Spacers.spacer($composer, LayoutModifiers.height(empty, 8.0f));
            // The counter row spaces its four items 24 units apart and centres them vertically.
            RowMeasurePolicy measurePolicyStats = RowDefaults.rowMeasurePolicy(new SpacedArrangement(24.0f, true, new AlignmentBlock((byte) 5)), centerVertically, $composer, 54);
            int compositeKeyHash8 = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap8 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize8 = ModifierFactory.materialize($composer, empty);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, measurePolicyStats);
            Updater.set(setLocals, $composer, localMap8);
            HashUpdater.setCompositeKeyHash(compositeKeyHash8, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, modifierMaterialize8);
            // The reply counter shares onReplyClick's change test with the card click but has its
            // own remembered action.
            int replyClickChanged = (replyClickBits == 1048576 ? 1 : 0) | (itemBits != 4 ? 0 : 1);
            Object replyClick = $composer.rememberedValue();
            if (replyClickChanged != 0 || replyClick == emptySlot) {
                replyClick = new CardActionBlock(onReplyClick, item, (byte) 4);
                $composer.updateRememberedValue(replyClick);
            }
            Modifier replyModifier = LooperKt.clickable(empty, false, null, (Function0) replyClick, 15);
            RowMeasurePolicy measurePolicyReply = RowDefaults.rowMeasurePolicy(rowStart, top, $composer, 0);
            int compositeKeyHash9 = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap9 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize9 = ModifierFactory.materialize($composer, replyModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, measurePolicyReply);
            Updater.set(setLocals, $composer, localMap9);
            HashUpdater.setCompositeKeyHash(compositeKeyHash9, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, modifierMaterialize9);
            // The 6 fills StatIcon's icon slot so that StatIcon can skip on unchanged counts.
            StatIcon("ovalreply.svg", item.replyCount, colorScheme.secondaryText, $composer, 6);
            $composer.end(true);
            // 234881024 masks onRetweetClick's slot, and 67108864 is its changed marker.
            int retweetClickChanged = ((dirty & 234881024) == 67108864 ? 1 : 0) | (itemBits != 4 ? 0 : 1);
            Object retweetClick = $composer.rememberedValue();
            if (retweetClickChanged != 0 || retweetClick == emptySlot) {
                retweetClick = new CardActionBlock(onRetweetClick, item, (byte) 5);
                $composer.updateRememberedValue(retweetClick);
            }
            Modifier retweetModifier = ModifierFactory.padding(LooperKt.clickable(empty, false, null, (Function0) retweetClick, 15), 0.0f, 4.0f, 1);
            RowMeasurePolicy measurePolicyRetweet = RowDefaults.rowMeasurePolicy(rowStart, centerVertically, $composer, 48);
            int compositeKeyHash10 = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap10 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize10 = ModifierFactory.materialize($composer, retweetModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, measurePolicyRetweet);
            Updater.set(setLocals, $composer, localMap10);
            HashUpdater.setCompositeKeyHash(compositeKeyHash10, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, modifierMaterialize10);
            // When reposted, the icon is tinted with primaryText. Otherwise it is drawn untinted.
            if (retweeted) {
                $composer.startReplaceableGroup(1538518955);
                Icons.renderSizedIcon("ovalretweet.svg", 0.0f, new ChartColor(primaryText), 1.0f, $composer, 3078, 2);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(1538520686);
                Icons.renderSizedIcon("ovalretweet.svg", 0.0f, null, 0.0f, $composer, 6, 14);
                $composer.end(false);
            }
            // The label is shown in primaryText with emphasized weight when reposted, and in
            // secondaryText with regular weight when not.
            TextKt.Text(StringFormat.format("  ", item.retweetCount), null, retweeted ? primaryText : secondaryText, TextUnits.sp(15), retweeted ? emphasized : TextWeight.regular, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 24576, 0, 262058);
            $composer.end(true);
            // 896 masks onLike's slot (bits 7-9), and 256 is its changed marker.
            int likeClickChanged = ((dirty & 896) == 256 ? 1 : 0) | (itemBits != 4 ? 0 : 1);
            Object likeClick = $composer.rememberedValue();
            if (likeClickChanged != 0 || likeClick == emptySlot) {
                likeClick = new CardActionBlock(onLike, item, (byte) 6);
                $composer.updateRememberedValue(likeClick);
            }
            Modifier likeModifier = ModifierFactory.padding(LooperKt.clickable(empty, false, null, (Function0) likeClick, 15), 0.0f, 4.0f, 1);
            RowMeasurePolicy measurePolicyLike = RowDefaults.rowMeasurePolicy(rowStart, centerVertically, $composer, 48);
            int compositeKeyHash11 = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap11 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize11 = ModifierFactory.materialize($composer, likeModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, measurePolicyLike);
            Updater.set(setLocals, $composer, localMap11);
            HashUpdater.setCompositeKeyHash(compositeKeyHash11, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, modifierMaterialize11);
            // The like icon mirrors the repost styling, with primaryText tint when liked and
            // defaults when not.
            if (liked) {
                $composer.startReplaceableGroup(1556945623);
                Icons.renderSizedIcon("ovalstar.svg", 0.9f, new ChartColor(primaryText), 1.0f, $composer, 3126, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(1556947706);
                Icons.renderSizedIcon("ovalstar.svg", 0.9f, null, 0.0f, $composer, 54, 12);
                $composer.end(false);
            }
            TextKt.Text(StringFormat.format("  ", item.likeCount), null, liked ? primaryText : secondaryText, TextUnits.sp(15), liked ? emphasized : TextWeight.regular, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 24576, 0, 262058);
            $composer.end(true);
            // 458752 masks onViewsClick's slot, and 131072 is its changed marker.
            int viewsClickChanged = ((dirty & 458752) == 131072 ? 1 : 0) | (itemBits != 4 ? 0 : 1);
            Object viewsClick = $composer.rememberedValue();
            if (viewsClickChanged != 0 || viewsClick == emptySlot) {
                viewsClick = new CardActionBlock(onViewsClick, item, (byte) 0);
                $composer.updateRememberedValue(viewsClick);
            }
            Modifier viewsModifier = ModifierFactory.padding(LooperKt.clickable(empty, false, null, (Function0) viewsClick, 15), 0.0f, 4.0f, 1);
            RowMeasurePolicy measurePolicyViews = RowDefaults.rowMeasurePolicy(rowStart, centerVertically, $composer, 48);
            int compositeKeyHash12 = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap12 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize12 = ModifierFactory.materialize($composer, viewsModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, measurePolicyViews);
            Updater.set(setLocals, $composer, localMap12);
            HashUpdater.setCompositeKeyHash(compositeKeyHash12, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, modifierMaterialize12);
            Icons.renderSizedIcon("views-icon.svg", 0.0f, null, 0.0f, $composer, 6, 14);
            TextKt.Text(StringFormat.format("  ", item.viewCount), null, colorScheme.secondaryText, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 24576, 0, 262122);
            // These five end calls close, in order, the views row, the counter row, the text
            // column, the header row and the outer card column.
            $composer.end(true);
            $composer.end(true);
            $composer.end(true);
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart block re-invokes TweetCard with all ten arguments and the original $changed.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TweetCardRestart(item, liked, onLike, onReplyItem, onProfileClick, onViewsClick, onReplyClick, retweeted, onRetweetClick, $changed);
        }
    }

    /**
     * Overlays a circular play badge across the whole tile, but only when the MediaSlot has a
     * non-empty videoUrl.
     */
    public static final void PlayButton(final MediaSlot size, ComposerCore $composer, final int $changed) {
        $composer.startRestartGroup(1450006213);
        int i = ($composer.changed(size) ? 4 : 2) | $changed;
        if ($composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // With no video, the method closes its restart group and returns without emitting any
            // node, so the tile shows only its image.
            if (size.videoUrl.length() == 0) {
                ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new PlayButtonRestart(size, $changed, (byte) 0);
                    return;
                }
                return;
            }
            FillModifier modifier = LayoutModifiers.fillMaxSize;
            BoxAlign boxCenter = Icons2.boxCenter;
            BoxMeasurePolicy measurePolicyRememberBox = BoxDefaults.rememberBox(boxCenter, false);
            int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierFactory.materialize($composer, modifier);
            $composer.startReusableNode();
            NodeFactory nodeFactory = Icon2.nodeFactory;
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = Icons2.setMeasurePolicy;
            Updater.set(setMeasurePolicy, $composer, measurePolicyRememberBox);
            NodeSetter setLocals = Icons2.setLocals;
            Updater.set(setLocals, $composer, localMap);
            Integer hashValue = compositeKeyHash;
            NodeSetter setCompositeKeyHash = Icons2.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, $composer, hashValue);
            Updater.initNode($composer);
            NodeSetter setModifier = Icons2.setModifier;
            Updater.set(setModifier, $composer, modifierMaterialize);
            // The 56-unit circle is filled with a fixed colour from MediaUtils.toColor and centred
            // in the full-size box.
            Modifier modifierBackground = Backgrounds.background(Clips.clip(LayoutModifiers.size(Modifiers.empty, 56.0f), RoundedShapes.circle), MediaUtils.toColor(2852126720L), ModifierFactory.rectangleShape);
            BoxMeasurePolicy measurePolicyRememberBox2 = BoxDefaults.rememberBox(boxCenter, false);
            int compositeKeyHash2 = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierFactory.materialize($composer, modifierBackground);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, measurePolicyRememberBox2);
            Updater.set(setLocals, $composer, localMap2);
            HashUpdater.setCompositeKeyHash(compositeKeyHash2, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, modifierMaterialize2);
            // The play glyph is drawn as 24-unit white text centred inside the circle.
            TextKt.Text("▶", null, ChartColor.white, TextUnits.sp(24), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 24966, 0, 262122);
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new PlayButtonRestart(size, $changed, (byte) 1);
        }
    }

    /**
     * Builds an AnnotatedString in which each https URL in the text becomes a link styled with
     * primaryText, and all other text stays plain. An empty text yields an empty result.
     */
    public static final AnnotatedString linkify(String text, ColorScheme colors) {
        // The getClass call makes a null text throw NullPointerException.
        text.getClass();
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
        // Matches are walked in order of position, and last tracks how far into the text has
        // already been appended.
        MatchSequence matches = ChatStore.findAll(urlRegex, text);
        MatchIterator it = new MatchIterator(matches);
        int last = 0;
        while (it.hasNext()) {
            RegexMatchNode match = (RegexMatchNode) it.next();
            String url = match.matcher.group();
            // Trailing characters in this set are trimmed one at a time from the end of the match
            // until a different character is reached.
            char[] cArr = {'.', ',', ')', '!', '?', ';', ':'};
            // Drop trailing punctuation from the matched URL
            int end = url.length();
            while (end > 0) {
                char lastChar = url.charAt(end - 1);
                boolean isTrailing = false;
                for (char c : cArr) {
                    if (lastChar == c) {
                        isTrailing = true;
                        break;
                    }
                }
                if (!isTrailing) {
                    break;
                }
                end--;
            }
            String trailing = url.substring(0, end);
            // The plain text between the previous link and this match is appended first.
            builder.append(text.substring(last, match.range().getFirst()));
            // The link target is the trimmed URL, and the same string is appended as the visible
            // text between the push and the pop.
            builder.pushLink(new StyledText(trailing,
                    new LinkStyles(new TextStyleSpec(colors.primaryText, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                            null, null, null)));
            builder.append(trailing);
            builder.pop();
            last = match.range().getFirst() + trailing.length();
        }
        // The remainder after the last link, or the whole text when nothing matched, is appended
        // as plain text.
        builder.append(text.substring(last));
        return builder.toAnnotatedString();
    }
}
