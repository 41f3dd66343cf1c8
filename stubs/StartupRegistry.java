// Stands in for androidx.startup's AppInitializer: the initializers registered as their classes initialize, run once when the app starts.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class StartupRegistry {
    private static final List<StartupTask> tasks = new ArrayList<>();

    public static void register(StartupTask task) {
        tasks.add(task);
    }

    public static void start(Context context) {
        for (StartupTask task : tasks) task.create(context);
        tasks.clear();
    }
}
