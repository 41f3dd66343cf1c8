/*
 * Caches text-measurement intrinsics for one annotated string and style. update rebuilds them only
 * when none exist yet, when the layout direction differs from the last one used, or when the
 * cached fonts have gone stale. The field names do not match their contents: client holds the
 * text, config the style, policy the density and handler the font resolver.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.Collections;

public final class RequestCache {
    public Object cachedRequest;
    public Object lastInput;
    public final Object client;
    public final Object config;
    public boolean enabled;
    public Object policy;
    public Object handler;

    public RequestCache(AnnotatedString client, TextStyle config, boolean enabled, Density policy, FontFamily.Resolver handler) {
        this.client = client;
        this.config = config;
        this.enabled = enabled;
        this.policy = policy;
        this.handler = handler;
    }

    public final void update(LayoutDirection layoutDirection) {
        MultiParagraphIntrinsics cachedRequest = (MultiParagraphIntrinsics) this.cachedRequest;
        if (cachedRequest == null || layoutDirection != (LayoutDirection) this.lastInput || cachedRequest.getHasStaleResolvedFonts()) {
            this.lastInput = layoutDirection;
            final AnnotatedString anchorPosition = (AnnotatedString) client;
            // Default style values are resolved against the direction, which is why a change of
            // direction forces a rebuild.
            final TextStyle style = TextStyleKt.resolveDefaults((TextStyle) config, layoutDirection);
            final Density density = (Density) this.policy;
            final boolean enabled = this.enabled;
            cachedRequest = new MultiParagraphIntrinsics(anchorPosition, style, Collections.emptyList(), density, (FontFamily.Resolver) this.handler, enabled);
        }
        this.cachedRequest = cachedRequest;
    }

    /**
     * Stores the context in client and a default style in config; enabled stays false and the
     * other fields stay null.
     */
    public RequestCache(Context context) {
        this.client = context;
        this.config = TextDefaults.DEFAULT_STYLE;
    }
}
