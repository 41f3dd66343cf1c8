// A processor handler held by ProcessorChain.
package unnamed;

public interface ProcessorHandler {
}
