// Stands in for Room's DBUtil.performBlocking (not served): runs a query on the database while holding it.
package unnamed;

import androidx.work.impl.WorkDatabase;
import kotlin.jvm.functions.Function1;

public final class DBUtil {
    public static Object performBlocking(WorkDatabase database, boolean readOnly, boolean inTransaction, Function1<WorkDatabase, ?> block) {
        // Both flags are ignored; Room opens a transaction when asked.
        synchronized (database) {
            return block.invoke(database);
        }
    }
}
