// A ConnectivityManager.NetworkCallback under the obfuscated name the files use.
package unnamed;

public class bg1 extends android.net.ConnectivityManager.NetworkCallback {
}
