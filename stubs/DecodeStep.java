// The suspend decode function ChainedDecoder saves the state of.
package unnamed;

import kotlin.coroutines.Continuation;

public interface DecodeStep {
    Object decode(Object input, int index, Continuation continuation);
}
