// A one-argument function (kotlin Function1) under another renamed type the decompiled files use.
package unnamed;

public interface Block1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
