/*
 * Places each child in turn when invoked with a placement scope, then returns Unit. A child's
 * first coordinate comes from a rule applied to its width, the shared constraint and the owner's
 * layout direction. Its second coordinate is the entry of spacings at the same index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChildPlacer implements Function1<Object, Object> {
    public final WrappedPlaceable[] children;
    public final d30 style;
    public final int constraint;
    public final WrappedMeasureScope owner;
    /**
     * Read in step with children, so it needs at least children.length entries or placement throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int[] spacings;

    public ChildPlacer(WrappedPlaceable[] children, d30 style, int constraint, WrappedMeasureScope owner, int[] spacings) {
        this.children = children;
        this.style = style;
        this.constraint = constraint;
        this.owner = owner;
        this.spacings = spacings;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        WrappedPlacementScope handler = (WrappedPlacementScope) obj;
        WrappedPlaceable[] children = this.children;
        int index = 0;
        for (WrappedPlaceable child : children) {
            int nextIndex = index + 1;
            child.getClass();
            Object childState = child.getParentData();

            bc3 bc;
            // Parent data that is null or not a bc3 counts as no per-child setting.
            if (childState instanceof bc3) {
                bc = (bc3) childState;
            } else {
                bc = null;
            }

            androidx.compose.ui.unit.LayoutDirection layoutDirection = owner.getLayoutDirection();
            cc0 childConfig;
            if (bc != null) {
                childConfig = bc.c;
            } else {
                childConfig = null;
            }
            int constraint = this.constraint;
            int position;
            // A child's own rule, c.j, takes precedence; otherwise the shared style.b rule
            // decides, given the same width, constraint and direction.
            if (childConfig != null) {
                int childSize = child.width;
                position = childConfig.j.a(childSize, constraint, layoutDirection);
            } else {
                position = style.b.a(child.width, constraint, layoutDirection);
            }
            WrappedPlacementScope.place(handler, child, position, spacings[index]);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
