// kotlinx.serialization's JsonObject under the obfuscated name LinkEmbedsKt uses: get(key) gives the member as a yk1.
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class ol1 extends yk1 {
    public final JsonObject real;

    public ol1(JsonObject real) {
        this.real = real;
    }

    public yk1 get(String key) {
        return of(real.get((Object) key));
    }
}
