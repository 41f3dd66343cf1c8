// A no-argument action (a kotlin Function0) under the renamed type the decompiled files use.
package unnamed;

public interface ActionBlock extends kotlin.jvm.functions.Function0<Object> {

    /** The action run as a Runnable-like block (invoke under the name the files call). */
    default Object run() {
        return invoke();
    }
}
