/*
 * One click handler type with three roles, chosen by kind. Each constructor puts its arguments
 * into the untyped item, first and second fields. invoke casts them back according to kind. For
 * kind 0, second is the NotificationData and item the thread. For kind 1, second is the Navigator.
 * Every other kind writes the option into the MutableState. The kind therefore has to match the
 * constructor that was used.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/** Row clicks of ComposeContent: 0 opens a forum thread, 1 a notification's screen, 2 picks a chip option. */
public final class ItemClickAction implements Function0 {
    private final byte kind;
    private final Object item;
    private final Object first;
    private final Object second;

    public ItemClickAction(ReportRequest thread, Navigator navigator, NotificationData forum, byte kind) {
        this.kind = kind;
        this.item = thread;
        this.first = navigator;
        this.second = forum;
    }

    public ItemClickAction(ActivityItem notification, Context context, Navigator navigator) {
        // This constructor always sets kind 1, so a notification click always goes to the
        // navigation branch.
        this.kind = 1;
        this.item = notification;
        this.first = context;
        this.second = navigator;
    }

    public ItemClickAction(String option, State selected, MutableState onPick, byte kind) {
        this.kind = kind;
        this.item = option;
        this.first = selected;
        this.second = onPick;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ((NotificationData) second).openThread.setValue(item);
                break;
            case 1:
                ((Navigator) second).open(((ActivityItem) item).route);
                break;
            // Every kind other than 0 and 1 lands here and stores the option string in onPick.
            default:
                ((MutableState) second).setValue(item);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
