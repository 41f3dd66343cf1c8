// Stands in for kotlinx.coroutines' SharingStarted.WhileSubscribed, the owner of ScopeLifecycleCoroutine.
package unnamed

interface nx3
