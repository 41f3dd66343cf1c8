// Stands in for androidx.customview's AbsSavedState.EMPTY_STATE class: the absent super state.
package unnamed;

public final class EmptyState extends ParcelableState {
}
