/*
 * Parcelable base that carries a parent Parcelable through parceling. EMPTY_STATE serves as a
 * non-null marker that stands for no parent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableState implements Parcelable {
   public static final EmptyState EMPTY_STATE = new EmptyState();
   public static final Parcelable.Creator<ParcelableState> CREATOR = new StateCreators((byte) 1);
   public final Parcelable superState;

   public ParcelableState() {
      this.superState = null;
   }

   /**
    * Rejects null. Passing EMPTY_STATE stores null, so the marker itself is never kept as the
    * parent.
    */
   public ParcelableState(Parcelable superState) {
      if (superState == null) {
         Checks.fail("superState must not be null");
         throw null;
      } else {
         Parcelable p = superState;
         if (superState == EMPTY_STATE) {
            p = null;
         }

         this.superState = p;
      }
   }

   /**
    * The reverse mapping: a null read from the parcel becomes EMPTY_STATE.
    */
   public ParcelableState(Parcel source, ClassLoader loader) {
      Parcelable superState = source.readParcelable(loader);
      Parcelable p = superState;
      if (superState == null) {
         p = EMPTY_STATE;
      }

      this.superState = p;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Writes superState, which may be null, with the caller's flags. This must stay at the point
      // in the parcel where the Parcel constructor reads it back.
      dest.writeParcelable(this.superState, flags);
   }
}
