// material3's OutlinedTextField as ScreenContent and ThemeEditorContent call it (see OutlinedTextFieldKt.OutlinedTextField).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OutlinedTextFields {
    public static void outlinedTextField(String value, Function1<Object, Object> onValueChange, androidx.compose.ui.Modifier modifier, boolean readOnly, Object textStyle, Object label,
                         Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, boolean singleLine, int maxLines,
                         int minLines, Object keyboardOptions, Object keyboardActions, androidx.compose.runtime.Composer composer, int changed,
                         int changed1, int mask) {
        // The placeholder comes as a ScopeBlock (ComposableSingletons.T); the field calls it with (composer, changed).
        Object hint = placeholder instanceof ScopeBlock ? new ComposerWrapping(((ScopeBlock) placeholder).block) : placeholder;
        OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, modifier, readOnly, textStyle, label, hint, leadingIcon, trailingIcon, prefix,
                suffix, singleLine, maxLines, minLines, keyboardOptions, keyboardActions, composer, changed, changed1, mask);
    }
}
