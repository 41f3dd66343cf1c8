// The running application (App.instance) under the renamed name the files use.
package unnamed

object AppHolder {
    fun get(): android.content.Context = net.ghosttogether.app.App.instance
}
