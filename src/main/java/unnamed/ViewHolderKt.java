package unnamed;

import android.content.Context;

import net.ghosttogether.app.App;

/** The application context, for code that runs outside any screen. */
public final class ViewHolderKt {
    public static Context appContext() {
        return App.instance;
    }
}
