// kotlinx.serialization's JsonPrimitive(String) under the renamed name the files call.
package unnamed

object JsonValues {
    @JvmStatic fun of(value: String?) = JsonPrimitiveValue(kotlinx.serialization.json.JsonPrimitive(value))
}
