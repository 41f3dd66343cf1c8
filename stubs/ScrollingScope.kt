// Compose foundation's ScrollScope (the receiver of a scroll block) under the renamed name the files use.
package unnamed

typealias ScrollingScope = androidx.compose.foundation.gestures.ScrollScope
