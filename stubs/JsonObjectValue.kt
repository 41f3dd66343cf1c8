// kotlinx.serialization's JsonObject under the renamed type the files use (see JsonValue).
package unnamed

import kotlinx.serialization.json.JsonObject

class JsonObjectValue(o: JsonObject) : JsonValue(o) {
    constructor(map: Map<String, JsonValue>) : this(JsonObject(map.mapValues { it.value.real }))

    fun get(key: String): JsonValue? = (real as JsonObject)[key]?.let { wrap(it) }
}
