// Compose's composer under the renamed names the decompiled files use: IS-A real Composer, handing every
// call on to the real one, with its cursor fields (inserting, compositeKeyHash) refreshed after each call.
package unnamed;

public class Composer implements androidx.compose.runtime.Composer {
    public final androidx.compose.runtime.Composer real;
    /**
     * inserting and compositeKeyHash are refreshed only after calls made through this wrapper, so
     * work done on real directly leaves them stale, whereas the real Composer's properties always
     * give the current value.
     */
    public boolean inserting;
    public long compositeKeyHash;

    public Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        refresh();
    }

    protected void refresh() {
        inserting = real.getInserting();
        compositeKeyHash = real.getCompositeKeyHashCode();
    }

    /** shouldExecute with the arguments in the order the files pass them. */
    public final boolean shouldExecute(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }

    /** Closes a node (true) or a replaceable group (false). */
    public final void end(boolean isNode) { if (isNode) endNode(); else endReplaceableGroup(); }

    @Override public androidx.compose.runtime.Applier<?> getApplier() { androidx.compose.runtime.Applier<?> r = real.getApplier(); refresh(); return r; }
    @Override public boolean getInserting() { boolean r = real.getInserting(); refresh(); return r; }
    @Override public boolean getSkipping() { boolean r = real.getSkipping(); refresh(); return r; }
    @Override public boolean getDefaultsInvalid() { boolean r = real.getDefaultsInvalid(); refresh(); return r; }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { androidx.compose.runtime.RecomposeScope r = real.getRecomposeScope(); refresh(); return r; }
    @Override public java.lang.Object getRecomposeScopeIdentity() { java.lang.Object r = real.getRecomposeScopeIdentity(); refresh(); return r; }
    @Override public int getCompoundKeyHash() { int r = real.getCompoundKeyHash(); refresh(); return r; }
    @Override public long getCompositeKeyHashCode() { long r = real.getCompositeKeyHashCode(); refresh(); return r; }
    @Override public void startReplaceableGroup(int p0) { real.startReplaceableGroup(p0); refresh(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); refresh(); }
    @Override public void startReplaceGroup(int p0) { real.startReplaceGroup(p0); refresh(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); refresh(); }
    @Override public void startMovableGroup(int p0, java.lang.Object p1) { real.startMovableGroup(p0, p1); refresh(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); refresh(); }
    @Override public void startDefaults() { real.startDefaults(); refresh(); }
    @Override public void endDefaults() { real.endDefaults(); refresh(); }
    @Override public androidx.compose.runtime.Composer startRestartGroup(int p0) { androidx.compose.runtime.Composer r = real.startRestartGroup(p0); refresh(); return r; }
    /**
     * Unlike the real endRestartGroup, each call wraps the result in a new ScopeUpdateScope, so
     * the same underlying scope comes back as a different object every time.
     */
    @Override public ScopeUpdateScope endRestartGroup() { androidx.compose.runtime.ScopeUpdateScope r = real.endRestartGroup(); refresh(); return r == null ? null : new ScopeUpdateScope(r); }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> p0, java.lang.Object p1) { real.insertMovableContent(p0, p1); refresh(); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> p0) { real.insertMovableContentReferences(p0); refresh(); }
    @Override public void sourceInformation(java.lang.String p0) { real.sourceInformation(p0); refresh(); }
    @Override public void sourceInformationMarkerStart(int p0, java.lang.String p1) { real.sourceInformationMarkerStart(p0, p1); refresh(); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); refresh(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); refresh(); }
    @Override public void deactivateToEndGroup(boolean p0) { real.deactivateToEndGroup(p0); refresh(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); refresh(); }
    @Override public void startNode() { real.startNode(); refresh(); }
    @Override public void startReusableNode() { real.startReusableNode(); refresh(); }
    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> p0) { real.createNode(p0); refresh(); }
    @Override public void useNode() { real.useNode(); refresh(); }
    @Override public void endNode() { real.endNode(); refresh(); }
    @Override public void startReusableGroup(int p0, java.lang.Object p1) { real.startReusableGroup(p0, p1); refresh(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); refresh(); }
    @Override public void disableReusing() { real.disableReusing(); refresh(); }
    @Override public void enableReusing() { real.enableReusing(); refresh(); }
    @Override public int getCurrentMarker() { int r = real.getCurrentMarker(); refresh(); return r; }
    @Override public void endToMarker(int p0) { real.endToMarker(p0); refresh(); }
    @Override public <V, T> void apply(V p0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> p1) { real.apply(p0, p1); refresh(); }
    @Override public java.lang.Object joinKey(java.lang.Object p0, java.lang.Object p1) { java.lang.Object r = real.joinKey(p0, p1); refresh(); return r; }
    @Override public java.lang.Object rememberedValue() { java.lang.Object r = real.rememberedValue(); refresh(); return r; }
    @Override public void updateRememberedValue(java.lang.Object p0) { real.updateRememberedValue(p0); refresh(); }
    @Override public boolean changed(java.lang.Object p0) { boolean r = real.changed(p0); refresh(); return r; }
    @Override public boolean changed(boolean p0) { boolean r = real.changed(p0); refresh(); return r; }
    @Override public boolean changed(char p0) { boolean r = real.changed(p0); refresh(); return r; }
    @Override public boolean changed(byte p0) { boolean r = real.changed(p0); refresh(); return r; }
    @Override public boolean changed(short p0) { boolean r = real.changed(p0); refresh(); return r; }
    @Override public boolean changed(int p0) { boolean r = real.changed(p0); refresh(); return r; }
    @Override public boolean changed(float p0) { boolean r = real.changed(p0); refresh(); return r; }
    @Override public boolean changed(long p0) { boolean r = real.changed(p0); refresh(); return r; }
    @Override public boolean changed(double p0) { boolean r = real.changed(p0); refresh(); return r; }
    @Override public boolean changedInstance(java.lang.Object p0) { boolean r = real.changedInstance(p0); refresh(); return r; }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope p0) { real.recordUsed(p0); refresh(); }
    @Override public boolean shouldExecute(boolean p0, int p1) { boolean r = real.shouldExecute(p0, p1); refresh(); return r; }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> p0) { real.recordSideEffect(p0); refresh(); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { androidx.compose.runtime.CompositionLocalMap r = real.getCurrentCompositionLocalMap(); refresh(); return r; }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> p0) { T r = real.consume(p0); refresh(); return r; }
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] p0) { real.startProviders(p0); refresh(); }
    @Override public void endProviders() { real.endProviders(); refresh(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> p0) { real.startProvider(p0); refresh(); }
    @Override public void endProvider() { real.endProvider(); refresh(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { androidx.compose.runtime.tooling.CompositionData r = real.getCompositionData(); refresh(); return r; }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); refresh(); }
    @Override public androidx.compose.runtime.CancellationHandle scheduleFrameEndCallback(kotlin.jvm.functions.Function0<kotlin.Unit> p0) { androidx.compose.runtime.CancellationHandle r = real.scheduleFrameEndCallback(p0); refresh(); return r; }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { androidx.compose.runtime.CompositionContext r = real.buildContext(); refresh(); return r; }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { kotlin.coroutines.CoroutineContext r = real.getApplyCoroutineContext(); refresh(); return r; }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { androidx.compose.runtime.ControlledComposition r = real.getComposition(); refresh(); return r; }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); refresh(); }

    public final CompositionLocals currentCompositionLocalMap() { return new CompositionLocals(getCurrentCompositionLocalMap()); }
}
