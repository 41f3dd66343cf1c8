// Stands in for a merged Parcelable.Creator lambda class of the first commit; here only case 6 (MediaItem).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemCreators implements Parcelable.Creator {
    public ItemCreators(byte kind) {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new MediaItem(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new MediaItem[size];
    }
}
