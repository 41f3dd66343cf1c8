// Compose's KeyboardCapitalization names by value (the real value class's toString-impl), under the name the files call.
package unnamed

object KeyboardCapitalization {
    @JvmStatic fun name(value: Int) = androidx.compose.ui.text.input.KeyboardCapitalization::class.java
        .getMethod("toString-impl", Int::class.javaPrimitiveType).invoke(null, value) as String
}
