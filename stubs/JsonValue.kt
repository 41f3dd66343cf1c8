// kotlinx.serialization's JsonElement under the renamed type the files use, wrapping a real element; wrap() gives the element its kind (object, array, primitive); parse() is Json.parseToJsonElement (ApiService.json).
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

abstract class JsonValue(@JvmField val real: JsonElement) {
    override fun toString() = real.toString()

    companion object {
        @JvmStatic fun wrap(e: JsonElement): JsonValue = when (e) {
            is JsonObject -> JsonObjectValue(e)
            is JsonArray -> JsonArrayValue(e)
            else -> JsonPrimitiveValue(e as JsonPrimitive)
        }

        fun parse(text: String) = wrap(Network.json.parseToJsonElement(text))
    }
}
