/*
 * Carries one socket event's JSON object for the DM, avatar and notification handlers to read.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

/** A socket event whose data is a JSON object (a DM, a new avatar, notifications read elsewhere). */
public final class UpdateEvent extends BaseEvent {
    public final JsonObject json;

    public UpdateEvent(JsonObject json) {
        this.json = json;
    }
}
