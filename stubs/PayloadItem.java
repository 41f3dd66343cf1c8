// An item carrying a payload (ActionDispatcher cases 1-3 read it).
package unnamed;

public class PayloadItem {
    public Object payload;
}
