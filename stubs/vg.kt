// Compose foundation's Arrangement.Start and Arrangement.Top under the obfuscated name LinkEmbedsKt uses.
package unnamed

object vg {
    @JvmField val a = qg(ComposeDefaults.rowStart)
    @JvmField val c = rg(ComposeDefaults.columnTop)
}
