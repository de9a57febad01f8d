package app.resources

import androidx.lifecycle.Observer

/** Observes a LiveData of one-shot [Event]s and hands each non-null content to [onEventUnhandledContent] once. */
class LiveDataObserver<T : Any>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T?>?> {
    override fun onChanged(value: Event<out T?>?) {
        value?.contentIfNotHandled?.let(onEventUnhandledContent)
    }
}
