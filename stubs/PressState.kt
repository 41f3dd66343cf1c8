// Compose foundation's press gesture scope (reset, release, cancel, tryAwaitRelease) under the name the files use: ThrottledDensity.
package unnamed

typealias PressState = ThrottledDensity
