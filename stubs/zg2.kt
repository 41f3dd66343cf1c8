// The app's navigator as LinkEmbedsKt holds it (from NavigatorLocal.local).
package unnamed

class zg2(@JvmField val real: Navigator)
