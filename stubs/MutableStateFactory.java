// Compose's mutableStateOf(value) under the renamed name the files use.
package unnamed;

public final class MutableStateFactory {
    public static androidx.compose.runtime.MutableState<Object> create(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
