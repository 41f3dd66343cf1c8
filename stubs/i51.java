// Compose's composer under the obfuscated name the decompiled files use (see Composer); each letter is one call.
package unnamed;

public class i51 extends ComposerCore {
    /** inserting */
    public boolean S;
    /** compositeKeyHash */
    public long T;

    public i51(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void refresh() {
        super.refresh();
        S = inserting;
        T = compositeKeyHash;
    }

    /** startRestartGroup */
    public final i51 a0(int key) { startRestartGroup(key); return this; }
    /** endRestartGroup */
    public final ScopeUpdate t() { androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup(); refresh(); return scope == null ? null : new ScopeUpdate(scope); }
    /** shouldExecute */
    public final boolean R(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    /** skipToGroupEnd */
    public final void U() { skipToGroupEnd(); }
    /** startReplaceableGroup */
    public final void Z(int key) { startReplaceableGroup(key); }
    /** endNode (true) or endReplaceableGroup (false) */
    public final void p(boolean isNode) { end(isNode); }
    /** useNode */
    public final void l0() { useNode(); }
    /** createNode */
    public final void k(kotlin.jvm.functions.Function0 factory) { createNode(factory); }
    /** startReusableNode */
    public final void c0() { startReusableNode(); }
    /** currentCompositionLocalMap */
    public final androidx.compose.runtime.CompositionLocalMap l() { return getCurrentCompositionLocalMap(); }
    /** consume */
    public final Object j(androidx.compose.runtime.CompositionLocal local) { return consume(local); }
    /** rememberedValue */
    public final Object O() { return rememberedValue(); }
    /** rememberedValue */
    public final Object G() { return rememberedValue(); }
    /** updateRememberedValue */
    public final void i0(Object value) { updateRememberedValue(value); }
    /** updateRememberedValue */
    public final void j0(Object value) { updateRememberedValue(value); }
    /** changed */
    public final boolean f(Object value) { return changed(value); }
    /** changedInstance */
    public final boolean h(Object value) { return changedInstance(value); }
    /** changed(Boolean) */
    public final boolean g(boolean value) { return changed(value); }
    /** changed(Int) */
    public final boolean d(int value) { return changed(value); }
    /** changed(Long) */
    public final boolean e(long value) { return changed(value); }
    /** changed(Float) */
    public final boolean c(float value) { return changed(value); }

    public final void W() { startDefaults(); }

    public final boolean A() { return getDefaultsInvalid(); }

    public final void q() { endDefaults(); }

    /** The change-list writer, slot reader, group counts and pending updates ComposerImpl swaps around a nested pass. */
    public i60 M = new i60();
    public ms3 G;
    public int[] o;
    public af2 v;

    /** Runs the pending recompositions up to the group's end (recomposeToGroupEnd) on the real composer's current group. */
    public void F(Object invalidations, Object offsets) {
        skipToGroupEnd();
    }
}
