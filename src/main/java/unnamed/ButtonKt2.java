/*
 * Routes material3-shaped button calls, tap modifiers and chat images to the app's own
 * composables. Every Button and TextButton overload funnels into ComposeButtons.button, the
 * TextButton ones with the first flag true. Only onClick, modifier, enabled and content are kept;
 * shape, colours, elevation, border and padding are accepted and dropped. openUrl and MessageImage
 * stand alone.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opening links outside the app. */
public final class ButtonKt2 {
    /** Opens the web address in the browser. */
    public static void openUrl(Context context, String url) {
        // NEW_TASK lets a context that is not an activity start the browser.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, ..., content); mask bit i = parameter i defaulted. */
    public static void Button(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                              Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // A defaulted modifier is passed as null and a defaulted enabled as true; e.g. mask 6
        // gives (null, true) whatever was passed.
        ComposeButtons.button(false, onClick, (mask & 2) != 0 ? null : modifier, (mask & 4) != 0 || enabled, content, composer);
    }

    /** material3 TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, ..., content). */
    public static void TextButton(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                  Object border, Object padding, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ComposeButtons.button(true, onClick, (mask & 2) != 0 ? null : modifier, (mask & 4) != 0 || enabled, content, composer);
    }

    /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, content) as TaggedLambda calls it; mask bit i = parameter i defaulted. */
    public static void Button(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                              Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Forwards with border null; mask bits 2 and 4, for modifier and enabled, mean the same in
        // both signatures.
        Button(onClick, modifier, enabled, shape, colors, elevation, null, content, composer, changed, mask);
    }

    /** material3 TextButton as ScreenContent calls it (onClick, modifier, enabled, shape, colors, border, content). */
    public static void TextButton(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
                         Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ComposeButtons.button(true, onClick, (mask & 2) != 0 ? null : modifier, (mask & 4) != 0 || enabled, content, composer);
    }

    /** Modifier.pointerInput: a tap hands its position (Offset) to the handler. */
    public static androidx.compose.ui.Modifier onClick(androidx.compose.ui.Modifier m, Function1<Object, Object> onTap) {
        return ColorAnimations.onTap(m, onTap);
    }

    /** A chat message's image: at most 240 dp wide, its height by the image's ratio (160 dp when unknown), cropped, round cornered, tapped to open. */
    public static void MessageImage(String url, int width, int height, androidx.compose.ui.Modifier modifier, Function0 onClick,
                         androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Width is capped at 240 dp and height keeps the ratio: 480x360 gives 240x180, 100x50
        // stays 100x50, and a zero or negative dimension gives 240x160.
        float w = width > 0 && height > 0 ? Math.min(240f, width) : 240f;
        float h = width > 0 && height > 0 ? w * height / width : 160f;
        // Size is applied before clip, so the rounded corners are cut at the computed size.
        androidx.compose.ui.Modifier sized = Clips.clip(LayoutModifiers.size(modifier, w, h), RoundedShapes.rounded(8f));
        NetworkImage.render(url, null, LooperKt.clickable(sized, true, null, onClick, 0), ImageScales.crop, null, composer, 0, 0);
    }
}
