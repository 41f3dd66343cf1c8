// kotlinx.serialization's JSON object builder under the obfuscated names the files use (pl1, ge4.T/R/S, a()).
@file:JvmName("ge4")
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class pl1 {
    private val content = LinkedHashMap<String, JsonElement>()
    fun put(key: String, element: JsonElement): JsonElement? = content.put(key, element)
    /** Builds the object. */
    fun a() = JsonObject(content)
    /** put, ll1 (JsonNull) standing for a JSON null */
    fun b(key: String, value: Any?) = put(key, value as? JsonElement ?: kotlinx.serialization.json.JsonNull)
}

fun pl1.T(key: String, value: String?) = put(key, JsonPrimitive(value))
fun pl1.R(key: String, value: Boolean?) = put(key, JsonPrimitive(value))
fun pl1.S(key: String, value: Number?) = put(key, JsonPrimitive(value))

/** Modifier.materialize */
fun J(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = ModifierFactory.materialize(composer, modifier)

/** Modifier.padding(all) */
fun M(m: androidx.compose.ui.Modifier, all: Float): androidx.compose.ui.Modifier = ModifierFactory.paddingAll(m, all)

/** Modifier.padding(horizontal, vertical) */
fun N(m: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float): androidx.compose.ui.Modifier = ModifierFactory.paddingSymmetric(m, horizontal, vertical)

/** Modifier.padding(start, top, end, bottom), the $default mask marking defaulted sides */
fun Q(m: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): androidx.compose.ui.Modifier =
    ModifierFactory.paddingEdges(m, start, top, end, bottom, mask)

/** RectangleShape */
@JvmField val t: androidx.compose.ui.graphics.Shape = ModifierFactory.rectangleShape

/** Modifier.padding(horizontal, vertical), the $default mask marking defaulted sides */
fun O(m: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float, mask: Int): androidx.compose.ui.Modifier = ModifierFactory.padding(m, horizontal, vertical, mask)

/** Modifier.padding(start, top, end, bottom) */
fun P(m: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float): androidx.compose.ui.Modifier = ModifierFactory.paddingEdges(m, start, top, end, bottom)
