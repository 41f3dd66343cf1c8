// The processor ProcessorFactory makes.
package unnamed;

public final class PlainProcessor implements BuiltProcessor {
}
