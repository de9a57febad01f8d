package analytics;

import android.content.Context;
import android.os.Bundle;

import branch.BranchEventData;

/**
 * Each method takes one event for one destination; callers pick the method by destination, not by
 * event type.
 */
public interface AnalyticsTracker {
    void addBranchEvent(Context context, BranchEventData branchEvent);

    void addFirebaseEvent(String eventName, Bundle bundle);

    void addTrackEvent(TrackData trackData);
}
