/*
 * Static accessors that return the application instance as a Context, and one that casts a layout
 * node to its view holder.
 */
package unnamed;

import android.content.Context;

import net.ghosttogether.app.App;

/** The application context, for code that runs outside any screen. */
public final class ViewHolderKt {
    public static Context appContext() {
        return App.instance;
    }

    /** The Android view an AndroidView layout node hosts: in this host the node is the holder itself. */
    public static ViewFactoryHolder getView(Object node) {
        // A node of any other type throws ClassCastException here.
        return (ViewFactoryHolder) node;
    }

    /** The same context, under the name the upload task asks for it by. */
    public static Context requireContext() {
        return App.instance;
    }
}
