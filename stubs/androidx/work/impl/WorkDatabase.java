// Stands in for androidx.work's Room WorkDatabase (not served): the work specs, kept in memory.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import unnamed.SpecDao;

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

    /** The names dao: drops the work of a name. */
    public final class Names {
        /** Removes the specs with this name; how many there were. */
        public Integer c(String name) {
            int before = specs.size();
            specs.removeIf(spec -> spec.name.equals(name));
            return before - specs.size();
        }
    }

    public final List<Spec> specs = new ArrayList<>();
    private final SpecDao specDao = new SpecDao(this);
    private final Names names = new Names();

    public SpecDao x() {
        return specDao;
    }

    public Names w() {
        return names;
    }

    public synchronized <T> T runInTransaction(Callable<T> body) {
        try {
            return body.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
