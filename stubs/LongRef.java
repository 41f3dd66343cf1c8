// Stands in for Kotlin's Ref.LongRef: a mutable long shared with a lambda.
package unnamed;

public final class LongRef {
    public long value;
}
