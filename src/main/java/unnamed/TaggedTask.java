/*
 * Packs unrelated callbacks into one Function1 chosen by kind, with up to five captured values in
 * slots stateA to stateE. Kind 0 registers an activity-result callback under a key and delivers
 * any waiting result; kind 1 fills a text input session; kind 2 adds a popup view to its
 * container; kind 3 forwards a string to ComposeHelpers.launchWithPrefix; kind 4 feeds a drag move
 * to velocity trackers; kind 5 starts a photo upload; the default draws a text cursor over the
 * content. Kind 2, and kind 0 when a request code is found, return an EffectResult, kind 4 a
 * Boolean, the rest Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.internal.Ref;
import unnamed.runtime.NavigationController;
import unnamed.runtime.zf2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 whose body depends on kind. Each case casts the slots back to the types its constructor
 * stored, so the slot order in a constructor must match its case.
 */
public final class TaggedTask implements Function1<Object, Object> {

    // Selects which captured body b() runs.
    public final byte kind;

    /**
     * Stores arguments in slots A to E in order; kinds 0, 1, 4 and the default have no typed
     * constructor, so callers must order values as those cases read them.
     */
    public TaggedTask(Object stateA, Object stateB, Object stateC, Object stateD, Object stateE, byte kind) {
        this.kind = kind;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }
    public final java.lang.Object stateA;
    public final java.lang.Object stateB;
    public final java.lang.Object stateC;
    public final java.lang.Object stateD;
    public final java.lang.Object stateE;
    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        byte kind = this.kind;
        // Used only by case 4, which returns it or its negation.
        boolean result = true;
        Unit unitValue = Unit.INSTANCE;
        // Stays null; case 1 stores it as the toolbar when the source has no node.
        TextToolbar fallback = null;
        Object stateEValue = this.stateE;
        Object stateDValue = this.stateD;
        Object stateCValue = this.stateC;
        Object stateBValue = this.stateB;
        Object stateAValue = this.stateA;
        switch (kind) {
            case 0: {
                ActivityResultLauncherHolder holder = (ActivityResultLauncherHolder) stateAValue;
                ResultRegistry registry = (ResultRegistry) stateBValue;
                String key = (String) stateCValue;
                ActivityResultContract contract = (ActivityResultContract) stateDValue;
                zf2 state = (zf2) stateEValue;

                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                // Delivery below calls the Function1 that entry.currentOnResult holds at that
                // moment, not one captured now.
                ActivityResultCallback entry = new ActivityResultCallback(state, (byte) 0);
                State stateRef = (zf2) entry.currentOnResult;
                Bundle bundle = registry.pendingResults;
                Map idMap = registry.rcToKey;
                LinkedHashMap pendingMap = registry.parsedPendingResults;
                // A null key throws here, before any registry map changes.
                key.getClass();
                LinkedHashMap idsByKey = registry.keyToRc;

                // Pick the first generated request code that is not in use yet.
                if (((Integer) idsByKey.get(key)) == null) {
                    // Codes come from RequestCodeGenerator through a sequence that
                    // ConstrainedOnceSequence lets be iterated only once; a code already present
                    // in rcToKey is skipped, and the chosen one is recorded in both rcToKey and
                    // keyToRc so each maps back to the other.
                    RequestCodeGenerator nextCode = new RequestCodeGenerator((byte) 0);
                    lj0 sequence = new lj0(nextCode, new SequenceNextFunction(nextCode, (byte) 29), (byte) 1);
                    Iterator iterator = new ConstrainedOnceSequence(sequence).iterator();
                    Number number;
                    do {
                        if (!iterator.hasNext()) {
                            // If the sequence ends with no free code, h82.r is called with that
                            // message and, if it returns, null is returned before any callback is
                            // registered for the key.
                            h82.r("Sequence contains no element matching the predicate.");
                            return null;
                        }
                        number = (Number) iterator.next();
                    } while (idMap.containsKey(number.intValue()));
                    int intValue = number.intValue();
                    idMap.put(intValue, key);
                    idsByKey.put(key, intValue);
                }

                registry.keyToCallback.put(key, new CallbackAndContract(entry, contract));

                // A result parsed while no callback was registered is removed before the callback
                // runs, so it is delivered at most once even if the callback throws.
                if (pendingMap.containsKey(key)) {
                    Object pendingValue = pendingMap.get(key);
                    pendingMap.remove(key);
                    ((Function1) stateRef.getValue()).invoke(pendingValue);
                }

                Object savedState;
                // API 34 and newer read through BundleCompat.getParcelable. Older versions keep the Parcelable only if
                // it is an ActivityResult, otherwise null.
                if (Build.VERSION.SDK_INT >= 34) {
                    savedState = BundleCompat.getParcelable(key, bundle);
                } else {
                    Class recordClass = ActivityResult.class;
                    Parcelable parcelable = bundle.getParcelable(key);
                    savedState = recordClass.isInstance(parcelable) ? parcelable : null;
                }

                // A saved ActivityResult is removed from the bundle, parsed by the contract from
                // its result code and data, and delivered like the pending one, so one call can
                // invoke the callback twice.
                ActivityResult savedRecord = (ActivityResult) savedState;
                if (savedRecord != null) {
                    bundle.remove(key);
                    int resultCode = savedRecord.resultCode;
                    Object restoredValue = contract.parseResult(resultCode, savedRecord.data);
                    ((Function1) stateRef.getValue()).invoke(restoredValue);
                }
                // holder.launcher is assigned after any delivery above; the returned EffectResult wraps the same
                // holder.
                holder.launcher = new ActivityResultLauncher(registry, key, contract);
                return new EffectResult(holder, (byte) 0);
            }
            case 1: {
                PackedTextFieldValue fieldValue = (PackedTextFieldValue) stateAValue;
                TextFieldModifierState source = (TextFieldModifierState) stateBValue;
                OffsetMapping mapping = (OffsetMapping) stateCValue;
                TextInputHandler handler = (TextInputHandler) stateDValue;
                TextFieldStyles styles = (TextFieldStyles) stateEValue;
                // value, mapping, handler and styles are copied whatever the source holds; only
                // density, layout coordinates and toolbar depend on the node.
                TextInputSessionState target = (TextInputSessionState) obj;
                TextFieldModifierNode node = source.node;
                target.value = fieldValue;
                target.offsetMapping = mapping;
                target.inputHandler = handler;
                target.styles = styles;
                // Without a source node, density, layout coordinates and text toolbar all become null.
                target.density = node != null ? node.density : null;
                target.layoutCoordinates = node != null ? node.layoutCoordinates : null;
                // The toolbar is the LocalTextToolbar value that xo4.p reads from the node.
                target.textToolbar = node != null ? (TextToolbar) xo4.p(node, CompositionLocalsKt.getLocalTextToolbar()) : fallback;
                return unitValue;
            }
            case 2: {
                uy2 view = (uy2) stateAValue;
                Function0 onDismissRequest = (Function0) stateBValue;
                PopupProperties properties = (PopupProperties) stateDValue;
                String testTag = (String) stateCValue;
                LayoutDirection direction = (LayoutDirection) stateEValue;
                DisposableEffectScope popupScope = (DisposableEffectScope) obj;
                // The view joins its y container with z before o applies the dismiss callback,
                // properties, tag and direction; the EffectResult with tag 2 keeps the view.
                view.y.addView(view, view.z);

                view.o(onDismissRequest, properties, testTag, direction);
                return new EffectResult(view, (byte) 2);
            }
            case 3: {
                ReportRequest request = (ReportRequest) stateAValue;
                tb0 scope = (tb0) stateBValue;
                NavigationController nav = (NavigationController) stateCValue;
                zf2 flag = (zf2) stateEValue;
                zf2 text = (zf2) stateDValue;
                String s = (String) obj;
                // A null string throws here, before anything is launched.
                s.getClass();

                // Per the kind 3 constructor, flag sits in E and text in D, the reverse of
                // argument order.
                ComposeHelpers.launchWithPrefix(scope, flag, text, nav, request, s);
                return unitValue;
            }
            case 4: {
                DragEventTracker tracker = (DragEventTracker) stateAValue;
                ig1 lastRef = (ig1) stateBValue;
                Ref.FloatRef offsetRef = (Ref.FloatRef) stateCValue;
                DragAxis range = (DragAxis) stateDValue;
                Ref.BooleanRef movedRef = (Ref.BooleanRef) stateEValue;
                float floatValue = (Float) obj;

                // Returns false when DragEventTracker.nextMove yields no change. Trackers and refs are then left
                // untouched.
                DragMove change = DragEventTracker.nextMove(tracker.moves);
                if (change != null) {
                    PlanarVelocityTracker trackers = tracker.velocityTracker;
                    long time = change.time;
                    long position = change.offset;
                    // The offset packs two floats in one long: the high 32 bits go to
                    // xVelocityTracker and the low 32 bits to yVelocityTracker, both stamped with
                    // the move's time. For an offset packed from 3.0 and 5.0, they receive 3.0 and
                    // 5.0.
                    trackers.xVelocityTracker.addDataPoint(time, Float.intBitsToFloat((int) (position >> 32)));
                    trackers.yVelocityTracker.addDataPoint(time, Float.intBitsToFloat((int) (position & 0xffffffffL)));
                    // lastRef.k must already hold a DragMove; each applied move replaces it with
                    // the running sum.
                    DragMove merged = ((DragMove) lastRef.k).plus(change);
                    lastRef.k = merged;
                    // offsetRef.element is set first. movedRef.element then comes from fd2.v of its difference
                    // from the incoming float.
                    movedRef.element = !fd2.v((offsetRef.element = range.reverseIfNeeded(range.toFloat(merged.offset))) - floatValue);
                    // true means a move was applied.
                    return result;
                }
                return !result;
            }
            case 5: {
                tb0 scope = (tb0) stateAValue;
                zf2 flag = (zf2) stateEValue;
                zf2 text = (zf2) stateBValue;
                NavigationController nav = (NavigationController) stateCValue;
                Context context = (Context) stateDValue;

                Uri uri = (Uri) obj;
                // A null Uri does nothing; otherwise flag and the fixed "Uploading…" text are set
                // before fq.w launches ProfilePhotoJob, which also receives both.
                if (uri != null) {
                    flag.setValue(Boolean.TRUE);
                    text.setValue("Uploading…");
                    fq.w(scope, null, null, new ProfilePhotoJob(nav, uri, context, text, flag, null), 3);
                }
                return unitValue;
            }
            default: {
                TextFieldCursor cursor = (TextFieldCursor) stateAValue;
                OffsetMapping offsetMapping = (OffsetMapping) stateBValue;
                PackedTextFieldValue fieldValue = (PackedTextFieldValue) stateCValue;
                TextFieldLayoutState textLayout = (TextFieldLayoutState) stateDValue;
                gu3 brush = (gu3) stateEValue;

                ContentDrawScopeWrapper drawScope = (ContentDrawScopeWrapper) obj;
                // Content is drawn first, so the cursor line lands on top of it.
                drawScope.drawContent();
                CanvasDrawScopeWrapper drawContext = drawScope.drawContext;
                float cursorAlpha = cursor.alpha.h();
                // A zero alpha skips all drawing.
                if (cursorAlpha != 0.0f) {
                    long selection = fieldValue.selection;
                    // The high 32 bits of selection hold the offset passed to offsetMapping.originalToTransformed.
                    int cursorOffset = offsetMapping.originalToTransformed((int) (selection >> 32));
                    TextLayoutResultProxy textLayoutResult = textLayout.getLayoutResult();
                    o63 boundsRect;
                    if (textLayoutResult != null) {
                        // Without a layout result the rect is all zeros, so the line sits at the
                        // left edge with top and bottom both 0.
                        boundsRect = textLayoutResult.value.getCursorRect(cursorOffset);
                    } else {
                        boundsRect = new o63(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // Stroke width is toPx(2.0) floored and at least 1: 5.25 px becomes 5, and
                    // 0.75 becomes 1.
                    float strokeWidth = (float) Math.floor(drawScope.toPx(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float boundsLeft = boundsRect.a;
                    float halfWidth = strokeWidth / 2.0f;
                    // x is the rect's left plus half the stroke, clamped to at most the width
                    // minus half the stroke and then to at least half the stroke, with the result
                    // left in halfWidth; if the area is narrower than the stroke, the lower bound
                    // wins. Left 10 and stroke 5 give 12.5 in an area 100 wide.
                    float x = boundsLeft + halfWidth;
                    float widthF = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                    float rightX = widthF - halfWidth;
                    if (x > rightX) {
                        x = rightX;
                    }
                    if (!(x < halfWidth)) {
                        halfWidth = x;
                    }
                    // Snap the line to the pixel grid.
                    float snapped;
                    // Odd widths sit on a half pixel and even widths on a whole one: with stroke
                    // 5, 12.5 floors to 12 and becomes 12.5; with stroke 4, 12.3 rounds to 12.0.
                    if ((int) strokeWidth % 2 == 1) {
                        snapped = (float) Math.floor(halfWidth) + 0.5f;
                    } else {
                        snapped = (float) Math.rint(halfWidth);
                    }
                    float boundsTop = boundsRect.b;
                    // Each point packs x in the high 32 bits and y in the low 32 bits, the layout
                    // getSize uses; both share the snapped x, so the line runs vertically from the
                    // rect's top to its bottom.
                    long topLeft = ((long) Float.floatToRawIntBits(snapped) << 32) | (Float.floatToRawIntBits(boundsTop) & 0xffffffffL);
                    float boundsBottom = boundsRect.d;
                    long bottomRight = ((long) Float.floatToRawIntBits(snapped) << 32) | (Float.floatToRawIntBits(boundsBottom) & 0xffffffffL);
                    CanvasWrapper canvas = drawContext.drawParams.canvas;
                    AndroidPaint paint = drawContext.strokePaint;
                    // The paint is created once and cached on drawContext.strokePaint for later draws.
                    if (paint == null) {
                        paint = new AndroidPaint();
                        paint.setStyle(1);
                        drawContext.strokePaint = paint;
                    }
                    Paint nativePaint = (Paint) paint.internalPaint;
                    // brush.a applies first. The checks below reset the other attributes, so
                    // state from an earlier use of the cached paint does not carry over.
                    brush.a(cursorAlpha, drawContext.getSize(), paint);
                    if (!Intrinsics.areEqual((Shader) paint.shader, null)) {
                        paint.setShader(null);
                    }
                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3);
                    }
                    if (nativePaint.getStrokeWidth() != strokeWidth) {
                        paint.setStrokeWidth(strokeWidth);
                    }
                    if (nativePaint.getStrokeMiter() != 4.0f) {
                        nativePaint.setStrokeMiter(4.0f);
                    }
                    if (paint.getStrokeCap() != 0) {
                        paint.setStrokeCap(0);
                    }
                    if (paint.getStrokeJoin() != 0) {
                        paint.setStrokeJoin(0);
                    }
                    if (!Intrinsics.areEqual((ColorFilter) paint.colorFilter, null)) {
                        paint.setColorFilter(null);
                    }
                    // Filter quality is set only while the native paint reports bitmap filtering
                    // off.
                    if (!nativePaint.isFilterBitmap()) {
                        paint.setFilterQuality(1);
                    }
                    canvas.drawLine(topLeft, bottomRight, paint);
                }
                return unitValue;
            }
        }
    }

    /**
     * Slots differ from argument order as case 5 reads them: flag in E, text in B, nav in C and
     * context in D.
     */
    public TaggedTask(tb0 scope, zf2 flag, zf2 text, NavigationController nav, Context context) {
        this.kind = 5;
        this.stateA = scope;
        this.stateE = flag;
        this.stateB = text;
        this.stateC = nav;
        this.stateD = context;
    }

    /**
     * Kind 2 layout: view in A, onDismissRequest in B, testTag in C, properties in D, direction in E.
     */
    public TaggedTask(uy2 view, Function0 onDismissRequest, PopupProperties properties, String testTag, LayoutDirection direction) {
        this.kind = 2;
        this.stateA = view;
        this.stateB = onDismissRequest;
        this.stateD = properties;
        this.stateC = testTag;
        this.stateE = direction;
    }

    public TaggedTask(ReportRequest request, tb0 scope, NavigationController nav, zf2 flag, zf2 text) {
        this.kind = 3;
        this.stateA = request;
        this.stateB = scope;
        this.stateC = nav;
        this.stateE = flag;
        this.stateD = text;
    }
}
