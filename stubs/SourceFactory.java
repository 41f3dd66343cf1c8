// Stands in for the factory interface SourceWrapper implements; it declares no members the files use.
package unnamed;

public interface SourceFactory {
}
