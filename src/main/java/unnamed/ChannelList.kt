/*
 * Compose pieces for server settings: a chip row that picks one category, and a lazy list whose
 * rows can be reordered by a long-press drag. The chip row writes the picked id straight into a
 * state the caller owns. The list copies the channels into a remembered state that a drag rewrites
 * while it runs. The dragged key, a category flag and a vertical offset are shared between the
 * gesture callbacks and SelectionDragHandler, which moves items and the offset as the finger
 * moves. Ending a drag hands the reordered list to onMove, and cancelling restores the given
 * channels.
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex

/** The new-channel form's category picker (ScreenContent#2, in a FlowRow): "None" and one chip per category; the picked
 * category's id ("" for none) goes to [parent]. */
class ChannelList(val categories: ArrayList<*>, val parent: MutableState<Any?>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as androidx.compose.runtime.Composer).runComposable {
            // The None chip's id is "", so it shows as selected exactly when parent holds the
            // empty string. A parent still holding null shows no chip selected at all.
            Chip("None", "")
            for (category in categories) Chip((category as CategoryItem).name, category.id)
        }
        return Unit
    }

    /**
     * Tapping an already selected chip writes the same id again. Picking None is the only way to
     * clear the choice.
     */
    @Composable
    private fun Chip(label: String, id: String) = FilterChip(parent.value == id, { parent.value = id }, { Text(label) })

    companion object {
        /**
         * The server settings' channel list: [header] adds its first items, then a row a channel or category ([row], given the
         * item); when [reorderable], a long press drags a row to a new place (SelectionDragHandler: a category takes its channels
         * with it) and the new order goes to [onMove] when the drag ends.
         */
        @JvmStatic
        fun ChannelList(channels: List<*>, reorderable: Boolean, modifier: Any?, contentPadding: PaddingValues, header: (Any?) -> Any?, onMove: (Any?) -> Any?,
                        state: Any?, row: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) = composer.runComposable {
            val scope = rememberCoroutineScope()
            val listState = rememberLazyListState()
            // This state is keyed on channels, so a new list from the caller replaces any
            // half-dragged order. Between recompositions it holds the order the drag has produced
            // so far.
            val items = remember(channels) { ValueHolder.Ref(mutableStateOf(channels)) }
            // dragged holds the key of the row being moved, or null when no drag is running.
            // offset is how far that row is shifted from its slot.
            val dragged = remember { ValueHolder.Ref(mutableStateOf(null)) }
            // This flag is set at drag start from the row's type and passed to
            // SelectionDragHandler on every drag step.
            val categoryMode = remember { ValueHolder.Ref(mutableStateOf(false)) }
            val offset = remember { FloatHolder() }
            LazyColumn(Modifier.fillMaxSize(), listState, contentPadding) {
                header.invoke(as1(this))
                // Rows are keyed by item.key, so Compose keeps each row's state attached to its
                // item while the order changes.
                items(items.value as List<CategoryItem>, { it.key }) { item ->
                    val moving = dragged.value == item.key
                    // The moving row is raised above its neighbours with zIndex and shifted by
                    // offset through graphicsLayer. graphicsLayer moves only the drawing, so the
                    // layout stays put until items is rewritten.
                    Box(Modifier.zIndex(if (moving) 1f else 0f).graphicsLayer { translationY = if (moving) offset.value else 0f }
                        .pointerInput(item.key, reorderable) {
                            // The three lambdas handle start, end and cancel. Start records the
                            // key, sets the category flag and resets offset to 0. End clears the
                            // key and reports items.value to onMove. Cancel clears the key and
                            // puts back the original channels.
                            if (reorderable) detectDragGesturesAfterLongPress(
                                { dragged.value = item.key; categoryMode.value = item.type == "category"; offset.value = 0f },
                                { dragged.value = null; onMove.invoke(items.value) },
                                { dragged.value = null; items.value = channels },
                            ) { change, amount ->
                                SelectionDragHandler(ComposeState(listState), offset, dragged, items, categoryMode, TaskScope.of(scope))
                                    .invoke(change, EmptyEvent((amount.x.toRawBits().toLong() shl 32) or (amount.y.toRawBits().toLong() and 0xFFFFFFFFL)))
                            }
                        }) { (row as ComposableLambda).invoke(item, currentComposer, 0) }
                }
            }
        }
    }
}
