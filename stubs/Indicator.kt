// An indicator's colour (packed colour long) under the renamed type ComposeLambdaImpl casts to.
package unnamed

class Indicator(@JvmField val color: Long)
