/*
 * Wraps a Resource so it can be used in try-with-resources; closing the holder closes the wrapped
 * resource.
 */
package unnamed;

public final class ResourceHolder
implements AutoCloseable {
    public final Resource resource;

    public ResourceHolder(Resource resource) {
        this.resource = resource;
    }

    @Override
    public final void close() {
        this.resource.close();
    }
}
