/*
 * Closes a resource after a block ends while keeping the block's own exception as the primary
 * failure.
 */
package util.iter;

import java.io.Closeable;

import kotlin.ExceptionsKt;

public abstract class CloseableUtils {
   public static final void closeFinally(Closeable closeable, Throwable cause) {
      try {
         if (closeable != null) {
            if (cause == null) {
               closeable.close();
            } else {
               // When the block has already failed, a close failure is added to cause as
               // suppressed and is not thrown.
               try {
                  closeable.close();
               } catch (Throwable closeException) {
                  ExceptionsKt.addSuppressed(cause, closeException);
               }

            }
         }
      } catch (Throwable error) {
         throw rethrowUnchecked(error);
      }
   }

   // 不声明受检异常地重新抛出
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable, including a checked one, propagates
      // unchanged.
      throw (T) thrown;
   }
}
