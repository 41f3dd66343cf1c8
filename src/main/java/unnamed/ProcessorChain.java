package unnamed;

public final class ProcessorChain {
    /**
     * A caller-supplied array is stored as given, not copied.
     */
    public final fs2[] handlers;

    public ProcessorChain(fs2... handlers) {
        this.handlers = handlers;
    }
}
