/*
 * A shared flow that also exposes a single current value through getValue.
 */
package flow.shared;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface StateFlow extends SharedFlow {
   Object getValue();

   @Override
   List getReplayCache();

   @Override
   Object collect(FlowCollector collector, Continuation $completion);
}
