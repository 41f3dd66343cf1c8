/*
 * Holds one function object whose behaviour is picked by a byte case index fixed at construction.
 * Each apply call casts its argument to the type that case expects, then returns a field, a fixed
 * value, a new object, or Unit after side effects. Cases 19 to 21 act only on update events: 20
 * and 21 launch a task on the timeline scope, and 19 reads the current profile, the current store
 * and the shared session list, then launches tasks or rewrites that list. Cases 7 and 9 act on
 * nodes, disabling and removing one or logging a deactivated one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.function.Function;

public final class ActionDispatcher implements Function<Object, Object> {
    /**
     * Chooses the branch in apply. Cases 0 to 28 are listed, and any other value, such as 29 or a
     * negative byte, reaches the default branch.
     */
    public final byte caseIndex;

    public ActionDispatcher(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object object) {
        // Returned by cases that only check their argument or act by side effect, and by the cases
        // that break out of the switch.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                BookData bookData = (BookData) object;
                // Calling getClass on a null reference throws NullPointerException, so these calls
                // reject null input. The book's data is not otherwise read.
                bookData.getClass();
                return new RegularBook((byte) 2);
            }
            case 11: {
                ValueHolder holder = (ValueHolder) object;
                holder.getClass();
                return holder.value;
            }
            // These cases only cast. A wrong type throws ClassCastException, while null passes the
            // cast and still yields Unit.
            case 12:
            case 25:
            case 27:
            case 28: {
                ScopeArgument argument = (ScopeArgument) object;
                return unit;
            }
            case 9: {
                NodeEntry node = (NodeEntry) object;
                DeactivatableNode word = null;
                if (node instanceof DeactivatableNode) {
                    word = (DeactivatableNode) node;
                }
                // Only a deactivated DeactivatableNode is logged. Every other node, including a non-DeactivatableNode, falls
                // through to return unit.
                if (word == null || !word.deactivated) break;
                NodeLogger.log("Apply is called on deactivated node " + node);
                break;
            }
            case 13: {
                DataValue dataValue = (DataValue) object;
                // A value that is not a DataEnum, including null, gives null instead of throwing.
                return dataValue instanceof DataEnum ? (DataEnum) dataValue : null;
            }
            case 14: {
                Map.Entry entry = (Map.Entry) object;
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Arrays are formatted element by element. For example, the entry ("ids", [1, 2])
                // yields "ids : [1, 2]". Other values go through string concatenation, so a null
                // value gives "key : null".
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                return key + " : " + value;
            }
            case 15: {
                // The list needs at least two elements, an Integer and then a Float. For example,
                // [3, 0.5f] gives SavedPosition(3, 0.5f, provider), and the provider wraps the
                // same list. A shorter list throws IndexOutOfBoundsException.
                List list = (List) object;
                Object first = list.get(0);
                first.getClass();
                int n = (Integer) first;
                Object second = list.get(1);
                second.getClass();
                float f = (Float) second;
                SavedListProvider provider = new SavedListProvider(list, (byte) 0);
                return new SavedPosition(n, f, provider);
            }
            case 16: {
                return BundleSaving.canBeSavedToBundle(object);
            }
            // Three case indexes share this branch and give the same payload field.
            case 1:
            case 2:
            case 3: {
                PayloadItem router = (PayloadItem) object;
                router.getClass();
                return router.payload;
            }
            case 17: {
                SessionEntry entry = (SessionEntry) object;
                entry.getClass();
                return entry.end;
            }
            case 23: {
                FilterInput input = (FilterInput) object;
                // Accepts every input whose cast succeeds.
                return Boolean.TRUE;
            }
            case 20:
            case 21: {
                BaseEvent baseEvent = (BaseEvent) object;
                baseEvent.getClass();
                UpdateEvent event = null;
                if (baseEvent instanceof UpdateEvent) {
                    event = (UpdateEvent) baseEvent;
                }
                // Events that are not UpdateEvents launch nothing and end with Unit.
                if (event == null) break;
                LaunchScope scope = TimelineComponent.scope;
                // The two indexes differ only in the byte variant handed to UpdateTask. Both
                // launches use the same scope and arguments.
                switch (this.caseIndex) {
                    case 20: {
                        UpdateTask task = new UpdateTask(event, null, (byte) 0);
                        CoroutineLauncher.launch(scope, null, null, task, 3);
                        break;
                    }
                    case 21: {
                        UpdateTask task = new UpdateTask(event, null, (byte) 1);
                        CoroutineLauncher.launch(scope, null, null, task, 3);
                    }
                }
                break;
            }
            case 10: {
                BookEntry entry = (BookEntry) object;
                // XOR with true negates the test, so every entry except a ContactBook gives true.
                // A null entry also gives true, because instanceof is false for null.
                return entry instanceof ContactBook ^ true;
            }
            case 8: {
                ((Long) object).getClass();
                return unit;
            }
            case 26: {
                // Returns the argument itself, unchanged.
                return object;
            }
            case 19: {
                BaseEvent baseEvent = (BaseEvent) object;
                baseEvent.getClass();
                UpdateEvent event;
                if (baseEvent instanceof UpdateEvent) {
                    event = (UpdateEvent) baseEvent;
                } else {
                    event = null;
                }
                if (event != null) {
                    TimelineComponent instance = TimelineComponent.INSTANCE;
                    LaunchScope scope = TimelineComponent.scope;
                    StateHolder sessions = TimelineComponent.sessions;
                    // With no current profile, the event is dropped and the result is Unit.
                    Profile profile = (Profile) ProfileStore.current.getValue();
                    if (profile != null) {
                        String profileId = profile.id;
                        // An event whose "u1" attribute is not the current profile id bumps the
                        // shared change counter by one.
                        if (!EventAttributes.read(event, "u1").equals(profileId)) {
                            StateHolder changeCount = SessionCounters.changeCount;
                            changeCount.update(null, ((Number) changeCount.getValue()).intValue() + 1);
                        }
                        Store store = TimelineComponent.currentStore;
                        // With no current store, only events from another user trigger the profile
                        // and refresh launches.
                        if (store == null) {
                            if (!EventAttributes.read(event, "u1").equals(profileId)) {
                                CoroutineLauncher.launch(scope, null, null, new ProfileTask(profile, null), 3);
                                CoroutineLauncher.launch(scope, null, null, new RefreshTask(2, null, (byte) 0), 3);
                            }
                        } else if (!SetsKt.setOf(EventAttributes.read(event, "u1"), EventAttributes.read(event, "u2"))
                                .equals(SetsKt.setOf(profileId, store.toId))) {
                            // The comparison uses sets, so order does not matter. For example, u1
                            // "b" and u2 "a" match profile "a" and store target "b", and go on to
                            // the session update. A pair that does not match launches a
                            // ProfileTask instead.
                            CoroutineLauncher.launch(scope, null, null, new ProfileTask(profile, null, (byte) 3), 3);
                        } else {
                            // If no session matches the event, the shared list is left untouched.
                            SessionEntry session = TimelineComponent.findSession(event, profileId);
                            if (session != null) {
                                String name = session.name;
                                Iterable current = (Iterable) sessions.getValue();
                                // Drop active, flagged entries with the same name and key
                                ArrayList list = new ArrayList<>();
                                // Entries count as equal here only when they are active and
                                // flagged, and share both the name and the key.
                                for (Object item : current) {
                                    SessionEntry other = (SessionEntry) item;
                                    if (other.active && other.flagged && Intrinsics.areEqual(other.name, name) && other.key.equals(session.key)) {
                                        continue;
                                    }
                                    list.add(item);
                                }
                                // This scan runs over the filtered list, so removed entries cannot
                                // block the append.
                                if (!list.isEmpty()) {
                                    int size = list.size();
                                    int i = 0;
                                    while (i < size) {
                                        Object item = list.get(i);
                                        i++;
                                        SessionEntry other = (SessionEntry) item;
                                        // An equivalent entry is already present: store the list without appending
                                        if (other.end.equals(session.end) || other.kind == session.kind && Intrinsics.areEqual(other.name, name) && other.flagged == session.flagged) {
                                            // The filtered list still replaces the shared value,
                                            // so the removals take effect even though the new
                                            // session is not added.
                                            sessions.update(null, list);
                                            return unit;
                                        }
                                    }
                                }
                                // plus builds a new list with the session at its end, and the
                                // shared holder is updated with that list.
                                sessions.update(null, CollectionsKt.plus(list, session));
                            }
                        }
                    }
                }
                return unit;
            }
            case 18: {
                Store store = (Store) object;
                store.getClass();
                // Returns the id of the store's target, the same field that case 19 compares
                // against.
                return store.toId;
            }
            case 6: {
                IgnoredEvent ignoredEvent = (IgnoredEvent) object;
                return unit;
            }
            case 5: {
                DataWrapper wrapper = (DataWrapper) object;
                wrapper.getClass();
                return wrapper.data;
            }
            case 4: {
                ((EmptyArgument) object).getClass();
                return unit;
            }
            case 24: {
                ((MeasureInput) object).getClass();
                // The text size is 8 sp, packed into a long by TextUnits.
                long size = TextUnits.sp(8);
                return new TextSizeHolder(size);
            }
            case 7: {
                RemovableTarget target = (RemovableTarget) object;
                target.getClass();
                // Any target that is not a RemovableNode throws ClassCastException here. The node is
                // marked disabled before it is removed, and the result is always false.
                RemovableNode node = (RemovableNode) target;
                // Clearing the flag before removal means the node is already disabled when
                // LiveNodes handles it.
                node.enabled = false;
                LiveNodes.remove(node);
                return false;
            }
            case 22: {
                TypeBase typeBase = (TypeBase) object;
                return unit;
            }
            default: {
                // Any index not listed above lands here and must receive a DefaultInput.
                DefaultInput input = (DefaultInput) object;
                return unit;
            }
        }
        // Reached after a break from cases 9, 20 and 21.
        return unit;
    }
}
