/*
 * Ties a command name to two roles. As a split strategy it hands out CommandIterator instances
 * over the matched text, and as a result callback it logs failures tagged with that name.
 */
package unnamed;

import java.util.Iterator;

public final class CustomCommandHandler
implements ResultCallback,
SplitStrategy {
    public final String commandName;

    public CustomCommandHandler(String string) {
        this.commandName = string;
    }

    @Override
    public final Iterator iterator(TextMatcher textMatcher, CharSequence charSequence) {
        return new CommandIterator(this, textMatcher, charSequence, (byte) 1);
    }

    @Override
    public final void onError(Throwable throwable) {
        // For example, a command "sync" failing with the message "timeout" logs "custom command
        // sync produced an error: timeout". A null message prints as "null".
        ComposableSingletons.warn("MediaNtfMng", "custom command " + this.commandName + " produced an error: " + throwable.getMessage(), throwable);
    }

    @Override
    public final void onResult(Object object) {
        // The result itself is not used.
        CommandResult result = (CommandResult) object;
    }
}
