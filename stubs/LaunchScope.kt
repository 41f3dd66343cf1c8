// kotlinx.coroutines' CoroutineScope under the name ActionDispatcher holds one by (the scope it hands on to).
package unnamed

class LaunchScope(scope: kotlinx.coroutines.CoroutineScope) : kotlinx.coroutines.CoroutineScope by scope
