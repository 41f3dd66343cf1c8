/*
 * Wraps a packed 32-bit ARGB int, with opaque black and fully transparent constants; toString
 * prints eight lowercase hex digits, for example #ff000000 for BLACK.
 */
package unnamed;

public final class ArgbColor extends AbstractColor {
   public static final ArgbColor BLACK = new ArgbColor(-16777216);
   public static final ArgbColor TRANSPARENT = new ArgbColor(0);
   public final int value;

   public ArgbColor(int value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return String.format("#%08x", Integer.valueOf(this.value));
   }
}
