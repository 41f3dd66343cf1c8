/*
 * Renders one of many small pieces of list content, such as a loading label, an empty-list
 * message, a hint, a divider, a short bar or a padded column, picked by a byte fixed when the
 * object is built. Callers construct it with a colour scheme and an index, then call invoke with a
 * LazyItemScope, a UiComposer and a boxed Integer of change flags. Each branch casts those three
 * arguments, asks the composer whether to run, and then either emits its content or skips to the
 * group end. Every branch returns kotlin.Unit. The two fields are set once in the constructor and
 * only read afterwards.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

/**
 * Implements TernaryFunction, so the three untyped invoke arguments must arrive in the order
 * scope, composer, flags. A different order fails at the casts inside each branch.
 */
public final class EmptyStateContent implements TernaryFunction {
    /**
     * Selects the switch branch. Values 0 through 26 each have their own case. Every other byte,
     * including negative ones, runs the default branch.
     */
    public final byte caseIndex;
    /**
     * Every branch takes exactly one colour from this scheme: textSecondary, textPrimary or
     * outline.
     */
    public final ColorScheme scope;
    /**
     * The parameter order is scope then switchField, but the fields are assigned in the reverse
     * order. Neither value is checked, so a null scheme fails only once a branch reads a colour
     * from it.
     */
    public EmptyStateContent(ColorScheme scope, byte switchField) {
        this.caseIndex = switchField;
        this.scope = scope;
    }
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte index = this.caseIndex;
        // Only case 10 and the default branch create a node, and both use this factory for it.
        NodeFactory nodeFactory = Icon2.nodeFactory;
        // This vertical arrangement is read only by the two column-building branches.
        ColumnArrangement arrangement = ComposeDefaults.columnTop;
        // Starting modifier that the padding, size and shape chains build on. Branches that pass
        // null instead of a chain get no padding.
        Modifier modifier = Modifiers.empty;
        // Each branch returns this same value, whether it drew its content or skipped.
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        ColorScheme colors = this.scope;
        switch (index) {
            case 0: {
                // A scope argument of another type throws ClassCastException here, before anything
                // is emitted. The same holds for the composer cast below.
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                // The Integer is unboxed, so a null flags argument throws NullPointerException at
                // this point.
                int changed = ((Integer) changedArg).intValue();
                // Its only effect is to throw NullPointerException when the scope is null, which
                // makes a null scope fail before drawing starts.
                itemScope.getClass();
                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear.
                // For example, changed = 16 gives 16 & 0x11 = 16, so false; 17 gives 17, so true;
                // 0 gives 0, so true. When shouldExecute returns false, the group is skipped and
                // nothing is emitted, so any new drawing belongs inside the if.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Calls with the same set of optional arguments use the same trailing
                    // integers. A padded label with no size passes 54 and 262136, and a padded
                    // label with an sp size passes 24630 and 262120. When you change which
                    // arguments a call passes, copy the integers from a case that passes the same
                    // set.
                    TextKt.Text("Loading…", ModifierFactory.paddingAll(modifier, 16.0f), colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 262136);
                } else {
                    // In the skipped path nothing is emitted, so the content already composed for
                    // this group stays as it was.
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Same padding and colour as case 0, plus an explicit 15 sp size, which is why
                    // its integers switch to 24630 and 262120.
                    TextKt.Text("Nobody yet. Share an invite link - new sign-ups from it appear here.", ModifierFactory.paddingAll(modifier, 16.0f), colors.textSecondary, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Emits exactly the same call as case 0. Cases 6 and 8 repeat it as well.
                    TextKt.Text("Loading…", ModifierFactory.paddingAll(modifier, 16.0f), colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The modifier argument is null, so this label has no padding. Its integers
                    // are 6 and 262138, the pair used for a null modifier with no size.
                    TextKt.Text("Loading…", null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 4: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Uses the same call shape as case 3, with only the text changed.
                    TextKt.Text("No public servers match that yet.", null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 5: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Uses the two-size padding helper with a trailing 1 in place of paddingAll,
                    // and a 16 sp size.
                    TextKt.Text("Loading…", ModifierFactory.padding(modifier, 0.0f, 12.0f, 1), colors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 6: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextKt.Text("Loading…", ModifierFactory.paddingAll(modifier, 16.0f), colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 7: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Uses the padded-label layout from case 0 with a different message.
                    TextKt.Text("No notifications yet.", ModifierFactory.paddingAll(modifier, 16.0f), colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 8: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextKt.Text("Loading…", ModifierFactory.paddingAll(modifier, 16.0f), colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 9: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Another padded-label message, identical in shape to case 7.
                    TextKt.Text("No views yet.", ModifierFactory.paddingAll(modifier, 16.0f), colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 10: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The modifier is built inside out. The full-width modifier is made first, and
                    // 28 is then applied through paddingAll around it.
                    Modifier columnModifier = ModifierFactory.paddingAll(LayoutModifiers.fillMaxWidth(modifier, 1.0f), 28.0f);
                    // Centres children horizontally with flag 48. The default branch aligns
                    // children to the start and passes 0.
                    ColumnMeasurePolicy policy = ColumnDefaults.columnMeasurePolicy(arrangement, Icons2.centerHorizontally, composer, 48);
                    // Long.hashCode folds the 64-bit key into an int as the high half XOR the low
                    // half. For example, a key of 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    // The locals and the materialized modifier are both read before the node
                    // starts, so they reflect the composer state at the enclosing level.
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, columnModifier);
                    // Emit the column node, then apply its policy, locals, key hash and modifier.
                    composer.startReusableNode();
                    // inserting selects the path. On the first composition a new node is created
                    // from nodeFactory, and on later passes the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Keep these set calls between the create-or-reuse branch and end(true),
                    // in the same order as in the default branch.
                    Updater.set(Icons2.setMeasurePolicy, composer, policy);
                    Updater.set(Icons2.setLocals, composer, locals);
                    Updater.set(Icons2.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    Updater.initNode(composer);
                    Updater.set(Icons2.setModifier, composer, materialized);
                    // Both labels are emitted between the node start and end(true), so they
                    // sit inside this centred, padded column. The heading comes first, with the
                    // body text below it.
                    TextKt.Text("Be the first to reply!", null, colors.textPrimary, TextUnits.sp(20), TextWeight.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                    // The body text uses the four-edge padding helper with 6 as its second value
                    // and 13 as the trailing argument, in textSecondary at 16 sp.
                    TextKt.Text("Share a thought or ask a question. Conversations start with one reply.", ModifierFactory.paddingEdges(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), colors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120);
                    // Closes the node opened by startReusableNode above. Content emitted after
                    // this call falls outside the column.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 11: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Passes no modifier and a 0 thickness value, with the scheme's outline
                    // colour.
                    Layouts.divider(null, 0.0f, colors.outline, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 12: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // This is the only padded label that uses 18 in place of 16.
                    TextKt.Text("No posts yet.", ModifierFactory.paddingAll(modifier, 18.0f), colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 13: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A hint paragraph that uses the same two-size padding helper as case 5, with
                    // 10 as its second value.
                    TextKt.Text("Members use the colour of their highest role. Roles higher in the list can manage the ones below.", ModifierFactory.padding(modifier, 0.0f, 10.0f, 1), colors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 14: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // This pair of integers, 24582 and 262122, belongs to labels with a null
                    // modifier and an explicit sp size. Cases 15 to 17, 19 and 20, 22 and 23 use
                    // the same pair.
                    TextKt.Text("Loading…", null, colors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 15: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Uses the same shape as case 14, with only the message changed.
                    TextKt.Text("No one is banned.", null, colors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 16: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextKt.Text("Loading…", null, colors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 17: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Uses the unpadded 16 sp shape again, with a different message.
                    TextKt.Text("No open reports. All clear!", null, colors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 18: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The only label at 14 sp. It uses the four-edge padding helper with 10 as its
                    // second value.
                    TextKt.Text("Hold a channel and drag it to reorder it, or drop it under a category to move it in. Tap to edit.", ModifierFactory.paddingEdges(modifier, 0.0f, 10.0f, 0.0f, 0.0f, 13), colors.textSecondary, TextUnits.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 19: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Identical to cases 14, 16 and 22.
                    TextKt.Text("Loading…", null, colors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 20: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Another unpadded 16 sp message.
                    TextKt.Text("Nothing has changed yet.", null, colors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 21: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Uses the emphasized heading shape from case 10, at 18 sp and outside any
                    // column.
                    TextKt.Text("New invite link", null, colors.textPrimary, TextUnits.sp(18), TextWeight.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 22: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A loading label identical to case 19.
                    TextKt.Text("Loading…", null, colors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 23: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // An empty-invites message that uses the unpadded 16 sp shape.
                    TextKt.Text("No invites yet.", null, colors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 24: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                // 17 equals 0x11, so this condition is the same test as in the other cases.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Draws a 32 by 2 bar. Width, then height, then a clip with rounded corners of
                    // 1 are applied before the outline-coloured background, so the fill follows
                    // the rounded clip.
                    Spacers.spacer(Backgrounds.background(Clips.clip(LayoutModifiers.height(LayoutModifiers.width(modifier, 32.0f), 2.0f), RoundedShapes.rounded(1.0f)), colors.outline, ModifierFactory.rectangleShape), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 25: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Uses the four-edge helper with 6 as its fourth value and 7 as the trailing
                    // argument, unlike the 13 used by the other four-edge calls.
                    TextKt.Text("Tap a line to change it. One line at a time.", ModifierFactory.paddingEdges(modifier, 0.0f, 0.0f, 0.0f, 6.0f, 7), colors.textSecondary, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 26: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The only padded label that uses 20, at 16 sp.
                    TextKt.Text("When you own a server, you will see here who visits it, who joins and how long they stay, live.", ModifierFactory.paddingAll(modifier, 20.0f), colors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                // Reached for every caseIndex outside 0 to 26. It uses 17, which is the same mask
                // as 0x11.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Caps the column at 640 wide. No padding or full-width step is added, unlike
                    // case 10.
                    Modifier columnModifier = LayoutModifiers.maxWidth(modifier, 640.0f);
                    ColumnMeasurePolicy policy = ColumnDefaults.columnMeasurePolicy(arrangement, Icons2.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, columnModifier);
                    // Emit the column node, then apply its policy, locals, key hash and modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The set order matches case 10: measure policy, locals, key hash, initNode
                    // and then the modifier.
                    Updater.set(Icons2.setMeasurePolicy, composer, policy);
                    Updater.set(Icons2.setLocals, composer, locals);
                    Updater.set(Icons2.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    Updater.initNode(composer);
                    Updater.set(Icons2.setModifier, composer, materialized);
                    // UploadScreen receives 0 and this composer. Because it runs between the node
                    // start and end(true), its output is placed inside this column, above the
                    // divider.
                    UploadScreenKt.UploadScreen(0, composer);
                    // Draws the same outline-coloured divider as case 11, as the last child of the
                    // column.
                    Layouts.divider(null, 0.0f, colors.outline, composer, 0);
                    // Ends the column node, so the composer's node nesting returns to the
                    // enclosing level before the branch returns.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
