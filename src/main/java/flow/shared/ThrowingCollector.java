/*
 * A collector that fails on the first emit by rethrowing its stored exception.
 */
package flow.shared;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ThrowingCollector implements FlowCollector {
   public final Throwable exception;

   public ThrowingCollector(Throwable exception) {
      this.exception = exception;
   }

   @Override
   public Object emit(Object value, Continuation<? super Unit> $completion) {
      // sneakyThrow never returns; the throw keyword only lets the compiler see that emit ends
      // here.
      throw sneakyThrow(this.exception);
   }

   // Rethrows any throwable without declaring it as a checked exception.
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
