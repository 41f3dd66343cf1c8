// Compose's MutableFloatState as the files hold a float: value (a snapshot state), read also as floatValue().
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

class FloatHolder {
    var value by androidx.compose.runtime.mutableFloatStateOf(0f)
    fun floatValue() = value

    /** The value (an animated value's current one, as TaggedTask reads a cursor's alpha). */
    fun h() = value
}
