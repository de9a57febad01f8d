/*
 * Passes each emitted value to the wrapped collector through withContextUndispatched with the
 * given context. The thread context elements for that context are computed once, at construction,
 * and reused on every emit.
 */
package app.context

import dispatch.threadContextElements
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

internal class ContextPreservingCollector(
    collector: FlowCollector<Any?>,
    private val context: CoroutineContext,
) : FlowCollector<Any?> {

    private val contextElements = threadContextElements(context)

    /**
     * The lambda is created once, so each emit reuses the same block instead of allocating a new
     * one.
     */
    private val emitWithContext: suspend (value: Any?) -> Unit = { value ->
        collector.emit(value)
    }

    override suspend fun emit(value: Any?) {
        withContextUndispatched(context, value, contextElements, emitWithContext)
    }
}
