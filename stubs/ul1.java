// kotlinx.serialization's JsonPrimitive under the obfuscated name LinkEmbedsKt uses: a() is contentOrNull.
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class ul1 extends yk1 {
    public final JsonPrimitive real;

    public ul1(JsonPrimitive real) {
        this.real = real;
    }

    public String a() {
        return JsonElementKt.getContentOrNull(real);
    }
}
