package flow.shared;

import G8.CoroutineContext;
import Q8.Function1;

public abstract class StateFlowKt {
   /**
    * Marker objects used as tokens, so they never collide with any real stored value.
    */
   static final dispatch.J_2 noneToken = new dispatch.J_2("NONE");
   static final dispatch.J_2 pendingToken = new dispatch.J_2("PENDING");

   public static final <T> MutableStateFlow MutableStateFlow(T value) {
      // null is stored as a surrogate marker
      Object initialValue = value;
      if (value == null) {
         initialValue = xa.s_2.NULL;
      }

      return new StateFlowImpl(initialValue);
   }

   /**
    * Returns the flow unchanged only when onBufferOverflow is DROP_OLDEST and capacity is 0, 1 or
    * -2. For example, capacity 1 with DROP_OLDEST gives back the same flow, but capacity 2 goes to
    * fuseSharedFlow.
    */
   public static final <T> Flow fuseStateFlow(StateFlow $this$fuseStateFlow, CoroutineContext context, int capacity, va.b_2 onBufferOverflow) {
      if ((capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != va.b_2.DROP_OLDEST) {
         return flow.shared.J_2.fuseSharedFlow($this$fuseStateFlow, context, capacity, onBufferOverflow);
      }
      return $this$fuseStateFlow;
   }

   /**
    * Compare-and-set loop; under contention the function may run several times, so it must
    * tolerate being repeated.
    */
   public static final <T> void update(MutableStateFlow $this$update, Function1 function) {
      Object prevValue;
      do {
         prevValue = $this$update.getValue();
      } while(!$this$update.compareAndSet(prevValue, function.invoke(prevValue)));
   }

   /**
    * Same retry loop, but returns the value that was replaced.
    */
   public static final <T> T getAndUpdate(MutableStateFlow $this$getAndUpdate, Function1 function) {
      Object prev;
      do {
         prev = $this$getAndUpdate.getValue();
      } while(!$this$getAndUpdate.compareAndSet(prev, function.invoke(prev)));

      return (T) prev;
   }

   /**
    * Same retry loop, but returns the value that was stored.
    */
   public static final <T> T updateAndGet(MutableStateFlow $this$updateAndGet, Function1 function) {
      Object prevValue;
      Object nextValue;
      do {
         prevValue = $this$updateAndGet.getValue();
         nextValue = function.invoke(prevValue);
      } while(!$this$updateAndGet.compareAndSet(prevValue, nextValue));

      return (T) nextValue;
   }
}
