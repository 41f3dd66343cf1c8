// The link listener of a message link (kind 3 of a merged click lambda): opens its URL in a browser.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

public final class OpenUrlListener implements LinkInteractionListener {
    private final Context context;
    private final String url;

    public OpenUrlListener(Context context, String url, byte kind) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(LinkAnnotation link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
