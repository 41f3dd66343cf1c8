// kotlinx.serialization's JsonPrimitive under the renamed type the files use (see JsonValue): content() is contentOrNull.
package unnamed

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class JsonPrimitiveValue(p: JsonPrimitive) : JsonValue(p) {
    fun content() = (real as JsonPrimitive).contentOrNull
}
