/*
 * Fills a lazy list each time it is invoked. A header item always comes first; then listState's
 * current value picks one of three bodies: a loading placeholder when it is null, an empty-members
 * item when the list is empty, or one item per member.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListState;
import unnamed.runtime.zf2;

public final class SrvInviteContent implements Function1<Object, Object> {

    public final CategoryItem item;
    public final ServerPalette palette;
    public final boolean isExpanded;
    public final LazyListState scrollState;
    /**
     * Passed only to the header content, together with membersState.
     */
    public final zf2 selectedIndex;
    public final zf2 membersState;
    public final zf2 listState;
    /**
     * Reaches only the per-member item content.
     */
    public final ThemeSource themeSource;

    public SrvInviteContent(CategoryItem item, ServerPalette palette, boolean isExpanded,
                            LazyListState scrollState, zf2 selectedIndex,
                            zf2 membersState, zf2 listState, ThemeSource themeSource) {
        this.item = item;
        this.palette = palette;
        this.isExpanded = isExpanded;
        this.scrollState = scrollState;
        this.selectedIndex = selectedIndex;
        this.membersState = membersState;
        this.listState = listState;
        this.themeSource = themeSource;
    }

    @Override
    public final Object invoke(Object event) {
        as1 lazyListScope = (as1) event;

        HeaderContent headers = new HeaderContent(item, palette, isExpanded, scrollState, selectedIndex, membersState);
        // The header is added before any branch runs, so it leads the list in all three states.
        as1.h0(lazyListScope, null, new ComposableItemLambda(-660874441, true, headers), 3);

        // The value is read on each invoke, so a rebuild of the list content picks up the latest
        // value.
        List members = (List) listState.getValue();
        // null and empty are kept apart, so loading and "no members" show different content.
        if (members == null) {
            EmptyStateContent loadingContent = new EmptyStateContent(palette, (byte) 5);
            as1.h0(lazyListScope, null, new ComposableItemLambda(-672360302, true, loadingContent), 3);
        } else if (members.isEmpty()) {
            EmptyMembersContent emptyContent = new EmptyMembersContent(isExpanded, palette, (byte) 0);
            as1.h0(lazyListScope, null, new ComposableItemLambda(-466831813, true, emptyContent), 3);
        } else {
            // The key factory, the type factory and the item content all read the same members
            // list, so for every index they refer to the same member.
            ItemKeySelector allKey = new ItemKeySelector((byte) 1);
            int count = members.size();
            ItemKeyAdapter keyFactory = new ItemKeyAdapter(allKey, members, (byte) 10);
            ItemTypeAdapter typeFactory = new ItemTypeAdapter(members, (byte) 4);
            MemberItemContent itemContent = new MemberItemContent(members, palette, themeSource, scrollState, (byte) 0);
            // count equals members.size(), so each member gets exactly one item.
            lazyListScope.i0(count, keyFactory, typeFactory, new ComposableItemLambda(802480018, true, itemContent));
        }
        return Unit.INSTANCE;
    }
}
