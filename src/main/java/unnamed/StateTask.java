/*
 * Packs one of many small actions into a single Function0: each constructor stores a case number
 * and three untyped slots, and invoke() switches on that number, casts the slots to what that case
 * expects and runs it. The constructors place their parameters into arg0, arg1 and arg2 in
 * differing orders, so a creator must match the chosen case's casts or invoke() throws
 * ClassCastException. Most cases return Unit; cases 3, 6, 13, 14, 16 and 18 return a computed
 * value. Case 11 swaps composer state around a recomposition and restores it in finally blocks.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Toast;
import unnamed.runtime.NavigationController;
import unnamed.runtime.zf2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TimeZone;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.ui.unit.IntRect;

public final class StateTask implements Function0 {
    // Selects which body a() runs
    public final byte caseId;
    /**
     * The three payload slots have no fixed meaning; each case casts them itself, so their types
     * must agree with the case chosen by caseId.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Fixes the case to 11 and stores composer, change list and reader in arg0, arg1 and arg2, the
     * order case 11 reads them back.
     */
    public StateTask(ComposerImpl composer, ChangeList resultListener,
                     SlotReader localState, hd2 defaultProvider) {
        this.caseId = 11;
        this.arg0 = composer;
        this.arg1 = resultListener;
        this.arg2 = localState;
    }

    /**
     * The target goes to arg0, first to arg1 and second to arg2, so the two zf2 parameters come
     * before the slot they are stored after.
     */
    public StateTask(byte caseId, zf2 first, zf2 second, Object target) {
        this.caseId = caseId;
        this.arg1 = first;
        this.arg2 = second;
        this.arg0 = target;
    }

    /**
     * Here extra lands in arg2 and state in arg1, the reverse of their parameter order.
     */
    public StateTask(Object target, Object extra, zf2 state, byte caseId) {
        this.caseId = caseId;
        this.arg0 = target;
        this.arg2 = extra;
        this.arg1 = state;
    }

    /**
     * Plain positional form: first, second and third fill arg0, arg1 and arg2.
     */
    public StateTask(Object first, Object second, Object third, byte caseId) {
        this.caseId = caseId;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
    }

    @Override
    public final Object invoke() {
        Unit unitResult = Unit.INSTANCE;
        // Stays null unless case 3 resolves a rectangle, so it doubles as that case's empty
        // result.
        o63 positionRect = null;
        switch (this.caseId){
            case 0: {
                // Only a second run starts anything: if arg1 does not yet hold "start", this run
                // sets it to "start" and clears arg2; once it holds "start", the starter is
                // started.
                if (Intrinsics.areEqual((String) ((zf2) this.arg1).getValue(), "start")) {
                    ((ThemeSource) this.arg0).starter.start();
                } else {
                    ((zf2) this.arg1).setValue("start");
                    ((zf2) this.arg2).setValue("");
                }
                return unitResult;
            }
            case 1: {
                ql navigator = (ql) this.arg0;
                m4 refs = (m4) this.arg1;
                p73 constraint = (p73) this.arg2;
                navigator.release();
                AtomicInteger counterRef = (AtomicInteger) refs.counter;
                int pivotIndex = constraint.index;
                int currentValue;
                // Decrements only while bits 27..30 still hold this index
                do {
                    // compareAndSet fails if another thread changed the counter after get, so the
                    // loop retries; when bits 27..30 differ from the index the same value is
                    // written back, which ends the loop with no change.
                    currentValue = counterRef.get();
                } while (!counterRef.compareAndSet(currentValue,
                        ((currentValue >>> 27) & 0x0F) == pivotIndex
                                ? currentValue - 1
                                : currentValue));
                return unitResult;
            }
            case 2: {
                // Only while the controller reports loading is a new LoadingJob for it passed to
                // fq.w with the scope and 3, and arg1 then set to FALSE; otherwise nothing
                // changes.
                if (((LoadingStateController) this.arg0).isLoading()) {
                    tb0 loopCoroutineScope = (tb0) this.arg2;
                    zf2 isOwnLoop = (zf2) this.arg1;
                    fq.w(loopCoroutineScope, null, null, new LoadingJob((LoadingStateController) this.arg0, null, (byte) 0), 3);
                    isOwnLoop.setValue(Boolean.FALSE);
                }
                return unitResult;
            }
            case 3: {
                o63 resolvedRect;
                lr bringIntoViewState;
                bringIntoViewState = (lr) this.arg0;
                // A null from lr.Q0 skips the rest and the case returns null.
                resolvedRect = lr.Q0(bringIntoViewState, (oj2) this.arg1, (p8) this.arg2);
                if (resolvedRect != null) {
                    u90 parentBringIntoViewResponder = bringIntoViewState.x;
                    if (parentBringIntoViewResponder.E == -1L) {
                        rg1.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // XOR with 0x8000000080000000 flips bit 63 and bit 31, the sign bits of the
                    // two 32-bit halves of U0's result, before i is applied to the rect.
                    positionRect = resolvedRect.i(parentBringIntoViewResponder.U0(resolvedRect, parentBringIntoViewResponder.R0(), 0L) ^ 0x8000000080000000L);
                }
                return positionRect;
            }
            // arg1 is always cleared; arg2 and arg0 are reset only when arg2 holds a
            // ReportRequest, so an empty arg2 leaves arg0's text as it is.
            case 4: {
                ((zf2) this.arg1).setValue(null);
                if ((ReportRequest) ((zf2) this.arg2).getValue() != null) {
                    ((zf2) this.arg2).setValue(null);
                    ((zf2) this.arg0).setValue("");
                }
                return unitResult;
            }
            case 5: {
                Context context = (Context) this.arg0;
                ReportRequest report = (ReportRequest) this.arg2;
                // Copies report.message to the clipboard under the label "Message", shows a short
                // toast, then sets arg1 to null.
                ClipboardManager clipboard = (ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Message", report.message);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
                ((zf2) this.arg1).setValue(null);
                return unitResult;
            }
            case 6: {
                FilterOwner owner = (FilterOwner) this.arg0;
                FilterItems filterState = (FilterItems) this.arg1;
                g6 queryState = (g6) this.arg2;
                // Returns the filtered list itself rather than Unit, built from the current query
                // text and filterState.items().
                ItemFilter utils = owner.utils;
                List items = filterState.items();
                return utils.filterItems(queryState.query.text, items);
            }
            case 7: {
                u90 node = (u90) this.arg0;
                BringIntoViewRequestPriorityQueue bufferedRequests = node.C;
                // Works from the end of the vector: the last request's a is invoked; a null
                // result, or one for which u90.S0 returns true, lets that request be removed and j
                // called on its b with Unit; an empty vector ends the loop.
                while (true) {
                    MutableVector threads = bufferedRequests.requests;
                    int size = threads.getSize();
                    if (size == 0) break;
                    if (size == 0) {
                        h82.r("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    o63 processor = (o63) ((r90) (threads.content[size]))
                            .a.invoke();
                    // A non-null result for which S0 returns false stops the draining and leaves
                    // that request and those before it queued.
                    if (processor == null ? false : !u90.S0(node, processor, 0L, 0L, 3)) {
                        break;
                    }
                    MutableVector remaining = bufferedRequests.requests;
                    ((r90) remaining.removeAt(remaining.getSize() - 1)).b.j(unitResult);
                }
                // When D is set, B's result gets the same S0 test and D is cleared only when it
                // passes, so later runs test it again otherwise.
                if (node.D) {
                    o63 declaringClass = (o63) node.B.invoke();
                    if (declaringClass != null &&
                            u90.S0(node,
                                    declaringClass, 0L, 0L, 3)) {
                        node.D = false;
                    }
                }
                ((Ref.FloatRef) this.arg1).element =
                        node.Q0((or) this.arg2, 0L);
                // arg1's FloatRef has just received node.Q0 for arg2, which is how this case hands
                // back a value while returning Unit.
                return unitResult;
            }
            case 8: {
                // An empty arg0 does nothing; otherwise openUrl gets a fixed web address with arg2
                // appended, and arg0 itself is not part of the link.
                if (((String) this.arg0).length() > 0) {
                    ButtonKt2.openUrl((Context) this.arg1,
                            "https://app.example/nitro/" +
                                    ((String) this.arg2));
                }
                return unitResult;
            }
            case 9: {
                tb0 scope = (tb0) this.arg0;
                NavigationController nav = (NavigationController) this.arg2;
                zf2 isOwnAction = (zf2) this.arg1;
                // Hands a ScreenJob built from nav and arg1 to fq.w with the scope; no other work
                // happens here.
                fq.w(scope, null, null, new ScreenJob(nav, isOwnAction, null, (byte) 15), 3);
                return unitResult;
            }
            case 10: {
                NavigationController nav = (NavigationController) this.arg0;
                String currentInput = (String) ((zf2) this.arg1).getValue();
                ImageAttachment pendingImage = (ImageAttachment) ((zf2) this.arg2).getValue();
                // User id, username and display name are read from nav once, and the payload below
                // uses these captured values.
                String capturedUserId = nav.userId;
                String capturedUsername = nav.username;
                String capturedDisplayname = nav.displayName;
                ContactsRepository contactsRepo = ContactsRepository.instance;
                String draft = currentInput;
                Contact contact = ConfigStore.currentContact;
                // Without a current contact the draft and pending image are cleared and nothing is
                // sent.
                if (contact == null) {
                    ((zf2) this.arg1).setValue("");
                    ((zf2) this.arg2).setValue(null);
                    return unitResult;
                }
                // zz3.f0 of the draft gives the text; if it is empty and no image is pending, the
                // inputs are cleared without sending.
                String text = zz3.f0(draft).toString();
                if (text.length() == 0 && pendingImage == null) {
                    ((zf2) this.arg1).setValue("");
                    ((zf2) this.arg2).setValue(null);
                    return unitResult;
                }
                // Whole seconds since the epoch, used both in the local id and as the message's
                // time value.
                long currentSecond = System.currentTimeMillis() / 1000L;
                Collection currentList =
                        (Collection) ContactsRepository.messages.getValue();
                // For text "hi" at second 100 with no image the id is "pending:100:3329:0", since
                // "hi".hashCode() is 104*31+105; the same text and image within one second give
                // the same id.
                String localId = "pending:" + currentSecond + ":" + text.hashCode()
                        + ":" + (pendingImage != null ? (pendingImage.url != null
                        ? pendingImage.url.hashCode() : 0) : 0);
                ChatMessage pendingMsg = new ChatMessage(localId, true, text,
                        pendingImage != null ? pendingImage.url : "", "now", currentSecond,
                        null, 0, false,
                        pendingImage != null ? pendingImage.width : 0,
                        pendingImage != null ? pendingImage.height : 0, 896);
                // The pending message is appended to the current list and stored locally before
                // the payload is sent.
                ContactsRepository.messages.j(null, c20.w0(currentList, pendingMsg));
                SocketIoClient socket = SocketIoClient.instance;
                pl1 builder = new pl1();
                ge4.T(builder, "u1", capturedUserId);
                ge4.T(builder, "u2", contact.id);
                ge4.T(builder, "toAvatar", zz3.a0(contact.avatar, '/', contact.avatar));
                ge4.T(builder, "fromAvatar", nav.fromAvatar);
                ge4.T(builder, "username", capturedUsername);
                ge4.T(builder, "displayname", capturedDisplayname);
                ge4.T(builder, "to", contact.recipient);
                ge4.T(builder, "message", text);
                ge4.T(builder, "timezone", TimeZone.getDefault().getID());
                // An image send adds isImage true plus its URL, width and height; a text send sets
                // isImage and imageUrl to ll1.INSTANCE through builder.b.
                if (pendingImage != null) {
                    ge4.R(builder, "isImage", Boolean.TRUE);
                    ge4.T(builder, "imageUrl", pendingImage.url);
                    ge4.S(builder, "imageWidth", pendingImage.width);
                    ge4.S(builder, "imageHeight", pendingImage.height);
                } else {
                    ll1 probeVariable = ll1.INSTANCE;
                    builder.b("isImage", probeVariable);
                    builder.b("imageUrl", probeVariable);
                }
                ge4.T(builder, "fromDisplayname", capturedDisplayname);
                ge4.T(builder, "fromUsername", capturedUsername);
                // The payload goes out on "dm/send", then a ContactsJob for nav is passed to fq.w
                // with ContactsRepository.scope, and only after that are the inputs cleared.
                SocketIoClient.send(builder.a(), "dm/send");
                fq.w(ContactsRepository.scope, null, null, new ContactsJob(nav, null, (byte) 0), 3);
                ((zf2) this.arg1).setValue("");
                ((zf2) this.arg2).setValue(null);
                return unitResult;
            }
            case 11: {
                // Reads composer, change list and reader in the slot order the first constructor
                // stored them.
                ComposerImpl composer = (ComposerImpl) this.arg0;
                ChangeList changes = (ChangeList) this.arg1;
                SlotReader reader = (SlotReader) this.arg2;
                // The nested finally blocks restore implicitRootStart, then reader, nodeCountOverrides and providerUpdates,
                // then changeList, in reverse order, even when recomposeToGroupEnd throws.
                ComposerChangeListWriter writer = composer.changeListWriter;
                ChangeList previousChanges = writer.changeList;
                // Runs with the given change list and reader, restoring the previous ones afterwards
                try {
                    writer.changeList = changes;
                    SlotReader previousReader = composer.reader;
                    int[] previousCounts = composer.nodeCountOverrides;
                    MutableIntObjectMap<Object> previousUpdates = composer.providerUpdates;
                    // nodeCountOverrides and providerUpdates are null during recomposeToGroupEnd and go back to their saved values afterwards.
                    composer.nodeCountOverrides = null;
                    composer.providerUpdates = null;
                    try {
                        composer.reader = reader;
                        boolean previousFlag = writer.implicitRootStart;
                        try {
                            writer.implicitRootStart = false;
                            // Runs while writer.changeList is changes, composer.reader is reader
                            // and implicitRootStart is false.
                            composer.recomposeToGroupEnd(null, null);
                        } finally {
                            writer.implicitRootStart = previousFlag;
                        }
                    } finally {
                        composer.reader = previousReader;
                        composer.nodeCountOverrides = previousCounts;
                        composer.providerUpdates = previousUpdates;
                    }
                } finally {
                    writer.changeList = previousChanges;
                }
                return unitResult;
            }
            case 12: {
                ConnectivityManager.NetworkCallback networkCallback = (ConnectivityManager.NetworkCallback) this.arg2;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.arg1;
                // The callback is unregistered only when arg0's BooleanRef is true; otherwise this
                // case changes nothing.
                if (((Ref.BooleanRef) this.arg0).element) {
                    gx1 appContext = gx1.e();
                    int flags = lo4.a;
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return unitResult;
            }
            case 13: {
                // arg0 is invoked on each run, so the count is read fresh, and intValue drops any
                // fraction; both holders' current values are read at the same moment.
                oq2 lambdaResult;
                lambdaResult = new oq2(
                        (Function4) ((zf2) this.arg1).getValue(),
                        (Function1) ((zf2) this.arg2).getValue(),
                        ((Number) ((Function0) this.arg0).invoke()).intValue());
                return lambdaResult;
            }
            case 14: {
                yj0 configHolderState = (yj0) this.arg0;
                ms1 layoutComposition = (ms1) this.arg1;
                eq1 scopeProvider = (eq1) this.arg2;
                // The builder comes from arg0's current value and is combined with
                // layoutComposition.e.f's value into an n31, which goes into the returned bs1 with
                // the composition and provider.
                as1 scopeBuilder = (as1) configHolderState.getValue();
                n31 scopedState = new n31((fi1) layoutComposition.e.f.getValue(), scopeBuilder);
                bs1 outerScope = new bs1(layoutComposition, scopeBuilder,
                        scopeProvider, scopedState);
                return outerScope;
            }
            case 15: {
                o41 lambda = (o41) this.arg0;
                ey1 scope = (ey1) ((ig1) this.arg1).k;
                p91 f = (p91) this.arg2;
                // The tf2 on scope.v is created on first use and kept there, so later runs share
                // it.
                tf2 cache = scope.v;
                if (cache == null) {
                    long[] counter = ScatterMapKt.EmptyGroup;
                    cache = new tf2();
                    scope.v = cache;
                }
                // A cy1 is looked up per f and created and stored on a miss, so repeated runs for
                // the same f reuse one builder; its j is reset to false before lambda.f gets it.
                Object builder = cache.g(f);
                if (builder == null) {
                    builder = new cy1(scope);
                    cache.m(f, builder);
                }
                ((cy1) builder).j = false;
                lambda.f((cy1) builder, f);
                return unitResult;
            }
            case 16: {
                // Passes a DispatchingSuspendLambda for arg2 to fq.w only when d.d.b(Expanded)
                // gives true; TRUE is returned either way.
                if ((Boolean) ((qq3) this.arg0).d.d.b(rq3.Expanded)) {
                    fq.w(
                            (tb0) this.arg1,
                            null,
                            null,
                            new DispatchingSuspendLambda((qq3) this.arg2, null, (byte) 6),
                            3);
                }
                return Boolean.TRUE;
            }
            case 17: {
                Function1<Object, Object> block = (Function1) this.arg0;
                oj2 layerNode = (oj2) this.arg1;
                Ref.BooleanRef updatedProps = (Ref.BooleanRef) this.arg2;
                // block writes into the single shared oj2.g0, which is then compared with the
                // node's stored S, V and U.
                fa3 instance = oj2.g0;
                block.invoke(instance);
                boolean knownShapeSame = Intrinsics.areEqual(layerNode.S, instance.x);
                boolean clipChanged = layerNode.V != instance.y;
                // G holds the outline from x.a with A, D and C; updatedProps becomes true when its
                // p() bounds differ from U, including when one side is null.
                pj2 newShape = instance.x.a(instance.A, instance.D, instance.C);
                instance.G = newShape;
                boolean boundsSame = Intrinsics.areEqual(layerNode.U,
                        newShape != null ? newShape.p() : null);
                updatedProps.element = !boundsSame;
                // Shape, clip and bounds are written back only when any of the three changed; U
                // falls back to o63.e when there is no outline or no bounds.
                if (!knownShapeSame || clipChanged || !boundsSame) {
                    layerNode.S = instance.x;
                    layerNode.V = instance.y;
                    pj2 currentOutline = instance.G;
                    o63 roundedBounds = o63.e;
                    o63 outlineBounds;
                    if (currentOutline == null || (outlineBounds = currentOutline.p()) == null) {
                        outlineBounds = roundedBounds;
                    }
                    layerNode.U = outlineBounds;
                    pj2 layerOutline = instance.G;
                    if (layerOutline != null) {
                        o63 rawBounds = layerOutline.p();
                        if (rawBounds != null) {
                            // T takes the outline bounds rounded through td0.Y to an IntRect and
                            // back to floats, or o63.e when there are none.
                            IntRect rounded = td0.Y(rawBounds);
                            float left = rounded.getLeft();
                            float top = rounded.getTop();
                            float right = rounded.getRight();
                            float bottom = rounded.getBottom();
                            roundedBounds = new o63(left, top, right, bottom);
                        }
                    }
                    layerNode.T = roundedBounds;
                    // D.G() is called only when W is already set and either the clip flag toggled
                    // or clipping is on and the shape changed.
                    if (layerNode.W && (clipChanged || layerNode.V && !knownShapeSame)) {
                        layerNode.D.G();
                    }
                }
                // W is set true at the end of every run, so from the next run on the D.G() branch
                // can be taken.
                layerNode.W = true;
                return unitResult;
            }
            case 18: {
                boolean hasMore;
                SourceLocation topRelativeView = (SourceLocation) this.arg0;
                RowCounter rowCounter = (RowCounter) this.arg1;
                Pager paginationVM = (Pager) this.arg2;
                // With a location, rowCounter.a receives c(location) minus t before the entries
                // are read.
                if (topRelativeView != null) {
                    rowCounter.a(rowCounter.c(topRelativeView) - rowCounter.t);
                }
                // The key passed to paginationVM.a is b of the PagedEntry from c20.t0, or null
                // when t0 gives null.
                List paginationContext = RowCounterEntries.F(rowCounter, null, rowCounter.t, null);
                PagedEntry p = (PagedEntry) c20.t0(paginationContext);
                Integer key;
                if (p != null) {
                    key = p.b;
                } else {
                    key = null;
                }
                List remainItems = paginationVM.a(key);
                // When a key exists, the first remaining item's id is rebuilt into a new PagedEntry
                // carrying that key and placed in front of c20.k0(remainItems).
                if (key != null && !remainItems.isEmpty()) {
                    PagedEntry topItems = (PagedEntry) c20.m0(remainItems);
                    List topItemsCopied = c20.k0(remainItems);
                    int topId = topItems.a;
                    remainItems = c20.v0(pq4.J(new PagedEntry(topId, null, key)), topItemsCopied);
                }
                // The result lists the current entries first and the remaining items after them,
                // with hasMore taken from paginationVM.d().
                ArrayList combined = c20.v0(paginationContext, remainItems);
                hasMore = paginationVM.d();
                return new EntryPage(combined, hasMore);
            }
            // Calls i with 50, 50 and 0 on the three tr2 slots, in that order.
            case 19: {
                ((tr2) this.arg0).i(50.0f);
                ((tr2) this.arg1).i(50.0f);
                ((tr2) this.arg2).i(0.0f);
                return unitResult;
            }
            case 20: {
                Context context = (Context) this.arg0;
                ((zf2) this.arg1).setValue(Boolean.FALSE);
                // arg1 is set FALSE before copying; the clip, labeled "Server link", is a fixed
                // web prefix joined to the SrvState slug, followed by a short toast.
                ClipboardManager clipboard = (ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Server link",
                        "https://app.example/s/".concat(((SrvState) this.arg2).slug));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Server link copied", Toast.LENGTH_SHORT).show();
                return unitResult;
            }
            case 21: {
                Context context = (Context) this.arg0;
                rx3 settingsState = AppSettingsStore.state;
                // Saves the settings produced by copyWith from arg1's current AppSettings, false,
                // the SettingChoice's value and 1.
                AppSettingsStore.save(context,
                        AppSettings.copyWith((AppSettings) ((zf2) this.arg1).getValue(),
                                false, ((SettingChoice) this.arg2).value, 1));
                return unitResult;
            }
            case 22: {
                Context context = (Context) this.arg0;
                String lrcHash = (String) this.arg2;
                ((zf2) this.arg1).setValue(Boolean.TRUE);
                // arg1 becomes TRUE first; the "later_" key plus the hash is stored as true in the
                // private "gt_lyrics" preferences, and apply writes it to disk asynchronously.
                context.getSharedPreferences("gt_lyrics", 0)
                        .edit()
                        .putBoolean("later_".concat(lrcHash), true)
                        .apply();
                return unitResult;
            }
            case 23: {
                tb0 coroutineScope = (tb0) this.arg0;
                Context lrcContext = (Context) this.arg1;
                String lrcContent = (String) this.arg2;
                // Passes a ViewCompositionLambda holding the context and lyric text to fq.w with
                // the scope.
                fq.w(coroutineScope, null, null,
                        new ViewCompositionLambda(lrcContext, lrcContent, null, (byte) 1),
                        3);
                return unitResult;
            }
            default: {
                // Every caseId outside 0..23 lands here: the attach listener is removed from the
                // view in arg0, and arg2 is removed from jl2.l(view).a.
                View view = (x) this.arg0;
                xa attachListener = (xa) this.arg1;
                tj4 disposableListener = (tj4) this.arg2;
                view.removeOnAttachStateChangeListener(attachListener);
                jl2.l(view).a.remove(disposableListener);
                return unitResult;
            }
        }
    }
}
