// kotlinx.coroutines and Kotlin types under the renamed names ServerActionCoroutine uses (the last three: values a block only holds).
package unnamed

typealias FlowReceiver = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias SourceFlow = kotlinx.coroutines.flow.Flow<Any?>
typealias StateCell = MutableFlow<Any?>
typealias SuspendState = CoroutineSingletons
typealias OneArgFunction = (Any?) -> Any?
typealias TaskToken = Any
typealias ActionGate = Any
typealias ActionTarget = Any
