// A no-argument action (a kotlin Function0) under the renamed type the decompiled files use.
package unnamed;

public interface ActionBlock extends kotlin.jvm.functions.Function0<Object> {
}
