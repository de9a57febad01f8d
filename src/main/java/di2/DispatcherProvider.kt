/*
 * Hands out coroutine dispatchers on request, the default, IO and main dispatchers and a
 * single-threaded one.
 */
package di2

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

class DispatcherProvider {

    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Each call builds a new single-thread executor, so dispatchers from separate calls never
     * share a thread.
     */
    fun provideSingleDispatcher(): CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
}
