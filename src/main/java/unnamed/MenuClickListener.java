/*
 * Handles a menu click according to kind. Kind 0 selects an item on a Controller's selection, and
 * any other kind sends the intent of a TextClassification as a PendingIntent. Both branches report
 * the click as consumed.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
   public final byte kind;
   public final Object target;
   public final Object extra;

   public MenuClickListener(Object target, Object extra, byte kind) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      switch (this.kind) {
         case 0:
            ((Controller) this.target).selection.select(((ItemRef) this.extra).itemId);
            return true;
         default:
            TextClassification classification = (TextClassification) this.extra;
            String text = classification.getText();
            // The text's hash is the request code, or 0 when the text is null. Flag 201326592 is
            // FLAG_IMMUTABLE combined with FLAG_UPDATE_CURRENT, and target must be a Context in
            // this branch.
            ExtraFieldUtil.send(PendingIntent.getActivity((Context) this.target, text != null ? text.hashCode() : 0, classification.getIntent(), 201326592));
            return true;
      }
   }
}
