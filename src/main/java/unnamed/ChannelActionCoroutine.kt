/*
 * Runs one of seven network or storage actions as a single suspend lambda: create a channel, post
 * a reply, load the signed-in user's profile header, update a channel, create a channel from a
 * template, load lyrics with per-line tap timings, or confirm saved taps and reload lyrics. Each
 * public constructor packs its arguments into the same nine generic slots. A slot such as
 * errorMessage may therefore hold a counter, a flag or lyric metadata, depending on caseIndex.
 * invoke asks create for a fresh copy and runs its invokeSuspend. That method issues the request
 * once and, when resumed, writes the response into the Compose state holders or callbacks.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.serialization.json.*
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableFloatState

// Suspend body shared by several screen actions; caseIndex selects which one runs.
class ChannelActionCoroutine private constructor(
    @JvmField val caseIndex: Byte, @JvmField val owner: Any?, @JvmField val payload: Any?, @JvmField val extra: Any?,
    @JvmField val loading: MutableState, @JvmField val replyText: MutableState,
    @JvmField val saving: MutableState, @JvmField val errorMessage: MutableState,
    @JvmField val listener: Any?, completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Set just before the first request is issued. When the coroutine machinery calls
     * invokeSuspend again with the response, the branch that reads resultValue runs instead of
     * sending the request a second time.
     */
    @JvmField var resumed = false

    /**
     * Case 3, update channel: the draft goes to payload, zf5 to extra and callback to listener.
     * zf, zf1, zf3 and zf4 fill loading, replyText, saving and errorMessage in that order, as in
     * every constructor here.
     */
    constructor(
        session: Session, callback: (Any?, Any?) -> Any?, draft: ChannelDraft,
        zf: MutableState, zf1: MutableState, zf3: MutableState, zf4: MutableState, zf5: MutableState,
        completion: Continuation<Any?>?,
    ) : this(3.toByte(), session, draft, zf5, zf, zf1, zf3, zf4, callback, completion)

    /**
     * Case 4, create from template: name lands in payload and template in extra, the reverse of
     * their parameter order. Case 4 of create swaps them back when it rebuilds the coroutine.
     */
    constructor(
        session: Session, callback: (Any?, Any?) -> Any?, template: ChannelTemplate, name: String,
        zf: MutableState, zf1: MutableState, zf3: MutableState, zf4: MutableState,
        completion: Continuation<Any?>?,
    ) : this(4.toByte(), session, name, template, zf, zf1, zf3, zf4, callback, completion)

    /**
     * Case 0, create channel: first and second become payload and extra and are later passed to
     * FormBodyLambda. onCreated later receives the new id, a slug and a Boolean.
     */
    constructor(
        session: Session, onCreated: (Any?, Any?, Any?) -> Any?, first: String, second: String,
        zf: MutableState, zf1: MutableState, zf3: MutableState, zf4: MutableState,
        completion: Continuation<Any?>?,
    ) : this(0.toByte(), session, first, second, zf, zf1, zf3, zf4, onCreated, completion)

    /**
     * Case 2, load profile: first, second and third go to listener, payload and extra. Once the
     * profile arrives they receive header offset X, offset Y and scale, in that order.
     */
    constructor(
        session: Session, zf: MutableState, zf1: MutableState,
        first: MutableFloatState, second: MutableFloatState, third: MutableFloatState,
        zf3: MutableState, zf4: MutableState,
        completion: Continuation<Any?>?,
    ) : this(2.toByte(), session, second, third, zf, zf1, zf3, zf4, first, completion)

    /**
     * Case 6: the Context is kept as owner, userId as payload and lyricId as extra. zf5 goes to
     * listener and later receives the lyric notes.
     */
    constructor(
        userId: String, context: Context, lyricId: String,
        zf: MutableState, zf1: MutableState, zf3: MutableState, zf4: MutableState, zf5: MutableState,
        completion: Continuation<Any?>?,
    ) : this(6.toByte(), context, userId, lyricId, zf, zf1, zf3, zf4, zf5, completion)

    /**
     * Used by create for cases 1 and 5, whose caseIndex is passed in explicitly. text becomes
     * payload, first becomes owner, second becomes listener and zf5 goes to extra.
     */
    constructor(
        text: String, first: Any?, second: Any?,
        zf: MutableState, zf1: MutableState, zf3: MutableState, zf4: MutableState, zf5: MutableState,
        completion: Continuation<Any?>?, index: Byte,
    ) : this(index, first, text, zf5, zf, zf1, zf3, zf4, second, completion)

    /**
     * Always runs a copy made by create, never this instance, so the resumed flag on this object
     * stays false.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope?
        val continuation = completion as Continuation<Any?>?
        return (create(continuation, coroutineScope) as ChannelActionCoroutine).invokeSuspend(Unit)
    }

    /**
     * Rebuilds an identical coroutine bound to the new completion by feeding each slot back
     * through the constructor that originally filled it.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (this.caseIndex.toInt()) {
            0 -> {
                return ChannelActionCoroutine(
                    owner as Session, listener as (Any?, Any?, Any?) -> Any?, payload as String, extra as String,
                    loading, replyText, saving, errorMessage, completion
                )
            }
            1 -> {
                return ChannelActionCoroutine(
                    payload as String, owner as Session, listener as ReplyTarget,
                    loading, replyText, saving, errorMessage, extra as MutableState, completion, 1.toByte()
                )
            }
            2 -> {
                return ChannelActionCoroutine(
                    owner as Session, loading, replyText,
                    listener as MutableFloatState, payload as MutableFloatState, extra as MutableFloatState,
                    saving, errorMessage, completion
                )
            }
            3 -> {
                return ChannelActionCoroutine(
                    owner as Session, listener as (Any?, Any?) -> Any?, payload as ChannelDraft,
                    loading, replyText, saving, errorMessage, extra as MutableState, completion
                )
            }
            4 -> {
                return ChannelActionCoroutine(
                    owner as Session, listener as (Any?, Any?) -> Any?, extra as ChannelTemplate, payload as String,
                    loading, replyText, saving, errorMessage, completion
                )
            }
            5 -> {
                return ChannelActionCoroutine(
                    payload as String, owner as Context, listener as SnapshotStateList<Any?>,
                    loading, replyText, saving, errorMessage, extra as MutableState, completion, 5.toByte()
                )
            }
            else -> {
                // Any caseIndex outside 0 to 5 reaches this branch and comes back as case 6,
                // because this constructor fixes the index at 6.
                return ChannelActionCoroutine(
                    payload as String, owner as Context, extra as String,
                    loading, replyText, saving, errorMessage, listener as MutableState, completion
                )
            }
        }
    }

    /**
     * Each branch has the same two-entry shape. On the first call it builds the request, sets
     * resumed and calls the suspending API with this as continuation. If that call suspends, the
     * branch returns COROUTINE_SUSPENDED, and the later resume arrives with the response in
     * resultValue.
     */
    override fun invokeSuspend(resultValue: Any?): Any? {
        when (this.caseIndex.toInt()) {
            0 -> {
                val resumedNow = this.resumed
                val response: Any?
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(resultValue)
                    response = resultValue
                } else {
                    ResultChecks.throwOnFailure(resultValue)
                    val session = owner as Session
                    val requestBody = FormBodyLambda(payload as String, extra as String, loading, replyText, 2.toByte())
                    // Must be set before the call. If the request suspends, the resume re-enters
                    // invokeSuspend and has to take the other branch.
                    this.resumed = true
                    response = ApiClient.request(session, "/api/srv/channel/create", requestBody, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val result = response as Pair<*, *>
                val body = result.body as JsonObject
                val error = result.error as String
                // saving is cleared on both success and failure, before the outcome is examined.
                saving.value = false
                // A missing or non-primitive id gives an empty string, which counts as failure
                // below even when error is empty.
                val id = (body["id"] as? JsonPrimitive)?.a().orEmpty()
                if (error.isEmpty() && id.isNotEmpty()) {
                    val onCreated = listener as (Any?, Any?, Any?) -> Any?
                    val lowered = (loading.value as String).trim().lowercase(Locale.ROOT)
                    // The slug is built from the channel name held in loading: trimmed, lowercased
                    // with Locale.ROOT, each run of characters outside a-z, 0-9, _ and - collapsed
                    // to one hyphen, then edge hyphens stripped. Example: "  Café Night! " becomes
                    // "café night!", then "caf-night-", then "caf-night".
                    val pattern = Pattern.compile("[^a-z0-9_-]+")
                    val slug = pattern.matcher(lowered).replaceAll("-").trim('-')
                    // A name made only of symbols, such as "!!!", reduces to an empty slug and
                    // falls back to "new-channel". In this case replyText holds a Boolean, which
                    // is passed as the third argument.
                    onCreated.invoke(id, slug.ifEmpty { "new-channel" }, replyText.value as Boolean)
                } else {
                    // Shown when the server reported an error, or when it reported none but
                    // returned no id.
                    errorMessage.value = error.ifEmpty { "Couldn't create it. Try again." }
                }
                return Unit
            }
            // Case 1 posts a comment reply. payload is the message text, and listener is the
            // ReplyTarget that supplies the tweet id, user id and username.
            1 -> {
                val resumedNow = this.resumed
                val response: Any?
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(resultValue)
                    response = resultValue
                } else {
                    ResultChecks.throwOnFailure(resultValue)
                    val message = payload as String
                    val session = owner as Session
                    val target = listener as ReplyTarget
                    // Every post field is sent explicitly, with media keys as JSON null and
                    // hashtags and answers as empty arrays. Only message, token and the target
                    // fields vary.
                    val builder = JsonObjectBuilder()
                    builder.put("message", message)
                    builder.put("token", session.token)
                    val no = false
                    builder.put("scheduled", no)
                    builder.put("is_comment", true)
                    builder.put("is_whisper", no)
                    builder.put("target_tweet_id", target.tweetId)
                    val jsonNull = JsonNull
                    builder.put("images", jsonNull)
                    builder.put("imagesINFO", jsonNull)
                    builder.put("videos", jsonNull)
                    builder.put("multipleMedia", jsonNull)
                    builder.put("hashtags", JsonArray(ArrayList()))
                    builder.put("isaskgpt", no)
                    builder.put("ispoll", no)
                    builder.put("answers", JsonArray(ArrayList()))
                    builder.put("replying_to_userId", target.userId)
                    builder.put("replying_to_username", target.username)
                    val request = builder.build()
                    this.resumed = true
                    response = ApiService.post("/api/tweet/post", request, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val json = response as JsonObject
                // In this case loading holds a Boolean busy flag, cleared before the outcome is
                // checked.
                loading.value = false
                if (ApiService.getBoolean(json, "success")) {
                    // On success the text is cleared, saving is reset to null and the number held
                    // in errorMessage goes up by one, for example 2 becomes 3. That state must
                    // already hold a Number, or the cast fails.
                    replyText.value = ""
                    saving.value = null
                    val count = (errorMessage.value as Number).toInt()
                    errorMessage.value = count + 1
                } else {
                    // Failures are written to the extra state, not errorMessage, because
                    // errorMessage serves as the success counter in this case.
                    val message = ApiService.getString(json, "message")
                    (extra as MutableState).value = message.ifEmpty { "Couldn't post your reply. Try again." }
                }
                return Unit
            }
            // Case 2 loads the signed-in user's profile, sending only the session token in the
            // body.
            2 -> {
                val resumedNow = this.resumed
                val response: Any?
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(resultValue)
                    response = resultValue
                } else {
                    ResultChecks.throwOnFailure(resultValue)
                    val session = owner as Session
                    val map = LinkedHashMap<String, JsonElement>()
                    MapUtil.putPrimitive(session.token, map, "token")
                    val request = JsonObject(map)
                    this.resumed = true
                    response = ApiService.post("/json/get/me", request, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val user = (response as JsonObject)["user"]
                // A missing or non-object user entry is passed to parseUser as null.
                val profile = HeaderEditor.parseUser(user as? JsonObject)
                loading.value = profile.displayName
                replyText.value = profile.bio
                (listener as MutableFloatState).floatValue = profile.headerOffsetX
                (payload as MutableFloatState).floatValue = profile.headerOffsetY
                (extra as MutableFloatState).floatValue = profile.headerScale
                saving.value = profile.headerUrl
                // Set only after every other field has been filled, so it works as a loaded flag
                // in this case.
                errorMessage.value = true
                return Unit
            }
            // Case 3 hands the draft and all five state holders to MultiTask with index 7, which
            // becomes the body for the update endpoint.
            3 -> {
                val resumedNow = this.resumed
                val response: Any?
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(resultValue)
                    response = resultValue
                } else {
                    ResultChecks.throwOnFailure(resultValue)
                    val session = owner as Session
                    val draft = payload as ChannelDraft
                    val extraState = extra as MutableState
                    val requestBody = MultiTask(draft, loading, replyText, saving, errorMessage, extraState, 7.toByte())
                    this.resumed = true
                    response = ApiClient.request(session, "/api/srv/channel/update", requestBody, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Only the error string from the pair is read. The callback receives it together
                // with the fixed success text.
                val error = (response as Pair<*, *>).error as String
                (listener as (Any?, Any?) -> Any?).invoke(error, "Channel saved.")
                return Unit
            }
            // Case 4 creates a channel from a template under the given name. It uses the same
            // create endpoint as case 0, but without the slug or id handling.
            4 -> {
                val resumedNow = this.resumed
                val response: Any?
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(resultValue)
                    response = resultValue
                } else {
                    ResultChecks.throwOnFailure(resultValue)
                    val session = owner as Session
                    val template = extra as ChannelTemplate
                    val name = payload as String
                    // This MultiTask call takes the four state holders cast to zf2, so each must
                    // be that type at run time.
                    val requestBody = MultiTask(template, name, loading as unnamed.runtime.zf2, replyText as unnamed.runtime.zf2, saving as unnamed.runtime.zf2, errorMessage as unnamed.runtime.zf2)
                    this.resumed = true
                    response = ApiClient.request(session, "/api/srv/channel/create", requestBody, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val error = (response as Pair<*, *>).error as String
                (listener as (Any?, Any?) -> Any?).invoke(error, "Created.")
                return Unit
            }
            // Case 5 loads lyrics for the id in payload, in the app language. listener is the list
            // of per-line tap timings.
            5 -> {
                val taps = listener as SnapshotStateList<Any?>
                val resumedNow = this.resumed
                val response: Any?
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(resultValue)
                    response = resultValue
                } else {
                    ResultChecks.throwOnFailure(resultValue)
                    val lyricId = payload as String
                    val language = ContextUtil.appLanguage(owner as Context)
                    this.resumed = true
                    response = LyricsRepository.load(lyricId, true, language, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val lyrics = response as LyricsResult?
                if (lyrics == null) {
                    // A null result sets this message and empties the lines, leaving the other
                    // states and the tap list untouched.
                    loading.value = "Could not load the lyrics."
                    replyText.value = emptyList<Any?>()
                } else {
                    val lines = lyrics.lines
                    replyText.value = lines
                    saving.value = lyrics.status
                    errorMessage.value = lyrics.metadata
                    (extra as MutableState).value = lyrics.notes
                    // Old taps are cleared first, so the list ends with exactly one entry per
                    // lyric line.
                    taps.clear()
                    val size = lines.size
                    val list = ArrayList<Int>(size)
                    // Missing timings default to 0 and extra ones are ignored. Three lines with
                    // timings [120, 450] give [120, 450, 0].
                    for (i in 0 until size) {
                        val timing = lyrics.timings.getOrNull(i) as Int?
                        list.add(timing ?: 0)
                    }
                    taps.addAll(list)
                }
                return Unit
            }
            else -> {
                // Case 6: payload is a user id checked against the signed-in session, extra is the
                // lyric id and listener is the notes state.
                val lyricId = extra as String
                val context = owner as Context
                val resumedNow = this.resumed
                val response: Any?
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(resultValue)
                    response = resultValue
                } else {
                    ResultChecks.throwOnFailure(resultValue)
                    // These are set only on the first entry, before the reload, so the thank-you
                    // text stays even if the reload returns null.
                    loading.value = false
                    replyText.value = "Thank you! Your taps are saved."
                    // The preference is written only when a session exists and its userId equals
                    // payload. With no session, null is compared with a string and the test fails.
                    val current = SessionStore.session.value as Session?
                    if (current?.userId == payload as String) {
                        // apply() writes asynchronously. The key is "later_" plus the lyric id,
                        // for example "later_abc".
                        context.getSharedPreferences("gt_lyrics", 0).edit()
                            .putBoolean("later_$lyricId", true).apply()
                    }
                    val language = ContextUtil.appLanguage(context)
                    this.resumed = true
                    response = LyricsRepository.load(lyricId, true, language, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Unlike case 5, a null result changes nothing here, and neither the lines nor the
                // taps are refreshed.
                val lyrics = response as LyricsResult?
                if (lyrics != null) {
                    val notesState = listener as MutableState
                    saving.value = lyrics.status
                    errorMessage.value = lyrics.metadata
                    notesState.value = lyrics.notes
                }
                return Unit
            }
        }
    }
}
