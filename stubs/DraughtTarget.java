// What ActionDispatcher case 7 takes: a DraughtNode, removed from DraughtState.
package unnamed;

public interface DraughtTarget {
}
