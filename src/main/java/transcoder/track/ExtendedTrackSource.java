package transcoder.track;

public interface ExtendedTrackSource extends TrackSource
{
    /**
     * A nested source type that is also a plain TrackSource.
     */
    interface NestedTrackSource extends TrackSource
    {
    }
}
