package unnamed

/** A DM: text, or an image, GIF or voice message; pending until the server's history holds it. */
data class ChatMessage(val id: String, val isMine: Boolean, val text: String, val imageUrl: String, val time: String, val epoch: Long,
                       val audioUrl: String = "", val audioDuration: Int = 0, val isGif: Boolean = false, val imageWidth: Int = 0,
                       val imageHeight: Int = 0, val pending: Boolean = false)
