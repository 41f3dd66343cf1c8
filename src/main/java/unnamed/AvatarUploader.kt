/*
 * Two suspend helpers send edits to the server and write the results back into state holders that
 * the caller owns. AvatarUploader uploads the picked photo with the profile token. On success it
 * stores the returned URL, resets the crop offsets and zoom, and sets a drag hint; otherwise it
 * sets a failure message. In both cases it clears the uploading flag last. RoleUpdater posts the
 * role fields, selections and flags to the role update endpoint and passes the response's error to
 * its callback.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * Uploads the chosen avatar photo and resets the crop so the
 * draggable preview starts fresh for the new image.
 */
class AvatarUploader(
    private val profile: ProfileData,
    private val pickedPhoto: Uri,
    private val uploadedUrl: MutableState<String>,
    private val offsetXPx: MutableFloatState,
    private val offsetYPx: MutableFloatState,
    private val zoom: MutableFloatState,
    private val cropOffsetY: MutableFloatState,
    private val infoMessage: MutableState<String>,
    private val isUploading: MutableState<Boolean>,
) {
    suspend fun uploadAvatar() {
        val url = uploadAvatarImage(profile.token, pickedPhoto)
        if (url != null) {
            uploadedUrl.value = url
            offsetXPx.floatValue = 50f; offsetYPx.floatValue = 50f; zoom.floatValue = 0f; cropOffsetY.floatValue = 0f
            infoMessage.value = "Drag the photo to move it, then Save."
        } else {
            infoMessage.value = "Upload failed. Try another photo (under 20 MB)."
        }
        isUploading.value = false
    }
}

/**
 * Sends the edited role to the server and reports the outcome to [onResult].
 */
class RoleUpdater(
    private val profile: ProfileData,
    private val onResult: (String?, String) -> Unit,
    private val items: SelectionList,
    private val flags: SelectionMap,
    private val name: MutableState<*>,
    private val color: MutableState<*>,
    private val icon: MutableState<*>,
    private val position: MutableState<*>,
    private val description: MutableState<*>,
) {
    suspend fun save() {
        val result = ServerApi.request(
            profile,
            "/api/srv/role/update",
            RoleUpdateBody(items, flags, name, color, icon, position, description),
        )
        // The second element of the response is taken as the error text, and onResult gets it
        // together with the fixed success text, so the callback decides which one to show.
        val error = result.second as String?
        onResult(error, "Role saved.")
    }
}
