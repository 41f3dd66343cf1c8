// A processor made by a je0 factory.
package unnamed;

public interface zd0 {
}
