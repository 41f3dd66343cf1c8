/*
 * Declares no members of its own and only extends RouteItemLambda.
 */
package unnamed;

public interface StatsContent extends RouteItemLambda {
}
