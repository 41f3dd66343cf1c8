// material3's Text (String and AnnotatedString) under the obfuscated name LinkEmbedsKt uses.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class y74 {
    public static void b(String text, Modifier modifier, long color, long fontSize, m21 fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int mask) {
        TextKt.Text(text, modifier, color, fontSize, fontWeight == null ? null : new TextWeight(fontWeight.real), fontFamily,
                letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
                changed, changed1, mask);
    }

    public static void c(rf text, Modifier modifier, long color, long fontSize, m21 fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
            Object onTextLayout, Object style, Composer composer, int changed, int changed1, int mask) {
        TextKt.Text(text.real, modifier, color, fontSize, fontWeight == null ? null : new TextWeight(fontWeight.real), letterSpacing,
                lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1,
                mask);
    }
}
