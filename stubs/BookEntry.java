// An entry ActionDispatcher case 10 tests for its ContactBook kind.
package unnamed;

public interface BookEntry {
}
