// Stands in for kotlin's Function1 (one-argument function, invoke renamed b): the same function type as Callback, its
// renamed name.
package unnamed;

public interface a41 extends Callback {
    Object b(Object arg);

    @Override
    default Object invoke(Object arg) {
        return b(arg);
    }
}
