// A lazy list's scope (LazyListScope) under the obfuscated name the files use: hands each call on to the real scope.
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class as1 implements LazyListScope {
    public final LazyListScope real;

    public as1(LazyListScope real) {
        this.real = real;
    }

    @Override
    public void item(Object key, Object contentType, Function3 content) {
        real.item(key, contentType, content);
    }

    @Override
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        real.items(count, key, contentType, itemContent);
    }

    @Override
    public void stickyHeader(Object key, Object contentType, Function4 content) {
        real.stickyHeader(key, contentType, content);
    }

    /** item(key, contentType, content); mask bit 0 = key defaulted, bit 1 = contentType defaulted. */
    public static void h0(as1 scope, Object key, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, (Function3) content);
    }

    /** items(count, key, contentType, itemContent) */
    public final void i0(int count, Object key, Object contentType, Object itemContent) {
        items(count, (Function1) key, (Function1) contentType, (Function4) itemContent);
    }
}
