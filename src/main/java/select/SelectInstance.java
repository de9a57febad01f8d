package select;

import app.deferred.f0_2;

public interface SelectInstance<R> {
    void disposeOnCompletion(f0_2 handle);

    G8.j_2 getContext();

    void selectInRegistrationPhase(Object processResFunc);

    /**
     * The clause object says which registered clause is trying to complete with this result.
     */
    boolean trySelect(Object clauseObject, Object result);
}
