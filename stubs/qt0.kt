// Stands in for Coil's RealImageLoader internals that ProfileActionsCoroutine's decode and execute steps call: the
// interceptor chain's decode (a) and execute (b) steps, its system callbacks (b) and memory cache (d), the request's
// cache policy and the success result; declarations only, the loader implements them.
package unnamed

import android.content.Context
import java.lang.ref.WeakReference

interface qt0 {
    suspend fun a(source: sv3?, handler: z40?, request: ld1, data: Any?, settings: so2?, listener: u3): Any?
    suspend fun b(request: ld1, data: Any?, settings: so2, listener: u3): ExecuteResult
    val b: SystemCallbacks
    val d: MemoryCacheService
}


/** The fetched source. */
interface sv3
/** The source's handler. */
interface z40
/** The request options. */
interface so2
/** The memory cache key. */
interface x92
/** Whether the result came from the memory cache. */
interface s53 { val a: Boolean }
/** The image request; i is its memory cache policy (k: writes allowed). */
interface ld1 { val i: CachePolicy }
interface CachePolicy { val k: Boolean }

/** An execute step's result: the image, whether it was sampled, its data source and disk cache key. */
interface ExecuteResult { val a: CachedImage; val b: Boolean; val c: Any?; val d: String? }
/** c: cacheable; e: size in bytes. */
interface CachedImage { fun c(): Boolean; fun e(): Long }

/** A successful result: image, request, data source, memory cache key, disk cache key, sampled, from memory cache. */
class t14(val a: CachedImage, val b: ld1, val c: Any?, val d: x92?, val e: String?, val f: Boolean, val g: Boolean)

/** The loader's system callbacks: a weak reference to the loader (b), its component callbacks (d), the context they are registered with (e); b() shuts them down. */
abstract class SystemCallbacks {
    @JvmField var e: Context? = null
    abstract val b: WeakReference<*>
    abstract val d: Any?
    abstract fun b()
}
/** The loader as its callbacks hold it: a is its options, whose a is the application context. */
interface LoaderRef { val a: LoaderOptions }
interface LoaderOptions { val a: Context }
/** The loader's component callbacks. */
interface fd : android.content.ComponentCallbacks2

/** The memory cache: a.c() is the strong cache, or null when there is none. */
interface MemoryCacheService { val a: MemoryCacheHolder }
interface MemoryCacheHolder { fun c(): StrongCache? }
/** c is its lock; a.c stores an image under a key with its extras and size. */
interface StrongCache { val c: Any; val a: CacheStore }
interface CacheStore { fun c(key: x92, image: CachedImage, extras: Map<String, Any>, size: Long) }
