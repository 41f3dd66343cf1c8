/*
 * Small Function0 and Function1 adapters that LinkEmbedsKt hands to Compose as click, layout and
 * effect callbacks. Their kind bytes are not stored, except in s, where the kind picks between the
 * two roles. t4 and m60 reset the dialog and sheet states that the invite parts also use. fa and
 * d5 forward to MultiActionLambda and StateTask.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.Unit;

/** Closes the code dialog and clears the typed code. */
final class t4 implements Function0 {
    private final MutableState showDialog, enteredCode;

    t4(MutableState showDialog, MutableState enteredCode, byte kind) {
        this.showDialog = showDialog;
        this.enteredCode = enteredCode;
    }

    @Override
    public Object invoke() {
        // Both states are reset together, so reopening the dialog never shows a stale code.
        showDialog.setValue(false);
        enteredCode.setValue("");
        return Unit.INSTANCE;
    }
}

/** Closes the invite sheet. */
final class m60 implements Function0 {
    m60(byte kind) {
    }

    @Override
    public Object invoke() {
        // Emptying pendingFlow closes the sheet; unlike j5, nothing is copied.
        LinkEmbedsKt.pendingFlow.setValue(null);
        return Unit.INSTANCE;
    }
}

/** Runs the gift card's action (card or button click). */
final class qy implements Function0 {
    private final Function0 action;

    qy(Function0 action, byte kind) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Returns the wrapped action's own result, unlike the other adapters, which return Unit.
        return action.invoke();
    }
}

/** Opens a URL in the browser. */
final class ac implements Function0 {
    private final String url;

    ac(String url, byte kind) {
        this.url = url;
    }

    static void open(Context context, String url) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity; Android
        // rejects starting an activity from a non-Activity context without it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public Object invoke() {
        // The application instance is used, so opening the link does not depend on any Activity
        // being at hand.
        open(net.ghosttogether.app.App.instance, url);
        return Unit.INSTANCE;
    }
}

/** The gift card's action: with an action text, opens the gift's page (StateTask's case 8, the merged class d5 names). */
final class d5 implements Function0 {
    private final String actionText, code;
    private final Context context;

    d5(String actionText, Context context, String code, byte kind) {
        this.actionText = actionText;
        this.context = context;
        this.code = code;
    }

    @Override
    public Object invoke() {
        // A new StateTask with kind 8 is built on every click, so nothing carries over between
        // clicks.
        new StateTask(actionText, context, code, (byte) 8).invoke();
        return Unit.INSTANCE;
    }
}

/** Plays or pauses a voice message: MultiActionLambda's case 2 (the source is loaded on the first play). */
final class fa implements Function0 {
    private final MultiActionLambda body;

    fa(MediaPlayer player, State playing, MutableState prepared, String source, byte kind) {
        // The MultiActionLambda is built once per fa, so every click shares the same player and
        // play-state objects.
        body = new MultiActionLambda(player, playing, prepared, source, kind);
    }

    @Override
    public Object invoke() {
        return body.invoke();
    }
}

/** Kind 18: keeps the message text's layout for the caption's placement. Kind 19: the voice player's disposer. */
final class s implements Function1<Object, Object> {
    private final Object target;
    private final byte kind;

    s(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // For kind 18, target is a one-element array; storing the layout at index 0 lets the
        // caller read the latest layout after text layout runs.
        if (kind == 18) {
            ((TextLayoutResult[]) target)[0] = (TextLayoutResult) arg;
            return Unit.INSTANCE;
        }
        // For any other kind, the argument is ignored. The returned disposer releases the player
        // when Compose disposes the effect.
        return (DisposableEffectResult) () -> ((MediaPlayer) target).release();
    }
}
