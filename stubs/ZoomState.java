// An activity result launcher (androidx.activity, not served) under the obfuscated name the files use; no member is called here.
package unnamed;

public class ZoomState {
}
