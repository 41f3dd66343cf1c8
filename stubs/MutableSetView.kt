// androidx.collection's MutableScatterSet wrapper (asMutableSet) as the files see it: backing.words is the set's
// metadata (one control byte per slot, below 0x80 when used), backing.values its element slots.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.collection.ScatterSet

class MutableSetView(@JvmField val backing: ScatterSet<Any?>)

val ScatterSet<*>.words: LongArray get() = metadata
val ScatterSet<*>.values: Array<Any?> get() = elements
