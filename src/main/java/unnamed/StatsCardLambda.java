/*
 * Replays a ColumnWithDefaults call when invoked with a composer and a changed value, returning
 * Unit. The composer's changed argument is only null-checked; the flags captured at construction
 * are passed instead, after adjustment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Holds every argument of one ColumnWithDefaults (flow row) call so the call can be repeated with
 * the same values.
 */
public final class StatsCardLambda implements Function2<Object, Object, Object> {
   public final Modifier modifier;
   public final Arrangement.Horizontal horizontalArrangement;
   public final Arrangement.Vertical verticalArrangement;
   public final Alignment.Vertical verticalAlignment;
   public final int maxItemsInEachRow;
   public final int maxLines;
   public final ScopeBlock content;
   /**
    * Changed-bit flags of the call being repeated; invoke sets bit 0 before updateChangedFlags
    * adjusts them.
    */
   public final int flags;
   /**
    * Narrowed to a byte by the constructor, so only the low 8 bits survive; for example, a mask of
    * 0x104 is stored as 4.
    */
   public final byte defaultMask;

   public StatsCardLambda(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment, int maxItemsInEachRow, int maxLines, ScopeBlock content, int flags, int defaultMask) {
      this.modifier = modifier;
      this.horizontalArrangement = horizontalArrangement;
      this.verticalArrangement = verticalArrangement;
      this.verticalAlignment = verticalAlignment;
      this.maxItemsInEachRow = maxItemsInEachRow;
      this.maxLines = maxLines;
      this.content = content;
      this.flags = flags;
      this.defaultMask = (byte) defaultMask;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      int updatedFlags = IntValue.updateChangedFlags(this.flags | 1);
      ComposeHelpers.ColumnWithDefaults(this.modifier, this.horizontalArrangement, this.verticalArrangement, this.verticalAlignment, this.maxItemsInEachRow, this.maxLines, this.content, composer, updatedFlags, this.defaultMask);
      return Unit.INSTANCE;
   }
}
