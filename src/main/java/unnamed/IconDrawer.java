/*
 * Draw callback for two icons, chosen by kind, using a stored size and colour. Kind 0 calls
 * np0.drawRect$default between two offsets at half-stroke height, and every other kind strokes a
 * rising zig-zag path across the box. Offsets and sizes are packed longs, with the x float bits in
 * the high 32 bits and the y float bits in the low 32.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.SkiaBackedPath_skikoKt;

public final class IconDrawer implements Function1<Object, Object> {
   public final byte kind;
   public final float scale;
   public final long color;

   public IconDrawer(float scale, long color, byte kind) {
      this.kind = kind;
      this.scale = scale;
      this.color = color;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      float scale = this.scale;
      switch (kind) {
         case 0: {
            np0 scope = (np0)input;
            float strokeWidth = scope.toPx(scale);
            // from (0, strokeWidth / 2) to (width, strokeWidth / 2)
            long start = Float.floatToRawIntBits(scope.toPx(scale) / 2.0F) & 4294967295L;
            // Width is the float held in the high 32 bits of the packed size.
            float width = Float.intBitsToFloat((int)(scope.size() >> 32));
            float halfStroke = scope.toPx(scale) / 2.0F;
            long end = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(halfStroke) & 4294967295L;
            np0.drawRect$default(scope, this.color, start, end, strokeWidth, 0, null, 496);
            return unit;
         }
         default: {
            np0 scope = (np0)input;
            float width = Float.intBitsToFloat((int)(scope.size() >> 32));
            float height = Float.intBitsToFloat((int)(scope.size() & 4294967295L));
            Path path = SkiaBackedPath_skikoKt.Path();
            // Points are fractions of the box: in a 24 by 24 box they are (2.4, 17.76), (9.12,
            // 8.64), (14.4, 14.4) and (21.6, 5.28).
            path.moveTo(0.1F * width, 0.74F * height);
            path.lineTo(0.38F * width, 0.36F * height);
            path.lineTo(width * 0.6F, 0.6F * height);
            path.lineTo(width * 0.9F, height * 0.22F);
            // stroke sizes are scaled relative to a 24dp icon
            float ratio = scope.toPx(scale) / scope.toPx(24.0F);
            float lineWidth = scope.toPx(2.1F) * ratio;
            float cornerRadius = scope.toPx(3.0F) * ratio;
            PathEffect pathEffect = PathEffect.Companion.cornerPathEffect(cornerRadius);
            StrokeStyle stroke = new StrokeStyle(lineWidth, 0.0F, 1, 1, pathEffect, 2);
            np0.drawPath(scope, path, this.color, 0.0F, stroke, 52);
            return unit;
         }
      }
   }
}
