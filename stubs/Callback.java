// A one-argument function (kotlin Function1) under the renamed type the decompiled files use.
package unnamed;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
