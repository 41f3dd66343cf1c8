// Compose's CompositionLocalMap under the renamed type ComposeLambdaImpl declares it as (held by CompositionLocals).
package unnamed

interface CompositionLocalMap
