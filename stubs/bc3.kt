// Compose foundation's RowColumnParentData (c = its cross axis alignment) under the obfuscated name the files use.
package unnamed

class bc3(@JvmField val c: cc0?)
