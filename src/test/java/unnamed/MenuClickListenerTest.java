/*
 * Checks both actions of one menu click listener, chosen by the byte passed last. Byte 0 selects
 * the referenced item on a controller, and byte 1 starts the text classification's intent from the
 * given context. The clicked menu item passed in is null both times, so neither action depends on
 * it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.textclassifier.TextClassification;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuClickListenerTest {
    @Test
    public void menuItemsSelectTheirItemOrLaunchTheClassificationIntent() {
        Controller controller = new Controller();
        new MenuClickListener(controller, new ItemRef(7), (byte) 0).onMenuItemClick(null);
        // Item 7 from the ItemRef becomes the controller's selection.
        assertEquals(7, controller.selection.itemId);

        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://server.example/a"));
        TextClassification classification = new TextClassification.Builder().setText("server.example/a").setIntent(view).build();
        new MenuClickListener(app, classification, (byte) 1).onMenuItemClick(null);
        // Robolectric records started activities instead of launching them, so the next one
        // recorded must carry the classification's URI.
        assertEquals(view.getData(), shadowOf(app).getNextStartedActivity().getData());
    }
}
