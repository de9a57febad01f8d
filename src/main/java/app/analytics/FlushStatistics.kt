/*
 * Tracks a flush's event count, starting at 0, and its result, starting at SUCCESS.
 */
package app.analytics

import com.facebook.appevents.FlushResult

class FlushStatistics {
    var numEvents = 0

    var result = FlushResult.SUCCESS
}
