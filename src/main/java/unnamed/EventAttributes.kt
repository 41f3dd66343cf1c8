/*
 * Gives Java callers a static way to read one field of an UpdateEvent's JSON payload.
 */
package unnamed

/** A socket event's fields as text ("" when missing). */
object EventAttributes {
    @JvmStatic fun read(event: UpdateEvent, key: String) = event.json.getString(key)
}
