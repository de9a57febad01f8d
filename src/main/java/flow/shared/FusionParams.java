/*
 * An immutable bundle of four values: an upstream flow, an extra buffer capacity, an overflow
 * policy and a coroutine context. The constructor sets each of these once.
 */
package flow.shared;

import kotlin.coroutines.CoroutineContext;

final class FusionParams {
   public final Flow upstream;
   public final int extraBufferCapacity;
   public final kotlinx.coroutines.channels.BufferOverflow onBufferOverflow;
   public final CoroutineContext context;

   public FusionParams(Flow upstream, int extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, CoroutineContext context) {
      this.upstream = upstream;
      this.extraBufferCapacity = extraBufferCapacity;
      this.onBufferOverflow = onBufferOverflow;
      this.context = context;
   }
}
