package push

import app.event.AppEventBus
import kr.co.prinovo.common.api.commonmodel.PushData

/** One FCM message as the running app's screens receive it on the event bus. */
class FcmInstanceEvent(val pushData: PushData) {
    fun process() {
        AppEventBus.post(this)
    }
}
