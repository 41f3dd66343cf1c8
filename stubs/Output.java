// Receives the three values a colour operation gives.
package unnamed;

public interface Output {
    void write(float first, float second, float third);
}
