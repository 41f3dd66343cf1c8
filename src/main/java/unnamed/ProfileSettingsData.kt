/*
 * Settings data: a MutableState alias, a birthday, and the stored header framing read from the
 * user JSON with defaults. It also has an HTML-unescape shortcut that defers to PostParser.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

typealias MutableValue<T> = MutableState<T>

/** A birthday as the settings screen shows and edits it. */
data class Birthday(@JvmField val month: Int, @JvmField val day: Int, @JvmField val year: Int)

/** The profile header's stored framing (from /json/get/me): photo file name, mode, zoom and position. */
data class HeaderConfig(val image: String, val mode: String, val zoom: Float, val posX: Float, val posY: Float) {
    companion object {
        fun fromJson(user: JsonObject): HeaderConfig {
            val pos = user["headerImagePos"] as? JsonObject
            // num reads the field as text and parses it as a float. A missing object, an absent
            // key or non-numeric text falls back to the default; no headerImagePos, for example,
            // gives x 50 and y 50.
            fun num(o: JsonObject?, key: String, default: Float) = (o?.get(key) as? JsonPrimitive)?.content?.toFloatOrNull() ?: default
            // An empty headerImageMode becomes "cover", and a missing zoom becomes 0.
            return HeaderConfig(user.getString("headerImage"), user.getString("headerImageMode").ifEmpty { "cover" },
                num(user, "headerImageZoom", 0f), num(pos, "x", 50f), num(pos, "y", 50f))
        }
    }
}

fun String.decodeHtml(): String = PostParser.unescapeHtml(this)
