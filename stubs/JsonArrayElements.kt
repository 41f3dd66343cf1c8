// kotlinx.serialization's JsonArray content and Kotlin's EmptyList under the renamed names the files use.
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

val JsonArray.elements: List<JsonElement> get() = this

object EmptyListValue {
    @JvmField val INSTANCE: List<Nothing> = emptyList()
}
