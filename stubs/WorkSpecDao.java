// Stands in for androidx.work's WorkSpecDao (not served): the queries on the work specs of a WorkDatabase.
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkSpecDao {
    public final WorkDatabase database;

    public WorkSpecDao(WorkDatabase database) {
        this.database = database;
    }

    /** The spec of this id, null when there is none; the database keeps only work that has not finished. */
    public WorkSpec getWorkSpec(String id) {
        for (WorkDatabase.Spec spec : database.specs) {
            // State and generation are fixed here; WorkManager reads the stored ones.
            if (spec.id.equals(id)) return new WorkSpec(spec.id, WorkSpec.State.ENQUEUED, 0);
        }
        return null;
    }
}
