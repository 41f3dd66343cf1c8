// kotlinx.serialization's JsonElement under the obfuscated type name LinkEmbedsKt reads JSON with; of wraps a real one.
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class yk1 {
    public static yk1 of(JsonElement element) {
        if (element instanceof JsonObject) return new ol1((JsonObject) element);
        if (element instanceof JsonPrimitive) return new ul1((JsonPrimitive) element);
        return null;
    }
}
