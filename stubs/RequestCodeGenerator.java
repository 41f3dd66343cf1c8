// The request-code generator of androidx.activity's registry (a kotlin Function0): a random int from 65536 up.
package unnamed;

public final class RequestCodeGenerator implements y31 {
    public RequestCodeGenerator(byte kind) {
    }

    @Override
    public Object a() {
        return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
    }
}
