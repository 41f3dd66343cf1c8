// The composer's change-list writer: the change list written to, and whether the root group's start is implicit.
package unnamed;

public final class ComposerChangeListWriter {
    public ChangeList changeList;
    public boolean implicitRootStart;
}
