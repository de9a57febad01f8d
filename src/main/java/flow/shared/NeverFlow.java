package flow.shared;

import B8.Unit;
import G8.Continuation;

/**
 * Shared singleton. Collecting it emits nothing and completes at once.
 */
final class NeverFlow implements Flow {
   public static final NeverFlow INSTANCE = new NeverFlow();

   private NeverFlow() {
   }

   @Override
   public Object collect(FlowCollector collector, Continuation<? super Unit> $completion) {
      return Unit.INSTANCE;
   }
}
