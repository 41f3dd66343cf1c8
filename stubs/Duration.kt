// An animation's duration spec (milliseconds) under the renamed type ComposeLambdaImpl declares it as.
package unnamed

class Duration(@JvmField val millis: Int)
