/*
 * Tracks one collector's place in a SharedFlowImpl. An index of -1 marks the slot as free.
 * allocateLocked claims a fresh index from the flow, and freeLocked releases the slot.
 */
package flow.shared;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SharedFlowSlot extends kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot {
   public Continuation<? super Unit> cont;
   public long index;

   public SharedFlowSlot() {
      this.index = -1L;
   }

   public boolean allocateLocked(SharedFlowImpl sharedFlow) {
      // A slot that already holds an index is not reallocated; false tells the caller it was in
      // use.
      if (this.index >= 0L) {
         return false;
      } else {
         this.index = sharedFlow.updateNewCollectorIndexLocked$kotlinx_coroutines_core();
         return true;
      }
   }

   public Continuation<Unit>[] freeLocked(SharedFlowImpl sharedFlow) {
      // The old index is read before the reset because the flow needs it to update its collector
      // bookkeeping.
      long index = this.index;
      this.index = -1L;
      this.cont = null;
      return sharedFlow.updateCollectorIndexLocked$kotlinx_coroutines_core(index);
   }

   /**
    * Bridges the untyped base-class signature; any argument other than a SharedFlowImpl fails the
    * cast.
    */
   @Override
   public boolean allocateLocked(Object flow) {
      return this.allocateLocked((SharedFlowImpl)flow);
   }

   @Override
   public Continuation[] freeLocked(Object flow) {
      return this.freeLocked((SharedFlowImpl)flow);
   }
}
