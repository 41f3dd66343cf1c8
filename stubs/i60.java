// The composer's change-list writer (b: the list written to, e: whether starts are implicit) under the obfuscated name the files use.
package unnamed;

public final class i60 {
    public vw b;
    public boolean e;
}
