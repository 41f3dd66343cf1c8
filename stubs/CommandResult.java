// Stands in for media3-session's SessionResult, the result of a custom command.
package unnamed;

public final class CommandResult {
}
