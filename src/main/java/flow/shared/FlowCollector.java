package flow.shared;

import B8.Unit;
import G8.Continuation;

/**
 * Receives values one at a time; emit may suspend.
 */
public interface FlowCollector {
   Object emit(Object value, Continuation<? super Unit> $completion);
}
