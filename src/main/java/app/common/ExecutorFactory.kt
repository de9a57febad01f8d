package app.common

import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * @param corePoolRatio 최소 스레드풀 비율
 * @param maxPoolRatio 최대 스레드풀 비율
 * @param maxThreads 최대 스레드수 제한
 * @param keepAliveSeconds 스레드풀 유지시간
 * @param queueCapacity 작업 대기 큐용량
 * */
fun createExecutor(
	threadNamePrefix: String,
	corePoolRatio: Double = 1.0,
	maxPoolRatio: Double = 1.0, // 최대 스레드풀 비율
	maxThreads : Int = 6,
	keepAliveSeconds: Long = 60L,
	queueCapacity: Int = 20,
	threadPriority: Int = Thread.NORM_PRIORITY
): ExecutorService {
	val cpuCores = Runtime.getRuntime().availableProcessors().toDouble()
	// Example: 8 cores with ratio 1.0 and maxThreads 6 gives 6. The size is never below 1, even
	// with ratio 0.
	val corePoolSize = (cpuCores * corePoolRatio ).toInt().coerceAtMost(maxThreads).coerceAtLeast(1)
	// The size is kept at or above the core size, which ThreadPoolExecutor requires.
	val maxPoolSize = (cpuCores * maxPoolRatio).toInt().coerceAtMost(maxThreads).coerceAtLeast(corePoolSize)

	val namedFactory = object : ThreadFactory {
		private val counter = AtomicInteger(1)
		override fun newThread(r: Runnable): Thread {
			// Thread numbers start at 1 and increase per created thread.
			val thread = Thread(r, "$threadNamePrefix-${counter.getAndIncrement()}")
			thread.priority = threadPriority
			return thread
		}
	}

	// With a bounded queue, threads beyond the core size start only once 20 tasks are waiting.
	return ThreadPoolExecutor(
		corePoolSize,
		maxPoolSize,
		keepAliveSeconds,
		TimeUnit.SECONDS,
		LinkedBlockingQueue(queueCapacity),
		namedFactory
	)
}
