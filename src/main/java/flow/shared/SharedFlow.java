/*
 * A flow that keeps a list of replayed values for new collectors.
 */
package flow.shared;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SharedFlow extends Flow {
   List<Object> getReplayCache();

   @Override
   Object collect(FlowCollector collector, Continuation $completion);
}
