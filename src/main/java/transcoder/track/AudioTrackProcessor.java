package transcoder.track;

/**
 * Interface representing a processor for an audio track.
 */
public interface AudioTrackProcessor extends TrackProcessor
{
}
