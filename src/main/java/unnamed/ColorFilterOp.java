/*
 * Defines a ColorOp whose apply writes the source's first three values straight to the output,
 * ignoring params, stage and scratch; DEFAULT_INSTANCE shares one instance built with 3, 0, 2.
 */
package unnamed;

public final class ColorFilterOp extends ColorOp {
   public static final ColorFilterOp DEFAULT_INSTANCE = new ColorFilterOp(3, 0, 2);

   public ColorFilterOp(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void apply(ValueSource source, Output output, Params params, Stage stage, Scratch scratch) {
      output.write(source.get(0), source.get(1), source.get(2));
   }
}
