package unnamed

/** A DM partner in the contacts list: who, their last message and its time, and whether it is unread. */
data class Contact(val userId: String, val username: String, val displayName: String, val avatar: String, val lastMessage: String,
                   val time: String, val lastEpoch: Long, val unread: Boolean)
