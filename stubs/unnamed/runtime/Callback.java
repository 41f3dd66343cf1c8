// A one-argument function whose call is named apply (java.util.function.Function), the interface ActionDispatcher
// implements; in a package of its own because unnamed.Callback is Kotlin's Function1 (invoke), used by many files.
package unnamed.runtime;

public interface Callback extends java.util.function.Function<Object, Object> {
}
