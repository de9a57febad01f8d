/*
 * Abstracts analytics dispatch: Branch events need a Context, Firebase events a name and Bundle,
 * others a TrackData.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import io.branch.referral.util.BranchEvent;

public interface AnalyticsTracker {
    void addBranchEvent(Context context, BranchEvent branchEvent);

    void addFirebaseEvent(String eventName, Bundle bundle);

    void addTrackEvent(TrackData trackData);
}
