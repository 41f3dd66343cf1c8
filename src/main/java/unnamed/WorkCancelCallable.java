/*
 * Adds the ids of all work with the given name to a list shared with the caller, then deletes that
 * name's entries. The ids are read in a blocking database call before the delete, and call returns
 * the delete's result.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkCancelCallable implements Callable {
   public final WorkHost workHost;
   public final ArrayList allIds;
   public final String name;

   public WorkCancelCallable(WorkHost workHost, ArrayList allIds, String name) {
      this.workHost = workHost;
      this.allIds = allIds;
      this.name = name;
   }

   @Override
   public final Object call() {
      WorkDatabase database = this.workHost.e;
      WorkSpecDao specDao = database.workSpecDao();
      String workName = this.name;
      List ids = (List) DBUtil.performBlocking(specDao.database, true, false, new WorkIdsWithName(workName, (byte) 2));
      this.allIds.addAll(ids);
      return database.workNameDao().deleteWorkWithName(workName);
   }
}
