package transcoder.track;

/**
 * Interface representing a data source for a video track.
 */
public interface VideoTrackSource extends TrackDataSource
{
}
