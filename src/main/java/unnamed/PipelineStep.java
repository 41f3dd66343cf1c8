/*
 * Composable callback that renders ServerSettingsUi.TabChip with the stored name, enabled flag and
 * click handler. It ignores the changed argument and builds flags from the stored priority.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PipelineStep implements Function2<Object, Object, Object> {
   public final boolean enabled;
   public final Function0 handler;
   public final String name;
   public final short priority;

   public PipelineStep(String name, boolean enabled, Function0 handler, int priority) {
      this.name = name;
      this.enabled = enabled;
      this.handler = handler;
      // Priority is narrowed to a short, so values outside -32768..32767 wrap: 65537 is stored as
      // 1.
      this.priority = (short)priority;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The lowest bit is forced on before IntValue.updateChangedFlags turns the value into the
      // flags passed to TabChip.
      int flags = IntValue.updateChangedFlags(this.priority | 1);
      ServerSettingsUi.TabChip(this.name, this.enabled, this.handler, (Composer)composer, flags);
      return Unit.INSTANCE;
   }
}
