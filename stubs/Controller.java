// A menu's controller as the menu click listener sees it: its selection takes the id of the picked item.
package unnamed;

public final class Controller {
    public final MenuSelection selection = new MenuSelection();
}
