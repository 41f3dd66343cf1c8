// Parameters of a colour operation.
package unnamed;

public interface Params {
}
