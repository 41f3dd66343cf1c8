/*
 * Groups suspend helpers behind screen actions: uploading an icon, approving an invite, saving
 * channel order and streaming the animation duration scale, most of them writing results into
 * holders passed in. Two mutate helpers serialize blocks under a MutatorMutex: they record the
 * running Mutator in its atomic slot and hold its mutex while the block runs. The secondary
 * constructors capture one helper call in work, so an instance built that way does its job only
 * when run is called.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import androidx.compose.foundation.MutatePriority
import android.database.ContentObserver

class ProfileImageUploadCoroutine {
    /**
     * Decodes the picked image to bytes on the IO dispatcher, then uploads them. A failed decode
     * yields an empty url, which like an empty upload result sets the error message. uploading is
     * cleared afterwards whether or not the upload succeeded.
     */
    suspend fun uploadIcon(navigation: NavigationController, context: Context, uri: Uri, iconUrl: zf2<String>,
            errorMessage: zf2<String>, uploading: zf2<Boolean>) {
        val bytes = withContext(Dispatchers.IO, DecodeImageJob(context, uri, null, 0))
        val url = if (bytes != null) {
            withContext(Dispatchers.IO, SecondCoroutine(navigation, bytes, null, 10))
        } else {
            ""
        }

        iconUrl.value = url

        if (iconUrl.value.length == 0) {
            errorMessage.value = "The icon didn't upload. Try another picture."
        }

        setBooleanValue(uploading, false)
    }

    /**
     * A non-empty failure is shown as is. Otherwise the error is cleared, approved gets the invite
     * name paired with the returned id, and the shared ProfileCounter count goes up by one, so 2
     * becomes 3. The members are then fetched again. pendingInput is cleared in both cases.
     */
    suspend fun approveInvite(navigation: NavigationController, serverId: String, invite: InviteEntry,
            pendingInput: zf2<String>, errorMessage: zf2<String>, approved: zf2<Pair<String, String?>?>,
            members: zf2<*>) {
        val (approvedId, failure) = EqualityPolicy.approveInvite(navigation, serverId, invite.id)

        pendingInput.value = ""

        if (failure.length > 0) {
            errorMessage.value = failure
        } else {
            errorMessage.value = ""
            approved.value = Pair(invite.name, approvedId)

            val count = ProfileCounter.count
            count.value = (count.value as Number).toInt() + 1

            fetchMembers(navigation, serverId, members, errorMessage)
        }
    }

    /**
     * Claims the mutator slot before running block. If the running mutator's priority compares
     * higher, this call throws CancellationException without running block. Otherwise it takes the
     * slot and cancels that mutator's job, then waits on the mutex, so the cancelled block's
     * finally steps complete before this block starts.
     */
    suspend fun <R> mutateWithPriority(scope: CoroutineScope, priority: MutatePriority, mutatorMutex: MutatorMutex,
            block: suspend () -> R): R {
        val mutatorWithPriority = Mutator(priority, scope.coroutineContext[Job]!!)
        val currentMutator = mutatorMutex.currentMutator

        while (true) {
            val currentMutatorWithPriority: Mutator? = currentMutator.get()

            if (currentMutatorWithPriority != null &&
                mutatorWithPriority.priority.compareTo(currentMutatorWithPriority.priority) < 0
            ) {
                throw CancellationException("Current mutation had a higher priority")
            }

            // A failed compareAndSet means another caller changed the slot between the read and
            // the write, so the loop reads it again and rechecks priority.
            if (currentMutator.compareAndSet(currentMutatorWithPriority,
                    mutatorWithPriority)) {

                // The replaced mutator's job is cancelled.
                currentMutatorWithPriority?.job?.cancel(null)
                break
            }
        }

        val mutex = mutatorMutex.mutex
        mutex.lock()
        try {
            try {
                return block()
            } finally {
                // Clears the slot unless another mutator has taken it over.
                while (!currentMutator.compareAndSet(mutatorWithPriority, null) &&
                        currentMutator.get() == mutatorWithPriority) {}
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Works like mutateWithPriority but without the priority check or the compare-and-set loop: it
     * records its mutator through mutatorMutex.currentMutator and then waits on the mutex until
     * any holder releases it.
     */
    suspend fun <R> mutateExclusively(scope: CoroutineScope, priority: MutatePriority, mutatorMutex: MutatorMutex,
            block: suspend () -> R): R {
        val mutator = Mutator(priority, scope.coroutineContext[Job]!!)
        mutatorMutex.currentMutator(mutator)

        val mutex = mutatorMutex.mutex
        mutex.lock()
        try {
            try {
                return block()
            } finally {
                // Clears the slot unless another mutator has taken it over.
                val currentMutator = mutatorMutex.currentMutator
                while (!currentMutator.compareAndSet(mutator, null) &&
                        currentMutator.get() == mutator) {}
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Registers observer on uri, then emits the global animator duration scale (1.0 when the
     * setting is absent) once for every element received from channel. The observer is
     * unregistered when the channel closes, when emit throws or when the coroutine is cancelled.
     */
    suspend fun emitAnimationScale(collector: FlowCollector<Float>, resolver: ContentResolver, uri: Uri,
            observer: ContentObserver, channel: ReceiveChannel<*>, context: Context) {
        resolver.registerContentObserver(uri, false, observer)

        try {
            // Each signal on the channel re-reads the current scale.
            for (ignored in channel) {
                val scale = Settings.Global.getFloat(context.contentResolver,
                        "animator_duration_scale", 1.0F)

                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }

    /**
     * Saves the new order, then reopens the server to refresh the selected category even when
     * saving failed. The message shows the reorder result when it is non-empty and falls back to
     * the failure text from reopening the server.
     */
    suspend fun reorderChannels(navigation: NavigationController, category: CategoryItem,
            channels: List<CategoryItem>, server: ServerIdHolder, selectedCategory: zf2<SrvState>,
            message: zf2<String>) {
        val reordered = EqualityPolicy.reorderChannels(navigation, category.id, channels)
        val (openedCategory, failure) = EqualityPolicy.openServer(navigation, server.id)

        if (openedCategory != null) {
            selectedCategory.value = openedCategory
        }

        message.value = reordered.ifEmpty { failure }
    }

    /** The work a MultiTask-built instance does when launched (see [run]). */
    private var work: (suspend () -> Unit)? = null

    /**
     * Leaves work null; run applies only to instances built by the other constructors.
     */
    constructor()

    /** MultiTask 0: uploads the picked server icon. */
    @Suppress("UNCHECKED_CAST")
    constructor(nav: unnamed.runtime.NavigationController, context: Context, uri: Uri, iconUrl: unnamed.runtime.zf2, errorMessage: unnamed.runtime.zf2,
                uploading: unnamed.runtime.zf2, unused: Any?) {
        // The casts are unchecked, so a holder of the wrong type fails only when the helper reads
        // or writes it, not when the instance is built.
        work = { uploadIcon(nav.real, context, uri, iconUrl as zf2<String>, errorMessage as zf2<String>, uploading as zf2<Boolean>) }
    }

    /** MultiTask 3: saves the channel order after [moved] was dragged, then reloads the server. */
    @Suppress("UNCHECKED_CAST")
    constructor(nav: unnamed.runtime.NavigationController, server: SrvState, channels: List<*>, moved: MovableChannel, selected: unnamed.runtime.zf2,
                message: unnamed.runtime.zf2, unused: Any?) {
        // moved is passed as the category whose id names what is reordered; server supplies the id
        // used to reopen the server afterwards.
        work = { reorderChannels(nav.real, moved as CategoryItem, channels as List<CategoryItem>, server, selected as zf2<SrvState>, message as zf2<String>) }
    }

    /** MultiTask 4: uploads a picked icon through ProfileCoroutine, its error handed to [onError]. */
    @Suppress("UNCHECKED_CAST")
    constructor(nav: unnamed.runtime.NavigationController, onError: o41, context: Context, uri: Uri, icon: unnamed.runtime.zf2,
                uploading: unnamed.runtime.zf2, unused: Any?) {
        // onError is adapted to a two-argument lambda that forwards both arguments to onError.f.
        work = { ProfileCoroutine.uploadIcon(nav.real, { a, b -> onError.f(a, b) }, context, uri, icon as zf2<String>, uploading as zf2<Boolean>) }
    }

    /** Runs the work the constructor captured. */
    suspend fun run() = work!!()
}
