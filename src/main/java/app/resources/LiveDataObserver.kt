package app.resources

import androidx.lifecycle.Observer

/** Observes a LiveData of one-shot [Event]s and hands each content to [onEventUnhandledContent] once. */
class LiveDataObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>?> {
    override fun onChanged(value: Event<T>?) {
        value?.contentIfNotHandled?.let(onEventUnhandledContent)
    }
}
