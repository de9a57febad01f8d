package app.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.throttleLatest(period: Long): Flow<T> {
    // Conflation keeps only the newest value arriving during the delay, dropping the rest.
    val srcFlow = this.conflate()

    return flow {
        // Emit the latest value, then wait for the period before taking the next one.
        srcFlow.collect { item ->
            emit(item)
            delay(period)
        }
    }
}
