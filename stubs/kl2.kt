// The kind of each step EnumStepRunner runs: nothing, f or g.
package unnamed

enum class kl2 { NONE, F, G }
