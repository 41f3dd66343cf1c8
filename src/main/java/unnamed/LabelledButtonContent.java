/*
 * Draws one of eighteen fixed button labels, or for any other kind acts as a measure policy. Kinds
 * 0 to 17 take a scope, a Composer and an Integer flags value, require a non-null scope, and emit
 * their text only when shouldExecute allows it. The default branch takes a layout scope, a
 * measurable child and packed constraints. It measures the child with widened width values,
 * reports a layout at the original max width, and hands placement to a PlacementBlock. The three
 * arguments must match the types the chosen branch expects, or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.Unit;

/**
 * kind is fixed at construction, so an instance always produces the same label or the same layout
 * behaviour.
 */
public final class LabelledButtonContent implements TernaryFunction {
    /**
     * Values 0 to 17 map to text labels. Every other value, including a negative byte, selects the
     * measuring branch.
     */
    public final byte kind;

    public LabelledButtonContent(byte kind) {
        this.kind = kind;
    }

    /**
     * The label kinds return Unit.INSTANCE. The measuring branch returns whatever scope.layout
     * produces.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            // Each label case repeats the same steps: cast the arguments, check the scope, test
            // the flags, then emit or skip. Only the text differs, plus the color for kind 7.
            case 0: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                // Calling getClass on a null scope throws NullPointerException, so a scope must be
                // supplied even though the label branches do not otherwise use it.
                scope.getClass();
                // The mask here is 17, not the 3 used by two-argument content. Flags 16 gives
                // false for the second argument and the group is skipped, while flags 0 or 17
                // gives true.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.text("New category", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    // Skipping keeps whatever this group emitted last time rather than drawing the
                    // text again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.text("Save changes", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.text("Create a server", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.text("Create", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Kinds 4, 6, 8 and 16 all produce the same "Cancel" text with identical
                    // arguments.
                    TextKt.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.text("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // This is the only label that passes a color: a fixed value from
                    // ColorAlpha.argb in the slot where the other labels pass 0L. Its integer
                    // arguments after the composer also differ from those of the plain labels.
                    TextKt.text("Leave", null, ColorAlpha.argb(4294065987L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.text("Upload new photo", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.text("Save profile", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.text("Open all settings on the website", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.text("Log out", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.text("Change", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.text("Enter my birthday", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.text("Save birthday", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                IvFadeAnimation scope = (IvFadeAnimation) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.text("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // This is the only branch that reads its arguments as layout types: a LayoutScope,
                // the child to measure and the incoming constraints.
                LayoutScope scope = (LayoutScope) first;
                MeasurableItem measurable = (MeasurableItem) second;
                PackedConstraints constraints = (PackedConstraints) third;
                scope.getClass();
                // Both getClass calls fail fast with NullPointerException if the scope or the
                // child is null.
                measurable.getClass();
                // Measure the child 52 units wider than the incoming constraints.
                int extra = scope.toPixels(52.0f);
                long value = constraints.value;
                // The two width values passed to copy after value are the same: the incoming max
                // width plus the extra pixels.
                int minWidth = PackedConstraints.maxWidth(value) + extra;
                // Example: if toPixels(52) returns 104 and the incoming max width is 300, the
                // child is measured with 404 in both width slots of the copied constraints.
                Placeable placeable = measurable.measure(PackedConstraints.copy(value, minWidth, PackedConstraints.maxWidth(value) + extra, 0, 0, 12));
                // The reported width is the unwidened max width (300 in that example), while the
                // height is whatever the child measured.
                int width = PackedConstraints.maxWidth(value);
                int height = placeable.height;
                // PlacementBlock receives the placeable and the extra pixel count with kind 2; the
                // child's position is decided there, not in this method.
                PlacementBlock block = new PlacementBlock(placeable, extra, (byte) 2);
                return scope.layout(width, height, Alignment.NONE, block);
            }
        }
    }
}
