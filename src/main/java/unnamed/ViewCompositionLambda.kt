package unnamed

import android.content.Context
import android.view.View
import net.ghosttogether.app.R

/**
 * 여러 suspend 람다 본문을 모은 named 헬퍼.
 */
class ViewCompositionLambda(private val first: Any?, private val second: Any?, unused: Any?, private val kind: Byte) : o41 {
    /** As a launched block: kind 1 refreshes the timeline (context, key). */
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 1.toByte()) refreshTimeline(first as Context, second as String)
    }

    companion object {
    suspend fun clearCompositionTag(view: View, composition: CompositionParent) {
        try {
            // Suspends until composition.state meets the predicate; the finally block still runs
            // if this is cancelled.
            CoroutineLauncher.awaitFirst(composition.state, StatePredicate(2, null, 0))
        } finally {
            // composition context 태그가 아직 이 composition 이면 클리어.
            if (ViewCompositionTags.compositionContext(view) === composition) {
                // Cleared only while the tag is still this exact composition, so a tag set by a
                // newer one survives.
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
    }

    suspend fun collect(collector: SuspendCollector, value: Any?) = collector(value)
    suspend fun loadSet(loader: SelectedItemLoader) {
        loader.load()
    }
    suspend fun fetchFor(type: ItemType, requestId: SelectedItemLoader): Any? = requestId.fetch(type)

    suspend fun toggleRetweet(tweetId: String, requestBody: String) {
        Timeline.toggleRetweet(tweetId, requestBody)
    }

    suspend fun refreshTimeline(postViewModel: Context, key: String) {
        Timeline.refreshTimeline(postViewModel, key, true)
    }

    suspend fun runAnimation(controller: ControllerHolder, spec: MotionSpec) {
        controller.controller.animateTo(0.0f, spec)
    }
}
}
