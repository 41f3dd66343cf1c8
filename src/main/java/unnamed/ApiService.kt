package unnamed

import kotlinx.serialization.json.JsonObject

/** GiftApi (the app server's plain requests) under the renamed name the files use. */
typealias ApiService = GiftApi

/** The field as a boolean (false when missing). */
fun GiftApi.getBoolean(json: JsonObject, key: String) = json.getBoolean(key)

/** The field as text ("" when missing). */
fun GiftApi.getString(json: JsonObject, key: String) = json.getString(key)
