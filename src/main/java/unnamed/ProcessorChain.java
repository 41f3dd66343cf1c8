/*
 * Stores the ProcessorHandler varargs array in argument order.
 */
package unnamed;

public final class ProcessorChain {
    public final ProcessorHandler[] handlers;

    public ProcessorChain(ProcessorHandler... handlers) {
        this.handlers = handlers;
    }
}
