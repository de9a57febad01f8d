/*
 * Implements `AnalyticsTracker` by passing each call to `AnalyticsManager`. Firebase and track
 * events therefore do nothing until `AnalyticsManager.init` has set up its clients.
 */
package analytics

import android.content.Context
import android.os.Bundle
import io.branch.referral.util.BranchEvent

class AnalyticsTrackerImpl : AnalyticsTracker {
    override fun addBranchEvent(context: Context, branchEvent: BranchEvent) {
        AnalyticsManager.addBranchEvent(context, branchEvent)
    }

    override fun addFirebaseEvent(eventName: String, bundle: Bundle?) {
        AnalyticsManager.addFirebaseEvent(eventName, bundle)
    }

    override fun addTrackEvent(trackData: TrackData) {
        AnalyticsManager.addEvent(trackData)
    }
}
