/*
 * A read-only view of a StateFlow. collect, getReplayCache and getValue pass through to the
 * wrapped flow. Fusing goes through StateFlowKt.fuseStateFlow. For capacities 0, 1 or -2 with
 * DROP_OLDEST, that call returns this wrapper itself.
 */
package flow.shared;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

final class ReadonlyStateFlow implements StateFlow, ReadonlyFlowBase, kotlinx.coroutines.flow.internal.FusibleFlow {
   private final Job scope;
   private final StateFlow delegate;

   public ReadonlyStateFlow(StateFlow delegate, Job scope) {
      this.scope = scope;
      this.delegate = delegate;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation $completion) {
      return this.delegate.collect(collector, $completion);
   }

   @Override
   public Flow fuse(CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
      return StateFlowKt.fuseStateFlow(this, context, capacity, onBufferOverflow);
   }

   @Override
   public List<Object> getReplayCache() {
      return this.delegate.getReplayCache();
   }

   @Override
   public Object getValue() {
      return this.delegate.getValue();
   }
}
