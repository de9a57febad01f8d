/*
 * Adapts one Android MediaCodec encoder to VideoEncoder. init fills in video defaults and obtains
 * a configured codec. start and stop switch a running flag, and the frame methods pass buffer
 * indices and metadata between the caller and the codec. The expected order is init, then an
 * optional createInputSurface before start, then input or output frame cycles, then stop and
 * release. One BufferInfo is reused by every output dequeue, so an output CodecBuffer reflects
 * only the latest dequeue.
 */
package transcoder.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import com.linkedin.android.litr.exception.TrackTranscoderException;

import java.nio.ByteBuffer;

import util.buffer.CodecFactory;

/**
 * This encoder provides a wrapper around MediaCodec.
 */
public class MediaCodecEncoder implements VideoEncoder
{
    private MediaCodec codec;
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * Starts true so that calling release before a successful init does nothing.
     */
    private boolean released = true;
    private boolean started;

    @Override
    public String getName() throws TrackTranscoderException
    {
        try
        {
             return codec.getName();
        }
        catch (IllegalStateException e)
        {
            // A released codec throws IllegalStateException here, and that becomes the
            // released-state error.
            throw new TrackTranscoderException(TrackTranscoderException.Error.CODEC_IN_RELEASED_STATE, e);
        }
    }

    @Override
    public void init(MediaFormat targetFormat) throws TrackTranscoderException
    {
        // Only video MIME types get defaults: "audio/mp4a-latm" skips both, while "video/avc" with
        // no frame rate gets 30.
        if (targetFormat.containsKey(MediaFormat.KEY_MIME) && targetFormat.getString(MediaFormat.KEY_MIME).startsWith("video"))
        {
            if (!targetFormat.containsKey(MediaFormat.KEY_COLOR_FORMAT))
            {
                targetFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface); // use a Surface for input
            }
            if (!targetFormat.containsKey(MediaFormat.KEY_FRAME_RATE))
            {
                targetFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
            }
        }

        codec = CodecFactory.getAndConfigureCodec(
                targetFormat,
                null, // no Surface is needed to output from encoder
                true, // we are encoding
                TrackTranscoderException.Error.ENCODER_NOT_FOUND,
                TrackTranscoderException.Error.ENCODER_FORMAT_NOT_FOUND,
                TrackTranscoderException.Error.ENCODER_CONFIGURATION_ERROR);
        // If no codec was obtained, released stays true, so release() never touches a null codec.
        released = codec == null;
    }

    @Override
    public Surface createInputSurface()
    {
        return codec.createInputSurface();
    }

    @Override
    public void start() throws TrackTranscoderException
    {
        try
        {
            startCodec();
        }
        catch (Exception e)
        {
            // Any exception from starting becomes an internal codec error.
            throw new TrackTranscoderException(TrackTranscoderException.Error.INTERNAL_CODEC_ERROR, e);
        }
    }

    @Override
    public boolean isRunning()
    {
        return started;
    }

    @Override
    public void signalEndOfInputStream()
    {
        codec.signalEndOfInputStream();
    }

    @Override
    public void stop()
    {
        // Guarded so that stopping twice, or before start, never calls codec.stop.
        if (started)
        {
            codec.stop();
            started = false;
        }
    }

    @Override
    public void release()
    {
        if (!released)
        {
            codec.release();
            released = true;
        }
    }

    @Override
    public int dequeueInputFrame(long timeoutUs)
    {
        return codec.dequeueInputBuffer(timeoutUs);
    }

    @Override
    public CodecBuffer getInputFrame(int index)
    {
        // Negative indices, such as the try-again result from dequeueInputFrame, yield null.
        if (index >= 0)
        {
            ByteBuffer buffer = codec.getInputBuffer(index);
            return new CodecBuffer(index, buffer, null);
        }
        else
        {
            return null;
        }
    }

    @Override
    public void queueInputFrame(CodecBuffer buffer)
    {
        // The tag is the index from getInputFrame, and bufferInfo must be set by now because its
        // fields are read directly.
        codec.queueInputBuffer(
                buffer.tag,
                buffer.bufferInfo.offset,
                buffer.bufferInfo.size,
                buffer.bufferInfo.presentationTimeUs,
                buffer.bufferInfo.flags);
    }

    @Override
    public int dequeueOutputFrame(long timeoutUs)
    {
        return codec.dequeueOutputBuffer(bufferInfo, timeoutUs);
    }

    @Override
    public CodecBuffer getOutputFrame(int index)
    {
        if (index >= 0)
        {
            ByteBuffer buffer = codec.getOutputBuffer(index);
            return new CodecBuffer(index, buffer, bufferInfo);
        }
        else
        {
            return null;
        }
    }

    @Override
    public void releaseOutputFrame(int index)
    {
        // Passes false, so the frame is dropped rather than rendered, because init configured no
        // output Surface.
        codec.releaseOutputBuffer(index, false);
    }

    @Override
    public MediaFormat getOutputFormat()
    {
        return codec.getOutputFormat();
    }

    private void startCodec()
    {
        // A second start after a successful first start is a no-op.
        if (!started)
        {
            codec.start();
            started = true;
        }
    }
}
