// Members of kotlinx.serialization's JSON elements and Compose runtime's state types under the obfuscated names the files use.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** JsonPrimitive.content */
fun JsonPrimitive.a(): String = content

/** JsonArray's elements */
val JsonArray.j: List<JsonElement> get() = this

/** MutableIntState.intValue */
fun MutableIntState.h(): Int = intValue

/** ComposableLambda.invoke(composer, changed) */
fun ComposableLambda.f(composer: Composer, changed: Int): Any? = invoke(composer, changed)
