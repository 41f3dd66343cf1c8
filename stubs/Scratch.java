// Scratch space for a colour operation.
package unnamed;

public interface Scratch {
}
