// A value ActionDispatcher case 13 tests for its enum kind (DataEnum).
package unnamed;

public interface DataValue {
}
