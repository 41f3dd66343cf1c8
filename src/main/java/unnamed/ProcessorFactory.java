/*
 * ProcessorSource whose a returns a new PlainProcessor on each call.
 */
package unnamed;

public final class ProcessorFactory implements ProcessorSource {
    @Override
    public final BuiltProcessor a() {
        return new PlainProcessor();
    }
}
