// kotlinx.serialization's JsonObjectBuilder (its constructor is not public) under the name the files use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.serialization.json.JsonObject

class JsonObjectBuilder {
    val real = kotlinx.serialization.json.JsonObjectBuilder()
    fun build(): JsonObject = real.build()
}

/** JsonObjectBuilder.put(key, element) */
fun JsonObjectBuilder.put(key: String, element: kotlinx.serialization.json.JsonElement) = real.put(key, element)

/** JsonObjectBuilder.put(key, String?) */
fun JsonObjectBuilder.put(key: String, value: String?) = real.put(key, kotlinx.serialization.json.JsonPrimitive(value))

/** JsonObjectBuilder.put(key, Boolean?) */
fun JsonObjectBuilder.put(key: String, value: Boolean?) = real.put(key, kotlinx.serialization.json.JsonPrimitive(value))
