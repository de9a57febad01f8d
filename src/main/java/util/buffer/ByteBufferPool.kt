/*
 * Pool of reusable little-endian ByteBuffers, either direct or heap, held in a blocking queue. get
 * takes a pooled buffer, put clears a buffer and returns it to the pool.
 */
package util.buffer

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.LinkedBlockingQueue

class ByteBufferPool(private val direct: Boolean = false) {

    private val buffers: LinkedBlockingQueue<ByteBuffer> = LinkedBlockingQueue()

    private fun allocate(capacity: Int): ByteBuffer {
        return if (this.direct) {
            ByteBuffer.allocateDirect(capacity).order(ByteOrder.LITTLE_ENDIAN)
        } else ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN)
    }

    fun clear() = buffers.clear()

    fun get(capacity: Int): ByteBuffer {
        var buffer = buffers.poll()
        // For example, if the polled buffer holds 1024 bytes and 4096 are requested, a new 4096
        // buffer is returned and the 1024 one is dropped. A larger buffer is returned as is, so
        // its capacity can exceed the request.
        if (buffer == null || buffer.capacity() < capacity) {
            buffer = allocate(capacity)
        }
        return buffer
    }

    fun put(byteBuffer: ByteBuffer) {
        // clear resets position and limit but does not zero the contents.
        byteBuffer.clear()
        buffers.put(byteBuffer)
    }

}
