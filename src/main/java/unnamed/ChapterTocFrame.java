/*
 * An ID3 CTOC (table of contents) frame holding its element id, root and ordered flags, child
 * element ids and embedded sub-frames, all fixed at construction. Equality compares every field,
 * with the arrays compared by content. The hash uses only the flags and the element id, so frames
 * that differ only in their arrays collide, while equal frames still hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterTocFrame extends Id3Frame {
    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    /**
     * The arrays are stored as given, not copied, so changing them afterwards changes this frame
     * and its equality.
     */
    public final String[] children;
    public final Id3Frame[] subFrames;

    public ChapterTocFrame(String elementId, boolean isRoot, boolean isOrdered, String[] children, Id3Frame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.children = children;
        this.subFrames = subFrames;
    }

    /**
     * Requires the exact class ChapterTocFrame, so subclasses never compare equal. The arrays are compared by
     * content.
     */
    @Override
    public final boolean equals(Object o) {
        // Identity returns true before any field is read.
        if (this != o) {
            if (o != null) {
                Class otherClass = o.getClass();
                if (ChapterTocFrame.class == otherClass) {
                    ChapterTocFrame other = (ChapterTocFrame) o;
                    // elementId must not be null here, since equals is called on it. Arrays.equals
                    // treats two null arrays as equal.
                    if (this.isRoot == other.isRoot && isOrdered == other.isOrdered && elementId.equals(other.elementId) && Arrays.equals(children, other.children)
                            && Arrays.equals(subFrames, other.subFrames)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Leaves out the arrays, which stays consistent with equals. Example: isRoot true and isOrdered false
        // gives (528 * 31) * 31 = 507408, plus elementId.hashCode().
        int i = ((527 + (isRoot ? 1 : 0)) * 31 + (isOrdered ? 1 : 0)) * 31;
        return elementId.hashCode() + i;
    }
}
