// kotlinx.serialization's JSON object builder under the obfuscated names the files use (pl1, ge4.T/R/S, a()).
@file:JvmName("ge4")
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class pl1 {
    private val content = LinkedHashMap<String, JsonElement>()
    fun put(key: String, element: JsonElement): JsonElement? = content.put(key, element)
    /** Builds the object. */
    fun a() = JsonObject(content)
}

fun pl1.T(key: String, value: String?) = put(key, JsonPrimitive(value))
fun pl1.R(key: String, value: Boolean?) = put(key, JsonPrimitive(value))
fun pl1.S(key: String, value: Number?) = put(key, JsonPrimitive(value))
