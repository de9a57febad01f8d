package flow.shared;

import java.util.List;

import G8.CoroutineContext;
import G8.Continuation;
import app.deferred.z0_2;

/**
 * Read-only view of a state flow; value, replay cache and collection all come from the delegate.
 */
final class ReadonlyStateFlow implements StateFlow, ReadonlyFlowBase, xa.p {
   private final z0_2 scope;
   private final StateFlow delegate;

   public ReadonlyStateFlow(StateFlow delegate, z0_2 scope) {
      this.scope = scope;
      this.delegate = delegate;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation $completion) {
      return this.delegate.collect(collector, $completion);
   }

   /**
    * fuseStateFlow may return this same wrapper unchanged when the requested buffer is compatible.
    */
   @Override
   public Flow fuse(CoroutineContext context, int capacity, va.b_2 onBufferOverflow) {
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
