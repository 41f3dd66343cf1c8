// Source values of a colour operation, by index.
package unnamed;

public interface ValueSource {
    float get(int index);
}
