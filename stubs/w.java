// Stands in for a merged lambda class of the first commit; here only case 26 (controller::release).
package unnamed;

public final class w implements Runnable {
    public final Object a;

    public w(Object a, byte kind) {
        this.a = a;
    }

    @Override
    public void run() {
        ((o22) a).release();
    }
}
