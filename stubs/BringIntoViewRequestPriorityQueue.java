// Compose foundation's BringIntoViewRequestPriorityQueue: the queued bring-into-view requests.
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public final class BringIntoViewRequestPriorityQueue {
    public final MutableVector<Object> requests = new MutableVector<>(new Object[16], 0);
}
