// The request-code generator of androidx.activity's registry (a kotlin Function0): a random int from 65536 up.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RequestCodeGenerator implements Function0 {
    public RequestCodeGenerator(byte kind) {
    }

    @Override
    public Object invoke() {
        return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
    }
}
