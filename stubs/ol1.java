// kotlinx.serialization's JsonObject under the obfuscated name LinkEmbedsKt uses: get(key) gives the member as a yk1.
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class ol1 extends yk1 {
    public final JsonObject real;

    public ol1(JsonObject real) {
        this.real = real;
    }

    /** JsonObject(map) of a map whose values are real elements or their wrappers. */
    public ol1(java.util.Map<String, ?> map) {
        java.util.LinkedHashMap<String, kotlinx.serialization.json.JsonElement> real = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<String, ?> e : map.entrySet()) {
            Object v = e.getValue();
            real.put(e.getKey(), v instanceof ol1 ? ((ol1) v).real : v instanceof ul1 ? ((ul1) v).real : (kotlinx.serialization.json.JsonElement) v);
        }
        this.real = new JsonObject(real);
    }

    public yk1 get(String key) {
        return of(real.get((Object) key));
    }
}
