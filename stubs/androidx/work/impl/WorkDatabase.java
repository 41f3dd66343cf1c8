// Stands in for androidx.work's Room WorkDatabase (not served): the work specs, kept in memory.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import unnamed.WorkSpecDao;

public class WorkDatabase {
    /** One unit of work: its id, unique name, worker class and repeat interval. */
    public static final class Spec {
        public final String id;
        public final String name;
        public final Class<?> worker;
        public final long intervalMs;

        public Spec(String id, String name, Class<?> worker, long intervalMs) {
            this.id = id;
            this.name = name;
            this.worker = worker;
            this.intervalMs = intervalMs;
        }
    }

    /** The work names dao: drops the work of a name. */
    public final class WorkNameDao {
        /** Removes the specs with this name; how many there were. */
        public Integer deleteWorkWithName(String name) {
            int before = specs.size();
            specs.removeIf(spec -> spec.name.equals(name));
            return before - specs.size();
        }
    }

    public final List<Spec> specs = new ArrayList<>();
    private final WorkSpecDao specDao = new WorkSpecDao(this);
    private final WorkNameDao workNameDao = new WorkNameDao();

    public WorkSpecDao workSpecDao() {
        return specDao;
    }

    public WorkNameDao workNameDao() {
        return workNameDao;
    }

    /**
     * Only serializes callers on this object; nothing is rolled back, so changes made to specs
     * before the body throws remain, unlike a Room transaction.
     */
    public synchronized <T> T runInTransaction(Callable<T> body) {
        try {
            return body.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
