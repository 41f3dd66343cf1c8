/*
 * Reports one lyrics tap to the server and, for the user's own entry, stores the returned score.
 * The request carries the token when a profile is signed in, plus an anonymous id, the tweet id,
 * the tapped index and time, the size of filtered and the session. posted marks a resume after the
 * post suspended. The reply fields mine and mineCount are parsed and written into mineScores and
 * mineCounts at index.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.*

class LyricsTapCoroutine(
    val index: Int,
    val mineScores: InviteList,
    val mineCounts: InviteList,
    val androidContext: Context,
    val tweetId: String,
    val time: Double,
    val filtered: List<*>,
    val session: MutableState,
    val isMine: MutableState,
    continuation: Continuation?,
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    var posted: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        return (create(p2 as Continuation, coroutineScope) as LyricsTapCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return LyricsTapCoroutine(
            index,
            mineScores,
            mineCounts,
            androidContext,
            tweetId,
            time,
            filtered,
            session,
            isMine,
            completion,
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        var response = result
        var mineCount: Int? = null
        if (posted) {
            ResultUtils.throwOnFailure(response)
        } else {
            ResultUtils.throwOnFailure(response)
            val profile = SessionStore.profile.value as ProfileData?
            val client = ApiService.client
            val builder = JsonObjectBuilder()
            // Without a signed-in profile the token key is left out, while anonId is always sent.
            if (profile != null) {
                ListKt.putString(builder, "token", profile.token)
            }
            ListKt.putString(builder, "anonId", MediaUtils.getAnonymousUserId(androidContext))
            ListKt.putString(builder, "tweetid", tweetId)
            ListKt.putNumber(builder, "i", index)
            ListKt.putNumber(builder, "t", time)
            val size = filtered.size
            ListKt.putNumber(builder, "n", size)
            ListKt.putString(builder, "session", session.value as String?)
            val body = builder.build()
            posted = true
            response = ApiService.post("/api/song/lyrics-tap", body, this)
            val suspended = COROUTINE_SUSPENDED
            if (response === suspended) {
                return suspended
            }
        }
        val json = response as JsonObject
        val mine = json.get("mine") as? JsonPrimitive
        val mineContent = mine?.content
        // A missing or non-numeric mine gives a null score, and then nothing is stored, even if
        // mineCount is present.
        val score = if (mineContent != null) DoubleParser.parseDoubleOrNull(mineContent) else null
        val count = json.get("mineCount") as? JsonPrimitive
        if (count != null) {
            val countContent = count.content
            if (countContent != null) {
                // A count that is not an Int leaves mineCount null, so only the score is written.
                mineCount = countContent.toIntOrNull()
            }
        }
        // A write needs a parsed score, isMine set to true and an index inside each list.
        // mineCount is written only along with the score. For example, with index 2, list sizes of
        // 4 and a reply of mine "0.8" and mineCount "5", slot 2 gets 0.8 and 5.
        if (score != null && isMine.value as Boolean) {
            if (index < mineScores.size) {
                mineScores.set(index, score)
                if (mineCount != null) {
                    if (index < mineCounts.size) {
                        mineCounts.set(index, mineCount)
                    }
                }
            }
        }
        return Unit
    }
}
