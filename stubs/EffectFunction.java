// A composable lambda body (Function2 of composer and changed flags) under the renamed type ActionContent implements.
package unnamed;

public interface EffectFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
