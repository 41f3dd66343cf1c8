// Arrangement.spacedBy under another renamed name the files use (see SpacedArrangement).
package unnamed

class Spacing(space: Float, rtlMirror: Boolean, alignment: SpacingAlignment) : SpacedArrangement(space, rtlMirror, alignment)

class SpacingAlignment(kind: Byte) : AlignmentBlock(kind)
