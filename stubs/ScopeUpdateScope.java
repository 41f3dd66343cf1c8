// Compose's ScopeUpdateScope under another renamed name the decompiled files use (see ScopeUpdate).
package unnamed;

public class ScopeUpdateScope extends ScopeUpdate {
    public ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
