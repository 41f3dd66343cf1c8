// androidx.activity's ActivityResultLauncherHolder (rememberLauncherForActivityResult's holder) under the obfuscated name TaggedTask uses: a, the registered launcher.
package unnamed;

public final class y3 {
    public b4 a;
}
