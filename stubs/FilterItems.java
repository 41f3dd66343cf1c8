// A filter's item source.
package unnamed;

public interface FilterItems {
    java.util.List items();
}
