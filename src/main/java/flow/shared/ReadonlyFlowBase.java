/*
 * Marks a flow as read-only while keeping the plain collect contract.
 */
package flow.shared;

import kotlin.coroutines.Continuation;

public interface ReadonlyFlowBase extends Flow {
   @Override
   Object collect(FlowCollector collector, Continuation $completion);
}
