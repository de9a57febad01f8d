/*
 * Exposes the GlobalSettings entrance warning hint through an instance fetch call.
 */
package kr.co.prinovo.user.network.coroutine.reservation

import kr.co.prinovo.user.global.GlobalSettings

internal class EntranceWarningHintFetcher {
    fun fetch(): String = GlobalSettings.getEntranceWarningHint()
}
