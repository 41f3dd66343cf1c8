/*
 * Renders one of four Compose bodies for a screen, chosen by the kind byte fixed at construction.
 * Kind 0, kind 1 and every value other than 0, 1 or 2 each draw a text button whose click callback
 * is cached in the composer and rebuilt when certain captured inputs change. Kind 2 draws a
 * channel form with a title field, an optional category list and two toggle rows. The three
 * constructors fill the same seven fields with differently typed arguments, and f casts them back
 * according to kind, so the constructor used and the kind value must agree.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import android.content.Context;

import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import unnamed.runtime.NavigationController;
import unnamed.runtime.zf2;

public final class ScreenContent implements o41 {
    /**
     * Read once at the start of f; 0, 1 and 2 pick their own branches and every other byte value
     * falls through to the default branch.
     */
    public final byte kind;
    /**
     * firstArg through fourthArg are untyped slots whose real type depends on kind; for example,
     * firstArg is a tb0 for kinds 0, 1 and default but the channel type String for kind 2.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * In kinds 0, 1 and default, firstState and secondState are only handed to the cached
     * callbacks; in kind 2, firstState backs the title field and secondState goes to the channel
     * list.
     */
    public final zf2 firstState;
    public final Object thirdArg;
    public final Object fourthArg;
    public final zf2 secondState;

    /**
     * Always sets kind 0; fourthArg here is a zf2 that branch 0 reads as loadingState, and the
     * last three parameters are stored in a different order from the one they are declared in.
     */
    public ScreenContent(tb0 firstArg, NavigationController secondArg, ReportRequest thirdArg, zf2 firstState, zf2 secondState, zf2 fourthArg) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstState = firstState;
        this.secondState = secondState;
        this.fourthArg = fourthArg;
    }

    // kind selects which composable body this lambda renders
    @Override
    public final Object f(Object composerObj, Object changedObj) {
        // The fields are copied into locals before the switch, and the same local means something
        // different in each branch, so a cast must match the branch it sits in.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Each branch compares rememberedValue against this object; on a match it builds and
        // stores a new callback instead of reusing what the composer returned.
        Object emptyBlock = Defaults.a;
        // Used only in the default branch, where `flags3 != 2 ? enabled : false` therefore reduces
        // to `flags3 != 2`.
        boolean enabled = true;
        Object thirdArg2 = this.thirdArg;
        Object fourthArg = this.fourthArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0:
                tb0 coScope = (tb0) firstArg;
                NavigationController navController = (NavigationController) this.secondArg;
                ReportRequest bot = (ReportRequest) thirdArg2;
                zf2 loadingState = (zf2) fourthArg;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int flags = (Integer) changedObj;
                // Worked example: flags 2 or 6 give shouldExecute(0, false) because their low two
                // bits equal 2, flags 3 gives (1, true) and flags 0 gives (0, true); a false
                // return skips the body through skipToGroupEnd.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The non-short-circuit `|` makes every changedInstance call run on each pass,
                    // even after an earlier one has already reported a change.
                    boolean changed = composer.changedInstance(coScope) | composer.changedInstance(navController) | composer.changedInstance(bot);
                    Object originContent = composer.rememberedValue();
                    // The ServerEffect is rebuilt only when coScope, navController or bot changed
                    // or the slot matched emptyBlock; a new firstState, secondState or
                    // loadingState instance alone leaves the stored callback in place.
                    if (changed || originContent == emptyBlock) {
                        originContent = new ServerEffect(coScope, this.firstState, navController, bot, this.secondState, loadingState);
                        composer.updateRememberedValue(originContent);
                    }
                    // The cached callback becomes the button's click action, and the button never
                    // reads the states itself.
                    ButtonKt2.TextButton((Function0) originContent, null, false, null, null, null, ButtonStyle.h, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                tb0 scope = (tb0) firstArg;
                NavigationController navigation = (NavigationController) this.secondArg;
                ReportRequest report = (ReportRequest) thirdArg2;
                Context context = (Context) fourthArg;
                ComposerImpl composer2 = (ComposerImpl) composerObj;
                int flags2 = (Integer) changedObj;
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    // Same caching rule as kind 0, with context added to the inputs that are
                    // checked for a change.
                    boolean changed2 = composer2.changedInstance(scope) | composer2.changedInstance(navigation) | composer2.changedInstance(report) | composer2.changedInstance(context);
                    Object originContent2 = composer2.rememberedValue();
                    if (changed2 || originContent2 == emptyBlock) {
                        // The byte 0 passed last, and the Context in fourthArg, are what set this
                        // callback apart from the one the default branch builds.
                        originContent2 = new ServerContextEffect(scope, this.firstState, navigation, report, context, this.secondState, (byte) 0);
                        composer2.updateRememberedValue(originContent2);
                    }
                    ButtonKt2.TextButton((Function0) originContent2, null, false, null, null, null, ButtonStyle.l, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                // Kind 2 inputs: channelType decides which extra controls appear, channels feeds
                // the category list, and the two zf2 values back the thread-only and private
                // toggles.
                String channelType = (String) firstArg;
                ArrayList channels = (ArrayList) this.secondArg;
                zf2 threadOnlyState = (zf2) fourthArg;
                zf2 privateState = (zf2) thirdArg2;
                ComposerImpl composer3 = (ComposerImpl) composerObj;
                int ok = (Integer) changedObj;
                if (composer3.shouldExecute(ok & 1, (ok & 3) != 2)) {
                    d30 layoutPolicy = PainterCache.a(ComposeDefaults.columnTop, Icons2.x, composer3, 0);
                    int compositeHash = Long.hashCode(composer3.compositeKeyHash);
                    CompositionLocalMap compositionLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier companion = ModifierFactory.materialize(composer3, Modifiers.companion);
                    Inspection.c.getClass();
                    // This reusable node holds the whole form; it is created while the composer is
                    // inserting and reused otherwise, and it is closed by the final end(true) of
                    // this branch, after the text-channel group or its empty alternative has been
                    // closed.
                    composer3.startReusableNode();
                    boolean inserting = composer3.inserting;
                    NodeFactory composeNode = Icon2.nodeFactory;
                    if (!inserting) {
                        composer3.useNode();
                    } else {
                        composer3.createNode(composeNode);
                    }
                    SlotKey slotKey = Icons2.I;
                    ComposerOps.p(slotKey, composer3, layoutPolicy);
                    SlotKey localsKey = Icons2.H;
                    ComposerOps.p(localsKey, composer3, compositionLocalMap);
                    ComposerOps.p(Icons2.J, composer3, Integer.valueOf(compositeHash));
                    ComposerOps.l(composer3);
                    ComposerOps.p(Icons2.G, composer3, companion);
                    // The field reads its text from firstState on every pass; its change callback,
                    // a ClearCallback over the same state, is built once and then reused because
                    // no input is checked for a change.
                    zf2 titleState = this.firstState;
                    String pickerTitle = (String) titleState.getValue();
                    Object originContent3 = composer3.rememberedValue();
                    if (originContent3 == emptyBlock) {
                        originContent3 = new ClearCallback(titleState, (byte) 17);
                        composer3.updateRememberedValue(originContent3);
                    }
                    OutlinedTextFields.outlinedTextField(pickerTitle, (Function1) originContent3, null, false, null, null, ComposableSingletons.T(-1415801485, new ActionContent(channelType, (byte) 17), composer3), null, null, null, null, true, 0, 0, null, null, composer3, 12582960, 12582912, 8257404);
                    // Only a channelType of exactly "text" adds the category list and the two
                    // toggle rows; any other value opens and immediately closes an empty group, so
                    // the form shows only the title field. A null channelType makes this call
                    // throw NullPointerException.
                    if (channelType.equals("text")) {
                        composer3.startReplaceableGroup(-182539644);
                        // The Category heading and list appear only when channels is non-empty;
                        // each side opens a group with its own key, and the shared end(false)
                        // after this if closes whichever one was opened.
                        if (!channels.isEmpty()) {
                            composer3.startReplaceableGroup(-182521168);
                            Modifiers companion2 = Modifiers.companion;
                            long n = TextUnits.sp(16);
                            MaterialText.text("Category", ModifierFactory.paddingEdges(companion2, 0.0f, 10.0f, 0.0f, 0.0f, 13), 0L, n, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 24630, 0, 262124);
                            // The list content is a ChannelList built from channels and
                            // secondState, so selecting a category goes through secondState rather
                            // than through this class.
                            ComposeHelpers.ColumnWithDefaults(null, new Border(6.0f, true, new Checks((byte) 5)), new Border(6.0f, true, new Checks((byte) 5)), null, 0, 0, ComposableSingletons.T(756905749, new ChannelList(channels, this.secondState), composer3), composer3, 1573296, 57);
                        } else {
                            composer3.startReplaceableGroup(-182221336);
                        }
                        composer3.end(false);
                        Modifiers modifier2 = Modifiers.companion;
                        Modifier modifiers = ModifierFactory.paddingEdges(modifier2, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        // The whole row is clickable through a ToggleCallback over
                        // threadOnlyState, cached once, while the control inside the row gets its
                        // own ClearCallback over the same state, so both are bound to
                        // threadOnlyState.
                        Object toggleThreadOnly = composer3.rememberedValue();
                        if (toggleThreadOnly == emptyBlock) {
                            toggleThreadOnly = new ToggleCallback(threadOnlyState, (byte) 4);
                            composer3.updateRememberedValue(toggleThreadOnly);
                        }
                        Modifier modifier3 = LooperKt.clickable(modifiers, false, null, (Function0) toggleThreadOnly, 15);
                        VerticalAlign spacing = Icons2.v;
                        RowArrangement horizontal = ComposeDefaults.rowStart;
                        RowMeasurePolicy rowPolicy = BoxDefaults.a(horizontal, spacing, composer3, 48);
                        int hashCode = Long.hashCode(composer3.compositeKeyHash);
                        CompositionLocalMap locals1 = composer3.getCurrentCompositionLocalMap();
                        Modifier pinned = ModifierFactory.materialize(composer3, modifier3);
                        // Second reusable node, for the thread-only row; it is closed by the
                        // end(true) after its label text.
                        composer3.startReusableNode();
                        boolean inserting2 = composer3.inserting;
                        if (!inserting2) {
                            composer3.useNode();
                        } else {
                            composer3.createNode(composeNode);
                        }
                        ComposerOps.p(slotKey, composer3, rowPolicy);
                        ComposerOps.p(localsKey, composer3, locals1);
                        HashKt.m(hashCode, composer3, Icons2.J, composer3);
                        ComposerOps.p(Icons2.G, composer3, pinned);
                        // Unboxing cast: a null held in threadOnlyState would throw
                        // NullPointerException here, and the same holds for privateState further
                        // down.
                        boolean value = (Boolean) threadOnlyState.getValue();
                        Object onThreadOnlyChange = composer3.rememberedValue();
                        if (onThreadOnlyChange == emptyBlock) {
                            onThreadOnlyChange = new ClearCallback(threadOnlyState, (byte) 18);
                            composer3.updateRememberedValue(onThreadOnlyChange);
                        }
                        LooperKt.d(value, (Function1) onThreadOnlyChange, null, false, null, composer3, 48);
                        long n3 = TextUnits.sp(16);
                        MaterialText.text("Thread-only channel (every message is a post with a title, replies inside it)", null, 0L, n3, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 24582, 0, 262126);
                        composer3.end(true);
                        // The private row repeats the thread-only row's structure with
                        // privateState, using callback bytes 5 and 19 in place of 4 and 18.
                        Modifiers modifier4 = Modifiers.companion;
                        Modifier modifiers2 = ModifierFactory.paddingEdges(modifier4, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                        Object togglePrivate = composer3.rememberedValue();
                        if (togglePrivate == emptyBlock) {
                            togglePrivate = new ToggleCallback(privateState, (byte) 5);
                            composer3.updateRememberedValue(togglePrivate);
                        }
                        Modifier modifier5 = LooperKt.clickable(modifiers2, false, null, (Function0) togglePrivate, 15);
                        RowMeasurePolicy rowPolicy2 = BoxDefaults.a(horizontal, spacing, composer3, 48);
                        int compositeHash2 = Long.hashCode(composer3.compositeKeyHash);
                        CompositionLocalMap locals2 = composer3.getCurrentCompositionLocalMap();
                        Modifier result = ModifierFactory.materialize(composer3, modifier5);
                        composer3.startReusableNode();
                        boolean inserting3 = composer3.inserting;
                        if (!inserting3) {
                            composer3.useNode();
                        } else {
                            composer3.createNode(composeNode);
                        }
                        ComposerOps.p(slotKey, composer3, rowPolicy2);
                        ComposerOps.p(localsKey, composer3, locals2);
                        HashKt.m(compositeHash2, composer3, Icons2.J, composer3);
                        ComposerOps.p(Icons2.G, composer3, result);
                        boolean result2 = (Boolean) privateState.getValue();
                        Object onPrivateChange = composer3.rememberedValue();
                        if (onPrivateChange == emptyBlock) {
                            onPrivateChange = new ClearCallback(privateState, (byte) 19);
                            composer3.updateRememberedValue(onPrivateChange);
                        }
                        LooperKt.d(result2, (Function1) onPrivateChange, null, false, null, composer3, 48);
                        long n5 = TextUnits.sp(16);
                        MaterialText.text("Private channel (only you and admins see it)", null, 0L, n5, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 24582, 0, 262126);
                        composer3.end(true);
                        // Closes the "text" group opened before the channels check; the outer
                        // column node is closed afterwards by the end(true) below.
                        composer3.end(false);
                    } else {
                        composer3.startReplaceableGroup(-181736248);
                        composer3.end(false);
                    }
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                // Default branch: thirdArg is a CategoryItem and fourthArg is an o41, the same
                // interface this class implements, which is handed into the cached callback.
                tb0 coScope2 = (tb0) firstArg;
                NavigationController navController2 = (NavigationController) this.secondArg;
                CategoryItem category = (CategoryItem) thirdArg2;
                o41 originContent5 = (o41) fourthArg;
                ComposerImpl composer4 = (ComposerImpl) composerObj;
                int signal = (Integer) changedObj;
                int flags3 = signal & 3;
                if (!composer4.shouldExecute(signal & 1, flags3 != 2 ? enabled : false)) {
                    composer4.skipToGroupEnd();
                } else {
                    // Unlike the other branches, the o41 input is compared with changed rather
                    // than changedInstance; a change in any of the four inputs rebuilds the
                    // callback.
                    boolean changed4 = composer4.changedInstance(coScope2) | composer4.changedInstance(navController2) | composer4.changedInstance(category) | composer4.changed(originContent5);
                    Object originContent6 = composer4.rememberedValue();
                    if (changed4 || originContent6 == emptyBlock) {
                        // The argument order differs from kind 1: firstState and secondState come
                        // before navController2, and the trailing byte is 2.
                        originContent6 = new ServerContextEffect(coScope2, this.firstState, this.secondState, navController2, originContent5, category, (byte) 2);
                        composer4.updateRememberedValue(originContent6);
                    }
                    ButtonKt2.TextButton((Function0) originContent6, null, false, null, null, null, ComposableSingletons.y, composer4, 805306368, 510);
                }
                return unit;
        }
    }

    /**
     * Generic constructor that stores kind as given and is used for kind 1 and the default branch;
     * thirdArg and fourthArg must hold the types the chosen branch casts to (a Context in
     * fourthArg for kind 1, for example), or f throws ClassCastException.
     */
    public ScreenContent(tb0 scope, NavigationController navigation, Object thirdArg, Object fourthArg, zf2 firstState, zf2 secondState, byte kind) {
        this.kind = kind;
        this.firstArg = scope;
        this.secondArg = navigation;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    /**
     * Always sets kind 2; the fifth parameter is stored in fourthArg, read as threadOnlyState, and
     * the sixth in thirdArg, read as privateState, so swapping them at a call site swaps the two
     * toggles.
     */
    public ScreenContent(String channelType, ArrayList channels, zf2 firstState, zf2 secondState, zf2 fourthArg, zf2 thirdArg) {
        this.kind = 2;
        this.firstArg = channelType;
        this.secondArg = channels;
        this.firstState = firstState;
        this.secondState = secondState;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
    }
}
