/*
 * A receiver contract: emit takes one value inside a coroutine.
 */
package flow.shared;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowCollector {
   Object emit(Object value, Continuation<? super Unit> $completion);
}
