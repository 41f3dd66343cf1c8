// A processor made by a ProcessorSource factory.
package unnamed;

public interface BuiltProcessor {
}
