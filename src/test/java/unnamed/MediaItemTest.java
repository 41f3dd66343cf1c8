/*
 * Round-trips a media item through a Parcel: an int of flags first, then the description. Reading
 * back must give the same flags, media id, title and toString. The second pass writes with the
 * item's own writeToParcel, so its write order has to match what CREATOR reads.
 */
package unnamed;

import static org.junit.Assert.*;

import android.media.MediaDescription;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaItemTest {
    @Test
    public void parcelsFlagsThenDescriptionAndReadsThemBack() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(2); // FLAG_PLAYABLE
        new MediaDescription.Builder().setMediaId("song-7").setTitle("Night drive").build().writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end, so it is rewound to 0 before reading.
        parcel.setDataPosition(0);
        MediaItem item = MediaItem.CREATOR.createFromParcel(parcel);
        assertEquals(2, item.flags);
        assertEquals("song-7", item.description.description.getMediaId());

        Parcel again = Parcel.obtain();
        item.writeToParcel(again, 0);
        again.setDataPosition(0);
        MediaItem copy = MediaItem.CREATOR.createFromParcel(again);
        assertEquals(2, copy.flags);
        assertEquals("Night drive", copy.description.description.getTitle().toString());
        assertTrue(copy.toString().startsWith("MediaItem{mFlags=2, mDescription=Night drive"));
    }
}
