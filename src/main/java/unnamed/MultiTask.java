/*
 * Packs several unrelated callbacks into one Function1 whose body is chosen by kind, with up to
 * six captured values held in slots stateA to stateF. Kinds 0, 3 and 4 take a picked Uri or a
 * List, update captured zf2 state and launch a ProfileImageUploadCoroutine through fq.w on the
 * captured scope. Kinds 1, 5 and 6 add item blocks to the as1 argument through h0 and i0, kind 2
 * places measured children in a box, and kind 7 and the default case write key-value pairs into
 * the pl1 argument. Every case returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.net.Uri;
import unnamed.runtime.NavigationController;
import unnamed.runtime.zf2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.runtime.State;

/**
 * One Function1 whose body depends on kind. Each case casts the slots back to the types its constructor
 * stored, so slot order and case must match.
 */
public final class MultiTask implements Function1<Object, Object> {
    // Selects which captured body b() runs.
    public final byte kind;

    /**
     * Stores the arguments in slots A to F in order; kinds 2 and 7 have no typed constructor of
     * their own, so callers must order the values as those cases read them.
     */
    public MultiTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.kind = b;
        this.stateA = obj;
        this.stateB = obj2;
        this.stateC = obj3;
        this.stateD = obj4;
        this.stateE = obj5;
        this.stateF = obj6;
    }

    /**
     * Kind 8 has no case of its own and runs the default body, which reads the server from A and
     * the type string from E.
     */
    public MultiTask(SrvState server, String type, zf2 name, zf2 parent, zf2 isPrivate, zf2 threadOnly) {
        this.kind = 8;
        this.stateA = server;
        this.stateE = type;
        this.stateB = name;
        this.stateC = parent;
        this.stateD = isPrivate;
        this.stateF = threadOnly;
    }

    /**
     * Argument order differs from slot order: nav goes to E, the suspend function to D, context to
     * F and text to C, as case 4 reads them.
     */
    public MultiTask(tb0 scope, zf2 flag, NavigationController nav, o41 suspendFn, Context context, zf2 text) {
        this.kind = 4;
        this.stateA = scope;
        this.stateB = flag;
        this.stateE = nav;
        this.stateD = suspendFn;
        this.stateF = context;
        this.stateC = text;
    }

    /**
     * Case 3 reads nav from E, server from D, list state from F, flag from B and text from C.
     */
    public MultiTask(tb0 scope, NavigationController nav, SrvState server, MovableChannel listState, zf2 flag, zf2 text) {
        this.kind = 3;
        this.stateA = scope;
        this.stateE = nav;
        this.stateD = server;
        this.stateF = listState;
        this.stateB = flag;
        this.stateC = text;
    }

    /**
     * The byte picks the case; this layout matches cases 1 and 6, which read F differently: case 1
     * casts it to zg2 and case 6 to o41, so extra must match the chosen case.
     */
    public MultiTask(zf2 state, ServerPalette colors, tb0 scope, NavigationController nav, Object extra, zf2 loading, byte b) {
        this.kind = b;
        this.stateB = state;
        this.stateD = colors;
        this.stateA = scope;
        this.stateE = nav;
        this.stateF = extra;
        this.stateC = loading;
    }

    /**
     * Layout for case 0: status goes to D and nav to E.
     */
    public MultiTask(tb0 scope, zf2 flag, zf2 text, NavigationController nav, Context context, zf2 status) {
        this.kind = 0;
        this.stateA = scope;
        this.stateB = flag;
        this.stateC = text;
        this.stateE = nav;
        this.stateF = context;
        this.stateD = status;
    }

    /**
     * Layout for case 5: colors in E, text in C and the map in F.
     */
    public MultiTask(ArrayList list, zf2 flag, SrvState server, ServerPalette colors, zf2 text, LinkedHashMap map) {
        this.kind = 5;
        this.stateA = list;
        this.stateB = flag;
        this.stateD = server;
        this.stateE = colors;
        this.stateC = text;
        this.stateF = map;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        byte kind = this.kind;
        int index = 0;
        Unit unitValue = Unit.INSTANCE;
        // Every slot is copied to a local once; each case then casts them to its own types.
        Object stateFValue = this.stateF;
        Object stateDValue = this.stateD;
        Object stateCValue = this.stateC;
        Object stateBValue = this.stateB;
        Object stateEValue = this.stateE;
        Object stateAValue = this.stateA;
        switch (kind) {
            case 0: {
                tb0 scope = (tb0) stateAValue;
                zf2 flag = (zf2) stateBValue;
                zf2 text = (zf2) stateCValue;
                NavigationController nav = (NavigationController) stateEValue;
                Context context = (Context) stateFValue;
                zf2 status = (zf2) stateDValue;

                Uri uri = (Uri) obj;
                // A null Uri leaves all state untouched and launches nothing. Otherwise the flag
                // and empty text are set before fq.w starts the job, which also receives text,
                // flag and status.
                if (uri != null) {
                    flag.setValue(true);
                    text.setValue("");
                    fq.w(scope, null, null, new ProfileImageUploadCoroutine(nav, context, uri, status, text, flag, null), 3);
                }
                return unitValue;
            }
            case 1: {
                State state = (zf2) stateBValue;
                ServerPalette colors = (ServerPalette) stateDValue;
                tb0 scope = (tb0) stateAValue;
                NavigationController nav = (NavigationController) stateEValue;
                zg2 navigator = (zg2) stateFValue;
                zf2 loading = (zf2) stateCValue;

                as1 scopeBuilder = (as1) obj;
                scopeBuilder.getClass();
                List items = (List) state.getValue();
                // Three outcomes: a null list adds EmptyStateContent variant 3, an empty list
                // variant 4, and otherwise one row per item through i0.
                if (items == null) {
                    EmptyStateContent empty = new EmptyStateContent(colors, (byte) 3);
                    ComposableItemLambda block = new ComposableItemLambda(-1906669028, true, empty);
                    as1.h0(scopeBuilder, null, block, 3);
                    return unitValue;
                }
                if (items.isEmpty()) {
                    EmptyStateContent empty = new EmptyStateContent(colors, (byte) 4);
                    ComposableItemLambda block = new ComposableItemLambda(-668467707, true, empty);
                    as1.h0(scopeBuilder, null, block, 3);
                    return unitValue;
                }
                // The key adapter, type adapter and row content all capture items, the same list
                // whose size goes to i0, so their indices line up.
                ItemKeySelector itemFactory = new ItemKeySelector((byte) 5);
                int size = items.size();
                ItemKeyAdapter keyAdapter = new ItemKeyAdapter(itemFactory, items, (byte) 0);
                ItemTypeAdapter typeAdapter = new ItemTypeAdapter(items, (byte) 0);
                ItemRowContent rowContent = new ItemRowContent(items, colors, scope, nav, navigator, loading, (byte) 2);
                ComposableItemLambda block = new ComposableItemLambda(802480018, true, rowContent);
                scopeBuilder.i0(size, keyAdapter, typeAdapter, block);
                return unitValue;
            }
            case 2: {
                WrappedPlaceable[] children = (WrappedPlaceable[]) stateAValue;
                List list = (List) stateBValue;
                androidx.compose.ui.layout.MeasureScope measure = (WrappedMeasureScope) stateCValue;
                p73 firstRef = (p73) stateDValue;
                p73 secondRef = (p73) stateEValue;
                BoxMeasurePolicyData config = (BoxMeasurePolicyData) stateFValue;

                WrappedPlacementScope handler = (WrappedPlacementScope) obj;
                // children and list advance together, so list must hold at least children.length
                // entries.
                int length = children.length;
                int listIndex = 0;
                while (index < length) {
                    WrappedPlaceable child = children[index];
                    child.getClass();
                    // Each child is placed with its measurable from list, the layout direction,
                    // both p73 refs' j values and the box alignment.
                    BoxPlacement.placeInBox(handler, child, (WrappedMeasurable) list.get(listIndex), measure.getLayoutDirection(), firstRef.j, secondRef.j, config.alignment);
                    index++;
                    listIndex++;
                }
                return unitValue;
            }
            case 3: {
                tb0 scope = (tb0) stateAValue;
                NavigationController nav = (NavigationController) stateEValue;
                SrvState server = (SrvState) stateDValue;
                MovableChannel listState = (MovableChannel) stateFValue;
                zf2 flag = (zf2) stateBValue;
                zf2 text = (zf2) stateCValue;

                List list = (List) obj;
                // A null list throws here, before anything is launched.
                list.getClass();
                fq.w(scope, null, null, new ProfileImageUploadCoroutine(nav, server, list, listState, flag, text, null), 3);
                return unitValue;
            }
            case 4: {
                tb0 scope = (tb0) stateAValue;
                zf2 flag = (zf2) stateBValue;
                NavigationController nav = (NavigationController) stateEValue;
                o41 suspendFn = (o41) stateDValue;
                Context context = (Context) stateFValue;
                zf2 text = (zf2) stateCValue;

                Uri uri = (Uri) obj;
                // Unlike case 0, only the flag is raised before launch; text is left as it is.
                if (uri != null) {
                    flag.setValue(Boolean.TRUE);
                    fq.w(scope, null, null, new ProfileImageUploadCoroutine(nav, suspendFn, context, uri, text, flag, null), 3);
                }
                return unitValue;
            }
            case 5: {
                ArrayList list = (ArrayList) stateAValue;
                zf2 flag = (zf2) stateBValue;
                SrvState server = (SrvState) stateDValue;
                ServerPalette colors = (ServerPalette) stateEValue;
                zf2 text = (zf2) stateCValue;
                LinkedHashMap map = (LinkedHashMap) stateFValue;

                as1 scopeBuilder = (as1) obj;
                scopeBuilder.getClass();
                // Two fixed blocks come first, an ExpirySelectorContent bound to flag and a
                // ServerHeaderContent for the server and colors, then one row per entry of list.
                ExpirySelectorContent expiry = new ExpirySelectorContent(flag, (byte) 7);
                ComposableItemLambda block = new ComposableItemLambda(-1758213270, true, expiry);
                as1.h0(scopeBuilder, null, block, 3);
                ServerHeaderContent header = new ServerHeaderContent(server, colors, (byte) 6);
                ComposableItemLambda block2 = new ComposableItemLambda(-1922640543, true, header);
                as1.h0(scopeBuilder, null, block2, 3);
                // The key selector, key adapter, type adapter and row content all read list, whose
                // size is passed to i0.
                EntryKeySelector keySelector = new EntryKeySelector((byte) 28);
                int size = list.size();
                ItemKeyAdapter keyAdapter = new ItemKeyAdapter(keySelector, list, (byte) 26);
                EntryTypeAdapter typeAdapter = new EntryTypeAdapter(list, (byte) 3);
                ServerRowContent rowContent = new ServerRowContent(list, colors, text, server, map);
                ComposableItemLambda block3 = new ComposableItemLambda(802480018, true, rowContent);
                scopeBuilder.i0(size, keyAdapter, typeAdapter, block3);
                return unitValue;
            }
            case 6: {
                State state = (zf2) stateBValue;
                ServerPalette colors = (ServerPalette) stateDValue;
                tb0 scope = (tb0) stateAValue;
                NavigationController nav = (NavigationController) stateEValue;
                o41 suspendFn = (o41) stateFValue;
                zf2 text = (zf2) stateCValue;

                as1 scopeBuilder = (as1) obj;
                scopeBuilder.getClass();
                List items = (List) state.getValue();
                // Same shape as case 1 with EmptyStateContent variants 16 and 17, but with a
                // different key selector and adapters, and the row content receives an o41 and
                // text instead of a zg2 and the loading state.
                if (items == null) {
                    EmptyStateContent empty = new EmptyStateContent(colors, (byte) 16);
                    ComposableItemLambda block = new ComposableItemLambda(-1304195666, true, empty);
                    as1.h0(scopeBuilder, null, block, 3);
                    return unitValue;
                }
                if (items.isEmpty()) {
                    EmptyStateContent empty = new EmptyStateContent(colors, (byte) 17);
                    ComposableItemLambda block = new ComposableItemLambda(-1792882409, true, empty);
                    as1.h0(scopeBuilder, null, block, 3);
                    return unitValue;
                }
                EntryKeySelector keySelector = new EntryKeySelector((byte) 29);
                int size = items.size();
                ItemKeyAdapter keyAdapter = new ItemKeyAdapter(keySelector, items, (byte) 27);
                ItemTypeAdapter typeAdapter = new ItemTypeAdapter(items, (byte) 16);
                ItemRowContent rowContent = new ItemRowContent(items, colors, scope, nav, suspendFn, text, (byte) 1);
                ComposableItemLambda block = new ComposableItemLambda(802480018, true, rowContent);
                scopeBuilder.i0(size, keyAdapter, typeAdapter, block);
                return unitValue;
            }
            case 7: {
                CategoryItem channel = (CategoryItem) stateAValue;
                State nameState = (zf2) stateBValue;
                State topicState = (zf2) stateCValue;
                State slowmodeState = (zf2) stateDValue;
                State parentState = (zf2) stateEValue;
                State threadState = (zf2) stateFValue;

                pl1 json = (pl1) obj;
                // channelId and name are always written; topic, slowmode, parentId and threadOnly
                // only when the channel type is exactly "text".
                ge4.T(json, "channelId", channel.id);
                List palette = ServerSettingsUi.ColorPalette;
                ge4.T(json, "name", zz3.f0((String) nameState.getValue()).toString());
                String type = channel.type;
                if (type.equals("text")) {
                    ge4.T(json, "topic", zz3.f0((String) topicState.getValue()).toString());
                    // slowmodeState must hold a Number; a null value throws NullPointerException
                    // here.
                    ge4.S(json, "slowmode", ((Number) slowmodeState.getValue()).intValue());
                    // parentId is written whatever the state holds, unlike the default case, which
                    // skips an empty parent.
                    ge4.T(json, "parentId", (String) parentState.getValue());
                    Boolean value = (Boolean) threadState.getValue();
                    value.booleanValue();
                    ge4.R(json, "threadOnly", value);
                    return unitValue;
                }
                return unitValue;
            }
            default: {
                SrvState server = (SrvState) stateAValue;
                String s = (String) stateEValue;
                State nameState = (zf2) stateBValue;
                State parentState = (zf2) stateCValue;
                State privateState = (zf2) stateDValue;
                State threadState = (zf2) stateFValue;

                pl1 json = (pl1) obj;
                // serverId, type and name are always written; parentId only when non-empty, and
                // private and threadOnly only when true, so false flags are left out rather than
                // written as false.
                ge4.T(json, "serverId", server.id);
                ge4.T(json, "type", s);
                List palette = ServerSettingsUi.ColorPalette;
                ge4.T(json, "name", zz3.f0((String) nameState.getValue()).toString());
                // The parent state must hold a non-null String; null makes length() throw.
                if (((String) parentState.getValue()).length() > 0) {
                    ge4.T(json, "parentId", (String) parentState.getValue());
                }
                if ((Boolean) privateState.getValue()) {
                    ge4.R(json, "private", Boolean.TRUE);
                }
                if ((Boolean) threadState.getValue()) {
                    ge4.R(json, "threadOnly", Boolean.TRUE);
                }
                return unitValue;
            }
        }
    }
    /**
     * Untyped slots whose meaning depends on kind; the constructors show which slot holds what for
     * each case.
     */
    public final java.lang.Object stateA;
    public final java.lang.Object stateB;
    public final java.lang.Object stateC;
    public final java.lang.Object stateD;
    public final java.lang.Object stateE;
    public final java.lang.Object stateF;
}
