// Stands in for androidx.media's MediaDescriptionCompat: parcels as the platform MediaDescription it wraps.
package unnamed;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike MediaDescriptionCompat, it does not implement Parcelable, so Parcel.writeParcelable will
 * not take it.
 */
public final class MediaDescriptor {
    public static final Parcelable.Creator<MediaDescriptor> CREATOR = new Parcelable.Creator<MediaDescriptor>() {
        @Override
        public MediaDescriptor createFromParcel(Parcel in) {
            return new MediaDescriptor(MediaDescription.CREATOR.createFromParcel(in));
        }

        @Override
        public MediaDescriptor[] newArray(int size) {
            return new MediaDescriptor[size];
        }
    };

    public final MediaDescription description;

    public MediaDescriptor(MediaDescription description) {
        this.description = description;
    }

    public void writeToParcel(Parcel out, int flags) {
        description.writeToParcel(out, flags);
    }

    @Override
    public String toString() {
        return description.toString();
    }
}
