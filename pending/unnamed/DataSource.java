package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface DataSource {
   DataSpec open(ExtractorInput input, long position) throws EOFException, InterruptedIOException, NetworkLoadException, NetworkException, HttpFailure, ParseFailure, TimeoutFailure, SecurityFailure;

   /**
    * Does nothing by default. Implementations that hold resources can override it.
    */
   default void release() {
   }
}
