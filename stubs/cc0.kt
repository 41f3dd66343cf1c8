// Compose foundation's horizontal CrossAxisAlignment (j = its alignment) under the obfuscated name the files use.
package unnamed

class cc0(@JvmField val j: HorizontalAlignment)
