// A lazy list's item content (item lambda, key lambda, item count) under the obfuscated name the files use.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class oq2 {
    public final Function4 content;
    public final Function1<Object, Object> key;
    public final int count;

    public oq2(Function4 content, Function1<Object, Object> key, int count) {
        this.content = content;
        this.key = key;
        this.count = count;
    }
}
