// Compose UI's layout-node plumbing (ComposeUiNode setters and constructor, Updater, Row/Column/Box measure
// policies, alignments and arrangements) under the renamed names the decompiled files use, handing on to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.cancel
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** A ComposeUiNode property setter. */
class NodeSetter(val real: Any) : (Any?, Any?) -> Unit {
    override fun invoke(node: Any?, value: Any?) { (real as (Any?, Any?) -> Unit)(node, value) }
}

/** The ComposeUiNode constructor. */
class NodeFactory(val real: () -> Any?) : () -> Any? {
    override fun invoke() = real()
}

object Icon2 {
    @JvmField val nodeFactory = NodeFactory(ComposeUiNode.Constructor)
    /** nodeFactory under the type ComposeLambdaImpl declares it as */
    @JvmField val CONSTRUCTOR = unnamed.Arrangement(nodeFactory)
}

object Icons2 {
    @JvmField val setMeasurePolicy = NodeSetter(ComposeUiNode.SetMeasurePolicy)
    @JvmField val setLocals = NodeSetter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val setCompositeKeyHash = NodeSetter(ComposeUiNode.SetCompositeKeyHash)
    @JvmField val setModifier = NodeSetter(ComposeUiNode.SetModifier)
    @JvmField val center = BoxAlign(Alignment.TopStart)
    @JvmField val boxCenter = BoxAlign(Alignment.Center)
    @JvmField val centerVertically = VerticalAlign(Alignment.CenterVertically)
    @JvmField val top = VerticalAlign(Alignment.Top)
    @JvmField val start = HorizontalAlign(Alignment.Start)
    @JvmField val topEnd = BoxAlign(Alignment.TopEnd)
    @JvmField val centerHorizontally = HorizontalAlign(Alignment.CenterHorizontally)
    @JvmField val bottomEnd = BoxAlign(Alignment.BottomEnd)
    // the setters and alignment under the names ComposeLambdaImpl uses
    @JvmField val SET_CONTENT = setMeasurePolicy
    @JvmField val SET_LOCAL_MAP = setLocals
    @JvmField val SET_KEY: SlotKey = SetterKey(setCompositeKeyHash)
    @JvmField val SET_MODIFIER = setModifier
    @JvmField val ICON: Alignment = center
    /** the shape of a surface box (rectangle) */
    @JvmField val SHAPE: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    /** ServerMessageItem's names: u top, v centerVertically, x start, I/H/J/G the node setters as SlotKeys. */
    @JvmField val u = top
    @JvmField val v = centerVertically
    @JvmField val x = start
    @JvmField val I: SlotKey = SetterKey(setMeasurePolicy)
    @JvmField val H: SlotKey = SetterKey(setLocals)
    @JvmField val J: SlotKey = SetterKey(setCompositeKeyHash)
    @JvmField val G: SlotKey = SetterKey(setModifier)
}

object Updater {
    /** Sets a node property when inserting or when the value changed. */
    @JvmStatic
    fun set(setter: NodeSetter, composer: androidx.compose.runtime.Composer, value: Any?) {
        // A map held under its renamed type is set as the map itself.
        val value = if (value is CompositionLocals) value.real else value
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<Any?, Any?>(value, setter.real as Any?.(Any?) -> Unit)
        }
    }

    /** Reconciles a reused node (ComposeUiNode.ApplyOnDeactivatedNodeAssertion). */
    @JvmStatic
    fun initNode(composer: androidx.compose.runtime.Composer) =
        androidx.compose.runtime.Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)

    /** kotlin.sequences.iterator */
    @JvmStatic
    fun buildIterator(block: ChunkingBlock): Iterator<Any?> = iterator { while (block.source.hasNext()) yield(block.nextChunk()) }

    /** Ends three groups in turn: a node (true) or a replaceable group (false) each. */
    @JvmStatic
    fun endGroups(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean) =
        listOf(first, second, third).forEach { if (it) composer.endNode() else composer.endReplaceableGroup() }
}

object HashUpdater {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, setter: NodeSetter, unused: androidx.compose.runtime.Composer) =
        Updater.set(setter, composer, hash)
}

/** Yields the source's items in lists of two. */
class ChunkingBlock(val source: Iterator<*>, val continuation: Continuation<*>?) {
    fun nextChunk(): List<Any?> {
        val chunk = ArrayList<Any?>(2)
        while (chunk.size < 2 && source.hasNext()) chunk.add(source.next())
        return chunk
    }
}

class BoxAlign(val real: Alignment) : Alignment by real
class VerticalAlign(val real: Alignment.Vertical) : VerticalAlignment, Alignment.Vertical by real
class HorizontalAlign(val real: Alignment.Horizontal) : HorizontalAlignment, Alignment.Horizontal by real
class RowArrangement(val real: Arrangement.Horizontal) : HorizontalArrangement, Arrangement.Horizontal by real
class ColumnArrangement(val real: Arrangement.Vertical) : VerticalArrangement, Arrangement.Vertical by real

/** Places children with a fixed space between them, aligned by the block. */
open class SpacedArrangement(val space: Float, val rtlMirror: Boolean, val alignment: AlignmentBlock) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** Merged alignment lambdas: (size, layout direction) -> offset. Kind 5 aligns to the start. */
open class AlignmentBlock(val kind: Byte) : (Int, LayoutDirection) -> Int {
    /**
     * Every kind gives 0, so a child always sits at the start, where a real centring or end
     * alignment would offset it. SpacedArrangement never calls this block either: it spaces by
     * plain spacedBy(space) and drops rtlMirror, unlike Arrangement.spacedBy with an alignment.
     */
    override fun invoke(size: Int, direction: LayoutDirection) = 0
}

object ComposeDefaults {
    @JvmField val rowStart = RowArrangement(Arrangement.Start)
    @JvmField val columnTop = ColumnArrangement(Arrangement.Top)
    @JvmField val rowEnd = RowArrangement(Arrangement.End)
    @JvmField val TOP = columnTop
    /** Box's default content alignment */
    @JvmField val DEFAULT_ALIGNMENT: Alignment = Alignment.TopStart
}

/** A measure policy under a renamed type; equal when the wrapped ones are, so unchanged nodes stay. */
open class WrappedMeasurePolicy(val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?) = other is WrappedMeasurePolicy && other.real == real
    override fun hashCode() = real.hashCode()
}
class RowMeasurePolicy(real: MeasurePolicy) : WrappedMeasurePolicy(real)
class ColumnMeasurePolicy(real: MeasurePolicy) : WrappedMeasurePolicy(real)
class BoxMeasurePolicy(real: MeasurePolicy) : WrappedMeasurePolicy(real)

object RowDefaults {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, align: Alignment.Vertical, composer: androidx.compose.runtime.Composer, changed: Int) =
        RowMeasurePolicy(composer.runComposable { androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, align) })
}

object ColumnDefaults {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, align: Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int) =
        ColumnMeasurePolicy(composer.runComposable { androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, align) })
}

object BoxDefaults {
    @JvmStatic
    fun rememberBox(align: Alignment, propagateMinConstraints: Boolean) = BoxMeasurePolicy(maybeCachedBoxMeasurePolicy(align, propagateMinConstraints))

    /** Box(modifier) with no content */
    @JvmStatic
    fun box(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.runComposable { androidx.compose.foundation.layout.Box(modifier) }

    /** A surface's box: the measure policy of Box(contentAlignment = align, propagateMinConstraints = true); the shape is drawn by the modifier. */
    @JvmStatic
    fun boxLayout(align: Alignment, shape: androidx.compose.ui.graphics.Shape, composer: androidx.compose.runtime.Composer, changed: Int) =
        BoxMeasurePolicy(maybeCachedBoxMeasurePolicy(align, true))
    /** A Row measure policy as ServerMessageItem names it. */
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, align: Alignment.Vertical, composer: androidx.compose.runtime.Composer, changed: Int) =
        RowMeasurePolicy(RowDefaults.rowMeasurePolicy(arrangement, align, composer, changed).real)
}

object RememberDefaults {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty

    /** rememberSaveable(inputs) { init() } */
    @JvmStatic fun saveable(inputs: Array<out Any?>, init: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? =
        composer.runComposable { rememberSaveable(*inputs) { init.invoke()!! } }

    @JvmStatic fun mutableState(value: Any?) = mutableStateOf(value)

    /** The scope rememberCoroutineScope() keeps (the caller remembers it): cancelled when the composition forgets it. */
    @JvmStatic fun coroutineScope(composer: androidx.compose.runtime.Composer): CoroutineScope =
        CompositionScope(androidx.compose.runtime.createCompositionCoroutineScope(EmptyCoroutineContext, composer))

    @JvmStatic fun collectAsState(flow: StateFlow<*>, composer: androidx.compose.runtime.Composer): State<*> = composer.runComposable { flow.collectAsState() }

    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer) =
        composer.runComposable { rememberComposableLambda(key, true, ComposerWrapping(block)) }

    /** rememberLauncherForActivityResult(contract, onResult) */
    @JvmStatic fun launcher(contract: ActivityResultContract<*, *>, onResult: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.runComposable { rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>) { onResult.invoke(it) } }

    /** LaunchedEffect(key) { block(this) } */
    @JvmStatic fun launchedEffect(block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, key: Any?) =
        composer.runComposable { androidx.compose.runtime.LaunchedEffect(key) { (block as suspend (CoroutineScope) -> Unit)(this) } }
}

/** A composable lambda's body as the decompiled files write it: its composer argument handed over as the renamed composer. */
class ComposerWrapping(val block: Any) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    /** The block's own arity, which Kotlin's casts to a function type check (a merged class of several arities says its own). */
    override val arity = (block as? kotlin.jvm.internal.FunctionBase<*>)?.arity ?: if (block is Function3<*, *, *, *>) 3 else 2
    // Plain casts: a merged class may be a function of several arities, which Kotlin's checked casts refuse; an o41 is a
    // two-argument function whose call is named f.
    override fun invoke(composer: Any?, changed: Any?): Any? = ComposerCore.wrap(composer as androidx.compose.runtime.Composer).let {
        if (block is o41) block.f(it, changed) else block.unsafeCast<(Any?, Any?) -> Any?>()(it, changed)
    }
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        block.unsafeCast<(Any?, Any?, Any?) -> Any?>()(scope, ComposerCore.wrap(composer as androidx.compose.runtime.Composer), changed)
    override fun equals(other: Any?) = other is ComposerWrapping && other.block == block
    override fun hashCode() = block.hashCode()
}

/** A composition's coroutine scope, cancelled when the composition forgets or abandons it. */
class CompositionScope(private val scope: CoroutineScope) : CoroutineScope by scope, RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()
}
