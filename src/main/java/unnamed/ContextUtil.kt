/*
 * appLanguage only forwards to MediaUtils.getAnonymousUserId for the given context and adds
 * nothing.
 */
package unnamed

import android.content.Context

/** The device's anonymous listener id (the song requests' anonId) under the renamed name the files use. */
object ContextUtil {
    fun appLanguage(context: Context) = MediaUtils.getAnonymousUserId(context)
}
