/*
 * Builds the home feed screen from the state flows of SessionStore, Timeline and BadgeManager, and
 * draws nothing while no profile is signed in. For each token, one launched effect loads the
 * cached feed, starts Realtime, refreshes the feed and then runs the badge coroutine. A second
 * effect pages in older posts once the last item becomes visible. Pulling down goes through
 * SwipeRefreshElement, which creates or updates a SwipeAnimator node. Likes and reposts launch in
 * the screen's coroutine scope, and PostCard turns a post into the four navigation routes
 * TweetCard takes.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import net.ghosttogether.app.MainActivity

/** The pull-to-refresh indicator's progress, which SwipeAnimator drives. */
class RefreshIndicatorState(val progress: Animatable<Float, *> = Animatable(0f))

/** Attaches a [SwipeAnimator] that calls onRefresh when the list is pulled down past the threshold. */
private class SwipeRefreshElement(val onRefresh: () -> Unit, val config: RefreshIndicatorState, val threshold: Dp) : ModifierNodeElement<SwipeAnimator>() {
    override fun create() = SwipeAnimator(false, onRefresh, config, threshold)
    /**
     * When the element changes, the existing node is given the new callback, state and threshold
     * instead of being recreated.
     */
    override fun update(node: SwipeAnimator) { node.onRefresh = onRefresh; node.config = config; node.thresholdDp = threshold }
    /**
     * The callback and the state are compared by identity, so a new lambda instance counts as a
     * change. HomeScreen remembers refresh per token to keep it the same instance across
     * recompositions.
     */
    override fun equals(other: Any?) = other is SwipeRefreshElement && other.onRefresh === onRefresh && other.config === config && other.threshold == threshold
    /**
     * Hashes only onRefresh. This agrees with equals, since equal elements share the same
     * onRefresh instance.
     */
    override fun hashCode() = onRefresh.hashCode()
}

/** The home route: the signed-in user's feed as post cards, pull to refresh, older posts paged in at the end. */
@Composable
fun HomeScreen() {
    val colors = LocalAppColors.current
    val context = LocalContext.current
    val nav = LocalNavigation.current
    // With no profile the function returns before any effect is launched or anything is laid out.
    val profile = SessionStore.profile.collectAsState().value ?: return
    val posts by Timeline.timeline.collectAsState()
    val loading by Timeline.loading.collectAsState()
    val error by Timeline.errorMessage.collectAsState()
    val hasMore by Timeline.hasMore.collectAsState()
    val badges by BadgeManager.counts.collectAsState()
    // Read so that cards recompose when the liked and reposted sets change.
    Timeline.actionCount.collectAsState().value
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val config = remember { RefreshIndicatorState() }
    // Keyed on the token, so the swipe element sees one lambda until the token changes. A pull
    // refreshes through ViewCompositionLambda.refreshTimeline.
    val refresh = remember(profile.token) { { scope.launch { ViewCompositionLambda.refreshTimeline(context, profile.token) }; Unit } }
    // The clicked value must be a ReactionItem, and any other value makes the cast throw. Each tap
    // launches its own coroutine.
    val onLike = remember<(Any?) -> Any?>(profile.token) { { scope.launch { Timeline.toggleLike(profile.token, (it as ReactionItem).id) } } }
    val onRepost = remember<(Any?) -> Any?>(profile.token) { { scope.launch { ViewCompositionLambda.toggleRetweet(profile.token, (it as ReactionItem).id) } } }

    // A new token cancels this effect and starts it again. The steps run in order: cached feed,
    // Realtime, refresh, badges.
    LaunchedEffect(profile.token) {
        // The cached copy shows at once; the refresh replaces it.
        Timeline.loadCachedTimeline(context)
        // Realtime starts before the network refresh is awaited.
        Realtime.start(context, profile)
        Timeline.refreshTimeline(context, profile.token)
        // Runs in the effect's scope, so it starts only after the refresh call returns and is
        // cancelled with the effect.
        BadgeCoroutine(context, profile).run(this)
    }
    // The feed on screen is the app fully drawn.
    LaunchedEffect(posts.isNotEmpty()) { if (posts.isNotEmpty()) (context as? MainActivity)?.fullyDrawnReporter?.value?.fullyDrawnReported() }
    // listState is remembered, so this collector runs once for the screen's life.
    LaunchedEffect(listState) {
        // With 20 items and index 19 the last one visible, 19 >= 19 triggers a fetch. snapshotFlow
        // emits only when the pair changes, and an empty list (total 0) never fetches.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index to listState.layoutInfo.totalItemsCount }
            .collect { (last, total) -> if (last != null && total > 0 && last >= total - 1) Timeline.fetchOlderPosts() }
    }

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Home", color = colors.text, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // Badge slot 0 holds the new-post count; a missing slot counts as 0.
            val newPosts = badges[0] ?: 0
            if (newPosts > 0) {
                Spacer(Modifier.padding(4.dp))
                Text("$newPosts new", Modifier.background(colors.accent, RoundedCornerShape(10.dp)).padding(8.dp, 2.dp), Color.White, fontSize = 12.sp)
            }
            // The weighted spacer takes the leftover width and pushes "New post" to the row's end.
            Spacer(Modifier.weight(1f))
            Text("New post", Modifier.clickable { nav.open("post") }.padding(8.dp, 4.dp), colors.accent, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        }
        // Scrolls sideways where the screen is too narrow for every link; messages and notifications show their badge counts.
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(8.dp, 0.dp)) {
            Text("Log out", Modifier.clickable { AppActions(context, 3).invoke() }.padding(8.dp, 4.dp), colors.accent, fontSize = 14.sp)
            Text("Servers", Modifier.clickable { nav.open("servers") }.padding(8.dp, 4.dp), colors.accent, fontSize = 14.sp)
            Text("Settings", Modifier.clickable { nav.open("settings") }.padding(8.dp, 4.dp), colors.accent, fontSize = 14.sp)
            // Slot 2 is messages and slot 1 is notifications. The route is the lowercased label,
            // "messages" or "notifications".
            for ((label, slot) in listOf("Messages" to 2, "Notifications" to 1)) {
                val count = badges[slot] ?: 0
                Text(if (count > 0) "$label ($count)" else label, Modifier.clickable { nav.open(label.lowercase()) }.padding(8.dp, 4.dp), colors.accent, fontSize = 14.sp)
            }
        }
        // The loading line and the error line show independently, so both can appear at once.
        if (loading) Text("Refreshing…", Modifier.padding(16.dp, 4.dp), colors.textSecondary, fontSize = 13.sp)
        if (error.isNotEmpty()) Text(error, Modifier.padding(16.dp, 4.dp), Color(0xFFE0245E), fontSize = 13.sp)
        // The swipe handling wraps the whole list box and uses a 64 dp pull threshold.
        Box(Modifier.fillMaxSize().then(SwipeRefreshElement(refresh, config, 64.dp))) {
            LazyColumn(Modifier.fillMaxSize(), listState) {
                // Keys by post id so cards keep their state when posts arrive at the top. Ids must
                // be unique, because LazyColumn rejects duplicate keys.
                items(posts, key = { it.id }) { item ->
                    PostCard(item, onLike, onRepost)
                    // A 1 dp border line follows every card, the last one included.
                    Spacer(Modifier.fillMaxWidth().height(1.dp).background(colors.border))
                }
                // The footer appears only when there are no more pages and at least one post is
                // shown.
                if (!hasMore && posts.isNotEmpty()) item { Text("You're all caught up.", Modifier.padding(16.dp), colors.textSecondary) }
            }
        }
    }
}

/**
 * A post card: a tap on it opens its thread, on the author's name or photo their profile, on its media the author's media grid
 * at the post, on its views count the Insights screen.
 */
@Composable
fun PostCard(item: ReactionItem, onLike: (Any?) -> Any?, onRepost: (Any?) -> Any?) {
    val nav = LocalNavigation.current
    // The routes are rebuilt only when the post or author id changes. The list order must match
    // the order of TweetCard's four open callbacks.
    val open = remember(item.id, item.userId) {
        listOf("profile/${item.userId}/${item.id}", "profile/" + item.userId, "insights", "thread/" + item.id).map { route -> { _: Any? -> nav.open(route) } }
    }
    // Whether the post is liked or retweeted is checked against Timeline's id sets each time the
    // card composes.
    TweetComponentsKt.TweetCard(item, item.id in Timeline.likedIds, onLike, open[0], open[1], open[2], open[3],
        item.id in Timeline.retweetedIds, onRepost, ComposerCore.wrap(currentComposer), 0)
}
