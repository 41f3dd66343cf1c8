// A merged click lambda of the first commit; here kind 3: a message link opens its URL in a browser.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

public final class ne0 implements LinkInteractionListener {
    private final Context context;
    private final String url;

    public ne0(Context context, String url, byte kind) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(LinkAnnotation link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
