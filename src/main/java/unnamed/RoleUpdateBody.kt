package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** The role's permissions as the role editor lists them. */
typealias SelectionList = List<*>

/** The role editor's on/off switches by name. */
typealias SelectionMap = Map<*, *>

/** The fields of a role update: permissions, switches, name, colour, icon, position and description. */
class RoleUpdateBody(items: SelectionList, flags: SelectionMap, name: MutableState<*>, color: MutableState<*>, icon: MutableState<*>,
                     position: MutableState<*>, description: MutableState<*>) {
    val fields: Map<String, JsonElement> = buildMap {
        put("permissions", JsonArray(items.map { JsonPrimitive(it.toString()) }))
        for ((key, on) in flags) put(key.toString(), JsonPrimitive(on == true))
        put("name", JsonPrimitive(name.value.toString().trim()))
        put("color", JsonPrimitive(color.value.toString()))
        put("icon", JsonPrimitive(icon.value.toString()))
        put("position", JsonPrimitive(position.value.toString()))
        put("description", JsonPrimitive(description.value.toString()))
    }
}
