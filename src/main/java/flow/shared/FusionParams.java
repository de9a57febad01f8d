package flow.shared;

import G8.CoroutineContext;

/**
 * Plain holder. The four values are stored as given, without checks.
 */
final class FusionParams {
   public final Flow upstream;
   public final int extraBufferCapacity;
   public final va.b_2 onBufferOverflow;
   public final CoroutineContext context;

   public FusionParams(Flow upstream, int extraBufferCapacity, va.b_2 onBufferOverflow, CoroutineContext context) {
      this.upstream = upstream;
      this.extraBufferCapacity = extraBufferCapacity;
      this.onBufferOverflow = onBufferOverflow;
      this.context = context;
   }
}
