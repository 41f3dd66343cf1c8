// Stands in for androidx.customview's AbsSavedState.CREATOR: reads back the empty super state.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreators implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public StateCreators(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        if (source.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return ParcelableState.EMPTY_STATE;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableState[size];
    }
}
