package flow.shared;

import G8.Continuation;

/**
 * Common base for the read-only flow wrappers.
 */
public interface ReadonlyFlowBase extends Flow {
   @Override
   Object collect(FlowCollector collector, Continuation $completion);
}
