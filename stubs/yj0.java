// A derived State (of a lazy layout's scope builder) under the obfuscated name the files use.
package unnamed;

import androidx.compose.runtime.State;

public interface yj0 extends State {
}
