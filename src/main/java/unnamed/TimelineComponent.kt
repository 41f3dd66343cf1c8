/*
 * Exposes ConfigStore's scope and message list, wrapped in LaunchScope and StateHolder. It also
 * holds the open chat and a parser that turns a socket event's JSON into a chat entry for the
 * current user.
 */
package unnamed

/** The DM store (ConfigStore) under the names the realtime DM handler reads it by. [currentStore] is the chat open when a
 * socket event came in: Realtime's listener copies ConfigStore.currentContact in before it hands the event on. */
object TimelineComponent {
    @JvmField val scope = LaunchScope(ConfigStore.scope)
    @JvmField val sessions = StateHolder(ConfigStore.messages)
    @JvmField var currentStore: Store? = null

    /** The event's DM as the open chat lists it; null when it has nothing to show. */
    @JvmStatic fun findSession(event: UpdateEvent, myUserId: String): SessionEntry? = ConfigStore.parseMessage(event.json, myUserId)
}
