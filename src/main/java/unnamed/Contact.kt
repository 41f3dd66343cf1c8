/*
 * The data behind a contact row, stored under its user id through Store. id and recipient are
 * fixed copies of userId and username for readers that use those names. A static copy swaps only
 * the avatar.
 */
package unnamed

/** A DM partner in the contacts list: who, their last message and its time, and whether it is unread. */
data class Contact(@JvmField val userId: String, val username: String, val displayName: String, @JvmField val avatar: String, val lastMessage: String,
                   val time: String, val lastEpoch: Long, val unread: Boolean) : Store(userId) {
    /** The contact's user id and the username messages are addressed to, as StateTask reads them. */
    @JvmField val id = userId
    @JvmField val recipient = username

    companion object {
        /** copy(avatar = avatar) as compiled code calls it: [mask] marks the other fields, kept. */
        @JvmStatic fun copy(contact: Contact, avatar: String, mask: Int) = contact.copy(avatar = avatar)
    }
}
