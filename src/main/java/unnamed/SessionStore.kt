/*
 * Keeps the signed-in profile in a private SharedPreferences file named "session" and mirrors it
 * in a flow that observers read. save writes all five fields and then publishes the profile; load
 * rebuilds it, publishing null when no token is stored; clear wipes the file and publishes null.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** The signed-in user. */
data class ProfileData(override val token: String, override val userId: String, override val username: String, override val displayName: String,
                       override val avatar: String) : Account(token)

typealias Session = ProfileData

/** The signed-in account under the renamed type the server screens take (ProfileData is the one kind). */
abstract class Account(token: String) : NavigationController(token)

/** The signed-in session, kept in SharedPreferences so that a started app stays logged in. */
object SessionStore {
    @JvmField
    val profile = MutableStateFlow<ProfileData?>(null)

    private fun prefs(context: Context) = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    fun save(context: Context, data: ProfileData) {
        // apply() writes in the background, so the flow updates before the values are surely on
        // disk.
        prefs(context).edit().putString("token", data.token).putString("userid", data.userId).putString("username", data.username)
            .putString("displayname", data.displayName).putString("avatar", data.avatar).apply()
        profile.value = data
    }

    @JvmStatic
    fun load(context: Context) {
        val p = prefs(context)
        val token = p.getString("token", null)
        // Only the token decides whether a session exists; any other missing key becomes an empty
        // string, so the !! never throws.
        profile.value = if (token == null) null else
            ProfileData(token, p.getString("userid", "")!!, p.getString("username", "")!!, p.getString("displayname", "")!!, p.getString("avatar", "")!!)
    }

    /** Logs out: forgets the saved session. */
    @JvmStatic
    fun clear(context: Context) {
        prefs(context).edit().clear().apply()
        profile.value = null
    }
}
