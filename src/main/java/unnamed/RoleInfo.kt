package unnamed

import kotlinx.serialization.json.JsonObject

/** A server role: [everyone] marks the role every member has; [hoisted] members show on their own, [permissions] its bits. */
class RoleInfo(@JvmField val id: String, @JvmField val name: String, @JvmField val color: String, @JvmField val everyone: Boolean,
               @JvmField val hoisted: Boolean = false, @JvmField val mentionable: Boolean = false, @JvmField val permissions: Int = 0) {
    companion object {
        fun fromJson(o: JsonObject) = RoleInfo(o.getString("id"), o.getString("name").decodeHtml(), o.getString("color"), o.getBoolean("everyone"),
            o.getBoolean("hoist"), o.getBoolean("mentionable"), o.getString("permissions").toIntOrNull() ?: 0)
    }
}
