package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The names ServerActionCoroutine's server actions call, handed on to the app's own. */
typealias ServerEntry = ServerInfo
typealias ServerRef = SrvState
typealias ReportTarget = ChatMessage
typealias InviteInfo = InviteKey
typealias ValuePair = Pair<*, *>
typealias PostItem = ReactionItem
typealias LikeStore = Timeline

/** What closes a dialog once its action went through. */
class DialogState(@JvmField val onClose: () -> Unit)

/** Server-wide changes others watch: the server just joined (the picked one) and a count bumped so server lists reload. */
object ServerEvents {
    @JvmField val joinedServer = SelectedServerHolder.selectedServer
    @JvmField val refreshCount = ProfileCounter.count
}

fun <T> MutableState<T>.updateState(expected: Any?, value: T) { this.value = value }

val Timeline.INSTANCE get() = this

/** [Timeline.toggleLike] as compiled code calls it, with the caller's continuation. */
fun Timeline.toggleLike(token: String?, tweetId: String?, continuation: Continuation): Any? =
    suspend { toggleLike(token!!, tweetId!!) }.startCoroutineUninterceptedOrReturn(continuation)

/** [joinServer] as compiled code calls it, with the caller's continuation. */
fun ServerApi.joinServer(session: Session?, serverId: String, code: String, continuation: Continuation): Any? =
    suspend { joinServer(session!!, serverId, code) }.startCoroutineUninterceptedOrReturn(continuation)

/** Reports a server message: the error text, "" when it went through. */
@JvmName("reportMessageSuspending") suspend fun ServerApi.reportMessage(session: Session, messageId: String, reason: String): String =
    error(ApiService.request("/api/srv/report", buildJsonObject { put("token", session.token); put("messageid", messageId); put("reason", reason) }), "Couldn't report.")

fun ServerApi.reportMessage(session: Session?, messageId: String, reason: String, continuation: Continuation): Any? =
    suspend { reportMessage(session!!, messageId, reason) }.startCoroutineUninterceptedOrReturn(continuation)

/** A server's full state: [fetchContainer] under the name the settings blocks use. */
fun ServerApi.fetchServer(session: Session?, serverId: String, continuation: Continuation): Any? = fetchContainer(session!!, serverId, continuation)

/** Saves the order of a server's channels (rows or ids): the error text, "" when saved. */
@JvmName("saveOrderSuspending") suspend fun ServerApi.saveOrder(session: Session, serverId: String, order: List<*>?): String =
    error(ApiService.request("/api/srv/order", buildJsonObject {
        put("token", session.token); put("serverid", serverId); put("order", JsonArray(order.orEmpty().map { JsonPrimitive((it as? CategoryItem)?.id ?: it.toString()) }))
    }), "Couldn't save the order.")

fun ServerApi.saveOrder(session: Session?, serverId: String, order: List<*>?, continuation: Continuation): Any? =
    suspend { saveOrder(session!!, serverId, order) }.startCoroutineUninterceptedOrReturn(continuation)

/** [post] as compiled code calls it, with the caller's continuation: (the reply, the error text). */
fun ServerApi.postAction(session: Session?, path: String, body: (JsonObjectBuilder) -> Unit, continuation: Continuation): Any? =
    suspend { post(session!!, path, body) }.startCoroutineUninterceptedOrReturn(continuation)

/** [ServerApi.createInvite] for a session the caller holds as nullable. */
fun ServerApi.createInvite(session: Session?, serverId: String, maxUses: Int, expires: Int, channelId: String?, continuation: Continuation, mask: Int): Any? =
    createInvite(session!!, serverId, maxUses, expires, channelId, continuation, mask)

/** The insights summary for the day range, or its error text: [AnalyticsUtil.loadSummary] as compiled code calls it. */
fun AnalyticsUtil.loadAnalytics(days: MutableIntState?, session: MutableState<Any?>?, summary: MutableState<Any?>?, error: MutableState<Any?>?,
                                continuation: Continuation): Any? =
    suspend { loadSummary(days!!, session!!, summary!!, error!!) }.startCoroutineUninterceptedOrReturn(continuation)

/** The app server's JSON calls with wrapped bodies and replies, as compiled code makes them. */
object JsonApi {
    @JvmStatic fun post(path: String, body: JsonMap, continuation: Continuation): Any? =
        suspend { JsonMap(ApiService.request(path, body.real)) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The fields of an invite's revocation: its code. */
class BodyLambda(private val invite: InviteInfo?, kind: Int) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) { ListKt.putString(builder, "code", invite!!.key) }
}

/** The fields of a server's transfer: the server and its new owner. */
class FieldsLambda(private val server: SrvState?, private val member: MemberInfo, kind: Int) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) { ListKt.putString(builder, "serverid", server!!.id); ListKt.putString(builder, "userid", member.id) }
}

/** The fields of a role's deletion: the server and the role. */
class ParamsLambda(private val server: SrvState?, private val role: RoleInfo?, kind: Int) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) { ListKt.putString(builder, "serverid", server!!.id); ListKt.putString(builder, "roleid", role!!.id) }
}
