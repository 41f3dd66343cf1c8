// A two-argument lambda (kotlin Function2) under the renamed type the files use; start runs one that is a decompiled suspend lambda (receiver, continuation) in a scope, handing both on under the renamed types.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface TwoArgFunction : (Any?, Any?) -> Any?

suspend fun TwoArgFunction.start(scope: kotlinx.coroutines.CoroutineScope): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(TaskScope.of(scope), CoroutineContinuation.of(it)) }
