/*
 * Renders one composable body chosen by the kind byte, using label either as the text to draw or
 * as the argument handed to another content function. Kinds 0, 1, 16, 17, 18 and the default draw
 * text directly after a shouldExecute check. Kind 7 opens a node holding a title, a spacer and the
 * label. The remaining kinds forward the label to other content functions with a fresh flags
 * value. Every branch returns Unit.INSTANCE, so an instance works as a two-argument content lambda
 * taking a Composer and an Integer flags value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Both fields are fixed at construction, so one instance always renders the same branch with the
 * same label.
 */
public final class ActionContent implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 18 each have their own case. Any other value, including a negative byte, falls
     * to the default branch, which draws the label as plain text exactly like kind 18.
     */
    public final byte kind;
    public final String label;

    public ActionContent(String label, byte kind) {
        this.kind = kind;
        this.label = label;
    }

    /**
     * The int argument is ignored, so this builds the same object as the two-argument constructor.
     */
    public ActionContent(String label, int n, byte kind) {
        this.kind = kind;
        this.label = label;
    }

    /**
     * composerArg must be a Composer and flagsArg an Integer, or the casts throw
     * ClassCastException. A null flagsArg throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        String label = this.label;
        Object unit = Unit.INSTANCE;
        // The default label is written first, but Java still tries every numbered case before
        // falling back to it, so its position in the switch does not change which branch runs.
        switch (kind) {
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Text is emitted only when shouldExecute is true; otherwise the group is skipped.
                // For example, flags = 2 gives false for the second argument, while flags = 3
                // gives true.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The label is passed with null or zero for every other argument, so this call
                    // sets no color, size or weight.
                    TextKt.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // When the check fails, the composer skips past this group and keeps what it
                    // emitted before, instead of drawing the text again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextKt.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // equals is case-sensitive, so the label "category" gives "New category",
                    // while "Category" or any other value gives "new-channel". A null label throws
                    // NullPointerException here.
                    String text = label.equals("category") ? "New category" : "new-channel";
                    TextKt.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // This uses the same comparison as kind 17. The label "category" gives "Create
                    // category" and anything else, such as "channel", gives "Create channel".
                    String text = label.equals("category") ? "Create category" : "Create channel";
                    TextKt.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The incoming flags are unboxed but never passed on; the callee receives
                // IntValue.updateFlags(1) instead. Kinds 14 and 15 behave identically.
                Padding.content(label, composer, IntValue.updateFlags(1));
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                Padding.content(label, composer, IntValue.updateFlags(1));
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Kinds 12 and 13 forward to StringUtil.content in exactly the same way.
                StringUtil.content(label, composer, IntValue.updateFlags(1));
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                StringUtil.content(label, composer, IntValue.updateFlags(1));
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Kinds 10 and 11 both forward to Coroutines.content with the same arguments.
                Coroutines.content(label, composer, IntValue.updateFlags(1));
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                Coroutines.content(label, composer, IntValue.updateFlags(1));
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Kind 9 is the only branch here that reaches LabelViews.label.
                LabelViews.label(label, composer, IntValue.updateFlags(1));
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // LinkEmbedsKt.preview is reached from both kind 8 and kind 2, with identical
                // arguments.
                LinkEmbedsKt.preview(label, composer, IntValue.updateFlags(1));
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The painter is built only from fixed constants and the composer, so it does
                    // not depend on label.
                    Painter painter = PainterCache.create(ComposeDefaults.TOP, ProfileColors.START, composer, 0);
                    // Long.hashCode folds the 64-bit compositeKeyHash into an int by XOR-ing its
                    // two halves, ready to be stored on the node below.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    Modifiers modifiers = Modifiers.companion;
                    androidx.compose.ui.Modifier modifierChain = ModifierFactory.materialize(composer, modifiers);
                    Node.COMPANION.getClass();
                    // Emit a new node while inserting, otherwise reuse the existing one.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ActiveNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    // The painter, the composition locals, the key hash and the materialized
                    // modifier are written onto the node opened by startNode in that order.
                    // applyKeyHash is called between the key hash and the modifier.
                    ComposerOps.set(ProfileColors.SET_POLICY, composer, painter);
                    ComposerOps.set(ProfileColors.SET_LOCALS, composer, compositionLocals);
                    ComposerOps.set(ProfileColors.SET_KEY_HASH, composer, keyHash);
                    ComposerOps.applyKeyHash(composer);
                    ComposerOps.set(ProfileColors.SET_MODIFIER, composer, modifierChain);
                    TextKt.text("Open this link?", null, 0L, Dp.of(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                    // This adds a spacer 8 units high between the title and the label.
                    Divider.spacer(composer, SpacingSpec.height(modifiers, 8.0f));
                    long fontSize = Dp.of(15);
                    // The label color is read from the HeaderPalette in the current composition,
                    // so it follows whichever palette the surrounding tree provides.
                    long color = ((HeaderPalette) composer.consume(PaletteLocal.CURRENT)).color;
                    // The label is drawn at size 15 in that palette color, while the title above
                    // keeps the default color at size 16.
                    TextKt.text(this.label, null, color, fontSize, null, null, 0L, null, 0L, 2, false, 4, 0, null, null, composer, 24576, 24960, 241642);
                    // end(true) closes the node opened by startNode above and pairs with it.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                LinkEmbedsKt.title(label, composer, IntValue.updateFlags(1));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Kinds 4 and 5 share LinkEmbedsKt.embed, while kind 6 goes to title and kind 3 to
                // card.
                LinkEmbedsKt.embed(label, composer, IntValue.updateFlags(1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                LinkEmbedsKt.embed(label, composer, IntValue.updateFlags(1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                LinkEmbedsKt.card(label, composer, IntValue.updateFlags(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                LinkEmbedsKt.preview(label, composer, IntValue.updateFlags(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    long fontSize = Dp.of(14);
                    TextWeight highlight = TextWeight.emphasized;
                    // This is the only text branch here that sets a weight: the label is drawn at
                    // size 14 with TextWeight.emphasized.
                    TextKt.text(this.label, null, 0L, fontSize, highlight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // String concatenation turns the label "Alpha" into "Alpha is approved". A
                    // null label becomes "null is approved" instead of throwing.
                    TextKt.text(label + " is approved", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
