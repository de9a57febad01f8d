/*
 * Returns the GlobalSettings reservation notice link text for the Context given at construction.
 */
package kr.co.prinovo.user.network.coroutine.reservation

import android.content.Context
import kr.co.prinovo.user.global.GlobalSettings

internal class ReservationNoticeLinkFetcher(private val context: Context) {
    fun fetch(): String = GlobalSettings.getReservationNoticeLinkText(context)
}
