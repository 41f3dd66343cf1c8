/*
 * Holds a cache, request and index, and on invoke returns cache.a's result for them.
 */
package unnamed

import coil3.request.ImageRequest as ld1

class ImageLoadCoroutine constructor(
    private val cache: p53,
    private val request: ld1,
    private val index: Int
) {
    suspend operator fun invoke(): Any? {
        return cache.a(request, index)
    }
}
