// Arrangement.spacedBy under another renamed name ServerMessageItem uses (see SpacedArrangement).
package unnamed

class Border(space: Float, rtlMirror: Boolean, alignment: Checks) : SpacedArrangement(space, rtlMirror, alignment)
