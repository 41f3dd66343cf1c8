// Stands in for media3's BasePlayer: the current item's state, as a player reports it.
package unnamed;

public abstract class aw0 {
    /** isCurrentMediaItemSeekable. */
    public abstract boolean D0();

    /** isCurrentMediaItemDynamic. */
    public abstract boolean B0();

    public abstract s42 currentMediaItem();

    public abstract boolean isCurrentMediaItemLive();

    public abstract long contentDurationMs();
}
