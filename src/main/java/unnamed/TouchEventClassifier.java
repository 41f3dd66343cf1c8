/*
 * Captures the state of the MotionEvent behind a batch of Compose pointer changes and sorts the
 * batch into a byte action type. Without a MotionEvent, the type comes from the pointer changes
 * alone. With one, its masked action is mapped. On API 34 and above a swipe or pinch
 * classification selects different codes, and swipe takes precedence over pinch.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerInputChange;
import java.util.List;

public final class TouchEventClassifier {

    public final List<PointerInputChange> pointers;
    public final TouchInputSource eventSource;
    public final int classification;
    public final int buttonState;
    public final int metaState;
    public byte actionType;

    public TouchEventClassifier(List<PointerInputChange> list, TouchInputSource touchInputSource) {
        this.pointers = list;
        this.eventSource = touchInputSource;
        int sdkInt = Build.VERSION.SDK_INT;
        MotionEvent motionEvent;
        // getClassification exists from API 29; below that, or with no event, classification is 0.
        if (sdkInt >= 29 && (motionEvent = currentEvent()) != null) {
            this.classification = motionEvent.getClassification();
        } else {
            this.classification = 0;
        }
        // Button and meta state are 0 when there is no event.
        this.buttonState = currentEvent() != null ? currentEvent().getButtonState() : 0;
        this.metaState = currentEvent() != null ? currentEvent().getMetaState() : 0;
        MotionEvent event = currentEvent();
        byte type = 0;
        if (event == null) {
            type = 3;
            int size = list.size();
            // The first pointer in list order that went up or down decides. Example: [move, up]
            // gives 2; no such change leaves 3.
            for (int index = 0; index < size; index++) {
                PointerInputChange pointerInput = list.get(index);
                if (PointerChecks.changedToUp(pointerInput)) {
                    type = 2;
                    break;
                }
                if (PointerChecks.changedToDown(pointerInput)) {
                    type = 1;
                    break;
                }
            }
        } else {
            // API 34 classifications: 3 is a two-finger swipe, 5 a pinch.
            boolean isSwipe = sdkInt >= 34 && event.getClassification() == 3;
            boolean isPinch = sdkInt >= 34 && event.getClassification() == 5;
            // Masked actions are MotionEvent constants: 0 DOWN, 1 UP, 2 MOVE, 5 POINTER_DOWN, 6
            // POINTER_UP, 7 HOVER_MOVE, 8 SCROLL, 9 HOVER_ENTER, 10 HOVER_EXIT. Any other action
            // gives 0. Example: DOWN with classification 5 on API 34 gives 7.
            switch (event.getActionMasked()) {
                case 0:
                    if (isSwipe) {
                        type = 10;
                    } else if (isPinch) {
                        type = 7;
                    } else {
                        type = 1;
                    }
                    break;
                case 1:
                    if (isSwipe) {
                        type = 12;
                    } else if (isPinch) {
                        type = 9;
                    } else {
                        type = 2;
                    }
                    break;
                case 2:
                case 7:
                    if (isSwipe) {
                        type = 11;
                    } else if (isPinch) {
                        type = 8;
                    } else {
                        type = 3;
                    }
                    break;
                // A secondary pointer going down is sorted like a first DOWN.
                case 5:
                    if (isSwipe) {
                        type = 10;
                    } else if (isPinch) {
                        type = 7;
                    } else if (isPinch) {
                        type = 8;
                    } else {
                        type = 1;
                    }
                    break;
                // A secondary pointer going up is sorted like UP.
                case 6:
                    if (isSwipe) {
                        type = 12;
                    } else if (isPinch) {
                        type = 9;
                    } else if (isPinch) {
                        type = 8;
                    } else {
                        type = 2;
                    }
                    break;
                case 8:
                    type = 6;
                    break;
                case 9:
                    type = 4;
                    break;
                case 10:
                    type = 5;
                    break;
                default:
                    type = 0;
                    break;
            }
        }
        this.actionType = type;
    }

    /**
     * Read afresh from the source's holder on each call; null when there is no source.
     */
    public final MotionEvent currentEvent() {
        TouchInputSource touchInputSource = this.eventSource;
        if (touchInputSource != null) {
            return (MotionEvent) ((MotionEventHolder) touchInputSource.holder).event;
        }
        return null;
    }
}
