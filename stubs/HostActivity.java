// Stands in for androidx.activity's ComponentActivity (not served): the activity whose window the edge-to-edge setup styles.
package unnamed;

public class HostActivity extends android.app.Activity {
}
