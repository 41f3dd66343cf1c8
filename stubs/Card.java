// JsonObject.getString (ApiService.kt: a missing or non-primitive field reads as "") under the renamed name the files call.
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class Card {
    public static String getString(JsonObject object, String key) {
        return ApiServiceKt.getString(object, key);
    }
}
