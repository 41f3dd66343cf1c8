// androidx.collection's MutableSetWrapper iterator state: the slot index of the element last handed out.
package unnamed

class SetIterator {
    @JvmField var current = -1
}
