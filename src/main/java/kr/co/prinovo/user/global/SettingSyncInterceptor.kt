/*
 * Intercepts responses and looks for a "setting" field in the extracted body. It parses that field
 * into UserSettingInResponse, stores it in GlobalSettings, then posts
 * SETTING_IN_RESPONSE_RECEIVED.
 */
package kr.co.prinovo.user.global

import app.event.AppEventBus
import app.event.BaseEvent
import app.util.extract
import com.google.gson.Gson
import kr.co.prinovo.user.network.model.UserSettingInResponse
import okhttp3.Interceptor
import okhttp3.Response

class SettingSyncInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val result = chain.proceed(chain.request())
        val data = result.extract()
        data?.let {
            if (data.has("setting")) {
                // The field is turned back into JSON text with toString so Gson can parse it; a
                // null parse result skips both the store and the event.
                val setting = Gson().fromJson(
                    data["setting"].toString(),
                    UserSettingInResponse::class.java
                )
                setting?.let {
                    // Revisions are stored before the event is posted, so listeners already see
                    // the new values.
                    GlobalSettings.setUserRevisions(setting)
                    val event = BaseEvent()
                    event.typeId = BaseEvent.SETTING_IN_RESPONSE_RECEIVED
                    AppEventBus.post(event)
                }
            }
        }

        return result
    }

}
