/*
 * Keeps per-user flags, counters and server-supplied texts in a Preferences DataStore and exposes
 * each one as a Flow that falls back to a fixed default while its key is absent. Readers go
 * through readAsync with that default. Setters write through writeAsync, and clear methods call
 * removeData from UserPreferenceStore. Two values are encoded before storage: the extra-tab list
 * becomes a JSON array via Gson, and the week-number list becomes comma-joined text. Many nullable
 * setters remove the key when given null, so readers fall back to the default instead of keeping
 * an old value.
 */
package kr.co.prinovo.user.global

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.util.read
import app.util.readAsync
import app.util.writeAsync
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.co.prinovo.common.base.UserPreferenceStore
import kr.co.prinovo.user.network.model.myschedule.ScheduleCompletedExtraTab

/**
 * The dataStore and removeData used throughout are inherited from UserPreferenceStore, which
 * receives the store obtained from context.userDataStore.
 */
class UserDataStore(
    context: Context,
) : UserPreferenceStore(context.userDataStore) {

    val servicePushActivateWarningMessage: Flow<String>
        get() = dataStore.readAsync(servicePushActivateWarningMessageKey, "")

    /**
     * Emits 0L until setLastShownPlayStoreReview has written a value, so callers can treat 0L as
     * never recorded.
     */
    val lastShownPlayStoreReview: Flow<Long>
        get() = dataStore.readAsync(lastShownPlayStoreReviewKey, 0L)

    val managerDiscountCodeYn: Flow<Boolean>
        get() = dataStore.readAsync(managerDiscountCodeYnKey, false)

    val newBieYn: Flow<Boolean>
        get() = dataStore.readAsync(newBieYnKey, false)

    /**
     * Non-suspending counterpart of newBieYn that reads the same key with the same default, so
     * code outside a coroutine can get a one-off value instead of collecting the flow.
     */
    val newbieYnSync: Boolean?
        get() = dataStore.read(newBieYnKey, false)

    /**
     * Defaults to true, so a fresh store reports true until completeFirstInit writes false.
     */
    val firstInit: Flow<Boolean>
        get() = dataStore.readAsync(firstInitKey, true)

    val petWarningText: Flow<String>
        get() = dataStore.readAsync(petWarningTextKey, "")

    val babyWarningText: Flow<String>
        get() = dataStore.readAsync(babyWarningTextKey, "")

    val haveSeenTooltip: Flow<Boolean>
        get() = dataStore.readAsync(haveSeenTooltipKey, false)

    /**
     * Nothing here increments the count; a caller reads this flow and passes the new value, for
     * example 2 after reading 1, to setCountSeenServiceTimeTooltip.
     */
    val countSeenServiceTimeTooltip: Flow<Int>
        get() = dataStore.readAsync(countSeenServiceTimeTooltipKey, 0)

    // Stored as a JSON array of tabs
    val scheduleCompletedExtraTab: Flow<List<ScheduleCompletedExtraTab>>
        get() = dataStore.readAsync(scheduleCompletedTabKey, "[]").map {
            // The anonymous TypeToken subclass keeps the full List<ScheduleCompletedExtraTab> type
            // at runtime, which a plain class literal would lose to erasure. The default "[]"
            // parses to an empty list, so an absent key yields an empty list.
            val listType = object : TypeToken<List<ScheduleCompletedExtraTab>>() {}.type
            GsonBuilder().create().fromJson<List<ScheduleCompletedExtraTab>>(it, listType)
        }

    val signUpDate: Flow<String>
        get() = dataStore.readAsync(signUpDateKey, "")

    val kitchenGarbageLocationHint: Flow<String>
        get() = dataStore.readAsync(kitchenGarbageLocationHintKey, "")

    val kitchenMsgToManagerHint: Flow<String>
        get() = dataStore.readAsync(kitchenMsgToManagerHintKey, "")

    val clovaOcrEnabled: Flow<Boolean>
        get() = dataStore.readAsync(clovaOcrEnabledKey, false)

    /**
     * Unlike most flags here, this one defaults to true, so it reads as enabled until
     * setShowInAppUpdate(false) is called.
     */
    val showInAppUpdate: Flow<Boolean>
        get() = dataStore.readAsync(showInAppUpdateKey, true)

    val danalOtpCodeRegex: Flow<String>
        get() = dataStore.readAsync(danalOtpCodeRegexKey, "")

    val managerTargetFailRematchLabel: Flow<String>
        get() = dataStore.readAsync(managerTargetFailRematchLabelKey, "")

    val managerTargetFailRematchHighlight: Flow<String>
        get() = dataStore.readAsync(managerTargetFailRematchHighlightKey, "")

    val managerTargetFailCancelLabel: Flow<String>
        get() = dataStore.readAsync(managerTargetFailCancelLabelKey, "")

    val managerTargetFailCancelHighlight: Flow<String>
        get() = dataStore.readAsync(managerTargetFailCancelHighlightKey, "")

    val changeManagerTargetFailRematchLabel: Flow<String>
        get() = dataStore.readAsync(changeManagerTargetFailRematchLabelKey, "")

    val changeManagerTargetFailRemainLabel: Flow<String>
        get() = dataStore.readAsync(changeManagerTargetFailRemainLabelKey, "")

    val changeManagerTargetFailCancelLabel: Flow<String>
        get() = dataStore.readAsync(changeManagerTargetFailCancelLabelKey, "")

    // Stored as comma-separated numbers; entries that are not numbers are skipped
    val oneRoomWarningWeekNums: Flow<List<Int>>
        get() = dataStore.readAsync(oneRoomWarningWeekNumsKey, "").map {
            // Parsing runs on each emitted string, so a bad entry never fails the flow. For
            // example, "3,x,5" gives [3, 5]. The default "" splits into [""], which toIntOrNull
            // drops, giving an empty list. An entry with a space, such as " 4", also returns null
            // from toIntOrNull and is skipped, so values must be joined with a bare comma.
            it.split(",").mapNotNull { num ->
                num.toIntOrNull()
            }
        }

    val oneRoomServiceTimeExplainContent: Flow<String>
        get() = dataStore.readAsync(oneRoomServiceTimeExplainContentKey, "")


    suspend fun setNewBieYn(newBieYn: Boolean) {
        dataStore.writeAsync(newBieYnKey, newBieYn)
    }

    suspend fun setLastShownPlayStoreReview(lastShownPlayStoreReview: Long) {
        dataStore.writeAsync(lastShownPlayStoreReviewKey, lastShownPlayStoreReview)
    }

    suspend fun setManagerDiscountCodeYn(managerDiscountCodeYn: Boolean) {
        dataStore.writeAsync(managerDiscountCodeYnKey, managerDiscountCodeYn)
    }

    suspend fun setPetWarningText(petWarningText: String) {
        dataStore.writeAsync(petWarningTextKey, petWarningText)
    }

    suspend fun setBabyWarningText(babyWarningText: String) {
        dataStore.writeAsync(babyWarningTextKey, babyWarningText)
    }

    suspend fun setHaveSeenTooltip(value: Boolean) {
        dataStore.writeAsync(haveSeenTooltipKey, value)
    }

    suspend fun setCountSeenServiceTimeTooltip(value: Int) {
        dataStore.writeAsync(countSeenServiceTimeTooltipKey, value)
    }

    /**
     * Removing the key makes scheduleCompletedExtraTab fall back to "[]", so collectors then
     * receive an empty list.
     */
    suspend fun clearScheduleCompletedExtraTab() {
        removeData(scheduleCompletedTabKey)
    }

    /**
     * The list is written as a JSON array so the reader's TypeToken can parse it back; an empty
     * list is stored as "[]", the same text as the default.
     */
    suspend fun setScheduleCompletedTab(titles: List<ScheduleCompletedExtraTab>) {
        dataStore.writeAsync(scheduleCompletedTabKey, GsonBuilder().create().toJson(titles))
    }

    suspend fun setSignUpDate(signUpDate: String) {
        dataStore.writeAsync(signUpDateKey, signUpDate)
    }

    /**
     * This only ever writes false, and no method in this class removes firstInitKey, so once
     * called, firstInit stays false for this store.
     */
    suspend fun completeFirstInit() {
        dataStore.writeAsync(firstInitKey, false)
    }

    suspend fun setKitchenGarbageLocationHint(hint: String) {
        dataStore.writeAsync(kitchenGarbageLocationHintKey, hint)
    }

    suspend fun setKitchenMsgToManagerHint(hint: String) {
        dataStore.writeAsync(kitchenMsgToManagerHintKey, hint)
    }

    suspend fun setClovaOcrEnabled(enabled: Boolean) {
        dataStore.writeAsync(clovaOcrEnabledKey, enabled)
    }

    suspend fun setShowInAppUpdate(showInAppUpdate: Boolean) {
        dataStore.writeAsync(showInAppUpdateKey, showInAppUpdate)
    }

    /**
     * A null regex removes the key, so danalOtpCodeRegex emits "" again; any non-null string, even
     * an empty one, is written unchanged.
     */
    suspend fun setDanalOtpCodeRegex(regex: String?) {
        if (regex == null) {
            removeData(danalOtpCodeRegexKey)
        } else {
            dataStore.writeAsync(danalOtpCodeRegexKey, regex)
        }
    }

    /**
     * The same null-removes and value-writes rule holds for each label and highlight setter down
     * to setChangeManagerTargetFailCancelLabel, so the matching flows return to "" when the server
     * sends null.
     */
    suspend fun setManagerTargetFailRematchLabel(label: String?) {
        if (label == null) {
            removeData(managerTargetFailRematchLabelKey)
        } else {
            dataStore.writeAsync(managerTargetFailRematchLabelKey, label)
        }
    }

    suspend fun setManagerTargetFailRematchHighlight(highlight: String?) {
        if (highlight == null) {
            removeData(managerTargetFailRematchHighlightKey)
        } else {
            dataStore.writeAsync(managerTargetFailRematchHighlightKey, highlight)
        }
    }

    suspend fun setManagerTargetFailCancelLabel(label: String?) {
        if (label == null) {
            removeData(managerTargetFailCancelLabelKey)
        } else {
            dataStore.writeAsync(managerTargetFailCancelLabelKey, label)
        }
    }

    suspend fun setManagerTargetFailCancelHighlight(highlight: String?) {
        if (highlight == null) {
            removeData(managerTargetFailCancelHighlightKey)
        } else {
            dataStore.writeAsync(managerTargetFailCancelHighlightKey, highlight)
        }
    }

    suspend fun setChangeManagerTargetFailRematchLabel(label: String?) {
        if (label == null) {
            removeData(changeManagerTargetFailRematchLabelKey)
        } else {
            dataStore.writeAsync(changeManagerTargetFailRematchLabelKey, label)
        }
    }

    suspend fun setChangeManagerTargetFailRemainLabel(label: String?) {
        if (label == null) {
            removeData(changeManagerTargetFailRemainLabelKey)
        } else {
            dataStore.writeAsync(changeManagerTargetFailRemainLabelKey, label)
        }
    }

    suspend fun setChangeManagerTargetFailCancelLabel(label: String?) {
        if (label == null) {
            removeData(changeManagerTargetFailCancelLabelKey)
        } else {
            dataStore.writeAsync(changeManagerTargetFailCancelLabelKey, label)
        }
    }

    /**
     * After removal, managerDiscountCodeYn emits its default false, which matches what a stored
     * false would give readers.
     */
    suspend fun clearManagerDiscountCodeYn() {
        removeData(managerDiscountCodeYnKey)
    }

    suspend fun setOneRoomWarningWeekNums(weekNums: List<Int>?) {
        // Null and empty lists both remove the key. A list such as [2, 4] is stored as "2,4",
        // which the reader parses back to [2, 4]. Writing an empty list would store "", which
        // readers also see as an empty list.
        if (weekNums != null && weekNums.isNotEmpty()) {
            dataStore.writeAsync(oneRoomWarningWeekNumsKey, weekNums.joinToString(","))
        } else {
            removeData(oneRoomWarningWeekNumsKey)
        }
    }
    suspend fun setOneRoomServiceTimeExplainContent(content: String?) {
        // isNullOrBlank().not() is true only for a non-null string with at least one
        // non-whitespace character. The explicit cast is needed because that negated call gives no
        // smart cast, and the check has already ruled out null. A blank value such as "  " removes
        // the key, so readers get "".
        if (content.isNullOrBlank().not()) {
            dataStore.writeAsync(oneRoomServiceTimeExplainContentKey, content as String)
        } else {
            removeData(oneRoomServiceTimeExplainContentKey)
        }
    }

    /**
     * This setter takes no null; clearServicePushActivateWarningMessage is the separate way to
     * drop the value, and after removal the flow emits "".
     */
    suspend fun setServicePushActivateWarningMessage(message: String) {
        dataStore.writeAsync(servicePushActivateWarningMessageKey, message)
    }

    /**
     * Each clear method from here down removes its key, so the matching flow returns to its
     * default: false for clovaOcrEnabled and "" for the text values.
     */
    suspend fun clearClovaOcrEnabled() {
        removeData(clovaOcrEnabledKey)
    }

    suspend fun clearPetWarningText() {
        removeData(petWarningTextKey)
    }

    suspend fun clearBabyWarningText() {
        removeData(babyWarningTextKey)
    }

    suspend fun clearKitchenGarbageLocationHint() {
        removeData(kitchenGarbageLocationHintKey)
    }

    suspend fun clearKitchenMsgToManagerHint() {
        removeData(kitchenMsgToManagerHintKey)
    }

    suspend fun clearServicePushActivateWarningMessage() {
        removeData(servicePushActivateWarningMessageKey)
    }


    /**
     * The string passed to each key factory is the name under which the value is stored, so
     * changing it leaves earlier values unread. Each key's type must also match the default given
     * to readAsync for that value: for example, booleanPreferencesKey goes with false or true, and
     * longPreferencesKey with 0L.
     */
    companion object {
        private val firstInitKey = booleanPreferencesKey("KEY_FIRST_INIT")
        private val servicePushActivateWarningMessageKey = stringPreferencesKey("SERVICE_PUSH_ACTIVATE_WARNING_MESSAGE")

        private val lastShownPlayStoreReviewKey = longPreferencesKey("LAST_SHOWN_PLAYSTORE_REVIEW")
        /**
         * The stored name differs from the property name; renaming the string to match would leave
         * existing values unread, and managerDiscountCodeYn would emit false.
         */
        private val managerDiscountCodeYnKey = booleanPreferencesKey("KEY_ENABLE_CY_DREAM")
        private val newBieYnKey = booleanPreferencesKey("KEY_NEWBIE_YN")
        private val petWarningTextKey = stringPreferencesKey("KEY_PET_WARNING_TEXT")
        private val babyWarningTextKey = stringPreferencesKey("KEY_BABY_WARNING_TEXT")
        private val haveSeenTooltipKey = booleanPreferencesKey("HAVE_SEEN_PERIOD_TOOLTIP")
        /**
         * This is the only int key, which matches the Int flow countSeenServiceTimeTooltip and its
         * default 0.
         */
        private val countSeenServiceTimeTooltipKey = intPreferencesKey("KEY_COUNT_SEEN_SERVICE_TIME_TOOLTIP")
        private val scheduleCompletedTabKey = stringPreferencesKey("KEY_SCHEDULE_COMPLETED_TABS")
        private val signUpDateKey = stringPreferencesKey("KEY_SIGN_UP_DATE")
        private val kitchenGarbageLocationHintKey = stringPreferencesKey("KEY_KITCHEN_GARBAGE_LOCATION_HINT")
        private val kitchenMsgToManagerHintKey = stringPreferencesKey("KEY_KITCHEN_MSG_TO_MANGER_HINT")
        private val clovaOcrEnabledKey = booleanPreferencesKey("KEY_CLOVA_OCR_ENABLED")
        private val showInAppUpdateKey = booleanPreferencesKey("KEY_SHOW_IN_APP_UPDATE")
        private val danalOtpCodeRegexKey = stringPreferencesKey("KEY_DANAL_OTP_CODE_REGEX")
        private val managerTargetFailRematchLabelKey = stringPreferencesKey("KEY_MANAGER_TARGET_FAIL_REMATCH_LABEL")
        private val managerTargetFailRematchHighlightKey = stringPreferencesKey("KEY_MANAGER_TARGET_FAIL_REMATCH_HIGHLIGHT")
        private val managerTargetFailCancelLabelKey = stringPreferencesKey("KEY_MANAGER_TARGET_FAIL_CANCEL_LABEL")
        private val managerTargetFailCancelHighlightKey = stringPreferencesKey("KEY_MANAGER_TARGET_FAIL_CANCEL_HIGHLIGHT")
        private val changeManagerTargetFailRematchLabelKey = stringPreferencesKey("KEY_CHANGE_MANAGER_TARGET_FAIL_REMATCH_LABEL")
        private val changeManagerTargetFailRemainLabelKey = stringPreferencesKey("KEY_CHANGE_MANAGER_TARGET_FAIL_REMAIN_LABEL")
        private val changeManagerTargetFailCancelLabelKey = stringPreferencesKey("KEY_CHANGE_MANAGER_TARGET_FAIL_CANCEL_LABEL")
        /**
         * The week numbers use a string key, so the list is kept as comma-joined text and parsed
         * back by oneRoomWarningWeekNums.
         */
        private val oneRoomWarningWeekNumsKey = stringPreferencesKey("KEY_ONE_ROOM_WARNING_WEEK_NUMS")
        private val oneRoomServiceTimeExplainContentKey = stringPreferencesKey("KEY_ONE_ROOM_SERVICE_TIME_EXPLAIN_CONTENT")

    }
}
