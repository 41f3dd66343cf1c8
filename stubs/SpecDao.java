// Stands in for androidx.work's WorkSpecDao (not served): the queries on the work specs of a WorkDatabase.
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class SpecDao {
    public final WorkDatabase database;

    public SpecDao(WorkDatabase database) {
        this.database = database;
    }
}
