// Compose's composer under another renamed name the decompiled files use (see Composer): the same composer with the
// names LyricSyncScreen calls.
package unnamed;

public class UiComposer extends ComposerImpl {
    /** compositeKeyHash */
    public long compoundKeyHash;

    public UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The composer as the files take it. */
    public static UiComposer of(androidx.compose.runtime.Composer composer) {
        if (composer instanceof UiComposer) return (UiComposer) composer;
        return new UiComposer(composer instanceof Composer ? ((Composer) composer).real : composer);
    }

    @Override
    protected void refresh() {
        super.refresh();
        compoundKeyHash = compositeKeyHash;
    }

    public final androidx.compose.runtime.CompositionLocalMap currentLocalMap() { return getCurrentCompositionLocalMap(); }
    /** endNode (true) or endReplaceableGroup (false) */
    public final void endGroup(boolean isNode) { end(isNode); }
    public final boolean changedBoolean(boolean value) { return changed(value); }
    public final boolean changedInt(int value) { return changed(value); }
    /** shouldExecute */
    public final boolean shouldCompose(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }
    public final androidx.compose.runtime.CompositionLocalMap currentLocals() { return getCurrentCompositionLocalMap(); }
}
