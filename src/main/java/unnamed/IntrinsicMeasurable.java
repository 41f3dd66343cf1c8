/*
 * Supplies all four intrinsic sizes by calling measure itself, so an implementor only has to write
 * measure. Each default wraps the scope with its layout direction, wraps the measurable in an
 * IntrinsicSizeBlock tagged Min or Max and Width or Height, measures under constraints built from
 * the given cross size, and reads one side of the result.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Density;

public interface IntrinsicMeasurable extends Density {
   MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

   /**
    * The given width is passed as the second argument to createConstraints, and only the height of
    * the measured result is returned.
    */
   default int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
      return this.measure(
            new MeasureScopeWrapper(scope, scope.getLayoutDirection()),
            new IntrinsicSizeBlock(measurable, IntrinsicSizeMode.Min, IntrinsicDimension.Height, (byte)2),
            ConstraintsKt.createConstraints(0, width, 0, 0, 13)
         )
         .getHeight();
   }

   /**
    * The given height is passed as the fourth argument to createConstraints, and only the width of
    * the result is returned; maxIntrinsicWidth below does the same with the Max tag.
    */
   default int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
      return this.measure(
            new MeasureScopeWrapper(scope, scope.getLayoutDirection()),
            new IntrinsicSizeBlock(measurable, IntrinsicSizeMode.Min, IntrinsicDimension.Width, (byte)2),
            ConstraintsKt.createConstraints(0, 0, 0, height, 7)
         )
         .getWidth();
   }

   default int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
      return this.measure(
            new MeasureScopeWrapper(scope, scope.getLayoutDirection()),
            new IntrinsicSizeBlock(measurable, IntrinsicSizeMode.Max, IntrinsicDimension.Width, (byte)2),
            ConstraintsKt.createConstraints(0, 0, 0, height, 7)
         )
         .getWidth();
   }

   default int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
      return this.measure(
            new MeasureScopeWrapper(scope, scope.getLayoutDirection()),
            new IntrinsicSizeBlock(measurable, IntrinsicSizeMode.Max, IntrinsicDimension.Height, (byte)2),
            ConstraintsKt.createConstraints(0, width, 0, 0, 13)
         )
         .getHeight();
   }
}
