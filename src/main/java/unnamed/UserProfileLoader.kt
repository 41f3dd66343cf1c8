/*
 * Loads the session user's profile with two requests in sequence and writes the results into the
 * given state holders. The first request sends token and user id and fills name, bio, url and
 * location. The second sends only the token and fills the header config and, when valid, the
 * birthday.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

internal class UserProfileLoader(
    private val session: Session,
    private val nameState: MutableValue<String>,
    private val bioState: MutableValue<String>,
    private val urlState: MutableValue<String>,
    private val locationState: MutableValue<String>,
    private val doneState: MutableValue<Boolean>,
    private val profileState: MutableValue<HeaderConfig?>,
    private val birthdayState: MutableValue<Birthday?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val token = session.token
        val userId = session.userId
        val result = ApiService.request(
            "/api/get/user",
            buildJsonObject {
                put("token", token)
                put("userid", userId)
            },
        )
        // A missing or non-object user entry leaves the four text states unchanged.
        val root = result["user"] as? JsonObject
        if (root != null) {
            // A blank display name falls back to the session's display name.
            nameState.value = root.getStringValue("displayname").ifBlank { session.displayName }
            bioState.value = root.getStringValue("bio")
            urlState.value = root.getStringValue("url")
            locationState.value = root.getStringValue("location")
        }
        // Set before the second request, even if the first held no user, so observers see it
        // before profileState and birthdayState change.
        doneState.value = true

        val meResponse = ApiService.request("/json/get/me", buildJsonObject { put("token", token) })
        val userJson = meResponse["user"] as? JsonObject
        if (userJson != null) {
            profileState.value = HeaderConfig.fromJson(userJson)
            val birthdayObj = userJson["birthday"] as? JsonObject
            // Missing or unparseable parts read as 0, so a birthday with year 0 is skipped and
            // birthdayState keeps its prior value.
            if (birthdayObj != null && birthdayObj.getIntValue("month") > 0 && birthdayObj.getIntValue("day") > 0 && birthdayObj.getIntValue("year") > 0) {
                birthdayState.value = Birthday(
                    month = birthdayObj.getIntValue("month"),
                    day = birthdayObj.getIntValue("day"),
                    year = birthdayObj.getIntValue("year"),
                )
            }
        }
    }

    /**
     * Both helpers treat a key whose value is not a JSON primitive, such as an object or array, as
     * missing.
     */
    private companion object {
        // A missing value or the literal "null" reads as an empty string.
        private fun JsonObject.getStringValue(key: String): String = (this[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it != "null" }.orEmpty().decodeHtml()

        /**
         * For example "12" gives 12, while "x" or an absent key gives 0.
         */
        private fun JsonObject.getIntValue(key: String): Int = (this[key] as? JsonPrimitive)?.contentOrNull?.toIntOrNull() ?: 0
    }
}
