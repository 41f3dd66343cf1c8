// A composable lambda of five values (Kotlin's Function7 with its invoke named k), as Compose calls it with its composer
// and changed mask: the route item content.
package unnamed;

public interface RouteItemLambda extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    Object k(String route, Boolean isTopBar, ea0 content, Object itemContent, Object onSelected, ComposerImpl composer, Integer changed);

    @Override
    default Object invoke(Object a, Object b, Object c, Object d, Object e, Object composer, Object changed) {
        return k((String) a, (Boolean) b, (ea0) c, d, e, (ComposerImpl) ComposerCore.wrap((androidx.compose.runtime.Composer) composer), (Integer) changed);
    }
}
