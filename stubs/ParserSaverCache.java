// A cache holding a payload (see ParserSaverCacheImpl), under the renamed type AppSuspendLambda declares it as.
package unnamed;

public interface ParserSaverCache {
}
