// Compose's AnimationSpec<Float> under another renamed name the files use.
package unnamed

typealias ResetSpec = MotionSpec
