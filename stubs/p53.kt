// Stands in for Coil's RealImageLoader execute step: runs an ImageRequest of a given request type.
package unnamed

import coil3.request.ImageRequest

fun interface p53 {
    suspend fun a(request: ImageRequest, type: Int): Any?
}
