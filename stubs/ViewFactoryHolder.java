// Compose UI's ViewFactoryHolder (the View an AndroidView layout node hosts, with the blocks and locals AndroidView sets on it).
package unnamed;

import kotlin.jvm.functions.Function1;

public class ViewFactoryHolder extends android.view.View {
    public Function1<Object, Object> updateBlock, releaseBlock;
    public androidx.compose.ui.Modifier modifier;
    public androidx.compose.ui.unit.Density density;
    public androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public androidx.savedstate.SavedStateRegistryOwner savedStateRegistryOwner;

    public ViewFactoryHolder(android.content.Context context) {
        super(context);
    }

    /**
     * Runs the block on this holder; Compose's holder runs it on the hosted view and observes its
     * state reads.
     */
    public void setUpdateBlock(Function1<Object, Object> block) { updateBlock = block; block.invoke(this); }
    public void setReleaseBlock(Function1<Object, Object> block) { releaseBlock = block; }
    public void setModifier(androidx.compose.ui.Modifier value) { modifier = value; }
    public void setDensity(androidx.compose.ui.unit.Density value) { density = value; }
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner value) { lifecycleOwner = value; }
    public void setSavedStateRegistryOwner(androidx.savedstate.SavedStateRegistryOwner value) { savedStateRegistryOwner = value; }
}
