package unnamed

/** A notification row: [badge] is an emoji or an icon file (".svg"/".png"), [route] the screen it opens. */
class ActivityItem(
    @JvmField val title: String, @JvmField val body: String, @JvmField val time: String, @JvmField val imageUrl: String,
    @JvmField val badge: String, @JvmField val unread: Boolean, @JvmField val route: String,
)

/** A forum channel's view: [openThread] holds the thread shown, null for the list. */
class NotificationData(@JvmField val openThread: androidx.compose.runtime.MutableState<Any?>)
