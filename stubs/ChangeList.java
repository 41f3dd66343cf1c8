// The composer's change list.
package unnamed;

public class ChangeList {
}
