/*
 * Composes the Discover (kind 0) or Add (kind 1) screen inside a restart group keyed -1047282
 * minus kind. The screen is skipped when shouldExecute refuses, and a TaggedLambda of the same
 * kind is stored as the restart block.
 */
package unnamed;

/** The Discover (0) and Add (1) screens in a restart group of their own, restarted by TaggedLambda of the same kind. */
final class ServerScreenGroups {
    static void group(int changed, Composer composer, int kind) {
        composer.startRestartGroup(-1047282 - kind);
        if (!composer.shouldExecute(changed & 1, changed != 0)) {
            composer.skipToGroupEnd();
        } else if (kind == 0) {
            ServerScreensKt.DiscoverServersScreen(composer, 0);
        } else {
            ServerScreensKt.AddServerScreen(composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaggedLambda((byte) kind);
        }
    }
}
