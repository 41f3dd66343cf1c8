// Compose's MutableState under the renamed type AppSuspendLambda casts to (zf2.Ref wraps a real one).
package unnamed;

public interface MutableStateValue extends StateValue, androidx.compose.runtime.MutableState<Object> {
}
