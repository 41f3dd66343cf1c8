// kotlinx.serialization's JsonObjectBuilder.put(key, String/Number) under the renamed name the files use.
package unnamed

import kotlinx.serialization.json.put

object ListKt {
    @JvmStatic fun putString(builder: JsonObjectBuilder, key: String, value: String?) = builder.real.put(key, value)
    @JvmStatic fun putNumber(builder: JsonObjectBuilder, key: String, value: Number?) = builder.real.put(key, value)
}
