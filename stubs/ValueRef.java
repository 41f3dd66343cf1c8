// Stands in for Kotlin's Ref.ObjectRef: a mutable value shared with a lambda.
package unnamed;

/**
 * Empty, unlike Kotlin's Ref.ObjectRef, which keeps the shared value in a field named element.
 */
public final class ValueRef {
}
