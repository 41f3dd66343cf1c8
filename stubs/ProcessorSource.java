// A factory of processors.
package unnamed;

public interface ProcessorSource {
    BuiltProcessor a();
}
