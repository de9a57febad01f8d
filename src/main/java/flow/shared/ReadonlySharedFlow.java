/*
 * A read-only view of a SharedFlow that exposes no emit or tryEmit. collect and getReplayCache
 * pass straight through to the wrapped flow. Fusing goes through fuseSharedFlow with this wrapper,
 * not the delegate, so the result still hides write access.
 */
package flow.shared;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

final class ReadonlySharedFlow implements SharedFlow, ReadonlyFlowBase, kotlinx.coroutines.flow.internal.FusibleFlow {
   private final Job scope;
   private final SharedFlow delegate;

   public ReadonlySharedFlow(SharedFlow delegate, Job scope) {
      this.scope = scope;
      this.delegate = delegate;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation $completion) {
      return this.delegate.collect(collector, $completion);
   }

   @Override
   public Flow fuse(CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
      return kotlinx.coroutines.flow.SharedFlowKt.fuseSharedFlow(this, context, capacity, onBufferOverflow);
   }

   @Override
   public List<Object> getReplayCache() {
      return this.delegate.getReplayCache();
   }
}
