// kotlinx.serialization's Json.parseToJsonElement under the name the files call it by (parse).
package unnamed

object JsonTextParser {
    fun parse(text: String) = Network.json.parseToJsonElement(text)
}
