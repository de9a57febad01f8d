/*
 * Wraps a Kotlin function as a LiveData Observer, so each value it receives in onChanged goes to
 * that function.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to LiveData's Observer interface
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function(t)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equality and hash code follow the wrapped function, so two wrappers of the same function
     * count as one observer, for example when it is removed.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
}
