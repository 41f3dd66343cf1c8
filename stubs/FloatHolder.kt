// Compose's MutableFloatState as the files hold a float: value, read also as floatValue().
package unnamed

class FloatHolder {
    var value = 0f
    fun floatValue() = value

    /** The value (an animated value's current one, as TaggedTask reads a cursor's alpha). */
    fun h() = value
}
