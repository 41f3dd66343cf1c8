// Compose's State under the renamed type AppSuspendLambda declares.
package unnamed;

public interface StateValue extends androidx.compose.runtime.State<Object> {
}
