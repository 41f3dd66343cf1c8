/*
 * Collects small suspend helpers. An instance runs as a launched block and does nothing for any
 * kind other than 1. The companion functions forward directly to a collector, a
 * SelectedItemLoader, Timeline or an animation controller. The one exception is
 * clearCompositionTag, which waits on a Recomposer's state and then removes the view's
 * composition-context tag.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Recomposer
import net.ghosttogether.app.R

/**
 * 여러 suspend 람다 본문을 모은 named 헬퍼.
 */
class ViewCompositionLambda(private val first: Any?, private val second: Any?, unused: Any?, private val kind: Byte) : o41 {
    /** As a launched block: kind 1 refreshes the timeline (context, token). */
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 1.toByte()) refreshTimeline(first as Context, second as String)
    }

    companion object {
    suspend fun clearCompositionTag(view: View, composition: Recomposer) {
        // The finally block also runs when the wait is cancelled, so the tag check happens however
        // the wait ends.
        try {
            CoroutineLauncher.awaitFirst(composition.state, StatePredicate(2, null, 0))
        } finally {
            // composition context 태그가 아직 이 composition 이면 클리어.
            if (ViewCompositionTags.compositionContext(view) === composition) {
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
    }

    suspend fun collect(collector: SuspendCollector, value: Any?) = collector(value)
    suspend fun loadSet(loader: SelectedItemLoader) {
        loader.load()
    }
    suspend fun fetchFor(type: ItemType, loader: SelectedItemLoader): Any? = loader.fetch(type)

    suspend fun toggleRetweet(token: String, tweetId: String) {
        Timeline.toggleRetweet(token, tweetId)
    }

    suspend fun refreshTimeline(context: Context, token: String) {
        Timeline.refreshTimeline(context, token, true)
    }

    suspend fun runAnimation(controller: ControllerHolder, spec: AnimationSpec<Float>) {
        // Suspends until the controller has animated to 0 with the given spec.
        controller.controller.animateTo(0.0f, spec)
    }
}
}
