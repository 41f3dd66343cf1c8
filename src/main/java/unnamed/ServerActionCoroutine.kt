/*
 * Runs many small suspend actions for servers, posts, gestures and shared flows through one
 * two-argument suspend class, with the byte arity choosing which body runs. invoke takes a
 * receiver and a continuation, asks create for a fresh copy that carries the same captured slots
 * (and, for some arities, the receiver), then starts that copy's invokeSuspend. invokeSuspend
 * branches on arity, and each branch sets resumed just before its suspending call. When that call
 * later resumes the same object, the resumed path reads the call's value from the result parameter
 * instead of calling again. Results reach the rest of the app through state holders, callbacks,
 * toasts or a share intent, and the arg0..arg3 slots are shared by the constructors, create and
 * invokeSuspend.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.content.Context
import android.content.Intent
import android.widget.Toast

import java.util.ArrayList
import java.util.LinkedHashMap
import androidx.compose.foundation.gestures.DragScope as DragEventScope
import androidx.compose.foundation.gestures.Orientation as Axis
import androidx.compose.runtime.MutableIntState as ClientContext
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.flow.SharingCommand as StartMode
import unnamed.Continuation as Resumable
import unnamed.MutableState as MutableValue
import unnamed.SrvState as ServerInfo
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// One class for many suspend blocks: arity picks the block, arg0..arg3 hold the values it captured.
class ServerActionCoroutine : SuspendBlock, (Any?, Any?) -> Any? {

    /**
     * Set to true just before a branch's suspending call. When invokeSuspend is entered again with
     * it true, the branch skips setup and treats result as the call's return value. create builds
     * a new instance for each invoke, so the flag starts false for every run.
     */
    @JvmField
    var resumed: Boolean = false

    /**
     * Chooses the branch in invoke, create and invokeSuspend. Only the constructors set it.
     * invokeSuspend handles 0 through 18 by number and sends every other value to the
     * background-job branch, which create builds with 19.
     */
    @JvmField
    val arity: Byte

    /**
     * Third captured value and the only slot fixed at construction. Depending on arity it is read
     * as a dialog, context, list, flow, state holder or registry.
     */
    @JvmField
    val arg2: Any?

    @JvmField
    var arg3: Any? = null

    /**
     * First captured value. For arities 1, 6, 7, 8 and 18 it is the receiver bound by create.
     * Arity 5 reuses it to keep the event holder across a suspension.
     */
    @JvmField
    var arg0: Any? = null

    /**
     * Second captured value. For arity 5 it is the per-delta callback bound by create, and it is
     * written again before each suspension.
     */
    @JvmField
    var arg1: Any? = null

    /**
     * Builds the analytics-loading block (arity 17). first is stored in arg3 and second in arg1.
     * create's arity-17 branch passes arg3 and arg1 back in that same order, so copies keep the
     * layout.
     */
    constructor(
        client: ClientContext?,
        first: MutableValue?,
        second: MutableValue?,
        third: MutableValue?,
        continuation: Resumable?,
    ) : super(2, continuation) {
        arity = 17
        arg0 = client
        arg3 = first
        arg1 = second
        arg2 = third
    }

    /**
     * Entry point as a two-argument suspend function. The receiver is cast per arity, and create
     * binds it into a new instance whose invokeSuspend then runs from the start with Unit as its
     * first result. Arities 7 and 18 go through the else branch, so their receiver must be a
     * CoroutineScope; the other arities ignore it.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val arity = this.arity
        val unit = Unit
        when (arity.toInt()) {
            1 -> {
                val flowReceiver = receiver as FlowCollector<Any?>?
                (create(continuation as Resumable?, flowReceiver) as ServerActionCoroutine).invokeSuspend(unit)
                // For arity 1 the caller always gets the suspension marker, whatever the new
                // instance's invokeSuspend returned.
                return COROUTINE_SUSPENDED
            }
            5 -> {
                // Arity 5's receiver is the callback that each drag delta is passed to. Branch 6
                // calls such a block with its own lambda as this receiver.
                val onDelta = receiver as ((Any?) -> Any?)?
                return (create(continuation as Resumable?, onDelta) as ServerActionCoroutine).invokeSuspend(unit)
            }
            6 -> {
                val dragScope = receiver as DragEventScope?
                return (create(continuation as Resumable?, dragScope) as ServerActionCoroutine).invokeSuspend(unit)
            }
            8 -> {
                // The receiver is the sharing command that branch 8 switches on.
                val mode = receiver as StartMode?
                return (create(continuation as Resumable?, mode) as ServerActionCoroutine).invokeSuspend(unit)
            }
            else -> {
                val scope = receiver as TaskScope?
                return (create(continuation as Resumable?, scope) as ServerActionCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies the captured slots into a new instance of the same arity with the given continuation,
     * so every invocation has its own resumed flag and its own slots. value is kept only for
     * arities 1, 5, 6, 7, 8 and 18. The other arities capture everything at construction and
     * ignore value. Every branch passes the slots to a constructor whose parameter order puts each
     * one back into the same arg field.
     */
    override fun create(continuation: Resumable?, value: Any?): Resumable? {
        val arity = this.arity
        val third = this.arg2
        when (arity.toInt()) {
            0 -> return ServerActionCoroutine(arg0 as Session?, arg1 as ServerEntry?, third as DialogState?, arg3 as MutableValue?, continuation, 0)
            1 -> {
                // arg0 is left empty by this constructor and filled with the flow collector just
                // below.
                val block = ServerActionCoroutine(arg1 as ActionHost?, third, arg3, continuation, 1)
                block.arg0 = value
                return block
            }
            2 -> return ServerActionCoroutine(arg0, arg1 as ValueAnimation?, arg3 as MutableValue?, third as MutableValue?, continuation, 2)
            3 -> return ServerActionCoroutine(arg0 as Session?, arg1 as ReportTarget?, third as Context?, arg3 as MutableValue?, continuation, 3)
            // Arity 4 has its own constructor. Its arg3 starts null and is filled in
            // invokeSuspend.
            4 -> return ServerActionCoroutine(arg0 as String?, arg1 as MutableValue?, third as MutableValue?, continuation)
            5 -> {
                // Here value goes to arg1, not arg0, because branch 5 keeps its callback in arg1.
                val block = ServerActionCoroutine(third as Ref.ObjectRef<Any?>?, arg3 as DragSource?, continuation)
                block.arg1 = value
                return block
            }
            6 -> {
                // arg1 must itself be a ServerActionCoroutine: branch 6 invokes it as a suspend
                // function.
                val block = ServerActionCoroutine(arg1 as ServerActionCoroutine?, third as DragHandler?, arg3 as Axis?, continuation, 6)
                block.arg0 = value
                return block
            }
            7 -> {
                val block = ServerActionCoroutine(arg1 as DragHandler?, third as GestureStopped?, arg3 as Axis?, continuation, 7)
                block.arg0 = value
                return block
            }
            8 -> {
                // arg3 is the value branch 8 writes back on a replay-cache reset.
                val block = ServerActionCoroutine(arg1 as Flow<Any?>?, third as MutableFlow<Any?>?, arg3 as Float?, continuation, 8)
                block.arg0 = value
                return block
            }
            9 -> return ServerActionCoroutine(arg0 as String?, arg1 as String?, arg3 as MutableValue?, third as MutableValue?, continuation, 9)
            10 -> return ServerActionCoroutine(arg0 as Session?, arg1 as ServerRef?, arg3 as MutableValue?, third as MutableValue?, continuation, 10)
            11 -> return ServerActionCoroutine(arg0 as Session?, arg1 as ServerInfo?, third as List<*>?, arg3 as ((Any?, Any?) -> Any?)?, continuation, 11)
            12 -> return ServerActionCoroutine(arg0 as Session?, arg1 as ((Any?, Any?) -> Any?)?, third as InviteInfo?, arg3 as MutableValue?, continuation, 12)
            13 -> return ServerActionCoroutine(arg0 as Session?, arg1 as ((Any?, Any?) -> Any?)?, third as MemberInfo?, arg3 as ServerInfo?, continuation, 13)
            14 -> return ServerActionCoroutine(arg0 as Session?, arg1 as ((Any?, Any?) -> Any?)?, third as ServerInfo?, arg3 as RoleInfo?, continuation, 14)
            15 -> return ServerActionCoroutine(arg0 as Session?, arg1 as ServerInfo?, third as Context?, arg3 as MutableValue?, continuation, 15)
            16 -> return ServerActionCoroutine(arg0 as Session?, arg1 as ServerInfo?, third as List<*>?, arg3 as MutableValue?, continuation, 16)
            // Argument order matches the arity-17 constructor: arg3, then arg1, then arg2.
            17 -> return ServerActionCoroutine(arg0 as ClientContext?, arg3 as MutableValue?, arg1 as MutableValue?, third as MutableValue?, continuation)
            18 -> {
                val block = ServerActionCoroutine(arg1 as AwaitPointerEventScope?, third as ((Any?, Any?, Any?) -> Any?)?, arg3 as ((Any?) -> Any?)?, continuation, 18)
                block.arg0 = value
                return block
            }
            else -> return ServerActionCoroutine(arg0 as Ref.ObjectRef<Any?>?, arg1 as BackgroundJob?, third as Registry?, arg3, continuation, 19)
        }
    }

    /**
     * Runs or resumes the body chosen by arity. On the first pass resumed is false and result is
     * the Unit passed by invoke. The branch does its setup and its suspending call, and if that
     * call returns COROUTINE_SUSPENDED the marker is returned at once. When the call completes
     * later, this method runs again with resumed true and the call's value or failure in result.
     * ResultChecks.throwOnFailure checks that result before the branch's shared completion code
     * runs.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val arity = this.arity
        // Stays empty unless branch 4 finds a session with a token; only branch 4 sends it.
        var token = ""
        // Most branches return this. Some replace it with the suspension marker, or with null, to
        // hand that back to the caller.
        var unit: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val third = this.arg2
        when (arity.toInt()) {
            0 -> {
                // Read before either path, so the resumed pass still has the id for the success
                // updates below.
                val serverId = (arg1 as ServerEntry).id
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val api = ServerApi.INSTANCE
                    val session = arg0 as Session?
                    this.resumed = true
                    // The join is sent with an empty code. A server that needs one answers with
                    // the marker text compared below, which is shown as a password hint.
                    outcome = api.joinServer(session, serverId, "", this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The result is an error text. A zero-length text takes the success path; any
                // other text goes into the error state from arg3.
                val err = outcome as String
                if (err.length == 0) {
                    val joined = ServerEvents.joinedServer
                    joined.updateState(null, serverId)
                    val counter = ServerEvents.refreshCount
                    // The shared refresh counter goes up by one, for example from 7 to 8, before
                    // the dialog's onClose runs.
                    val next = (counter.value as Number).toInt() + 1
                    counter.updateState(null, next)
                    (third as DialogState).onClose.invoke()
                } else {
                    (arg3 as MutableValue).value =
                        if (err == "${0.toChar()}needs-code") "This server needs a password. Open its link in a DM or post and tap its card to enter it." else err
                }
                return unit
            }
            // Runs a SuspendTask built from the flow collector and the captured arg1, arg2 and
            // arg3 inside ScopeRunner.runScoped. If runScoped returns without suspending, or this
            // instance is resumed, the branch ends by calling Unreachable.fail and gives no normal
            // result.
            1 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flowReceiver = arg0 as FlowCollector<Any?>?
                    val task = SuspendTask(flowReceiver, arg1 as ActionHost?, third, arg3, null, 0)
                    this.resumed = true
                    if (ScopeRunner.runScoped(task, this) === suspended) {
                        return suspended
                    }
                }
                Unreachable.fail()
                return null
            }
            2 -> {
                // arg0 is the target value, arg1 the animation, arg3 the state holding the
                // animation spec, and arg2 the state holding the completion callback.
                val animation = arg1 as ValueAnimation
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // If the animation already aims at this target, the branch returns without
                    // starting an animation and without calling the callback.
                    if (arg0 == animation.target.value) {
                        return unit
                    }
                    val sameAnimation = arg1 as ValueAnimation?
                    val targetValue = arg0
                    val specState = arg3 as MutableValue
                    // The spec is read from its state when the animation starts, so a later change
                    // only affects the next run.
                    val spec = specState.value as androidx.compose.animation.core.AnimationSpec<Float>?
                    this.resumed = true
                    if (ValueAnimation.animateTo(sameAnimation, targetValue, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read from its state after animateTo returns, so whichever
                // callback is set then receives the animation's current value. A null callback is
                // skipped.
                val callbackState = third as MutableValue
                val callback = callbackState.value as ((Any?) -> Any?)?
                if (callback != null) {
                    callback.invoke(animation.current())
                }
                return unit
            }
            // Sends a report for the target id with the reason typed into arg3's state, then shows
            // the outcome in a toast on the Context from arg2.
            3 -> {
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val api = ServerApi.INSTANCE
                    val session = arg0 as Session?
                    val targetId = (arg1 as ReportTarget).id
                    // The reason is passed through TextUtil.trim before it is sent.
                    val reason = TextUtil.trim((arg3 as MutableValue).value as String).toString()
                    this.resumed = true
                    outcome = api.reportMessage(session, targetId, reason, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val err = outcome as String
                // Toast duration 0 is Toast.LENGTH_SHORT. A zero-length error text shows the
                // thank-you message; any other text is shown as it is.
                Toast.makeText(third as Context, if (err.length == 0) "Reported. Thank you." else err, 0).show()
                return unit
            }
            // Asks the server for gift information about the code in arg0 and puts the returned
            // JSON object, which may be null, into the output state.
            4 -> {
                val resumed = this.resumed
                val output: MutableValue
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    output = arg3 as MutableValue
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // On the first pass the output state comes from arg2. It is copied into arg3
                    // before suspending because the resumed pass reads it from there.
                    output = third as MutableValue
                    val code = arg0 as String?
                    val sessionState = arg1 as MutableValue
                    // LinkedHashMap keeps insertion order, so the request body lists the token
                    // before the code.
                    val map = LinkedHashMap<String, JsonNode>()
                    val session = sessionState.value as Session?
                    if (session != null) {
                        val sessionToken = session.token
                        if (sessionToken != null) {
                            token = sessionToken
                        }
                    }
                    // The token is the session's token, or the empty default when there is no
                    // session or no token.
                    JsonBuilders.put(token, map, "token")
                    JsonBuilders.put(code, map, "code")
                    val body = JsonMap(map)
                    this.arg3 = output
                    this.resumed = true
                    outcome = JsonApi.post("/api/nitro/gift/info", body, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val info = outcome as JsonMap?
                output.value = info
                return unit
            }
            // Drag-event loop. holder.element is the current event, starting with whatever the
            // holder already contains when the block first runs.
            5 -> {
                val holder = third as Ref.ObjectRef<Any?>
                val resumed = this.resumed
                val onDelta: (Any?) -> Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the holder comes back from arg0, and the event just received is
                    // stored in it before the loop continues.
                    val pending = arg0 as Ref.ObjectRef<Any?>
                    onDelta = arg1 as (Any?) -> Any?
                    ResultChecks.throwOnFailure(result)
                    pending.element = result as GestureEvent?
                } else {
                    ResultChecks.throwOnFailure(result)
                    onDelta = arg1 as (Any?) -> Any?
                }
                // Feeds drag deltas to the callback until the gesture stops or is cancelled.
                while (true) {
                    val event = holder.element
                    if (event is GestureStopped || event is GestureCancelled) {
                        break
                    }
                    // Events that are neither a delta nor an end are passed over, and the loop
                    // asks for the next one.
                    val delta: GestureDelta? = if (event is GestureDelta) event else null
                    if (delta != null) {
                        onDelta.invoke(delta)
                    }
                    val events = (arg3 as DragSource).events
                    val next: GestureEvent?
                    if (events != null) {
                        // The callback and holder are saved in slots before receive, because the
                        // resumed pass rebuilds its locals from them.
                        this.arg1 = onDelta
                        this.arg0 = holder
                        this.resumed = true
                        val received = events.receive(this)
                        if (received === suspended) {
                            // Suspending leaves the loop and returns the marker. When resumed, the
                            // branch stores the event and enters the loop again from the top.
                            unit = suspended
                            break
                        }
                        next = received as GestureEvent?
                    } else {
                        next = null
                    }
                    holder.element = next
                }
                return unit
            }
            // Builds a TriArgLambda from the drag scope, handler and axis, then invokes the block
            // in arg1 with that lambda as receiver and this instance as continuation. When that
            // block has arity 5, the lambda becomes its per-delta callback, so the whole drag loop
            // runs under this branch's suspension.
            6 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dragScope = arg0 as DragEventScope?
                    val block = arg1 as ServerActionCoroutine
                    val handler = third as DragHandler?
                    val axis = arg3 as Axis?
                    val step = TriArgLambda(dragScope, handler, axis, 9)
                    this.resumed = true
                    if (block.invoke(step, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Handles the end of a drag. The stop velocity is turned into one signed speed along
            // the drag axis, and handler.onStopped is called with the scope from arg0 and that
            // speed.
            7 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = arg0 as TaskScope?
                    val handler = arg1 as DragHandler
                    val onStopped = handler.onStopped
                    val velocity = (third as GestureStopped).velocity
                    // The scale factor is -1.0f when handler.reversed is set and 1.0f otherwise.
                    val scaled = VelocityMath.scale(if (handler.reversed) -1.0f else 1.0f, velocity)
                    // For the Vertical axis the y component of the scaled velocity is used. Any
                    // other axis, including Horizontal, uses the x component.
                    val axis = arg3 as Axis?
                    val speed = if (axis === Axis.Vertical) VelocityMath.yOf(scaled) else VelocityMath.xOf(scaled)
                    this.resumed = true
                    if (onStopped.invoke(scope, speed, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Acts on the sharing command by its ordinal. Ordinals follow the declaration order
            // START, STOP, STOP_AND_RESET_REPLAY_CACHE.
            8 -> {
                val state = third as MutableFlow<Any?>
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(result)
                    val ordinal = (arg0 as StartMode).ordinal
                    // START collects the upstream flow from arg1 into the state flow. It returns
                    // only when that collection ends or suspends.
                    if (ordinal == 0) {
                        val source = arg1 as Flow<Any?>
                        this.resumed = true
                        if (source.collect(state, this) === suspended) {
                            unit = suspended
                        }
                        return unit
                    }
                    // STOP returns without touching the state.
                    if (ordinal == 1) {
                        return unit
                    }
                    // STOP_AND_RESET_REPLAY_CACHE puts the initial value from arg3 back into the
                    // state. It throws if that value is the no-value marker.
                    if (ordinal == 2) {
                        val initial = arg3 as Float?
                        if (initial === FlowSymbols.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        state.updateState(null, initial)
                        return unit
                    }
                    // Any other ordinal reaches Errors.noWhenBranch.
                    Errors.noWhenBranch()
                }
                return null
            }
            // Toggles the like on one post through LikeStore, then rebuilds the post list in
            // arg3's state with the adjusted count.
            9 -> {
                val counter = third as MutableValue
                val postId = arg1 as String?
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val likes = LikeStore.INSTANCE
                    val repoPostId = arg0 as String?
                    this.resumed = true
                    if (likes.toggleLike(repoPostId, postId, this) === suspended) {
                        return suspended
                    }
                }
                val postsState = arg3 as MutableValue
                val posts = postsState.value as List<*>
                // Initial capacity comes from CollectionUtil.sizeOrDefault on the list, with 10 as
                // the fallback.
                val updated = ArrayList<Any?>(CollectionUtil.sizeOrDefault(posts, 10))
                for (item in posts as Iterable<PostItem>) {
                    var post = item
                    // Only posts whose id equals postId change. The count gains 1 if
                    // LikeStore.likedIds now holds the id and loses 1 otherwise. For example, 4
                    // likes become 5 after liking and 3 after unliking.
                    if (post.id == postId) {
                        val count = post.likeCount
                        post = PostItem.copy(post, count + (if (LikeStore.likedIds.contains(postId)) 1 else -1), 0, 524031)
                    }
                    updated.add(post)
                }
                // The state gets a new list rather than an edited one, so it holds a different
                // object after every toggle.
                postsState.value = updated
                // The counter in arg2's state rises by one after every toggle, whatever the like
                // state.
                counter.value = (counter.value as Number).toInt() + 1
                return unit
            }
            // Loads one server by id. The pair's first value, a server or null, goes to arg3's
            // state. The second value, an error or null, goes to arg2's state. Both states are
            // written on every run, so a new result replaces both.
            10 -> {
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val api = ServerApi.INSTANCE
                    val session = arg0 as Session?
                    val serverId = (arg1 as ServerRef).id
                    this.resumed = true
                    outcome = api.fetchServer(session, serverId, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val pair = outcome as ValuePair
                val server = pair.first as ServerInfo?
                val err = pair.second as String?
                (arg3 as MutableValue).value = server
                (third as MutableValue).value = err
                return unit
            }
            // Saves the given order for the server. The callback in arg3 is always called with the
            // error text, which may be null, and the success text.
            11 -> {
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val api = ServerApi.INSTANCE
                    val session = arg0 as Session?
                    val serverId = (arg1 as ServerInfo).id
                    val order = third as List<*>?
                    this.resumed = true
                    outcome = api.saveOrder(session, serverId, order, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val err = outcome as String?
                (arg3 as (Any?, Any?) -> Any?).invoke(err, "Order saved.")
                return unit
            }
            // Revokes an invite through postAction with a BodyLambda built from the invite. Only
            // the pair's second value, the error, is used.
            12 -> {
                val counter = arg3 as MutableValue
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val api = ServerApi.INSTANCE
                    val session = arg0 as Session?
                    val body = BodyLambda(third as InviteInfo?, 8)
                    this.resumed = true
                    outcome = api.postAction(session, "/api/srv/invite/revoke", body, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val err = (outcome as ValuePair).second as String?
                (arg1 as (Any?, Any?) -> Any?).invoke(err, "Invite revoked.")
                // The counter goes up by one whether or not the revoke failed.
                counter.value = (counter.value as Number).toInt() + 1
                return unit
            }
            // Transfers the server to the member in arg2 through postAction with a FieldsLambda
            // built from the server and the member.
            13 -> {
                val member = third as MemberInfo
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val api = ServerApi.INSTANCE
                    val session = arg0 as Session?
                    val server = arg3 as ServerInfo?
                    val fields = FieldsLambda(server, member, 0)
                    this.resumed = true
                    outcome = api.postAction(session, "/api/srv/transfer", fields, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val err = (outcome as ValuePair).second as String?
                (arg1 as (Any?, Any?) -> Any?).invoke(err, member.name + " owns the server now.")
                return unit
            }
            // Deletes the role in arg3 from the server in arg2 through postAction with a
            // ParamsLambda built from both.
            14 -> {
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val api = ServerApi.INSTANCE
                    val session = arg0 as Session?
                    val server = third as ServerInfo?
                    val role = arg3 as RoleInfo?
                    val params = ParamsLambda(server, role, 14)
                    this.resumed = true
                    outcome = api.postAction(session, "/api/srv/role/delete", params, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val err = (outcome as ValuePair).second as String?
                (arg1 as (Any?, Any?) -> Any?).invoke(err, "Role deleted.")
                return unit
            }
            // Requests an invite link for the server. If one comes back, the system share sheet
            // opens with a text naming the server and the link; otherwise the error goes into
            // arg3's state.
            15 -> {
                val server = arg1 as ServerInfo
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = arg0 as Session?
                    val serverId = server.id
                    this.resumed = true
                    outcome = ServerApi.createInvite(session, serverId, 0, 0, null, this, 60)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val pair = outcome as ValuePair
                // Sharing needs a non-empty link. The chooser intent gets FLAG_ACTIVITY_NEW_TASK,
                // which Android requires when the Context starting the activity is not an
                // Activity.
                val link = pair.first as String
                val err = pair.second as String?
                if (link.length > 0) {
                    (third as Context).startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, "Join me on " + server.name + " on Ghost Together: " + link),
                            "Invite people",
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                } else {
                    (arg3 as MutableValue).value = err
                }
                return unit
            }
            // Makes the same saveOrder call as branch 11, but here the result is a non-null error
            // text. A non-empty text goes into arg3's state, and the shared refresh counter rises
            // by one either way.
            16 -> {
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val api = ServerApi.INSTANCE
                    val session = arg0 as Session?
                    val serverId = (arg1 as ServerInfo).id
                    val order = third as List<*>?
                    this.resumed = true
                    outcome = api.saveOrder(session, serverId, order, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val err = outcome as String
                if (err.length > 0) {
                    (arg3 as MutableValue).value = err
                }
                val counter = ServerEvents.refreshCount
                val next = (counter.value as Number).toInt() + 1
                counter.updateState(null, next)
                return unit
            }
            // Hands the client from arg0 and the states from arg3, arg1 and arg2, in that order,
            // to AnalyticsUtil.loadAnalytics. It returns that call's suspension or Unit.
            17 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = arg0 as ClientContext?
                    val shareClient = arg3 as MutableValue?
                    val total = arg1 as MutableValue?
                    val total2 = third as MutableValue?
                    this.resumed = true
                    if (AnalyticsUtil.loadAnalytics(scope, shareClient, total, total2, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Runs forEachGesture on the pointer scope with a GestureBlock. The block holds the
            // coroutine scope from arg0, a GestureState for the pointer scope, and the callbacks
            // from arg2 and arg3.
            18 -> {
                val pointer = arg1 as AwaitPointerEventScope?
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = arg0 as TaskScope?
                    val gestureState = GestureState(pointer)
                    val block = GestureBlock(scope, gestureState, third as ((Any?, Any?, Any?) -> Any?)?, arg3 as ((Any?) -> Any?)?, null)
                    this.resumed = true
                    if (ScopeSupport.forEachGesture(pointer, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                // Background-job branch. arg0 holds a reference whose element may be another
                // reference that receives the job's handle. arg1 is the job, arg2 the registry,
                // and arg3 the key the task is listed under in the registry.
                val taskToken = arg3
                val registry = third as Registry
                val job = arg1 as BackgroundJob
                val resumed = this.resumed
                // Keeps a failure from either pass so the registry entry is removed before the
                // failure is rethrown.
                var failure: Throwable? = null
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The handle is written before the work starts, so the holder of the slot can
                    // reach the job while it runs. A null slot skips this step.
                    val slot = (arg0 as Ref.ObjectRef<Any?>).element as Ref.ObjectRef<Any?>?
                    if (slot != null) {
                        slot.element = ScopeRunner.handleOf(job.job)
                    }
                    try {
                        this.resumed = true
                        val block = WorkerBlock(job, null)
                        val coroutineContext = this.context
                        val parent = ScopeSupport.jobOf(coroutineContext)
                        // Runs a SuspendTask wrapping the WorkerBlock on the job's dispatcher,
                        // with the current coroutine's job as its parent.
                        var outcome = Dispatch.runOn(job.dispatcher, SuspendTask(job, block, parent, null, 8), this)
                        // Any result other than the suspension marker is treated as Unit.
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            // Returning the marker here skips the removal below. The removal then
                            // runs on the resumed pass, after the work completes or fails.
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The task leaves the registry whether the block finished or failed.
                registry.activeTasks().remove(taskToken)
                // The failure is rethrown only after the task key has left the registry.
                if (failure != null) {
                    throw failure
                }
                return unit
            }
        }
    }

    /**
     * Drag-loop block (arity 5). arg2 is the event holder and arg3 the event source; create puts
     * the callback in arg1 and leaves arg0 empty until the first suspension.
     */
    constructor(holder: Ref.ObjectRef<Any?>?, source: DragSource?, continuation: Resumable?) : super(2, continuation) {
        arity = 5
        arg2 = holder
        arg3 = source
    }

    /**
     * Parameters fourth and third are declared in that order and stored in arg3 and arg2. create
     * passes arg3 then arg2 for arities 2, 9 and 10, so the slots keep their places.
     */
    constructor(
        first: Any?,
        second: Any?,
        fourth: MutableValue?,
        third: MutableValue?,
        continuation: Resumable?,
        arity: Byte,
    ) : super(2, continuation) {
        this.arity = arity
        arg0 = first
        arg1 = second
        arg3 = fourth
        arg2 = third
    }

    /**
     * Leaves arg0 null. create fills it with the receiver for arities 1, 6, 7, 8 and 18.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        continuation: Resumable?,
        arity: Byte,
    ) : super(2, continuation) {
        this.arity = arity
        arg1 = second
        arg2 = third
        arg3 = fourth
    }

    /**
     * Plain four-slot layout: arg0 to arg3 are stored in parameter order.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        continuation: Resumable?,
        arity: Byte,
    ) : super(2, continuation) {
        this.arity = arity
        arg0 = first
        arg1 = second
        arg2 = third
        arg3 = fourth
    }

    /**
     * Gift-info block (arity 4). arg3 stays null until invokeSuspend stores the output state there
     * before suspending.
     */
    constructor(code: String?, session: MutableValue?, output: MutableValue?, continuation: Resumable?) : super(2, continuation) {
        arity = 4
        arg0 = code
        arg1 = session
        arg2 = output
    }
}
