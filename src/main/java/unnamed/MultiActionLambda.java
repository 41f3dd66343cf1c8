/*
 * A single no-argument callback whose behavior is chosen by caseIndex, using up to four captured
 * objects whose meaning depends on the case. The cases move a worker into the foreground and
 * notify the foreground service, launch coroutines for profile syncing and item loading, check the
 * notification permission, toggle a bottom sheet, assign sheet slots, restart a slider range
 * animation, toggle media playback, reset report state, dispatch an action, and copy a song link
 * to the clipboard. Cases 0–9 return Unit, and the default path returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.widget.Toast;

import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.work.impl.foreground.SystemForegroundService;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.util.UUID;

public final class MultiActionLambda implements Function0
{
    public final byte caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    
    /**
     * This constructor always selects case 5, and it stores the captures out of parameter order:
     * onDone goes in secondCapture, scope in thirdCapture and holder in fourthCapture.
     */
    public MultiActionLambda(final SheetHost sheetHost, final CoroutineScope scope, final ScopeHolder holder, final Function0 onDone) {
        super();
        this.caseIndex = 5;
        this.firstCapture = sheetHost;
        this.thirdCapture = scope;
        this.fourthCapture = holder;
        this.secondCapture = onDone;
    }
    
    public MultiActionLambda(Object first, Object second, Object third, Object fourth, byte caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
    }
    
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            // Any caseIndex outside 0–9 lands here, with the updater, work id, ForegroundInfo and
            // context as the four captures.
            default: {
                final WorkerRunnable updater = (WorkerRunnable)this.firstCapture;
                final UUID id = (UUID)this.secondCapture;
                final ForegroundInfo foregroundInfo = (ForegroundInfo)this.thirdCapture;
                final Context context = (Context)this.fourthCapture;
                final String workSpecId = id.toString();
                final WorkSpec workSpec = updater.workSpecDao.getWorkSpec(workSpecId);
                // Work only proceeds for a spec that exists and is not finished; otherwise
                // illegalState is called.
                if (workSpec != null && !workSpec.state.isFinished()) {
                    final Processor processor = updater.foregroundProcessor;
                    // Under the processor lock, the wrapper moves from the enqueued map to the
                    // foreground map, and the wake lock is created and acquired only the first
                    // time one is needed.
                    synchronized (processor.lock) {
                        Logger.get();
                        final WorkerWrapper wrapper = (WorkerWrapper)processor.enqueuedWorkMap.remove(workSpecId);
                        // If the id was not in the enqueued map, nothing inside the lock changes,
                        // but the notify intent below is still sent.
                        if (wrapper != null) {
                            if (processor.foregroundLock == null) {
                                (processor.foregroundLock = WakeLocks.newWakeLock(processor.appContext)).acquire();
                            }
                            processor.foregroundWorkMap.put(workSpecId, wrapper);
                            final Intent startIntent = SystemForegroundDispatcher.createStartForegroundIntent(processor.appContext, WorkSpecs.generationalId(wrapper.workSpec), foregroundInfo);
                            processor.appContext.startForegroundService(startIntent);
                        }
                    }
                    final WorkGenerationalId generationalId = WorkSpecs.generationalId(workSpec);
                    // The notify intent carries the notification id, service type, notification,
                    // work spec id and generation, so the foreground service can update the
                    // matching notification.
                    final Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationalId.generation);
                    context.startService(intent);
                }
                else {
                    Failures.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                return null;
            }
            case 8: {
                final ProfileData ext = (ProfileData)this.secondCapture;
                final Function2<Object, Object, Object> p = (Function2)this.thirdCapture;
                final SrvState srvState = (SrvState)this.fourthCapture;
                final ServerSyncLambda syncLambda = new ServerSyncLambda(ext, p, srvState, null, (byte)24);
                final CoroutineScope coroutineScope = (CoroutineScope)this.firstCapture;
                // Launches the sync lambda in the captured scope and returns without waiting for
                // it.
                CoroutineLauncher.launch(coroutineScope, null, null, syncLambda, 3);
                return unit;
            }
            case 7: {
                final SelectedItemLoader itemLoader = new SelectedItemLoader((MutableState)this.secondCapture, (ProfileData)this.thirdCapture, (MutableState)this.fourthCapture, null, (byte)1);
                final CoroutineScope coroutineScope2 = (CoroutineScope)this.firstCapture;
                CoroutineLauncher.launch(coroutineScope2, null, null, itemLoader, 3);
                return unit;
            }
            case 6: {
                final ZoomState zoomState = (ZoomState)this.secondCapture;
                // The permission is only checked on API 33 and above; below that the show call is
                // made directly. On API 33 without the permission: a false flag means request it,
                // a true flag with an activity that should show a rationale means request it
                // again, and any other case falls through to show.
                if (Build.VERSION.SDK_INT >= 33 && ((Context)this.firstCapture).checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                    if (!(boolean)((MutableState)this.fourthCapture).getValue()) {
                        zoomState.requestPermission("android.permission.POST_NOTIFICATIONS");
                    }
                    else if (this.thirdCapture != null && Background.shouldShowRationale((Activity)this.thirdCapture)) {
                        zoomState.requestPermission("android.permission.POST_NOTIFICATIONS");
                    }
                    else {
                        CausalMaskLayer.show((Context)this.firstCapture);
                    }
                }
                else {
                    CausalMaskLayer.show((Context)this.firstCapture);
                }
                return unit;
            }
            case 5: {
                final SheetHost sheetHost = (SheetHost)this.firstCapture;
                // When the sheet is expanded and has a partially expanded anchor, two coroutines
                // are launched, one with the holder and one with sheetHost tag 0. Otherwise a
                // single tag 1 launch runs, and onDone is called when it completes.
                if (sheetHost.sheetState.currentValue.getValue() == SheetValue.Expanded && sheetHost.sheetState.anchors().map.containsKey(SheetValue.PartiallyExpanded)) {
                    final SheetLambda sheetLambda = new SheetLambda((ScopeHolder)this.fourthCapture, null, (byte)8);
                    final CoroutineScope coroutineScope3 = (CoroutineScope)this.thirdCapture;
                    CoroutineLauncher.launch(coroutineScope3, null, null, sheetLambda, 3);
                    final DispatchingSuspendLambda dispatchingSuspendLambda = new DispatchingSuspendLambda(sheetHost, null, (byte)0);
                    final CoroutineScope coroutineScope4 = (CoroutineScope)this.thirdCapture;
                    CoroutineLauncher.launch(coroutineScope4, null, null, dispatchingSuspendLambda, 3);
                    return unit;
                }
                final DispatchingSuspendLambda dispatchingSuspendLambda2 = new DispatchingSuspendLambda(sheetHost, null, (byte)1);
                final CoroutineScope coroutineScope5 = (CoroutineScope)this.thirdCapture;
                final ActionCallback actionCallback = new ActionCallback((Function0)this.secondCapture, (byte)1);
                // invokeOnCompletion fires on any completion of the job, including cancellation or
                // failure, so onDone runs in those cases as well.
                CoroutineLauncher.launch(coroutineScope5, null, null, dispatchingSuspendLambda2, 3).invokeOnCompletion(actionCallback);
                return unit;
            }
            case 4: {
                final SheetHost sheetHost2 = (SheetHost)this.firstCapture;
                sheetHost2.startSlot = (SheetSlot)this.secondCapture;
                sheetHost2.endSlot = (SheetSlot)this.thirdCapture;
                sheetHost2.defaultSlot = (SheetSlot)this.fourthCapture;
                return unit;
            }
            case 3: {
                final Float n = (Float)this.firstCapture;
                final SliderState sliderState = (SliderState)this.secondCapture;
                final Float n2 = (Float)this.thirdCapture;
                final SliderScope sliderScope = (SliderScope)this.fourthCapture;
                // Boxed Float.equals is used, so NaN matches NaN while 0.0 and -0.0 differ. An
                // unchanged range is a no-op; a changed one stores the new bounds, creates a new
                // RangeJob, marks the holder active and sets ready to false and pending to true.
                if (!n.equals(sliderState.start) || !n2.equals(sliderState.end)) {
                    sliderState.start = n;
                    sliderState.end = n2;
                    sliderState.job = new RangeJob(sliderScope, Background.defaultSpec, n, n2, null);
                    sliderState.holder.active.setValue(Boolean.TRUE);
                    sliderState.ready = false;
                    sliderState.pending = true;
                }
                return unit;
            }
            case 2: {
                final MediaPlayer mediaPlayer = (MediaPlayer)this.firstCapture;
                final MutableState mutableState = (MutableState)this.secondCapture;
                final MutableState mutableState2 = (MutableState)this.thirdCapture;
                final String s = (String)this.fourthCapture;
                // When the first state is false, any global player is paused first; then, if the
                // second state is true, the media player starts and the first state becomes true,
                // otherwise a source is set and prepared asynchronously with listeners that update
                // both states.
                if (!(boolean)mutableState.getValue()) {
                    final PlayerHandle player = MusicPlayerController.player;
                    if (player != null) {
                        player.setPlaying(false);
                    }
                    if ((boolean)mutableState2.getValue()) {
                        mediaPlayer.start();
                        mutableState.setValue(Boolean.TRUE);
                    }
                    else {
                        try {
                            mediaPlayer.setDataSource(s);
                            mediaPlayer.setOnPreparedListener(new PreparedListener(mutableState2, mutableState));
                            mediaPlayer.setOnCompletionListener(new CompletionListener(mutableState));
                            mediaPlayer.prepareAsync();
                        }
                        catch (Throwable e) {
                            // Playback errors are ignored.
                        }
                    }
                }
                else {
                    try {
                        mediaPlayer.pause();
                    }
                    catch (Throwable e) {
                        // Pause errors are ignored.
                    }
                    // The playing state is set to false even when pause threw.
                    mutableState.setValue(Boolean.FALSE);
                }
                return unit;
            }
            // Stores the captured request in the second state and clears the third and fourth
            // states.
            case 1: {
                ((MutableState)this.secondCapture).setValue((ReportRequest)this.firstCapture);
                ((MutableState)this.thirdCapture).setValue(null);
                ((MutableState)this.fourthCapture).setValue(null);
                return unit;
            }
            case 0: {
                ((ActionHost)this.firstCapture).dispatch((Function0)this.secondCapture, (ComposeStateScope)this.thirdCapture, (LayoutDirection)this.fourthCapture);
                return unit;
            }
            case 9: {
                final AlbumInfo album = (AlbumInfo)this.thirdCapture;
                final String albumId = album.albumId;
                final String albumTitle = album.albumTitle;
                final String albumUuid = album.albumUuid;
                String s2;
                // When the album id and uuid are both non-empty, the album form is built: with id
                // "x", uuid "y" and an empty title, it is the shared prefix plus "x/album/y", and
                // a title "t" adds "/t". Otherwise the fourth and second captures are joined
                // around "/wisp/".
                if (albumId.length() > 0 && albumUuid.length() > 0) {
                    if (albumTitle.length() > 0) {
                        final StringBuilder sb = new StringBuilder("https://music.example/@");
                        sb.append(albumId);
                        sb.append("/album/");
                        sb.append(albumUuid);
                        sb.append("/");
                        sb.append(albumTitle);
                        s2 = sb.toString();
                    }
                    else {
                        final StringBuilder sb2 = new StringBuilder("https://music.example/@");
                        sb2.append(albumId);
                        sb2.append("/album/");
                        sb2.append(albumUuid);
                        s2 = sb2.toString();
                    }
                }
                else {
                    s2 = "https://music.example/@" + (String)this.fourthCapture + "/wisp/" + (String)this.secondCapture;
                }
                final Object systemService = ((Context)this.firstCapture).getSystemService("clipboard");
                ((ClipboardManager)systemService).setPrimaryClip(ClipData.newPlainText((CharSequence)"Song link", (CharSequence)s2));
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText((Context)this.firstCapture, (CharSequence)"Link copied", 0).show();
                return unit;
            }
        }
    }
}
