// Stands in for androidx.work's cancel-by-name operation body (not served): drops the named work in one transaction.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class WorkHostAction implements Function0<Object> {
    public final WorkHost host;
    public final String name;

    public WorkHostAction(WorkHost host, String name) {
        this.host = host;
        this.name = name;
    }

    /** The ids of the cancelled work. */
    @Override
    public Object invoke() {
        ArrayList<String> ids = new ArrayList<>();
        host.e.runInTransaction(new WorkCancelCallable(host, ids, name));
        return ids;
    }
}
