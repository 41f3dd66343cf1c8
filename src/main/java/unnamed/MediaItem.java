/*
 * Parcelable pair of an integer flags value and a MediaDescriptor. The flags are written first,
 * then the descriptor's own parcel data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaItem implements Parcelable {
   public static final Parcelable.Creator<MediaItem> CREATOR = new ItemCreators((byte) 6);
   public final MediaDescriptor description;
   public final int flags;

   /**
    * Reads in exactly the order writeToParcel writes; swapping the two reads would misread the
    * descriptor and every field after it.
    */
   public MediaItem(Parcel in) {
      this.flags = in.readInt();
      this.description = (MediaDescriptor)MediaDescriptor.CREATOR.createFromParcel(in);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String toString() {
      StringBuilder var2 = new StringBuilder("MediaItem{mFlags=");
      var2.append(this.flags);
      var2.append(", mDescription=");
      var2.append(this.description);
      var2.append('}');
      return var2.toString();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      out.writeInt(this.flags);
      this.description.writeToParcel(out, flags);
   }
}
