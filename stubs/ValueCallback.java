// A one-argument callback (kotlin Function1) under another renamed type the decompiled files use.
package unnamed;

public interface ValueCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
