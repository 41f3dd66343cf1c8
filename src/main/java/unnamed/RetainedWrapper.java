/*
 * Adds no behaviour; it only passes the owner to SavedStateBase's constructor.
 */
package unnamed;

public final class RetainedWrapper extends SavedStateBase {
    public RetainedWrapper(SavedStateOwner savedStateOwner) {
        super(savedStateOwner);
    }
}
