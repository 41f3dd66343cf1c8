// Compose UI's Measurable under the obfuscated type name MultiTask declares a Box child with; wraps a real one.
package unnamed

import androidx.compose.ui.layout.Measurable

class q02(@JvmField val real: Measurable) : Measurable by real
