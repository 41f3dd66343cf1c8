// Compose's SnapshotStateList (a list whose changes recompose its readers) under the name the Java files declare, in a package
// of its own because Kotlin's unnamed.InviteList is a typealias (Java cannot see it).
package unnamed.runtime

import androidx.compose.runtime.mutableStateListOf

class InviteList : MutableList<Any?> by mutableStateListOf()
