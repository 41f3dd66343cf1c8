/*
 * Runs profile-screen actions as suspend functions over a fixed profile and the constructor's
 * state holders, reading field values and writing results or messages back. The server, invite,
 * header and save actions each make one backend call, then update state, open a route or start a
 * share chooser. decodeFlow and executeFlow forward to an image loader engine, with executeFlow
 * also registering its component callbacks once and possibly storing the result in the strong
 * memory cache.
 */
package unnamed

import android.content.Context
import android.content.Intent
import coil3.memory.MemoryCache
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.request.SuccessResult
import java.lang.ref.WeakReference

class ProfileActionsCoroutine(
    private val profile: ProfileData,
    private val nameState: zf2<String>,
    private val bioState: zf2<String>,
    private val urlState: zf2<String>,
    private val locationState: zf2<String>,
    private val repository: ProfileState,
    private val errorState: zf2<String>,
    private val context: Context
) {
    /**
     * Clears loadingState once the create call returns, on success and failure alike; it never
     * sets it to true itself.
     */
    suspend fun createServerFlow(loadingState: zf2<Boolean>) {
        // Only the name is trimmed; the description and url go to the call as typed.
        val name = nameState.value.trim()

        val description = bioState.value

        val url = urlState.value

        val result = EqualityPolicy.createServer(profile, name, description, url)
        val serverId = result.j
        val error = result.k

        loadingState.value = false
        // A non-empty id is success; otherwise the error is shown, even when empty.
        if (serverId.length > 0) {
            Routes.open(repository, serverId)
        } else {
            errorState.value = error
        }
    }

    /**
     * Reads k from each wrapper at call time and hands them, with the other arguments unchanged,
     * to engine.decode, returning its result.
     */
    suspend fun decodeFlow(
        engine: ImageLoaderEngine,
        sourceRef: ig1<FetchedSource>,
        handlerRef: ig1<SourceHandler>,
        request: ImageRequest,
        data: Any?,
        settingsRef: ig1<Options>,
        listener: u3
    ): Any? {
        return engine.decode(sourceRef.k, handlerRef.k, request, data, settingsRef.k, listener)
    }

    /**
     * Executes the request, then settles the callback registration, then tries a memory-cache
     * write; the returned result names cacheKey only when that write actually happened.
     */
    suspend fun executeFlow(
        engine: ImageLoaderEngine,
        request: ImageRequest,
        data: Any?,
        settings: Options,
        listener: u3,
        cacheKey: MemoryCache.Key?,
        cacheState: MemoryCacheLookup?
    ): SuccessResult {
        val result = engine.execute(request, data, settings, listener)
        val callbacks = engine.systemCallbacks
        // The null check and the assignment of registeredContext happen under one lock, so registration cannot run
        // twice.
        synchronized(callbacks) {
            val loader = (callbacks.imageLoader as WeakReference<LoaderRef>).get()
            if (loader != null) {
                // Registers the component callbacks once, on first use
                if (callbacks.registeredContext == null) {
                    val loaderContext = loader.options.application
                    callbacks.registeredContext = loaderContext
                    loaderContext.registerComponentCallbacks(callbacks.componentCallbacks as LoaderComponentCallbacks)
                }
            } else {
                // The loader has been garbage collected, so the callbacks are shut down instead of
                // registered.
                callbacks.shutdown()
            }
        }
        val memoryCache = engine.memoryCacheService
        var written = false
        // A memory-cache write needs a key, the request's memory cache write flag and a shareable image.
        if (cacheKey != null && request.memoryCachePolicy.writeEnabled && result.image.shareable) {
            // With no strong cache available nothing is stored, written stays false and the result
            // carries no memory cache key.
            val cache = memoryCache.holder.strongCache()
            if (cache != null) {
                val extras = LinkedHashMap<String, Any>()
                extras["coil#is_sampled"] = result.isSampled
                val diskCacheKey = result.diskCacheKey
                if (diskCacheKey != null) {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                val image = result.image
                val frozenExtras = p9.L(extras)
                synchronized(cache.lock) {
                    val size = image.size
                    // A negative size throws IllegalStateException out of executeFlow before
                    // anything is stored.
                    check(size >= 0L) { "Image size must be non-negative: $size" }
                    cache.store.set(cacheKey, image, frozenExtras, size)
                    written = true
                }
            }
        }
        // The last flag is true only when a lookup state was passed in and reports
        // fromMemoryCache; a null cacheState gives false.
        return SuccessResult(
            result.image,
            request,
            result.dataSource,
            if (written) cacheKey else null,
            result.diskCacheKey,
            result.isSampled,
            cacheState != null && cacheState.fromMemoryCache
        )
    }

    suspend fun headerRemoveFlow(
        status: zf2<String>,
        offsetX: tr2,
        offsetY: tr2,
        zoom: tr2,
        loading: zf2<Boolean>,
        headerUrl: zf2<String>
    ) {
        // Loading is set before the request and cleared after either outcome.
        loading.value = true
        val map = LinkedHashMap<String, yk1>()
        HashKt.putString(profile.token, map, "token")
        val body = ol1(map)
        val reply = ApiService.post("/api/header/remove", body)
        val msg: String
        if (JsonFields.isTrue(reply, "success")) {
            // On success the header URL is cleared and the offsets and zoom reset to 50, 50 and 0.
            headerUrl.value = ""
            offsetX.i(50f)
            offsetY.i(50f)
            zoom.i(0f)
            msg = "Header removed."
        } else {
            // On failure the header URL, offsets and zoom are left unchanged.
            msg = "Couldn't remove it. Try again."
        }
        status.value = msg
        loading.value = false
    }

    suspend fun shareInviteFlow(
        server: ServerHeader,
        sessionCount: zf2<Int>,
        errorSink: (String, String) -> Unit,
        countState: zf2<Int>,
        limitState: zf2<Int>
    ) {
        val count = countState.value
        val limit = limitState.value
        val result = EqualityPolicy.createInvite(profile, server.id, count, limit)
        val invite = result.j
        val error = result.k
        if (invite.length > 0) {
            val send = Intent("android.intent.action.SEND")
                .setType("text/plain")
                .putExtra("android.intent.extra.TEXT", "Join me on " + server.name + " on Example Chat: " + invite)
            // The new-task flag lets startActivity succeed when context is not an Activity.
            context.startActivity(Intent.createChooser(send, "Invite people").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            val current = sessionCount.value
            // Counts successful shares only, e.g. 2 becomes 3 after the chooser opens; failures
            // pass the error and an empty string to errorSink.
            sessionCount.value = current + 1
        } else {
            errorSink(error, "")
        }
    }

    /**
     * Trims the name, url and location but sends the bio untrimmed; the profile is stored locally
     * only after a "Saved." reply.
     */
    suspend fun saveProfileFlow(status: zf2<String>) {
        val builder = pl1()
        val token = profile.token
        ModifierFactory.put(builder, "token", token)
        ModifierFactory.put(builder, "displayname", nameState.value.trim())
        val bio = bioState.value
        ModifierFactory.put(builder, "bio", bio)
        ModifierFactory.put(builder, "url", urlState.value.trim())
        ModifierFactory.put(builder, "location", locationState.value.trim())
        val body = builder.a()
        val reply = ApiService.post("/api/user/save/profile", body)
        // Only an explicit true is saved; an error reply or a failed request has no true "success".
        val msg = if (JsonFields.isTrue(reply, "success")) "Saved." else "Couldn't save. Try again."
        status.value = msg
        if (status.value == "Saved.") {
            val displayName = nameState.value.trim()
            // A blank name keeps the previous display name locally, e.g. "   " trims to empty and
            // the old name is saved, though the server was sent an empty displayname.
            SessionStore.save(context, profile.copy(displayName = if (displayName.length == 0) profile.displayName else displayName))
        }
    }
}
