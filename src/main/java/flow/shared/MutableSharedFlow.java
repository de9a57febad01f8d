/*
 * A shared flow that can also be written to. emit suspends, tryEmit returns a boolean without
 * suspending, and the replay cache can be cleared.
 */
package flow.shared;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MutableSharedFlow extends SharedFlow, FlowCollector {
   @Override
   List getReplayCache();

   StateFlow getSubscriptionCount();

   @Override
   Object emit(Object value, Continuation<? super Unit> $completion);

   boolean tryEmit(Object value);

   @Override
   Object collect(FlowCollector collector, Continuation $completion);

   void resetReplayCache();
}
