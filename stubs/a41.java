// Stands in for kotlin's Function1 (one-argument function, invoke renamed b).
package unnamed;

public interface a41 {
    Object b(Object arg);
}
