// Stands in for Kotlin's Ref.BooleanRef: a mutable flag shared with a lambda.
package unnamed;

public final class ZipExtraState {
    public boolean seen;
}
