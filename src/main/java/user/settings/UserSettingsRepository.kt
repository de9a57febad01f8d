/*
 * Exposes stored user session and settings values by forwarding each call to the injected
 * UserSessionRepository, except for one getter that reads GlobalSettings. Some suspend getters
 * call the source directly. The label, highlight, week-number and explain-content getters switch
 * to Dispatchers.IO first. Setters suffixed Blocking and the other plain functions run entirely on
 * the caller's thread. Two getters shape their result: the OCR flag maps null to false, and the
 * OTP regex falls back to a default pattern. The class holds no state beyond the source reference.
 */
package user.settings

import android.content.Context
import app.ads.UserSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.network.model.myschedule.ScheduleCompletedExtraTab

/**
 * Facade over the session store (UserSessionRepository). Suspend getters are meant for coroutines. Members
 * suffixed Blocking do not switch dispatcher and run on the calling thread.
 */
class UserSettingsRepository(
    private val userSettingsLocalDataSource: UserSessionRepository
) {
    /**
     * These suspend calls are forwarded as-is, and this wrapper adds no dispatcher switch, so any
     * thread change is left to the data source.
     */
    suspend fun getUserName() = userSettingsLocalDataSource.getUserName()
    suspend fun setUserName(value: String) = userSettingsLocalDataSource.setUserName(value)
    /**
     * The user id is written through a suspend call but read back here only through
     * getUserIdBlocking, so that read runs on whichever thread calls it.
     */
    suspend fun setUserId(userId: Int) = userSettingsLocalDataSource.setUserId(userId)
    suspend fun getAuthToken() = userSettingsLocalDataSource.getAuthToken()
    suspend fun setAuthToken(value: String) = userSettingsLocalDataSource.setAuthToken(value)
    /**
     * The Blocking members are plain non-suspend functions, so code outside coroutines can call
     * them, and they do their read or write on the calling thread.
     */
    fun getAuthTokenBlocking() = userSettingsLocalDataSource.getAuthTokenBlocking()
    fun getUserIdBlocking() = userSettingsLocalDataSource.getUserIdBlocking()
    fun getRevisionBlocking() = userSettingsLocalDataSource.getRevisionBlocking()
    fun setRevisionBlocking(revision: Long) = userSettingsLocalDataSource.setRevisionBlocking(revision)
    suspend fun clearRevision() = userSettingsLocalDataSource.clearRevision()
    suspend fun getAdid(context: Context) = userSettingsLocalDataSource.getAdid(context)
    suspend fun completeFirstInit() = userSettingsLocalDataSource.completeFirstInit()
    suspend fun cleanUserProperties() = userSettingsLocalDataSource.cleanUserProperties()
    suspend fun getShowInAppUpdate() = userSettingsLocalDataSource.getShowInAppUpdate()
    fun setShowInAppUpdateBlocking(showInAppUpdate: Boolean) = userSettingsLocalDataSource.setShowInAppUpdateBlocking(showInAppUpdate)
    /**
     * Reads of these label and highlight values move to Dispatchers.IO before calling the source,
     * while each paired setter stays on the caller's thread.
     */
    suspend fun getChangeManagerTargetFailCancelLabel() = withContext(Dispatchers.IO) { userSettingsLocalDataSource.getChangeManagerTargetFailCancelLabel() }
    fun setChangeManagerTargetFailCancelLabelBlocking(value: String?) = userSettingsLocalDataSource.setChangeManagerTargetFailCancelLabelBlocking(value)
    suspend fun getChangeManagerTargetFailRemainLabel() = withContext(Dispatchers.IO) { userSettingsLocalDataSource.getChangeManagerTargetFailRemainLabel() }
    fun setChangeManagerTargetFailRemainLabelBlocking(value: String?) = userSettingsLocalDataSource.setChangeManagerTargetFailRemainLabelBlocking(value)
    suspend fun getChangeManagerTargetFailRematchLabel() = withContext(Dispatchers.IO) { userSettingsLocalDataSource.getChangeManagerTargetFailRematchLabel() }
    fun setChangeManagerTargetFailRematchLabelBlocking(value: String?) = userSettingsLocalDataSource.setChangeManagerTargetFailRematchLabelBlocking(value)
    suspend fun getManagerTargetFailCancelLabel() = withContext(Dispatchers.IO) { userSettingsLocalDataSource.getManagerTargetFailCancelLabel() }
    fun setManagerTargetFailCancelLabelBlocking(value: String?) = userSettingsLocalDataSource.setManagerTargetFailCancelLabelBlocking(value)
    suspend fun getManagerTargetFailCancelHighlight() = withContext(Dispatchers.IO) { userSettingsLocalDataSource.getManagerTargetFailCancelHighlight() }
    fun setManagerTargetFailCancelHighlightBlocking(value: String?) = userSettingsLocalDataSource.setManagerTargetFailCancelHighlightBlocking(value)
    suspend fun getManagerTargetFailRematchLabel() = withContext(Dispatchers.IO) { userSettingsLocalDataSource.getManagerTargetFailRematchLabel() }
    fun setManagerTargetFailRematchLabelBlocking(value: String?) = userSettingsLocalDataSource.setManagerTargetFailRematchLabelBlocking(value)
    suspend fun getManagerTargetFailRematchHighlight() = withContext(Dispatchers.IO) { userSettingsLocalDataSource.getManagerTargetFailRematchHighlight() }
    fun setManagerTargetFailRematchHighlightBlocking(value: String?) = userSettingsLocalDataSource.setManagerTargetFailRematchHighlightBlocking(value)
    /**
     * These four setters have no getter in this class, so their values are written here but read
     * elsewhere.
     */
    fun setKitchenGarbageLocationHintBlocking(value: String?) = userSettingsLocalDataSource.setKitchenGarbageLocationHintBlocking(value)
    fun setKitchenMsgToManagerHintBlocking(value: String?) = userSettingsLocalDataSource.setKitchenMsgToManagerHintBlocking(value)
    fun setBabyWarningTextBlocking(value: String?) = userSettingsLocalDataSource.setBabyWarningTextBlocking(value)
    fun setPetWarningTextBlocking(value: String?) = userSettingsLocalDataSource.setPetWarningTextBlocking(value)
    /**
     * Returns whatever the source's flow getter returns, unchanged and uncollected; callers
     * collect it themselves, and no dispatcher is applied here.
     */
    fun getManagerDiscountCodeYnFlow() = userSettingsLocalDataSource.getManagerDiscountCodeYnFlow()
    fun setManagerDiscountCodeYnBlocking(enabled: Boolean?) = userSettingsLocalDataSource.setManagerDiscountCodeYnBlocking(enabled)
    /**
     * A null from the source is reported as false, so a never-set flag looks the same as a
     * disabled one: null gives false, false gives false, true gives true.
     */
    suspend fun getClovaOcrEnabled() = userSettingsLocalDataSource.getClovaOcrEnabled() ?: false
    fun setClovaOcrEnabledBlocking(enabled: Boolean?) = userSettingsLocalDataSource.setClovaOcrEnabledBlocking(enabled)
    suspend fun getServicePushActivateWarningMessage() = userSettingsLocalDataSource.getServicePushActivateWarningMessage()
    fun setServicePushActivateWarningMessageBlocking(value: String?) = userSettingsLocalDataSource.setServicePushActivateWarningMessageBlocking(value)
    suspend fun getStoreCompletedExtraTabs() = userSettingsLocalDataSource.getStoreCompletedExtraTabs()
    fun setStoreCompletedExtraTabsBlocking(tabs: List<ScheduleCompletedExtraTab>?) = userSettingsLocalDataSource.setStoreCompletedExtraTabsBlocking(tabs)
    // Falls back to a six-digit pattern when no regex is stored or it is blank.
    suspend fun getDanalOtpCodeRegex() = userSettingsLocalDataSource.getDanalOtpCodeRegex()?.takeIf { it.isNotBlank() } ?: "\\d{6}"
    /**
     * Unlike the other setters, this one has no Blocking suffix, yet it is also a plain
     * non-suspend call on the caller's thread; if the source later returns null or blank, the
     * getter above yields the \d{6} default.
     */
    fun setDanalOtpCodeRegex(regex: String?) = userSettingsLocalDataSource.setDanalOtpCodeRegex(regex)
    suspend fun getLastShownPlayStoreReview() = userSettingsLocalDataSource.getLastShownPlayStoreReview()
    suspend fun setLastShownPlayStoreReview(time: Long) = userSettingsLocalDataSource.setLastShownPlayStoreReview(time)
    /**
     * This list comes from GlobalSettings on Dispatchers.IO rather than from the injected source,
     * so setOneRoomWarningWeekNumsBlocking has no effect on it; the one-room variant below is the
     * list backed by the source.
     */
    suspend fun getWarningWeekNums() = withContext(Dispatchers.IO) { GlobalSettings.getWarningWeekNums() }
    suspend fun getOneRoomWarningWeekNums() = withContext(Dispatchers.IO) { userSettingsLocalDataSource.getOneRoomWarningWeekNums() }
    fun setOneRoomWarningWeekNumsBlocking(weekNums: List<Int>?) = userSettingsLocalDataSource.setOneRoomWarningWeekNumsBlocking(weekNums)
    /**
     * Read on Dispatchers.IO like the week numbers, while its setter below writes on the caller's
     * thread.
     */
    suspend fun getOneRoomServiceTimeExplainContent() = withContext(Dispatchers.IO) { userSettingsLocalDataSource.getOneRoomServiceTimeExplainContent() }
    fun setOneRoomServiceTimeExplainContentBlocking(value: String?) = userSettingsLocalDataSource.setOneRoomServiceTimeExplainContentBlocking(value)

}
