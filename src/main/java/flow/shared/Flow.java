/*
 * A flow contract: collect hands values to a collector inside a coroutine.
 */
package flow.shared;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Flow {
   Object collect(FlowCollector collector, Continuation<? super Unit> $completion);
}
