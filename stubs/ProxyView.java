// A hidden view the edge-to-edge setup adds to the decor view (tagged with its implementation): it runs the setup again when the configuration changes (light/dark), so the bars follow the resources.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ProxyView extends View {
    private final Runnable action;

    public ProxyView(Runnable action, Context context) {
        super(context);
        this.action = action;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        action.run();
    }
}
