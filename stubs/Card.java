// JsonObject.getString (GiftApi.kt: a missing or non-primitive field reads as "") under the renamed name the files call.
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class Card {
    public static String getString(JsonObject object, String key) {
        return GiftApiKt.getString(object, key);
    }
}
