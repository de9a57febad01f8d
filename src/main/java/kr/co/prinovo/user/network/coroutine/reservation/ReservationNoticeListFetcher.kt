/*
 * Reads reservation notice text from GlobalSettings and parses it with Gson as a JSON array of
 * strings; malformed text makes Gson throw.
 */
package kr.co.prinovo.user.network.coroutine.reservation

import android.content.Context
import com.google.gson.Gson
import kr.co.prinovo.user.global.GlobalSettings

internal class ReservationNoticeListFetcher(private val context: Context) {
    fun fetch(): List<String> {
        val html = GlobalSettings.getReservationNoticeHtml(context)
        return Gson().fromJson(html, ReservationNoticeListTypeToken().type)
    }
}
