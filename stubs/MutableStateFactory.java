// Compose's mutableStateOf(value) under the renamed name the files use: the state under its obfuscated type name too (zf2),
// as the classes it is handed to read it.
package unnamed;

public final class MutableStateFactory {
    public static unnamed.runtime.zf2 create(Object value) {
        return new unnamed.runtime.zf2.Ref(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }
}
