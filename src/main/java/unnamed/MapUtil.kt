/*
 * Stores a string as a JSON primitive under a key in a mutable map and returns the element the key
 * held before, or null.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** Building a JSON object's map (kotlinx.serialization's JsonObjectBuilder.put of a string) under the renamed name the files use. */
object MapUtil {
    fun putPrimitive(value: String, map: MutableMap<String, JsonElement>, key: String) = map.put(key, JsonPrimitive(value))
}
