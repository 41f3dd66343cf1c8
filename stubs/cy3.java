// The processor ProcessorFactory makes.
package unnamed;

public final class cy3 implements zd0 {
}
