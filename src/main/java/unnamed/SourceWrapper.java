/*
 * SourceFactory that only keeps the DataSourceHolder it is given at construction.
 */
package unnamed;

public final class SourceWrapper implements SourceFactory {
   public final DataSourceHolder delegate;

   public SourceWrapper(DataSourceHolder delegate) {
      this.delegate = delegate;
   }
}
