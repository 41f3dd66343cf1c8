// Stands in for androidx.work's WorkSpecDao query lambda (not served): the ids of the work with a name.
package unnamed;

import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class WorkIdsWithName implements Function1<WorkDatabase, List<String>> {
    public final String name;
    public final byte kind;

    public WorkIdsWithName(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public List<String> invoke(WorkDatabase database) {
        List<String> ids = new ArrayList<>();
        for (WorkDatabase.Spec spec : database.specs) {
            if (spec.name.equals(name)) ids.add(spec.id);
        }
        return ids;
    }
}
