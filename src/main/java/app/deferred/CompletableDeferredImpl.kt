/*
 * Implements a settable deferred value on top of the coroutine job machinery: it starts active,
 * attaches to the optional parent job, and keeps the value, or a failure wrapped in
 * CompletedExceptionally, as its completion state, which await, getCompleted and the select clause
 * cast back to T.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package app.deferred

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.selects.SelectClause1

internal class CompletableDeferredImpl<T>(parent: Job?) : JobSupport(/* active = */ true), CompletableDeferred<T> {
    init { initParentJob(parent) }
    override val onCancelComplete get() = true

    @Suppress("UNCHECKED_CAST")
    override val onAwait: SelectClause1<T> get() = onAwaitInternal as SelectClause1<T>

    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T

    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T

    override fun complete(value: T): Boolean = makeCompleting(value)

    override fun completeExceptionally(exception: Throwable): Boolean = makeCompleting(CompletedExceptionally(exception))
}
