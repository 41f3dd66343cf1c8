/*
 * Renders one of three round clickable buttons in Compose, chosen by variant: a "+" text label, an
 * invite icon or a gear icon. Each call to f takes the composer and the change flags. It either
 * skips the group, or builds a sized, circle-clipped, clickable modifier, emits a layout node with
 * it and draws the content inside that node. The click handler wraps the supplied Function0 and
 * lives in the composer's remembered slot, so recompositions reuse it. The palette field supplies
 * the value that is passed to the text and the icons.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ServerIconRenderer implements o41 {

    /**
     * Selects the branch in f: 0 draws the invite icon, 1 the gear icon and any other value the
     * "+" text. It also sets the ClickHandler byte to 1, 2 or 0 in that order.
     */
    public final byte variant;
    public final Function0 icon;
    public final ServerPalette info;

    public ServerIconRenderer(Function0 iconProvider, ServerPalette theme, byte variant) {
        this.variant = variant;
        this.icon = iconProvider;
        this.info = theme;
    }

    @Override
    public final Object f(Object event, Object arg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        NodeFactory outerArrangement = Icon2.nodeFactory;
        Object emptyContent = RememberDefaults.empty;
        Modifier baseModifier = Modifier.Companion;
        ServerPalette theme = this.info;
        Function0 onClick = this.icon;

        // With changed at 1, only the lowest bit of changedFlags forms the first shouldExecute
        // argument; the second is true unless the low two bits equal 2.
        int changed = 1;
        switch (variant) {
            default:
                ComposerImpl composer = (ComposerImpl) event;
                int changedFlags = (Integer) arg;
                // When shouldExecute returns false, skipToGroupEnd skips the whole body so the
                // composer's slot table stays in step with the previous composition.
                if (composer.shouldExecute(changedFlags & changed, (changedFlags & 3) != 2)) {
                    // The "+" button is 34 units square, while the two icon buttons are 36.
                    Modifier sizedModifier = LayoutModifiers.size(baseModifier, 34.0f);
                    Modifier paddedModifier = Clips.clip(sizedModifier, RoundedShapes.circle);
                    boolean clickChanged = composer.changed(onClick);
                    Object cachedValue = composer.rememberedValue();
                    // The ClickHandler is kept in the composer slot. It is rebuilt only when
                    // onClick has changed or the slot still holds Composer.Empty. Otherwise
                    // the same instance is reused.
                    if (clickChanged || cachedValue == emptyContent) {
                        cachedValue = new ClickHandler(onClick, (byte) 0);
                        composer.updateRememberedValue(cachedValue);
                    }
                    Modifier clickableModifier = LooperKt.clickable(paddedModifier, false, null, (Function0) cachedValue, 15);
                    MeasurePolicy spacer = BoxDefaults.rememberBox(u3.p, false);
                    // Long.hashCode folds the 64-bit compositeKeyHash to an int by XOR-ing its
                    // high and low words.
                    int compositionId = Long.hashCode(composer.compositeKeyHash);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ge4.J(composer, clickableModifier);
                    // Node emission order: startReusableNode, then createNode when the composer is
                    // inserting or useNode when it is reusing an existing node, then the
                    // NodeUpdater calls, and finally end(true) to close the node opened here.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(outerArrangement);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(u3.I, composer, spacer);
                    NodeUpdater.set(u3.H, composer, locals);
                    NodeUpdater.set(u3.J, composer, Integer.valueOf(compositionId));
                    // The first three setters run before initNode and the composed modifier is set
                    // after it; all three branches keep this same order.
                    NodeUpdater.initNode(composer);
                    NodeUpdater.set(u3.G, composer, composedModifier);
                    long textColor = theme.f;
                    // The label is the literal "+" at 22 sp in normal weight.
                    String diff = "+";
                    MaterialText.text(diff, null, textColor, TextUnits.sp(22), FontWeight.Companion.getNormal(), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                    composer.end(true);
                } else {
                    // The skipped path still returns Unit, like the executed one.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 0:
                composer = (ComposerImpl) event;
                changedFlags = (Integer) arg;
                // The default branch's locals, declared again for the two icon branches.
                Modifier sizedModifier, paddedModifier, clickableModifier, composedModifier; boolean clickChanged; Object cachedValue; MeasurePolicy spacer; int compositionId; androidx.compose.runtime.CompositionLocalMap locals; long textColor;
                if (composer.shouldExecute((changedFlags & changed), (changedFlags & 3) != 2)) {
                    // The invite branch repeats the default branch's node setup at size 36, with
                    // ClickHandler byte 1.
                    sizedModifier = LayoutModifiers.size(baseModifier, 36.0f);
                    paddedModifier = Clips.clip(sizedModifier, RoundedShapes.circle);
                    clickChanged = composer.changed(onClick);
                    cachedValue = composer.rememberedValue();
                    if (clickChanged || cachedValue == emptyContent) {
                        cachedValue = new ClickHandler(onClick, (byte) 1);
                        composer.updateRememberedValue(cachedValue);
                    }
                    clickableModifier = LooperKt.clickable(paddedModifier, false, null, (Function0) cachedValue, 15);
                    spacer = BoxDefaults.rememberBox(u3.p, false);
                    compositionId = Long.hashCode(composer.compositeKeyHash);
                    locals = composer.getCurrentCompositionLocalMap();
                    composedModifier = ge4.J(composer, clickableModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(outerArrangement);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(u3.I, composer, spacer);
                    NodeUpdater.set(u3.H, composer, locals);
                    NodeUpdater.set(u3.J, composer, Integer.valueOf(compositionId));
                    NodeUpdater.initNode(composer);
                    NodeUpdater.set(u3.G, composer, composedModifier);
                    textColor = theme.f;
                    // The invite icon is drawn at 20 with 0.7f, inside the node opened above.
                    Icons.renderIcon("srv-invite.svg", null, 20.0f, new j20(textColor), 0.7f, composer, 24966, 2);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                composer = (ComposerImpl) event;
                changedFlags = (Integer) arg;
                if (composer.shouldExecute((changedFlags & changed), (changedFlags & 3) != 2)) {
                    // The gear branch differs from the invite branch only in ClickHandler byte 2
                    // and the icon, so a change to the shared node setup has to be made in all
                    // three branches.
                    sizedModifier = LayoutModifiers.size(baseModifier, 36.0f);
                    paddedModifier = Clips.clip(sizedModifier, RoundedShapes.circle);
                    clickChanged = composer.changed(onClick);
                    cachedValue = composer.rememberedValue();
                    if (clickChanged || cachedValue == emptyContent) {
                        cachedValue = new ClickHandler(onClick, (byte) 2);
                        composer.updateRememberedValue(cachedValue);
                    }
                    clickableModifier = LooperKt.clickable(paddedModifier, false, null, (Function0) cachedValue, 15);
                    spacer = BoxDefaults.rememberBox(u3.p, false);
                    compositionId = Long.hashCode(composer.compositeKeyHash);
                    locals = composer.getCurrentCompositionLocalMap();
                    composedModifier = ge4.J(composer, clickableModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(outerArrangement);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(u3.I, composer, spacer);
                    NodeUpdater.set(u3.H, composer, locals);
                    NodeUpdater.set(u3.J, composer, Integer.valueOf(compositionId));
                    NodeUpdater.initNode(composer);
                    NodeUpdater.set(u3.G, composer, composedModifier);
                    textColor = theme.f;
                    // The gear icon is drawn at 22, slightly larger than the invite icon's 20.
                    Icons.renderIcon("srv-gear.svg", null, 22.0f, new j20(textColor), 0.7f, composer, 24966, 2);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
