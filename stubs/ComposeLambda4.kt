// Kotlin's Function4 as the lazy item lambdas implement it: (item scope, index, composer, changed).
package unnamed

interface ComposeLambda4 : Function4<Any?, Any?, Any?, Any?, Any?>
