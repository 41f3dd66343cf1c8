// Stands in for androidx.activity's EdgeToEdgeImpl: both steps of the edge-to-edge setup, as the implementations by API level give them.
package unnamed;

public abstract class WindowChangerImpl implements WindowChanger, EdgeToEdgeCallback {
}
