package flow.shared;

import B8.Unit;
import G8.Continuation;

/**
 * collect may return the coroutine suspension marker instead of completing.
 */
public interface Flow {
   Object collect(FlowCollector collector, Continuation<? super Unit> $completion);
}
