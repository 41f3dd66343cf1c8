package unnamed;

/** ServerIconRenderer's remembered tap of each variant (0 "+", 1 invite, 2 settings): calls the icon's onClick. */
final class ClickHandler implements y31 {
    final y31 onClick;
    final byte kind;

    ClickHandler(y31 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return onClick.a();
    }
}
