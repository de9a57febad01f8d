/*
 * A flow whose collection runs a stored two-argument block with the collector and the
 * continuation.
 */
package flow.shared;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

final class LambdaSafeCollector extends kotlinx.coroutines.flow.AbstractFlow {
   private final Function2 block;

   public LambdaSafeCollector(Function2 block) {
      this.block = block;
   }

   @Override
   public Object collectSafely(FlowCollector collector, Continuation<? super Unit> $completion) {
      Object result = this.block.invoke(collector, $completion);
      // A suspension marker is passed back so the caller waits; any other result from the block is
      // discarded and Unit is returned.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
