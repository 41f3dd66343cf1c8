// Arrangement.spacedBy under another obfuscated name ScreenContent uses (see SpacedArrangement).
package unnamed

class Border(space: Float, rtlMirror: Boolean, alignment: AlignmentBlock) : SpacedArrangement(space, rtlMirror, alignment)
