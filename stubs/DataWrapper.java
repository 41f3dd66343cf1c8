// A wrapper of one piece of data (ActionDispatcher case 5 reads it).
package unnamed;

public class DataWrapper {
    public Object data;
}
