// kotlinx.serialization's JsonArray under the renamed type the files use (see JsonValue): its elements as items.
package unnamed

import kotlinx.serialization.json.JsonArray

class JsonArrayValue(a: JsonArray) : JsonValue(a) {
    @JvmField val items: List<JsonValue> = a.map { wrap(it) }
}
