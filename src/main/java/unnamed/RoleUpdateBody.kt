package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** The role's permission bits that are on, as the role editor lists them. */
typealias SelectionList = List<*>

/** The role's ids (server, role) and the role editor's on/off switches, by name. */
typealias SelectionMap = Map<*, *>

/** The fields of a role update: its permission bits, ids and switches, name, colour, icon, position and description. */
class RoleUpdateBody(items: SelectionList, flags: SelectionMap, name: MutableState<*>, color: MutableState<*>, icon: MutableState<*>,
                     position: MutableState<*>, description: MutableState<*>) {
    val fields: Map<String, JsonElement> = buildMap {
        put("permissions", JsonPrimitive(items.sumOf { it as Int }))
        for ((key, value) in flags) put(key.toString(), if (value is Boolean) JsonPrimitive(value) else JsonPrimitive(value.toString()))
        put("name", JsonPrimitive(name.value.toString().trim()))
        put("color", JsonPrimitive(color.value.toString()))
        put("icon", JsonPrimitive(icon.value.toString()))
        put("position", JsonPrimitive(position.value.toString()))
        put("description", JsonPrimitive(description.value.toString()))
    }
}
