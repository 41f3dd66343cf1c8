// The kind of BookEntry ActionDispatcher case 10 tells apart.
package unnamed;

public class ContactBook implements BookEntry {
}
