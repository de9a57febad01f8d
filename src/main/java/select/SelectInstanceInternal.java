package select;

import app.deferred.f0_2;
import app.deferred.f1_2;

import dispatch.G_2;

/**
 * Adds f1_2 to the public instance; invokeOnCancellation comes from f1_2, as its override shows.
 */
public interface SelectInstanceInternal<R> extends SelectInstance<R>, f1_2 {
    @Override
    void disposeOnCompletion(f0_2 handle);

    @Override
    G8.j_2 getContext();

    @Override
    void invokeOnCancellation(G_2 handler, int i);

    @Override
    void selectInRegistrationPhase(Object processResFunc);

    @Override
    boolean trySelect(Object clauseObject, Object result);
}
