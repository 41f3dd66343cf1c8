// Coil's RealImageLoader internals as ProfileActionsCoroutine's decode and execute steps call them: the interceptor chain's decode and
// execute steps, the loader's system callbacks and memory cache, and the execute step's result; declarations only, the loader implements them.
package unnamed

import android.content.Context
import coil3.Image
import coil3.decode.DataSource
import coil3.memory.MemoryCache
import coil3.request.ImageRequest
import coil3.request.Options
import java.lang.ref.WeakReference

interface ImageLoaderEngine {
    suspend fun decode(source: FetchedSource?, handler: SourceHandler?, request: ImageRequest, data: Any?, options: Options?, listener: u3): Any?
    suspend fun execute(request: ImageRequest, data: Any?, options: Options, listener: u3): ExecuteResult
    val systemCallbacks: SystemCallbacks
    val memoryCacheService: MemoryCacheService
}


/** The fetched source. */
interface FetchedSource
/** The source's handler. */
interface SourceHandler
/** Whether the result came from the memory cache. */
interface MemoryCacheLookup { val fromMemoryCache: Boolean }

/** An execute step's result: the image, whether it was sampled, its data source and disk cache key. */
interface ExecuteResult { val image: Image; val isSampled: Boolean; val dataSource: DataSource; val diskCacheKey: String? }

/** The loader's system callbacks: a weak reference to the loader, its component callbacks, the context they are registered with; shutdown() shuts them down. */
abstract class SystemCallbacks {
    @JvmField var registeredContext: Context? = null
    abstract val imageLoader: WeakReference<*>
    abstract val componentCallbacks: Any?
    abstract fun shutdown()
}
/** The loader as its callbacks hold it: its options, whose application is the application context. */
interface LoaderRef { val options: LoaderOptions }
interface LoaderOptions { val application: Context }
/** The loader's component callbacks. */
interface LoaderComponentCallbacks : android.content.ComponentCallbacks2

/** The memory cache: holder.strongCache() is the strong cache, or null when there is none. */
interface MemoryCacheService { val holder: MemoryCacheHolder }
interface MemoryCacheHolder { fun strongCache(): StrongCache? }
/** Its lock, and its store, which keeps an image under a key with its extras and size. */
interface StrongCache { val lock: Any; val store: CacheStore }
interface CacheStore { fun set(key: MemoryCache.Key, image: Image, extras: Map<String, Any>, size: Long) }
