/*
 * Wraps socket data: a JsonObject becomes an UpdateEvent holding it, anything else an empty
 * BaseEvent.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

/** A socket event's data as the realtime handlers (ActionDispatcher) take it; a JSON object's is an UpdateEvent. */
public class BaseEvent {
    public static BaseEvent of(Object data) {
        return data instanceof JsonObject ? new UpdateEvent((JsonObject) data) : new BaseEvent();
    }
}
