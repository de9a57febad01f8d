package flow.shared;

import java.util.List;

import G8.CoroutineContext;
import G8.Continuation;
import app.deferred.z0_2;

/**
 * Read-only view that forwards collection and the replay cache to the wrapped shared flow.
 */
final class ReadonlySharedFlow implements SharedFlow, ReadonlyFlowBase, xa.p {
   private final z0_2 scope;
   private final SharedFlow delegate;

   public ReadonlySharedFlow(SharedFlow delegate, z0_2 scope) {
      this.scope = scope;
      this.delegate = delegate;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation $completion) {
      return this.delegate.collect(collector, $completion);
   }

   /**
    * Fusion goes through the shared-flow rules rather than asking the wrapped flow to fuse itself.
    */
   @Override
   public Flow fuse(CoroutineContext context, int capacity, va.b_2 onBufferOverflow) {
      return flow.shared.J_2.fuseSharedFlow(this, context, capacity, onBufferOverflow);
   }

   @Override
   public List<Object> getReplayCache() {
      return this.delegate.getReplayCache();
   }
}
