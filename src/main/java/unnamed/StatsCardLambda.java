package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Holds every argument of one ColumnWithDefaults call so the call can be repeated with the same
 * values.
 */
public final class StatsCardLambda implements SuspendFunction {
   public final Modifier modifier;
   public final Arrangement.Horizontal palette;
   public final Arrangement.Vertical textStyle;
   public final Alignment.Vertical shape;
   public final int widthDp;
   public final int heightDp;
   public final ScopeBlock contentColor;
   public final int flags;
   public final byte variant;

   public StatsCardLambda(Modifier modifier, Arrangement.Horizontal palette, Arrangement.Vertical textStyle, Alignment.Vertical shape, int widthDp, int heightDp, ScopeBlock contentColor, int flags, int variant) {
      this.modifier = modifier;
      this.palette = palette;
      this.textStyle = textStyle;
      this.shape = shape;
      this.widthDp = widthDp;
      this.heightDp = heightDp;
      this.contentColor = contentColor;
      this.flags = flags;
      // Values outside -128..127 wrap when narrowed to byte.
      this.variant = (byte) variant;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // Bit 0 is always set on the stored flags before they are passed on. The changedArg value is
      // only null-checked and never used.
      int updatedFlags = IntValue.updateChangedFlags(this.flags | 1);
      ComposeHelpers.ColumnWithDefaults(this.modifier, this.palette, this.textStyle, this.shape, this.widthDp, this.heightDp, this.contentColor, composer, updatedFlags, this.variant);
      return Unit.INSTANCE;
   }
}
