// Compose UI's ViewFactoryHolder (the View an AndroidView layout node hosts, with the blocks and locals AndroidView sets on it).
package unnamed;

public class ViewFactoryHolder extends android.view.View {
    public Callback updateBlock, releaseBlock;
    public androidx.compose.ui.Modifier modifier;
    public androidx.compose.ui.unit.Density density;
    public androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public androidx.savedstate.SavedStateRegistryOwner savedStateRegistryOwner;

    public ViewFactoryHolder(android.content.Context context) {
        super(context);
    }

    public void setUpdateBlock(Callback block) { updateBlock = block; block.invoke(this); }
    public void setReleaseBlock(Callback block) { releaseBlock = block; }
    public void setModifier(androidx.compose.ui.Modifier value) { modifier = value; }
    public void setDensity(androidx.compose.ui.unit.Density value) { density = value; }
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner value) { lifecycleOwner = value; }
    public void setSavedStateRegistryOwner(androidx.savedstate.SavedStateRegistryOwner value) { savedStateRegistryOwner = value; }
}
