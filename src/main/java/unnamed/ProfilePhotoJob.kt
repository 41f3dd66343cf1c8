/*
 * Carries the session, picked photo uri, context and two states until run, then calls
 * ProfileCoroutine.savePhoto with the session's real profile. The two states are cast to
 * MutableState of String and of Boolean.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import unnamed.runtime.NavigationController
import unnamed.runtime.zf2

/** A picked profile photo's upload (ProfileCoroutine.savePhoto), as TaggedTask#5 launches it. */
class ProfilePhotoJob(val session: NavigationController, val uri: Uri, val context: Context, val status: zf2, val uploading: zf2, unused: Any?) : o41 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) =
        ProfileCoroutine.savePhoto(session.real, uri, context, status as MutableState<String>, uploading as MutableState<Boolean>)
}
