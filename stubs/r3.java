// androidx.activity's ActivityResult (j the result code, k the data intent), a Parcelable, under the obfuscated name TaggedTask uses.
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class r3 implements Parcelable {
    public final int j;
    public final Intent k;

    public r3(int resultCode, Intent data) {
        this.j = resultCode;
        this.k = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(j);
        dest.writeParcelable(k, flags);
    }
}
