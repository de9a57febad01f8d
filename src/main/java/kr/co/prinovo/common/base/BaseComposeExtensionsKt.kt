/*
 * Ties composable code to the host lifecycle. OnLifecycleResume registers a lifecycle observer
 * that runs the newest callback on each ON_RESUME, and removes it when the effect is disposed. The
 * collectViewEvent variants collect a flow only while the lifecycle is at least STARTED.
 * Collection is cancelled below STARTED and restarted when the lifecycle returns.
 */
package kr.co.prinovo.common.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

@Composable
fun OnLifecycleResume(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onResumed: () -> Unit
) {
    // Lets the observer call the most recent lambda without re-registering when recomposition
    // passes a new onResumed.
    val onResumedState = rememberUpdatedState(newValue = onResumed)
    // Keyed on lifecycleOwner, so a new owner disposes the old observer and registers on the new
    // lifecycle.
    DisposableEffect(lifecycleOwner) {
        observeResumeLifecycle(lifecycleOwner, onResumedState, this)
    }
}

/**
 * Read at event time, not at registration, so the callback comes from the latest composition.
 */
private fun resolveOnResumed(onResumedState: State<() -> Unit>): () -> Unit {
    return onResumedState.value
}

private fun observeResumeLifecycle(
    lifecycleOwner: LifecycleOwner,
    onResumedState: State<() -> Unit>,
    scope: DisposableEffectScope
): DisposableEffectResult {
    val observer = LifecycleEventObserver { _, event ->
        onLifecycleEvent(onResumedState, event)
    }
    // If the lifecycle is already resumed, the observer is brought up to that state and gets
    // ON_RESUME right away.
    lifecycleOwner.lifecycle.addObserver(observer)

    return object : DisposableEffectResult {
        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

private fun onLifecycleEvent(
    onResumedState: State<() -> Unit>,
    event: Lifecycle.Event
) {
    if (event == Lifecycle.Event.ON_RESUME) {
        val onResumed = resolveOnResumed(onResumedState)
        onResumed()
    }
}

@Composable
fun <E> collectViewEvent(
    viewEvent: Flow<E>,
    onEvent: suspend (E) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so a changed flow, onEvent or lifecycleOwner is not picked up until the
    // composable leaves and re-enters composition.
    LaunchedEffect(Unit) {
        // Events emitted while stopped reach onEvent only if the flow itself keeps them.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewEvent.collect { onEvent(it) }
        }
    }
}

@Composable
@JvmName("collectFlowViewEvent")
fun <E> Flow<E>.collectViewEvent(
    onEvent: suspend (E) -> Unit
) = collectViewEvent(this, onEvent)

@Composable
fun <A, S, E> BaseViewModel<A, S, E>.collectViewEvent(
    onEvent: suspend (E) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Uses the same pattern as the top-level function but collects the view model's viewEvent.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewEvent.collect { onEvent(it) }
        }
    }
}
