// Stands in for the observer interface a modifier node (ConfigBase) implements.
package unnamed;

public interface Subscriber {
}
