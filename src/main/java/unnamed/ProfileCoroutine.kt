/*
 * Loads a profile and its posts into Compose states, and uploads icon and header photos, reporting
 * progress and errors through states or callbacks passed in. loadProfile makes its two requests in
 * order, because the user lookup supplies the handle that the posts request needs. The profile
 * state is therefore set before the posts arrive. uploadIcon reads and uploads on the IO
 * dispatcher. savePhoto uploads through HeaderEditor and then saves the new avatar into
 * SessionStore, and both upload methods set uploadingState to false on each path that returns
 * normally.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object ProfileCoroutine {

    // Missing keys, non-primitive values and the literal "null" all read as "".
    private fun stringOrEmpty(json: JsonObject, key: String): String {
        val element = json[key] as? JsonPrimitive ?: return ""
        return if (element.content == "null") "" else element.content
    }

    suspend fun loadProfile(
        userId: String,
        token: String,
        errorState: MutableState<String>,
        profileState: MutableState<UserProfile?>,
        postsState: MutableState<List<ReactionItem>>,
    ) {
        val response = ApiService.request(
            "/api/get/user",
            buildJsonObject {
                put("token", token)
                put("userid", userId)
            },
        )
        val user = response["user"] as? JsonObject
        // A missing or non-object user sets only the error text and leaves the profile and posts
        // states as they were.
        if (user == null) {
            errorState.value = "Couldn't open this profile."
            return
        }
        val handle = stringOrEmpty(user, "username")
        // A blank display name falls back to the handle; for example, displayname "null" reads as
        // "" and yields the username.
        val display = stringOrEmpty(user, "displayname")
            .ifBlank { stringOrEmpty(user, "username") }
            .let { PostParser.unescapeHtml(it) }
        val avatarUrl = PostParser.avatarUrl(stringOrEmpty(user, "avatar"))
        val rawBio = stringOrEmpty(user, "bio")
        // Tags are stripped before unescaping, so "&lt;b&gt;" ends up as literal "<b>" text, while
        // "<i>a</i> &amp; b" becomes "a & b".
        val bio = PostParser.unescapeHtml(
            Pattern.compile("<[^>]*>").matcher(rawBio).replaceAll(""),
        ).trim().toString()
        // Counts that are missing or not integers, such as "1.5" or "", become 0.
        val followers = stringOrEmpty(user, "num_o_followers").toIntOrNull() ?: 0
        val following = stringOrEmpty(user, "num_o_following").toIntOrNull() ?: 0
        // A flag is true only when the primitive content is exactly "true", so "1" or "TRUE" give
        // false.
        val itsMe = (response["itsMe"] as? JsonPrimitive)?.content == "true"
        val iFollow = (response["IfollowThem"] as? JsonPrimitive)?.content == "true"
        val header = HeaderEditor.build(user)

        val profile = UserProfile(
            id = userId,
            handle = handle,
            display = display,
            photo = avatarUrl,
            description = bio,
            followers = followers,
            following = following,
            isMine = itsMe,
            isFollowing = iFollow,
            header = header,
        )
        profileState.value = profile

        val tweetsResponse = ApiService.request(
            "/json/get/tweets",
            buildJsonObject {
                put("token", token)
                put("username", handle)
            },
        )
        // An element that isn't an object, or whose parse throws or returns null, is skipped, and
        // a missing tweets array gives an empty list.
        val rawPosts = (tweetsResponse["tweets"] as? JsonArray)?.mapNotNull { element ->
            runCatching { (element as? JsonObject)?.let { PostParser.parsePost(it) } }.getOrNull()
        } ?: emptyList()
        postsState.value = rawPosts
        // Action sync runs after the list is published, with ids in the same order as the posts.
        Timeline.syncActions(token, ArrayList(postsState.value.map { it.id }))
    }

    suspend fun uploadIcon(
        session: Session,
        onError: (String, String) -> Unit,
        context: Context,
        uri: Uri,
        iconState: MutableState<String>,
        uploadingState: MutableState<Boolean>,
    ) {
        val bytes = withContext(Dispatchers.IO) { readImageBytes(context, uri) }
        // An unreadable image is treated like a failed upload, because both leave url empty and
        // reach the same error callback.
        val url = if (bytes == null) {
            ""
        } else {
            withContext(Dispatchers.IO) { uploadIconBytes(session, bytes) }
        }
        if (url.length == 0) {
            onError("The icon didn't upload. Try another picture.", "")
        } else {
            iconState.value = url
        }
        uploadingState.value = false
    }

    suspend fun savePhoto(
        session: Session,
        uri: Uri,
        context: Context,
        statusState: MutableState<String>,
        uploadingState: MutableState<Boolean>,
    ) {
        val newUrl = HeaderEditor.upload(session.token, uri)
        if (newUrl == null) {
            statusState.value = "Upload failed. Try another photo."
            uploadingState.value = false
            return
        }
        // After a 1.5 second pause, the currently stored profile is copied with the new avatar, or
        // the passed session is used if none is stored, and the result is saved.
        delay(1500)
        val latest = SessionStore.profile.value ?: session
        SessionStore.save(context, latest.copy(avatar = newUrl))
        statusState.value = "New photo saved."
        uploadingState.value = false
    }
}
