package flow.shared;

import java.util.List;

import G8.Continuation;

/**
 * Shared flow that also exposes a single current value.
 */
public interface StateFlow extends SharedFlow {
   Object getValue();

   @Override
   List getReplayCache();

   @Override
   Object collect(FlowCollector collector, Continuation $completion);
}
