package unnamed

/** A DM: text, or an image, GIF or voice message; pending until the server's history holds it. */
data class ChatMessage(val id: String, val isMine: Boolean, val text: String, val imageUrl: String, val time: String, val epoch: Long,
                       val audioUrl: String = "", val audioDuration: Int = 0, val isGif: Boolean = false, val imageWidth: Int = 0,
                       val imageHeight: Int = 0, val pending: Boolean = false) : SessionEntry(text, imageUrl, id, isMine, pending, epoch) {
    /** As StateTask builds a message it has not sent yet: a null audio URL is none, and an id made as "pending:..." marks it
     * pending (the mask of defaulted fields is not needed). */
    constructor(id: String, isMine: Boolean, text: String, imageUrl: String, time: String, epoch: Long, audioUrl: String?, audioDuration: Int,
                isGif: Boolean, imageWidth: Int, imageHeight: Int, mask: Int) :
        this(id, isMine, text, imageUrl, time, epoch, audioUrl ?: "", audioDuration, isGif, imageWidth, imageHeight, id.startsWith("pending:"))
}
