// Compose's composer as the app's composables take it (see Composer), with the ComposerImpl state that a nested pass
// swaps: the change-list writer, slot reader, node count overrides and provider updates.
package unnamed;

public class ComposerImpl extends ComposerCore {
    public ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The change-list writer, slot reader, node count overrides and provider updates ComposerImpl swaps around a nested pass. */
    public ComposerChangeListWriter changeListWriter = new ComposerChangeListWriter();
    public SlotReader reader;
    public int[] nodeCountOverrides;
    public androidx.collection.MutableIntObjectMap<Object> providerUpdates;

    /** Runs the pending recompositions up to the group's end (recomposeToGroupEnd) on the real composer's current group. */
    public void recomposeToGroupEnd(Object invalidations, Object offsets) {
        // Ignores both arguments and only skips the group; ComposerImpl's own recomposeToGroupEnd
        // recomposes pending invalidations first.
        skipToGroupEnd();
    }
}
