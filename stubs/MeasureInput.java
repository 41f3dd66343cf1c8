// The argument type of one of ActionDispatcher's library cases (its type only: the case reads none of its members).
package unnamed;

public interface MeasureInput {
}
