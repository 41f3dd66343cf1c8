package unnamed;

import kotlin.Unit;

/**
 * Places each child with the shared handler. A child whose state is a bc3 with a non-null config
 * uses that config's alignment. Otherwise the style alignment is used.
 */
public final class ChildPlacer implements a41 {
    public final mu2[] children;
    public final d30 style;
    public final int constraint;
    public final w02 owner;
    public final int[] spacings;

    public ChildPlacer(mu2[] children, d30 style, int constraint, w02 owner, int[] spacings) {
        this.children = children;
        this.style = style;
        this.constraint = constraint;
        this.owner = owner;
        this.spacings = spacings;
    }

    @Override
    public final java.lang.Object b(java.lang.Object obj) {
        lu2 handler = (lu2) obj;
        mu2[] children = this.children;
        int index = 0;
        for (mu2 child : children) {
            int nextIndex = index + 1;
            // getClass() is a null check, so a null child throws NullPointerException here.
            child.getClass();
            Object childState = child.m();

            bc3 bc;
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
            if (childConfig != null) {
                int childSize = child.j;
                position = childConfig.j.a(childSize, constraint, layoutDirection);
            } else {
                position = style.b.a(child.j, constraint, layoutDirection);
            }
            // spacings is indexed in step with children, so it needs at least children.length
            // entries.
            lu2.j(handler, child, position, spacings[index]);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
