/*
 * A singleton flow whose collect returns Unit at once without calling the collector.
 */
package flow.shared;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class NeverFlow implements Flow {
   public static final NeverFlow INSTANCE = new NeverFlow();

   private NeverFlow() {
   }

   @Override
   public Object collect(FlowCollector collector, Continuation<? super Unit> $completion) {
      return Unit.INSTANCE;
   }
}
