package select;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Waiter;

import kotlinx.coroutines.internal.Segment;

/**
 * Adds Waiter to the public instance; invokeOnCancellation comes from Waiter, as its override shows.
 */
public interface SelectInstanceInternal<R> extends SelectInstance<R>, Waiter {
    @Override
    void disposeOnCompletion(DisposableHandle handle);

    @Override
    kotlin.coroutines.CoroutineContext getContext();

    @Override
    void invokeOnCancellation(Segment handler, int i);

    @Override
    void selectInRegistrationPhase(Object processResFunc);

    @Override
    boolean trySelect(Object clauseObject, Object result);
}
