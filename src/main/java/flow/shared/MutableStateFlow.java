/*
 * A writable state flow with a readable and settable current value. compareAndSet is the primitive
 * that the StateFlowKt update helpers retry on.
 */
package flow.shared;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MutableStateFlow extends StateFlow, MutableSharedFlow {
   @Override
   Object getValue();

   void setValue(Object value);

   boolean compareAndSet(Object expect, Object update);

   @Override
   StateFlow getSubscriptionCount();

   @Override
   boolean tryEmit(Object value);

   @Override
   Object emit(Object value, Continuation $completion);

   @Override
   void resetReplayCache();

   @Override
   List getReplayCache();

   @Override
   Object collect(FlowCollector collector, Continuation $completion);
}
