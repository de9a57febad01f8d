package flow.shared;

import B8.Unit;
import G8.Continuation;
import H8.IntrinsicsKt;
import Q8.Function2;

/**
 * Adapts a two-argument function into a flow body that receives the collector.
 */
final class LambdaSafeCollector extends wa.a_2 {
   private final Function2 block;

   public LambdaSafeCollector(Function2 block) {
      this.block = block;
   }

   @Override
   public Object collectSafely(FlowCollector collector, Continuation<? super Unit> $completion) {
      // The block's own return value is dropped unless it signals suspension.
      Object result = this.block.invoke(collector, $completion);
      // The suspension marker must be passed up as is so the caller suspends; any other result
      // counts as completion.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
