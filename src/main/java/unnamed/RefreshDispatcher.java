/*
 * Forwards each d(type, value) call to qm4.m, mapping the type through on4.a and converting the
 * Insets to the platform form.
 */
package unnamed;

public class RefreshDispatcher
        extends zm4 {
    public RefreshDispatcher() {}

    @Override
    public void d(int type, Insets value) {
        qm4.m(e, on4.a(type), value.toPlatform());
    }

    public RefreshDispatcher(pn4 source) {
        super(source);
    }
}
