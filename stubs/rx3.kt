// kotlinx.coroutines' MutableStateFlow under the obfuscated type name LinkEmbedsKt declares it with.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class rx3(val real: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by real
