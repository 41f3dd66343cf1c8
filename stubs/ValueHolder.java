// A holder of one value (ActionDispatcher case 11 reads it).
package unnamed;

public class ValueHolder {
    public Object value;
}
