// Kotlin's Function3 under the obfuscated name the files use (invoke renamed e): a composable lambda of one value, its
// composer and changed mask.
package unnamed;

public interface p41 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object e(Object value, Object composer, Object changed);

    @Override
    default Object invoke(Object value, Object composer, Object changed) {
        return e(value, composer, changed);
    }
}
