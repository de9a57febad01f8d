/*
 * Copies a settings block carried inside HTTP responses into the user settings repository. Each
 * request is forwarded first, then the response body is inspected through extract. When its JSON
 * has a "setting" key, that object is parsed with Gson and each field is written through a
 * blocking setter on the OkHttp thread. The response object itself is returned whether or not a
 * setting block was present.
 */
package kr.co.prinovo.user.global

import com.google.gson.Gson
import kr.co.prinovo.user.network.model.UserSettingInResponse
import okhttp3.Interceptor
import okhttp3.Response
import user.settings.UserSettingsRepository
import app.util.extract

class UserSettingInterceptor(private val userSettingsRepository: UserSettingsRepository) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val jsonObject = response.extract()

        // Comparing to true treats a null from extract the same as a missing key, so non-JSON
        // responses skip parsing.
        if (jsonObject?.has("setting") == true) {
            // The setting node is turned back into a JSON string and re-parsed into
            // UserSettingInResponse, and a new Gson instance is built for each matching response.
            val userSettingInResponse = Gson().fromJson(
                jsonObject["setting"].toString(),
                UserSettingInResponse::class.java
            )
            // A null parse result skips every setter, so stored settings keep their previous
            // values.
            userSettingInResponse?.let { settingInRes ->
                with(userSettingsRepository) {
                    setRevisionBlocking(settingInRes.revision)
                    setServicePushActivateWarningMessageBlocking(settingInRes.servicePushActivateWarningMessage)
                    setManagerDiscountCodeYnBlocking(settingInRes.managerDiscountCodeYn)
                    setPetWarningTextBlocking(settingInRes.petWarningText)
                    setBabyWarningTextBlocking(settingInRes.babyWarningText)
                    setStoreCompletedExtraTabsBlocking(settingInRes.scheduleCompletedExtraTabs)
                    setKitchenMsgToManagerHintBlocking(settingInRes.kitchenMsgToManagerHint)
                    setKitchenGarbageLocationHintBlocking(settingInRes.kitchenGarbageLocationHint)
                    setClovaOcrEnabledBlocking(settingInRes.clovaOcrEnabled)
                    setDanalOtpCodeRegex(settingInRes.danalOtpCodeRegex)
                    setManagerTargetFailRematchLabelBlocking(settingInRes.reservationManagerTargetFailTextRematching)
                    setManagerTargetFailRematchHighlightBlocking(settingInRes.reservationManagerTargetFailHighlightRematching)
                    setManagerTargetFailCancelLabelBlocking(settingInRes.reservationManagerTargetFailTextCancel)
                    setManagerTargetFailCancelHighlightBlocking(settingInRes.reservationManagerTargetFailHighlightCancel)
                    setChangeManagerTargetFailRematchLabelBlocking(settingInRes.changeManagerTargetFailTextRematching)
                    setChangeManagerTargetFailRemainLabelBlocking(settingInRes.changeManagerTargetFailTextRemain)
                    setChangeManagerTargetFailCancelLabelBlocking(settingInRes.changeManagerTargetFailTextCancel)
                    setOneRoomWarningWeekNumsBlocking(settingInRes.oneRoomWarningWeekNums)
                    setOneRoomServiceTimeExplainContentBlocking(settingInRes.oneRoomServiceTimeExplainContent)
                }
            }
        }

        return response
    }
}
