/*
 * Wraps an icon's onClick so that each variant can be remembered as its own callback object.
 * Invoking it forwards to onClick and returns its result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** ServerIconRenderer's remembered tap of each variant (0 "+", 1 invite, 2 settings): calls the icon's onClick. */
final class ClickHandler implements Function0 {
    final Function0 onClick;
    final byte kind;

    ClickHandler(Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onClick.invoke();
    }
}
