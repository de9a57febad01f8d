/*
 * Operations a select exposes to clauses: dispose handles on completion, context,
 * registration-phase hook, and a boolean trySelect.
 */
package select;

import kotlinx.coroutines.DisposableHandle;

public interface SelectInstance<R> {
    void disposeOnCompletion(DisposableHandle handle);

    kotlin.coroutines.CoroutineContext getContext();

    void selectInRegistrationPhase(Object processResFunc);

    boolean trySelect(Object clauseObject, Object result);
}
