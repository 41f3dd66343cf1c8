/*
 * Posts the session token to the notifications endpoint and puts the reply's "notifications" array
 * into items. A missing or non-array field gives an empty list. cursor gets the first element's
 * "id", or null when the list is empty.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The notifications row's list: loads the signed-in user's notifications. */
object NotificationRequests {
    /** Sets [items] to the notifications (JSON objects, newest first) and [cursor] to the newest one's id. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchNotifications(items: MutableValue<*>, session: NavigationController, cursor: MutableValue<String?>) {
        // The safe cast turns a reply without a "notifications" array into null, and orEmpty turns
        // that into an empty list.
        val list = (ApiService.request("/api/app/notifications", buildJsonObject { put("token", session.token) })["notifications"] as? JsonArray).orEmpty()
        (items as MutableValue<Any?>).value = list
        cursor.value = (list.firstOrNull() as? kotlinx.serialization.json.JsonObject)?.getString("id")
    }
}
