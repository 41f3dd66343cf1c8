package unnamed

import android.net.Uri

/**
 * Uploads an image for a profile and reports the outcome through the
 * given states.
 */
class ImageUploadJob(val userProfile: ProfileData,
                     val imageUri: Uri,
                     val loading: zf2<Boolean>,
                     val image: zf2<UploadedImage>,
                     val error: zf2<String>,
                     ) {
    /**
     * Runs the upload, flips [loading] to false, and writes the result
     * (or an error message) into the matching state.
     */
    suspend operator fun invoke() {
        // A null result is the only failure signal here.
        val result = CoroutineLauncher.runOn(ConfigStore.background, ImageUploadTask(imageUri, userProfile, null, 1.toByte()))
        // Cleared before either outcome is written; on failure image keeps its previous value.
        loading.setValue(false)
        if (result != null) {
            image.setValue(result)
        } else {
            error.setValue("The image didn't upload. Try again or pick another one.")
        }
    }
}
