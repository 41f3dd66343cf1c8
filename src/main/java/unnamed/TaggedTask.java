package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.compose.runtime.DisposableEffectScope;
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

/**
 * One a41 whose body depends on kind. Each case casts the slots back to the types its constructor
 * stored, so the slot order in a constructor must match its case.
 */
public final class TaggedTask implements a41 {

    // Selects which captured body b() runs.
    public final byte kind;

    /**
     * Generic form, with slots filled in A to E order. Kinds 5, 2 and 3 also have typed
     * constructors below.
     */
    public TaggedTask(Object state, Object state1, Object state2, Object state3, Object state4, byte kind) {
        this.kind = kind;
        this.stateA = state;
        this.stateB = state1;
        this.stateC = state2;
        this.stateD = state3;
        this.stateE = state4;
    }
    public final java.lang.Object stateA;
    public final java.lang.Object stateB;
    public final java.lang.Object stateC;
    public final java.lang.Object stateD;
    public final java.lang.Object stateE;
    @Override
    public final java.lang.Object b(java.lang.Object obj) {
        byte kind = this.kind;
        boolean result = true;
        Unit unitValue = Unit.INSTANCE;
        TextToolbar fallback = null;
        Object stateEValue = this.stateE;
        Object stateDValue = this.stateD;
        Object stateCValue = this.stateC;
        Object stateBValue = this.stateB;
        Object stateAValue = this.stateA;
        switch (kind) {
            case 0: {
                y3 holder = (y3) stateAValue;
                r40 registry = (r40) stateBValue;
                String key = (String) stateCValue;
                mj mediaUtils = (mj) stateDValue;
                zf2 state = (zf2) stateEValue;

                DisposableEffectScope nodeInput = (DisposableEffectScope) obj;
                d4 entry = new d4(state, (byte) 0);
                ox3 stateRef = (zf2) entry.k;
                Bundle bundle = registry.g;
                Map idMap = registry.a;
                LinkedHashMap pendingMap = registry.f;
                // getClass() rejects a null key before any registry map is touched.
                key.getClass();
                LinkedHashMap idsByKey = registry.b;

                // Pick the first generated request code that is not in use yet.
                if (((Integer) idsByKey.get(key)) == null) {
                    z3 textStyle = new z3((byte) 0);
                    lj0 sequence = new lj0(textStyle, new lp1(textStyle, (byte) 29), (byte) 1);
                    Iterator iterator = new x80(sequence).iterator();
                    Number number;
                    do {
                        if (!iterator.hasNext()) {
                            // If the sequence runs out without a free number, h82.r is called and
                            // null is returned.
                            h82.r("Sequence contains no element matching the predicate.");
                            return null;
                        }
                        number = (Number) iterator.next();
                    } while (idMap.containsKey(number.intValue()));
                    int intValue = number.intValue();
                    // Both maps are written together so the id-to-key and key-to-id entries stay
                    // inverse.
                    idMap.put(intValue, key);
                    idsByKey.put(key, intValue);
                }

                // The handler is registered before pending or saved results are delivered below.
                registry.e.put(key, new a4(entry, mediaUtils));

                // A result that arrived before registration is delivered once, then removed.
                if (pendingMap.containsKey(key)) {
                    Object pendingValue = pendingMap.get(key);
                    pendingMap.remove(key);
                    ((a41) stateRef.getValue()).b(pendingValue);
                }

                Object savedState;
                // API 34 and newer read through a3.b. Older versions keep the Parcelable only if
                // it is an r3, otherwise null.
                if (Build.VERSION.SDK_INT >= 34) {
                    savedState = a3.b(key, bundle);
                } else {
                    Class recordClass = r3.class;
                    Parcelable parcelable = bundle.getParcelable(key);
                    savedState = recordClass.isInstance(parcelable) ? parcelable : null;
                }

                r3 savedRecord = (r3) savedState;
                if (savedRecord != null) {
                    // Removed from the bundle so a restored result is delivered only once.
                    bundle.remove(key);
                    int requestCode = savedRecord.j;
                    Object restoredValue = mediaUtils.o0(savedRecord.k, requestCode);
                    ((a41) stateRef.getValue()).b(restoredValue);
                }
                // holder.a is assigned after any delivery above; the returned e4 wraps the same
                // holder.
                holder.a = new b4(registry, key, mediaUtils);
                return new e4(holder, (byte) 0);
            }
            case 1: {
                m74 fieldValue = (m74) stateAValue;
                gb source = (gb) stateBValue;
                OffsetMapping mapping = (OffsetMapping) stateCValue;
                y4 handler = (y4) stateDValue;
                ta0 styles = (ta0) stateEValue;
                et1 target = (et1) obj;
                ws1 node = source.a;
                target.h = fieldValue;
                target.i = mapping;
                target.c = handler;
                target.d = styles;
                // Without a source node, e, f and g all become null.
                target.e = node != null ? node.y : null;
                target.f = node != null ? node.z : null;
                target.g = node != null ? (TextToolbar) xo4.p(node, CompositionLocalsKt.getLocalTextToolbar()) : fallback;
                return unitValue;
            }
            case 2: {
                uy2 view = (uy2) stateAValue;
                y31 block = (y31) stateBValue;
                PopupProperties decorView = (PopupProperties) stateDValue;
                String label = (String) stateCValue;
                LayoutDirection direction = (LayoutDirection) stateEValue;
                DisposableEffectScope rootState = (DisposableEffectScope) obj;
                // The view is added to its y container before o configures it.
                view.y.addView(view, view.z);

                view.o(block, decorView, label, direction);
                return new e4(view, (byte) 2);
            }
            case 3: {
                ReportRequest request = (ReportRequest) stateAValue;
                tb0 scope = (tb0) stateBValue;
                NavigationController nav = (NavigationController) stateCValue;
                zf2 flag = (zf2) stateEValue;
                zf2 text = (zf2) stateDValue;
                String s = (String) obj;
                // getClass() throws on a null string before anything is launched.
                s.getClass();

                ComposeHelpers.launchWithPrefix(scope, flag, text, nav, request, s);
                return unitValue;
            }
            case 4: {
                ed2 tracker = (ed2) stateAValue;
                ig1 lastRef = (ig1) stateBValue;
                Ref.FloatRef offsetRef = (Ref.FloatRef) stateCValue;
                bi3 range = (bi3) stateDValue;
                n73 movedRef = (n73) stateEValue;
                float floatValue = (Float) obj;

                // Returns false when ed2.g yields no change. Trackers and refs are then left
                // untouched.
                ad2 change = ed2.g(tracker.g);
                if (change != null) {
                    k62 trackers = tracker.e;
                    long time = change.b;
                    long position = change.a;
                    ((ji4) trackers.k).a(Float.intBitsToFloat((int) (position >> 32)), time);
                    ((ji4) trackers.l).a(Float.intBitsToFloat((int) (position & 0xffffffffL)), time);
                    // lastRef accumulates changes by merging each new one into the previous.
                    ad2 merged = ((ad2) lastRef.k).a(change);
                    lastRef.k = merged;
                    // offsetRef.j is set first. movedRef.j then comes from fd2.v of its difference
                    // from the incoming float.
                    movedRef.j = !fd2.v((offsetRef.element = range.j(range.f(merged.a))) - floatValue);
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
                // A null uri does nothing, so no state is changed and no coroutine is launched.
                if (uri != null) {
                    // flag and text are set before the launch, so the status is visible while the
                    // coroutine runs.
                    flag.setValue(Boolean.TRUE);
                    text.setValue("Uploading…");
                    fq.w(scope, null, null, new ProfilePhotoJob(nav, uri, context, text, flag, null), 3);
                }
                return unitValue;
            }
            default: {
                tc0 drawable = (tc0) stateAValue;
                OffsetMapping metrics = (OffsetMapping) stateBValue;
                m74 fieldValue = (m74) stateCValue;
                dt1 textLayout = (dt1) stateDValue;
                gu3 painter = (gu3) stateEValue;

                io1 drawScope = (io1) obj;
                drawScope.a();
                uv drawContext = drawScope.j;
                float scale = drawable.c.h();
                // A zero scale skips all drawing.
                if (scale != 0.0f) {
                    long selection = fieldValue.b;
                    // The high 32 bits of selection hold the offset passed to metrics.n.
                    int lineIndex = metrics.originalToTransformed((int) (selection >> 32));
                    c84 textLayoutResult = textLayout.d();
                    o63 boundsRect;
                    if (textLayoutResult != null) {
                        boundsRect = textLayoutResult.a.c(lineIndex);
                    } else {
                        // Without a layout result the bounds fall back to a zero rect, so the line
                        // sits at the left edge.
                        boundsRect = new o63(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // Stroke width is floored, with a minimum of 1. For example, 2.6 becomes 2 and
                    // 0.4 becomes 1.
                    float strokeWidth = (float) Math.floor(drawScope.B(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float boundsLeft = boundsRect.a;
                    float halfWidth = strokeWidth / 2.0f;
                    // x starts half a stroke right of the left bound, so the stroke stays inside
                    // it.
                    float x = boundsLeft + halfWidth;
                    float widthF = Float.intBitsToFloat((int) (drawContext.d() >> 32));
                    float rightX = widthF - halfWidth;
                    // Clamped so the right half of the stroke stays within the draw width.
                    if (x > rightX) {
                        x = rightX;
                    }
                    // Also clamped to at least halfWidth; from here halfWidth holds the final x.
                    if (!(x < halfWidth)) {
                        halfWidth = x;
                    }
                    // Snap the line to the pixel grid.
                    float snapped;
                    // Odd widths center on a pixel middle (3.2 becomes 3.5). Even widths center on
                    // a pixel edge (3.6 becomes 4.0).
                    if ((int) strokeWidth % 2 == 1) {
                        snapped = (float) Math.floor(halfWidth) + 0.5f;
                    } else {
                        snapped = (float) Math.rint(halfWidth);
                    }
                    float boundsTop = boundsRect.b;
                    // Packs x into the high 32 bits and y into the low 32 bits. Both endpoints
                    // share x, so the line is vertical.
                    long topLeft = ((long) Float.floatToRawIntBits(snapped) << 32) | (Float.floatToRawIntBits(boundsTop) & 0xffffffffL);
                    float boundsBottom = boundsRect.d;
                    long bottomRight = ((long) Float.floatToRawIntBits(snapped) << 32) | (Float.floatToRawIntBits(boundsBottom) & 0xffffffffL);
                    rv renderer = drawContext.j.c;
                    yb4 paint = drawContext.m;
                    // The paint is created once and cached on drawContext.m for later draws.
                    if (paint == null) {
                        paint = bm.b();
                        paint.t(1);
                        drawContext.m = paint;
                    }
                    Paint nativePaint = (Paint) paint.k;
                    // painter.a applies first. The checks below reset the other attributes, so
                    // state from an earlier use of the cached paint does not carry over.
                    painter.a(scale, drawContext.d(), paint);
                    if (!ej1.w((kp) paint.m, null)) {
                        paint.m(null);
                    }
                    if (paint.j != 3) {
                        paint.k(3);
                    }
                    // Each setter runs only when the value differs from the current one.
                    if (nativePaint.getStrokeWidth() != strokeWidth) {
                        paint.s(strokeWidth);
                    }
                    if (nativePaint.getStrokeMiter() != 4.0f) {
                        nativePaint.setStrokeMiter(4.0f);
                    }
                    if (paint.f() != 0) {
                        paint.q(0);
                    }
                    if (paint.g() != 0) {
                        paint.r(0);
                    }
                    if (!ej1.w((vb) paint.n, null)) {
                        paint.o(null);
                    }
                    if (!nativePaint.isFilterBitmap()) {
                        paint.n(1);
                    }
                    renderer.p(topLeft, bottomRight, paint);
                }
                return unitValue;
            }
        }
    }

    /**
     * Kind 5 layout: scope in A, text in B, nav in C, context in D, flag in E.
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
     * Kind 2 layout: view in A, block in B, label in C, decorView in D, direction in E.
     */
    public TaggedTask(uy2 view, y31 block, PopupProperties decorView, String label, LayoutDirection direction) {
        this.kind = 2;
        this.stateA = view;
        this.stateB = block;
        this.stateD = decorView;
        this.stateC = label;
        this.stateE = direction;
    }

    /**
     * Kind 3 layout: request in A, scope in B, nav in C, text in D, flag in E.
     */
    public TaggedTask(ReportRequest request, tb0 scope, NavigationController nav, zf2 flag, zf2 text) {
        this.kind = 3;
        this.stateA = request;
        this.stateB = scope;
        this.stateC = nav;
        this.stateE = flag;
        this.stateD = text;
    }
}
