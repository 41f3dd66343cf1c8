/*
 * Restates Function3's three-argument invoke so that implementers can be typed by this interface.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TernaryFunction extends Function3 {
    Object invoke(Object obj, Object obj2, Object obj3);
}
