/*
 * Keeps one value in a MutableStateFlow that is exposed read-only. updateState uses update, which
 * retries its function when another writer interferes, so concurrent changes are not lost.
 */
package app.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class StateHolder<T>(private val initialValue: T) {

    private val _state: MutableStateFlow<T> = MutableStateFlow<T>(initialValue)
    val state = _state.asStateFlow()

    val currentState: T get() = state.value

    fun updateState(action: (T) -> T) = _state.update(action)

    /**
     * Overridable. The base version returns the constructor value, not the current state.
     */
    open val initialState: T get() = initialValue
}
