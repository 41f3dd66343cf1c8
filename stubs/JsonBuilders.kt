// kotlinx.serialization's JsonObjectBuilder put(key, String) on a plain map, under the renamed name the files use.
package unnamed

object JsonBuilders {
    @JvmStatic fun put(value: String?, map: MutableMap<String, *>, key: String) = HashKt.putString(value, map, key)
}

typealias JsonMap = ol1
typealias JsonNode = yk1
