// Stands in for androidx.lifecycle's saved-state handle holder keyed to its owner.
package unnamed;

public abstract class SavedStateBase {
    public final SavedStateOwner owner;

    public SavedStateBase(SavedStateOwner owner) {
        this.owner = owner;
    }
}
