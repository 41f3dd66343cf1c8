package unnamed;

public class RefreshDispatcher
        extends zm4 {
    public RefreshDispatcher() {}

    @Override
    public void d(int type, eh1 value) {
        qm4.m(e, on4.a(type), value.d());
    }

    public RefreshDispatcher(pn4 source) {
        super(source);
    }
}
