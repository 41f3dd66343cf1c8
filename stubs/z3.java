// The request-code generator of androidx.activity's registry (a kotlin Function0): a random int from 65536 up.
package unnamed;

public final class z3 implements y31 {
    public z3(byte kind) {
    }

    @Override
    public Object a() {
        return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
    }
}
