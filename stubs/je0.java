// A factory of processors.
package unnamed;

public interface je0 {
    zd0 a();
}
