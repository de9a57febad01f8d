/*
 * Helpers for state flows. MutableStateFlow builds a StateFlowImpl and swaps null for a marker.
 * fuseStateFlow returns the flow unchanged for capacities 0, 1 or -2 with DROP_OLDEST, and hands
 * every other case to fuseSharedFlow. update, getAndUpdate and updateAndGet each loop on getValue
 * and compareAndSet until no other writer has intervened.
 */
package flow.shared;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class StateFlowKt {
   static final kotlinx.coroutines.internal.Symbol noneToken = new kotlinx.coroutines.internal.Symbol("NONE");
   static final kotlinx.coroutines.internal.Symbol pendingToken = new kotlinx.coroutines.internal.Symbol("PENDING");

   public static final <T> MutableStateFlow MutableStateFlow(T value) {
      // null is stored as a surrogate marker
      Object initialValue = value;
      if (value == null) {
         initialValue = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
      }

      return new StateFlowImpl(initialValue);
   }

   public static final <T> Flow fuseStateFlow(StateFlow flow, CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
      // Example: capacity 1 with DROP_OLDEST returns the flow itself; capacity 5, or capacity -1,
      // or any capacity with another overflow policy, goes to fuseSharedFlow.
      if ((capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST) {
         return kotlinx.coroutines.flow.SharedFlowKt.fuseSharedFlow(flow, context, capacity, onBufferOverflow);
      }
      return flow;
   }

   public static final <T> void update(MutableStateFlow flow, Function1 function) {
      Object prevValue;
      // The function runs again after each lost compareAndSet, so one update can invoke it several
      // times.
      do {
         prevValue = flow.getValue();
      } while(!flow.compareAndSet(prevValue, function.invoke(prevValue)));
   }

   public static final <T> T getAndUpdate(MutableStateFlow flow, Function1 function) {
      Object prev;
      do {
         prev = flow.getValue();
      } while(!flow.compareAndSet(prev, function.invoke(prev)));

      // Returns the value that the successful compareAndSet replaced, not the new one.
      return (T) prev;
   }

   public static final <T> T updateAndGet(MutableStateFlow flow, Function1 function) {
      Object prevValue;
      Object nextValue;
      do {
         prevValue = flow.getValue();
         nextValue = function.invoke(prevValue);
      } while(!flow.compareAndSet(prevValue, nextValue));

      // Returns the value that was actually stored by the winning compareAndSet.
      return (T) nextValue;
   }
}
