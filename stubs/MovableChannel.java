// The type MultiTask's reorder variant declares the moved channel with (CategoryItem is one).
package unnamed;

public interface MovableChannel {
}
