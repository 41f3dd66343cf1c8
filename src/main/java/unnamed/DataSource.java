/*
 * Opens a SeekableInput at a position and returns a SearchResult; release does nothing unless an
 * implementor overrides it.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface DataSource {
   SearchResult open(SeekableInput input, long position) throws EOFException, InterruptedIOException, NetworkLoadException, NetworkException;

   default void release() {
   }
}
