/*
 * Base type for events sent through AppEventBus. It carries an optional alert, a loosely typed
 * payload and a typeId that postDelayed copies into the message's what.
 */
package app.event

import kr.co.prinovo.common.api.commonmodel.Alert

open class BaseEvent {
    var alert: Alert? = null
    @JvmField
    var any: Any? = null
    /**
     * Defaults to 0, which none of the companion constants use.
     */
    var typeId: Int = 0

    companion object {


        const val SETTING_IN_RESPONSE_RECEIVED = 1000
        const val APP_UPDATE_REQUIIRED = 1001
        const val AUTHTOKEN_INVALID = 100
        const val SMS_RECEIVED = 1003
        const val SMS_RECEIVED_TIMEOUT = 1004
        const val NETWORK_CHANGED = 1005
        const val TOOK_SCREEN_SHOT = 1006
        const val UPDATE_AVAILABLE = 1007
        const val CHAT_ROOM = 1009

        const val NETWORK_LOST = 1010

        const val APP_UPDATE_REQUIRED_SOFT = 1011
    }
}
