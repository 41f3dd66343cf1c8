// The app's navigator as LinkEmbedsKt holds it (from bh2.a).
package unnamed

class zg2(@JvmField val real: Navigator)
