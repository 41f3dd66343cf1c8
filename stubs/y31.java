// A no-argument action (a kotlin Function0, invoke renamed a) under the obfuscated name the files use.
package unnamed;

public interface y31 extends ActionBlock {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
