// Compose's AnnotatedString under the obfuscated type name LinkEmbedsKt holds it in.
package unnamed

import androidx.compose.ui.text.AnnotatedString

class rf(@JvmField val real: AnnotatedString)
