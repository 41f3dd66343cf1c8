// The owner whose steps DispatchingSuspendLambda runs.
package unnamed

interface DispatchOwner {
    suspend fun stepB()

    suspend fun stepC()

    suspend fun stepE()

    suspend fun stepF()
}
