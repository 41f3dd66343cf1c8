package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opening links outside the app. */
public final class ButtonKt2 {
    /** Opens the web address in the browser. */
    public static void E(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The same, under the name StateTask calls it by. */
    public static void openUrl(Context context, String url) {
        E(context, url);
    }
}
