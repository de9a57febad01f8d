package transcoder.encoder;

import android.media.MediaFormat;
import android.view.Surface;

import com.linkedin.android.litr.exception.TrackTranscoderException;

/**
 * Lifecycle runs init, start, stop, release. Frames are dequeued, read and handed back only
 * between start and stop, and every index comes from the matching dequeue call.
 */
public interface TrackEncoder
{
    /**
     * The name of the underlying codec instance
     * @return the name
     * @throws TrackTranscoderException if there is an error retrieving the name
     */
    String getName() throws TrackTranscoderException;

    /**
     * Initialise the encoder for encoding frames with the specified media format.
     */
    void init(MediaFormat targetFormat, Surface surface) throws TrackTranscoderException;

    /**
     * Start processing frames.
     * @throws TrackTranscoderException thrown in case of an internal codec error
     */
    void start() throws TrackTranscoderException;

    /**
     * Returns true if the encoder is running, false otherwise.
     *
     * @return true if running, false otherwise
     */
    boolean isRunning();

    /**
     * Stop processing frames.
     */
    void stop();

    /**
     * Release all resources attached to this encoder.
     */
    void release();

    /**
     * Returns the next available buffer index from the input buffer queue.
     *
     * @param timeoutUs The time to wait for a frame available, in microseconds.
     *
     * @return index of buffer that can be filled with data or negative value in case of error.
     */
    int dequeueInputFrame(long timeoutUs);

    /**
     * Returns a CodecBuffer with the specified index
     *
     * @param index index, previously returned from dequeueInputFrame
     *
     * @return codec buffer object
     */
    CodecBuffer getInputFrame(int index);

    /**
     * Puts previously filled frame back to codec InputBuffer for further processing.
     *
     * @param buffer buffer to return
     */
    void queueInputFrame(CodecBuffer buffer);

    /**
     * Returns frame from the codec OutputBuffer queue.
     *
     * @param timeoutUs The time to wait for a frame available, in microseconds.
     *
     * @return index of buffer that contains data or negative value in case of error.
     */
    int dequeueOutputFrame(long timeoutUs);

    /**
     * Acquire output frame.
     *
     * @param index frame index, previously returned by {@link #dequeueOutputFrame(long) dequeueOutputFrame}
     *
     * @return CodecBuffer that holds frame data.
     */
    CodecBuffer getOutputFrame(int index);

    /**
     * Returns frame to the encoder it can be released to the output Surface, or discarded if no Surface was
     * provided.
     *
     * @param index buffer index
     * @param render should the frame be released to the output Surface
     */
    void releaseOutputFrame(int index, boolean render);

    /**
     * Returns the actual encoder output format, which may be different from the requested output format.
     */
    MediaFormat getOutputFormat();
}
