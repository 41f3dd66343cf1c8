/*
 * Reorders a list of items as a drag gesture moves one of them. Each call consumes the pointer
 * change and adds the drag delta to position. It then places the dragged item's center at that
 * offset and looks for another laid-out item whose x span contains the point. On a match, the
 * dragged entry moves to the target's index in items, and position is rebased. Without a match,
 * the point near either viewport edge launches a scroll action. In category mode only categories
 * can be targets, and the list is rebuilt as groups of categories with their texts.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectionDragHandler implements Function2<Object, Object, Object> {

    public final ComposeState state;
    public final FloatHolder position;
    public final ValueHolder draggedKey;
    public final ValueHolder items;
    public final ValueHolder categoryMode;
    public final TaskScope scope;

    public SelectionDragHandler(ComposeState state, FloatHolder position, ValueHolder draggedKey, ValueHolder items, ValueHolder categoryMode, TaskScope scope) {
        this.state = state;
        this.position = position;
        this.draggedKey = draggedKey;
        this.items = items;
        this.categoryMode = categoryMode;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.input.pointer.PointerInputChange pointerInput = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
        long dragAmount = ((EmptyEvent) obj2).value;
        pointerInput.getClass();
        pointerInput.consume();
        // Only the low 32 bits of the packed drag amount are read, reinterpreted as a float bit
        // pattern.
        float deltaY = Float.intBitsToFloat((int) (dragAmount & 4294967295L));
        FloatHolder floatState = this.position;
        floatState.setValue(floatState.getValue() + deltaY);
        ComposeState composeState = this.state;
        Iterable iterable = composeState.layoutInfo().children;
        Iterator it = iterable.iterator();
        Object next;
        // Linear search for the layout entry of the dragged key; when it is not laid out, only the
        // offset is updated.
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!((ItemLayout) next).key.equals((String) this.draggedKey.getValue()));
        ItemLayout draggedNode = (ItemLayout) next;
        if (draggedNode != null) {
            int draggedX = draggedNode.x;
            // width / 2 is integer division. Example: x 100, width 61 and offset 45 give center
            // 130 and value 175.
            float center = draggedNode.width / 2 + draggedX;
            float value = floatState.getValue() + center;
            Iterator it2 = iterable.iterator();
            Object target;
            search:
            while (true) {
                if (!it2.hasNext()) {
                    target = null;
                    break;
                }
                target = it2.next();
                ItemLayout candidate = (ItemLayout) target;
                Object key = candidate.key;
                if (key.equals((String) this.draggedKey.getValue()) || !(key instanceof String)) {
                    continue;
                }
                List list2 = (List) this.items.getValue();
                if (list2 != null && list2.isEmpty()) {
                    continue;
                }
                Iterator it3 = list2.iterator();
                do {
                    if (!it3.hasNext()) {
                        continue search;
                    }
                } while (!((CategoryItem) it3.next()).key.equals(key));
                int candidateX = candidate.x;
                if (!(value > candidateX) || !(value < candidateX + candidate.width)) {
                    continue;
                }
                // Outside category mode the first matching candidate wins.
                if (!((Boolean) this.categoryMode.getValue()).booleanValue()) {
                    break;
                }
                // Finds the candidate's entry in items to read its type; a candidate that is not a
                // category is passed over and the search goes on.
                Iterator it4 = ((List) this.items.getValue()).iterator();
                CategoryItem match;
                do {
                    if (!it4.hasNext()) {
                        ErrorReporter.fail("Collection contains no element matching the predicate.");
                        return null;
                    }
                    match = (CategoryItem) it4.next();
                } while (!match.key.equals(key));
                // In category mode only categories are drop targets.
                if (match.type.equals("category")) {
                    break;
                }
            }
            ItemLayout targetNode = (ItemLayout) target;
            if (targetNode == null) {
                int viewportEnd = composeState.layoutInfo().viewportSize;
                // Auto-scroll while dragging within 80 px of either edge.
                if (value < 80.0f) {
                    SelectionDragAction selectionDragAction = new SelectionDragAction(composeState, null, (byte) 0);
                    CoroutineLauncher.launch(this.scope, null, null, selectionDragAction, 3);
                } else if (value > viewportEnd - 80) {
                    SelectionDragAction selectionDragAction2 = new SelectionDragAction(composeState, null, (byte) 1);
                    CoroutineLauncher.launch(this.scope, null, null, selectionDragAction2, 3);
                }
            } else {
                Object targetKey = targetNode.key;
                // Works on a mutable copy; both indexes are the first match and stay -1 when a key
                // is missing, in which case nothing moves.
                ArrayList list = ListFunctions.toMutableList((List) this.items.getValue());
                int fromIndex = -1;
                for (int index = 0; index < list.size(); index++) {
                    if (((CategoryItem) list.get(index)).key.equals((String) this.draggedKey.getValue())) {
                        fromIndex = index;
                        break;
                    }
                }
                int toIndex = -1;
                for (int index = 0; index < list.size(); index++) {
                    if (((CategoryItem) list.get(index)).key.equals(targetKey)) {
                        toIndex = index;
                        break;
                    }
                }
                if (fromIndex >= 0 && toIndex >= 0) {
                    if (((Boolean) this.categoryMode.getValue()).booleanValue()) {
                        ArrayList categories = new ArrayList();
                        for (Object item : list) {
                            if (((CategoryItem) item).type.equals("category")) {
                                categories.add(item);
                            }
                        }
                        List<CategoryItem> list3 = new ArrayList<>(categories);
                        int categoryFrom = -1;
                        for (int index = 0; index < list3.size(); index++) {
                            if (list3.get(index).key.equals((String) this.draggedKey.getValue())) {
                                categoryFrom = index;
                                break;
                            }
                        }
                        int categoryTo = -1;
                        for (int index = 0; index < list3.size(); index++) {
                            if (list3.get(index).key.equals(targetKey)) {
                                categoryTo = index;
                                break;
                            }
                        }
                        // Remove then insert at the target's old index. Example: [A,B,C] dragging
                        // A onto C gives [B,C,A]; dragging C onto A gives [C,A,B].
                        list3.add(categoryTo, list3.remove(categoryFrom));
                        // Texts whose parent category is missing stay in front.
                        ArrayList arrayList = new ArrayList();
                        texts:
                        for (Object item : list) {
                            CategoryItem categoryItem = (CategoryItem) item;
                            if (categoryItem.type.equals("text")) {
                                if (!list.isEmpty()) {
                                    for (Object other : list) {
                                        CategoryItem categoryItem2 = (CategoryItem) other;
                                        if (categoryItem2.type.equals("category") && categoryItem2.key.equals(categoryItem.parentKey)) {
                                            continue texts;
                                        }
                                    }
                                }
                                arrayList.add(item);
                            }
                        }
                        ArrayList arrayList2 = new ArrayList();
                        // For each category in its new order, emits the list Coroutines.parentsOf
                        // returns for it, then the texts whose parentKey is its key, in their
                        // existing order.
                        for (CategoryItem categoryItem3 : list3) {
                            List listParentsOf = Coroutines.parentsOf(categoryItem3);
                            ArrayList arrayList3 = new ArrayList();
                            for (Object obj5 : list) {
                                CategoryItem categoryItem4 = (CategoryItem) obj5;
                                if (categoryItem4.type.equals("text") && categoryItem4.parentKey.equals(categoryItem3.key)) {
                                    arrayList3.add(obj5);
                                }
                            }
                            IterableFunctions.addAllTo(ListFunctions.concat(listParentsOf, arrayList3), arrayList2);
                        }
                        // Orphan texts come first, then the grouped categories.
                        this.items.setValue(ListFunctions.concat(arrayList, arrayList2));
                    } else {
                        list.add(toIndex, (CategoryItem) list.remove(fromIndex));
                        this.items.setValue(list);
                    }
                    // Example: dragged x 100, target x 160 and offset 75 give offset 15. This
                    // keeps value unchanged once the dragged item is laid out at the target's
                    // former x.
                    floatState.setValue(floatState.getValue() - (targetNode.x - draggedNode.x));
                }
            }
        }
        // Returns Unit even when no layout entry or target is found.
        return Unit.INSTANCE;
    }
}
