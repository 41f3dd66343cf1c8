/*
 * One class stands in for many two-argument callbacks, with the kind byte picking the branch on
 * each invoke. Kinds 0 to 3 show one of two server screens, kinds 4 to 10 copy a value onto the
 * View returned by ViewHolderKt.getView, and kinds 11 and 12 join elements into text. Kinds 13
 * upward are composable bodies that either skip their group or emit a fixed label, nothing, or a
 * button. Every branch returns Unit except 11, 12 and the unexpected layout-direction path, so
 * callers must know which kind they built.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.view.View;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier.Element;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TaggedLambda implements Function2 {
    /**
     * Values from 28 upward, and any negative byte, all land in the default button branch.
     */
    public final byte kind;

    public TaggedLambda(byte b) {
        this.kind = b;
    }

    /**
     * The int argument is not stored; only the byte affects behaviour.
     */
    public TaggedLambda(int i, byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String apply;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                ComposeUiUtils.DiscoverServersScreen(IntValue.of(1), (Composer) obj);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                // Kinds 1 and 2 make this same call, as do kinds 0 and 3.
                ComposeUiUtils.AddServerScreen(IntValue.of(1), (Composer) obj);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                ComposeUiUtils.AddServerScreen(IntValue.of(1), (Composer) obj);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                ComposeUiUtils.DiscoverServersScreen(IntValue.of(1), (Composer) obj);
                return Unit.INSTANCE;
            case 4:
                // Kinds 4 to 9 each cast the first argument to Icon2, fetch its View and set one
                // property from the second argument.
                ViewHolderKt.getView((Icon2) obj).setUpdateBlock((Function1) obj2);
                return Unit.INSTANCE;
            case 5:
                ViewHolderKt.getView((Icon2) obj).setReleaseBlock((Function1) obj2);
                return Unit.INSTANCE;
            case 6:
                ViewHolderKt.getView((Icon2) obj).setModifier((Modifier) obj2);
                return Unit.INSTANCE;
            case 7:
                ViewHolderKt.getView((Icon2) obj).setDensity((Density) obj2);
                return Unit.INSTANCE;
            case 8:
                ViewHolderKt.getView((Icon2) obj).setLifecycleOwner((LifecycleOwner) obj2);
                return Unit.INSTANCE;
            case 9:
                ViewHolderKt.getView((Icon2) obj).setSavedStateRegistryOwner((SavedStateRegistryOwner) obj2);
                return Unit.INSTANCE;
            case 10:
                int i = 1;
                // i starts at 1 but is overwritten on both valid paths below.
                View view = ViewHolderKt.getView((Icon2) obj);
                int ordinal = ((LayoutDirection) obj2).ordinal();
                // Maps LayoutDirection ordinals to View layout constants: ordinal 0 gives 0
                // (View.LAYOUT_DIRECTION_LTR) and ordinal 1 gives 1 (View.LAYOUT_DIRECTION_RTL).
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        i = 1;
                    } else {
                        // Any other ordinal reaches Checks.unreachable, and if that call returns,
                        // the method returns null without touching the view.
                        Checks.unreachable();
                        return null;
                    }
                } else {
                    i = 0;
                }
                view.setLayoutDirection(i);
                return Unit.INSTANCE;
            case 11:
                // The first argument is the text so far and the second is the next element; the
                // result is a new String, and neither input is mutated.
                String str = (String) obj;
                Element text = (Element) obj2;
                // Both arguments are null-checked through getClass before use.
                str.getClass();
                text.getClass();
                // An empty accumulator returns the element alone, so "" and A give "A", while "A"
                // and B give "A, B"; no leading separator ever appears.
                if (str.length() == 0) {
                    apply = text.toString();
                } else {
                    apply = new StringBuilder(str).append(", ").append(text).toString();
                }
                return apply;
            case 12:
                StringBuilder sb = (StringBuilder) obj;
                Element element = (Element) obj2;
                // The separator is added only once the builder holds more than one character, so a
                // builder holding just "[" becomes "[A", and "[A" then becomes "[A, B".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                // Returns the same builder, so the result can be fed back in as the next first
                // argument.
                return sb.append(element);
            case 13:
                // The second argument is the changed bit mask, whose low bits drive the skip check
                // below.
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // (changed & 3) != 2 is false only when the low two bits equal 2: changed = 2
                // passes (0, false) and changed = 3 passes (1, true). When shouldExecute returns
                // false, the group is skipped and no text is emitted.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the label string and the composer vary between the label kinds; kind 20
                    // alone changes the other arguments.
                    TextKt.Text("SERVER NAME", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    TextKt.Text("INVITE LINK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                } else {
                    TextKt.Text("https://community.example/i/AbCdEfG", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Integer) obj2).intValue();
                if (!composer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                } else {
                    TextKt.Text("Explore communities", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer5 = (Composer) obj;
                int changed5 = ((Integer) obj2).intValue();
                if (!composer5.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    // Kinds 17 and 18 emit nothing when they execute; they only skip when told to.
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer6 = (Composer) obj;
                int changed6 = ((Integer) obj2).intValue();
                if (!composer6.shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer7 = (Composer) obj;
                int changed7 = ((Integer) obj2).intValue();
                if (!composer7.shouldExecute(changed7 & 1, (changed7 & 3) != 2)) {
                    composer7.skipToGroupEnd();
                } else {
                    TextKt.Text("Delete message", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer8 = (Composer) obj;
                int changed8 = ((Integer) obj2).intValue();
                if (!composer8.shouldExecute(changed8 & 1, (changed8 & 3) != 2)) {
                    composer8.skipToGroupEnd();
                } else {
                    // Unlike the other labels, this passes TextUnitKt.getSp(16) as the fourth
                    // argument and uses different trailing integers.
                    TextKt.Text("Are you sure you want to delete this message? This can't be undone.", null, 0L, TextUnitKt.getSp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 24582, 0, 262126);
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer9 = (Composer) obj;
                int changed9 = ((Integer) obj2).intValue();
                if (!composer9.shouldExecute(changed9 & 1, (changed9 & 3) != 2)) {
                    composer9.skipToGroupEnd();
                } else {
                    TextKt.Text("Report message", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer10 = (Composer) obj;
                int changed10 = ((Integer) obj2).intValue();
                if (!composer10.shouldExecute(changed10 & 1, (changed10 & 3) != 2)) {
                    composer10.skipToGroupEnd();
                } else {
                    TextKt.Text("Why? (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer11 = (Composer) obj;
                int changed11 = ((Integer) obj2).intValue();
                if (!composer11.shouldExecute(changed11 & 1, (changed11 & 3) != 2)) {
                    composer11.skipToGroupEnd();
                } else {
                    TextKt.Text("New post", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer12 = (Composer) obj;
                int changed12 = ((Integer) obj2).intValue();
                if (!composer12.shouldExecute(changed12 & 1, (changed12 & 3) != 2)) {
                    composer12.skipToGroupEnd();
                } else {
                    TextKt.Text("Post title", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer13 = (Composer) obj;
                int changed13 = ((Integer) obj2).intValue();
                if (!composer13.shouldExecute(changed13 & 1, (changed13 & 3) != 2)) {
                    composer13.skipToGroupEnd();
                } else {
                    TextKt.Text("Say more: what you're looking for, when, who you'd like to meet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer14 = (Composer) obj;
                int changed14 = ((Integer) obj2).intValue();
                if (!composer14.shouldExecute(changed14 & 1, (changed14 & 3) != 2)) {
                    composer14.skipToGroupEnd();
                } else {
                    TextKt.Text("Create channel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer15 = (Composer) obj;
                int changed15 = ((Integer) obj2).intValue();
                if (!composer15.shouldExecute(changed15 & 1, (changed15 & 3) != 2)) {
                    composer15.skipToGroupEnd();
                } else {
                    TextKt.Text("new-channel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            default:
                // The default kind runs the same skip check as the label kinds before it builds
                // its button.
                Composer composer16 = (Composer) obj;
                int changed16 = ((Integer) obj2).intValue();
                if (!composer16.shouldExecute(changed16 & 1, (changed16 & 3) != 2)) {
                    composer16.skipToGroupEnd();
                } else {
                    // Remembered click handler, created once per composition
                    Object remembered = composer16.rememberedValue();
                    // Defaults.EMPTY marks a slot with nothing stored in it. Saving the new
                    // TextStyle2 lets later passes find it and reuse the same instance.
                    if (remembered == Defaults.EMPTY) {
                        remembered = new TextStyle2((byte) 26);
                        composer16.updateRememberedValue(remembered);
                    }
                    // The remembered handler is the Button's first argument, and it is passed
                    // alongside Background.buttonContent.
                    ButtonKt2.Button((Function0) remembered, null, false, null, null, null, Background.buttonContent, composer16, 805306374, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
