// Compose's KeyboardType names by value (the real value class's toString-impl), under the name the files call.
package unnamed

object KeyboardType {
    @JvmStatic fun name(value: Int) = androidx.compose.ui.text.input.KeyboardType::class.java
        .getMethod("toString-impl", Int::class.javaPrimitiveType).invoke(null, value) as String
}
