// Base of colour operations that map source values to an output; three int settings.
package unnamed;

public abstract class ColorOp {
    public final int first;
    public final int second;
    public final int third;

    public ColorOp(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public abstract void apply(ValueSource source, Output output, Params params, Stage stage, Scratch scratch);
}
