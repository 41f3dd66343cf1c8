package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkCancelCallable implements Callable {
   public final WorkHost operation;
   public final ArrayList allIds;
   public final String name;

   public WorkCancelCallable(WorkHost operation, ArrayList allIds, String name) {
      this.operation = operation;
      this.allIds = allIds;
      this.name = name;
   }

   /**
    * Appends the ids found for the named work to allIds, which the caller owns, then returns the
    * name-based call's result on the database.
    */
   @Override
   public final Object call() {
      WorkDatabase database = this.operation.e;
      SpecDao specDao = database.x();
      String workName = this.name;
      List ids = (List) RoomTransactions.perform(specDao.database, true, false, new SpecLookup(workName, (byte) 2));
      this.allIds.addAll(ids);
      return database.w().c(workName);
   }
}
