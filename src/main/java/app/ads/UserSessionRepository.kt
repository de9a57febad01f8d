/*
 * Keeps the user's session and server-supplied settings in a UserDataStore and reads each one as
 * the first value of its Flow, with a fixed default where the value is absent. User id, newbie
 * flag and sign-up date are also cached in memory: their setters fill the cache,
 * cleanUserProperties empties it, and getters read the store only while the cache is null. Suspend
 * functions switch to a dispatcher before touching the store. The *Blocking functions and
 * setDanalOtpCodeRegex instead wrap the call in runBlocking on the caller's thread.
 * saveGetUserInfo runs the user setters one after another and then passes the phone number to
 * GlobalSettings.
 */
package app.ads

import android.content.Context
import app.home.setup.LoginType
import app.resources.AppPreferences
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.network.model.User
import kr.co.prinovo.user.network.model.myschedule.ScheduleCompletedExtraTab

/**
 * DataStore 기반 세션/유저 프로퍼티 저장소.
 *
 * 원칙
 * - **suspend 함수는 `withContext` 로 IO dispatcher 에서 실행한다**.
 * - **단발 읽기는 Flow 의 `firstOrNull()` 을 사용한다**.
 * - `*Blocking` 함수는 `runBlocking` 으로 호출 스레드를 블록킹한다.
 *
 * @param userDataStore DataStore 어댑터([UserDataStore]).
 * @param ioDispatcher suspend 함수가 실행될 dispatcher. 테스트에서 주입 가능.
 */
class UserSessionRepository(
    userDataStore: UserDataStore,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
 ) {

    /**
     * Internal, so code in the same module can reach the store directly; writes made that way skip
     * the in-memory caches below, and the cached getters keep returning the old value.
     */
    internal val store: UserDataStore = userDataStore

    // 접근 전 준비 단계용 훅. 현재는 아무 작업도 하지 않는다.
    private fun ensureReady() { /* no-op */ }

    // ======================== Auth / User ========================

    suspend fun getAuthToken(): String = withContext(ioDispatcher) {
        // firstOrNull takes one emission and stops collecting; a missing or null token becomes an
        // empty string through orEmpty.
        store.getAuthToken().firstOrNull().orEmpty()
    }

    /** [getAuthToken] 의 동기 버전. */
    fun getAuthTokenBlocking(): String = runBlocking { ensureReady(); store.getAuthToken().firstOrNull().orEmpty() }

    /** 메모리 캐시. 값이 있으면 DataStore 대신 사용한다. */
    private var cachedUserId: Int? = null
    /**
     * Shares the caching rule of cachedUserId: a non-null value is served without reading the
     * store until a setter or cleanUserProperties replaces it.
     */
    private var cachedNewbieYn: Boolean? = null
    private var cachedSignUpDate: String? = null

    suspend fun getUserId(): Int? = withContext(ioDispatcher) {
        // When the store yields null, the cache stays null, so every later call reads the store
        // again until a non-null id appears.
        cachedUserId ?: store.getUserId().firstOrNull().also { cachedUserId = it }
    }

    /** [getUserId] 의 동기 버전. */
    fun getUserIdBlocking(): Int? = runBlocking {
        // Uses the same cachedUserId as getUserId, so a value loaded by either call is reused by
        // the other.
        cachedUserId ?: store.getUserId().firstOrNull().also { cachedUserId = it }
    }

    suspend fun setUserId(userId: Int) = withContext(ioDispatcher) {
        // The cache is assigned before the store write, so the getters return the new id even
        // before the write has finished.
        cachedUserId = userId
        store.setUserId(userId)
    }

    suspend fun getUserName(): String = withContext(ioDispatcher) {
        store.getUserName().firstOrNull().orEmpty()
    }

    suspend fun setUserName(userName: String) = withContext(ioDispatcher) {
        store.setUserName(userName)
    }

    suspend fun getUserNewbieYn(): Boolean = withContext(ioDispatcher) {
        // The false default is itself cached. If nothing is stored, false is kept and later
        // changes made directly in the store are not seen until setNewBieYn or cleanUserProperties
        // runs.
        cachedNewbieYn ?: (store.newBieYn.firstOrNull() ?: false).also { cachedNewbieYn = it }
    }

    /** [getUserNewbieYn] 의 동기 버전. */
    fun getUserNewbieYnBlocking(): Boolean = runBlocking {
        cachedNewbieYn ?: (store.newBieYn.firstOrNull() ?: false).also { cachedNewbieYn = it }
    }

    suspend fun setNewBieYn(newbieYn: Boolean) = withContext(ioDispatcher) {
        cachedNewbieYn = newbieYn
        store.setNewBieYn(newbieYn)
    }

    suspend fun getSignUpDate(): String? = withContext(ioDispatcher) {
        // A null date is not cached, but an empty string is: saveGetUserInfo stores "" for a
        // missing date, and after that both getters return "" rather than null.
        cachedSignUpDate ?: store.signUpDate.firstOrNull().also { cachedSignUpDate = it }
    }

    /**
     * Reads and fills the same cachedSignUpDate as getSignUpDate.
     */
    fun getSignUpBlocking(): String? = runBlocking {
        cachedSignUpDate ?: store.signUpDate.firstOrNull().also { cachedSignUpDate = it }
    }

    suspend fun setSignUpDate(date: String) = withContext(ioDispatcher) {
        cachedSignUpDate = date
        store.setSignUpDate(date)
    }

    suspend fun setAuthToken(authToken: String) = withContext(ioDispatcher) {
        store.setAuthToken(authToken)
    }

    suspend fun cleanUserProperties() = withContext(ioDispatcher) {
        // The caches are reset before the store is cleared, so the next getter call goes back to
        // the store rather than serving values from the previous user.
        cachedUserId = null
        cachedNewbieYn = null
        cachedSignUpDate = null
        store.cleanUserProperties()
    }

    /** 광고 ID 조회. */
    suspend fun getAdid(context: Context): String = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO whatever dispatcher was injected, so a test dispatcher passed to
        // the constructor does not apply here.
        AdvertisingIdFetcher.fetch(context)
    }

    /**
     * Read from AppPreferences on each access, not from the DataStore, so cleanUserProperties does
     * not affect it.
     */
    val installReferrer: String get() = AppPreferences.getInstallReferrer()

    // ======================== Revision / 첫 실행 ========================

    /** 저장된 revision 값. 없으면 0. */
    fun getRevisionBlocking(): Long = runBlocking {
        // Returns 0 when no revision has been stored.
        ensureReady(); store.getRevision().firstOrNull() ?: 0L
    }

    fun setRevisionBlocking(value: Long) = runBlocking {
        ensureReady(); store.setRevision(value)
    }

    suspend fun clearRevision() = withContext(ioDispatcher) {
        store.clearRevision()
    }

    suspend fun getIsFirstInit(): Boolean = withContext(ioDispatcher) {
        // A missing value counts as true, so a fresh install reports a first init until
        // completeFirstInit has written its flag.
        store.firstInit.firstOrNull() ?: true
    }

    suspend fun completeFirstInit() = withContext(ioDispatcher) {
        store.completeFirstInit()
    }

    // ======================== 단순 키값 ========================

    suspend fun getShowInAppUpdate(): Boolean = withContext(Dispatchers.IO) {
        // Uses Dispatchers.IO directly instead of ioDispatcher, and defaults to true when nothing
        // is stored.
        store.showInAppUpdate.firstOrNull() ?: true
    }

    fun setShowInAppUpdateBlocking(value: Boolean) = runBlocking {
        store.setShowInAppUpdate(value)
    }

    /**
     * Exposes the store's Flow itself, so collectors receive every later change instead of a
     * single read.
     */
    val countSeenServiceTimeTooltipFlow: Flow<Int> get() = store.countSeenServiceTimeTooltip

    suspend fun setCountSeenServiceTimeTooltip(value: Int) = withContext(ioDispatcher) {
        store.setCountSeenServiceTimeTooltip(value)
    }

    val haveSeenTooltipFlow: Flow<Boolean> get() = store.haveSeenTooltip

    suspend fun setHaveSeenTooltip(value: Boolean) = withContext(ioDispatcher) {
        store.setHaveSeenTooltip(value)
    }

    suspend fun getLastShownPlayStoreReview(): Long = withContext(ioDispatcher) {
        store.lastShownPlayStoreReview.firstOrNull() ?: 0L
    }

    suspend fun setLastShownPlayStoreReview(value: Long) = withContext(ioDispatcher) {
        store.setLastShownPlayStoreReview(value)
    }

    suspend fun getChangeManagerTargetFailRemainLabel(): String? = withContext(ioDispatcher) {
        store.changeManagerTargetFailRemainLabel.firstOrNull()
    }

    fun setChangeManagerTargetFailRemainLabelBlocking(value: String?) = runBlocking {
        ensureReady()
        store.setChangeManagerTargetFailRemainLabel(value)
    }

    suspend fun getChangeManagerTargetFailRematchLabel(): String? = withContext(ioDispatcher) {
        store.changeManagerTargetFailRematchLabel.firstOrNull()
    }

    fun setChangeManagerTargetFailRematchLabelBlocking(value: String?) = runBlocking {
        ensureReady()
        store.setChangeManagerTargetFailRematchLabel(value)
    }

    suspend fun getChangeManagerTargetFailCancelLabel(): String? = withContext(ioDispatcher) {
        store.changeManagerTargetFailCancelLabel.firstOrNull()
    }

    fun setChangeManagerTargetFailCancelLabelBlocking(value: String?) = runBlocking {
        ensureReady()
        store.setChangeManagerTargetFailCancelLabel(value)
    }

    suspend fun getManagerTargetFailCancelLabel(): String? = withContext(ioDispatcher) {
        store.managerTargetFailCancelLabel.firstOrNull()
    }

    fun setManagerTargetFailCancelLabelBlocking(value: String?) = runBlocking {
        ensureReady()
        store.setManagerTargetFailCancelLabel(value)
    }

    suspend fun getManagerTargetFailCancelHighlight(): String? = withContext(ioDispatcher) {
        store.managerTargetFailCancelHighlight.firstOrNull()
    }

    fun setManagerTargetFailCancelHighlightBlocking(value: String?) = runBlocking {
        ensureReady()
        store.setManagerTargetFailCancelHighlight(value)
    }

    suspend fun getManagerTargetFailRematchLabel(): String? = withContext(ioDispatcher) {
        store.managerTargetFailRematchLabel.firstOrNull()
    }

    fun setManagerTargetFailRematchLabelBlocking(value: String?) = runBlocking {
        ensureReady()
        store.setManagerTargetFailRematchLabel(value)
    }

    suspend fun getManagerTargetFailRematchHighlight(): String? = withContext(ioDispatcher) {
        store.managerTargetFailRematchHighlight.firstOrNull()
    }

    fun setManagerTargetFailRematchHighlightBlocking(value: String?) = runBlocking {
        ensureReady()
        store.setManagerTargetFailRematchHighlight(value)
    }

    suspend fun getKitchenMsgToManagerHint(): String? = withContext(ioDispatcher) {
        store.kitchenMsgToManagerHint.firstOrNull()
    }

    fun setKitchenMsgToManagerHintBlocking(value: String?) = runBlocking {
        ensureReady()
        // A null value goes to the key's clear call rather than being stored, so a later read
        // returns null. The same rule applies to the other setters that branch on null.
        if (value == null) store.clearKitchenMsgToManagerHint() else store.setKitchenMsgToManagerHint(value)
    }

    suspend fun getKitchenGarbageLocationHint(): String? = withContext(ioDispatcher) {
        store.kitchenGarbageLocationHint.firstOrNull()
    }

    fun setKitchenGarbageLocationHintBlocking(value: String?) = runBlocking {
        ensureReady()
        if (value == null) store.clearKitchenGarbageLocationHint() else store.setKitchenGarbageLocationHint(value)
    }

    suspend fun getDanalOtpCodeRegex(): String? = withContext(ioDispatcher) {
        store.danalOtpCodeRegex.firstOrNull()
    }

    /**
     * Blocks like the *Blocking setters despite its name, and passes null straight to the store.
     */
    fun setDanalOtpCodeRegex(value: String?) = runBlocking {
        ensureReady()
        store.setDanalOtpCodeRegex(value)
    }

    suspend fun getPetWarningText(): String? = withContext(ioDispatcher) {
        store.petWarningText.firstOrNull()
    }

    fun setPetWarningTextBlocking(value: String?) = runBlocking {
        ensureReady()
        if (value == null) store.clearPetWarningText() else store.setPetWarningText(value)
    }

    suspend fun getBabyWarningText(): String? = withContext(ioDispatcher) {
        store.babyWarningText.firstOrNull()
    }

    fun setBabyWarningTextBlocking(value: String?) = runBlocking {
        ensureReady()
        if (value == null) store.clearBabyWarningText() else store.setBabyWarningText(value)
    }

    suspend fun getServicePushActivateWarningMessage(): String = withContext(ioDispatcher) {
        store.servicePushActivateWarningMessage.firstOrNull().orEmpty()
    }

    fun setServicePushActivateWarningMessageBlocking(value: String?) = runBlocking {
        ensureReady()
        if (value == null) store.clearServicePushActivateWarningMessage() else store.setServicePushActivateWarningMessage(value)
    }

    suspend fun getClovaOcrEnabled(): Boolean? = withContext(ioDispatcher) {
        store.clovaOcrEnabled.firstOrNull()
    }

    fun setClovaOcrEnabledBlocking(value: Boolean?) = runBlocking {
        ensureReady()
        if (value == null) store.clearClovaOcrEnabled() else store.setClovaOcrEnabled(value)
    }

    fun setManagerDiscountCodeYnBlocking(value: Boolean?) = runBlocking {
        ensureReady()
        if (value == null) store.clearManagerDiscountCodeYn() else store.setManagerDiscountCodeYn(value)
    }

    /**
     * Returns the live Flow; there is no one-shot getter for this flag.
     */
    fun getManagerDiscountCodeYnFlow(): Flow<Boolean?> = store.managerDiscountCodeYn

    suspend fun getOneRoomServiceTimeExplainContent(): String = withContext(ioDispatcher) {
        store.oneRoomServiceTimeExplainContent.firstOrNull().orEmpty()
    }

    fun setOneRoomServiceTimeExplainContentBlocking(value: String?) = runBlocking {
        // Unlike most setters, this one passes a null value to the store unchanged and skips
        // ensureReady.
        store.setOneRoomServiceTimeExplainContent(value)
    }

    suspend fun getStoreCompletedExtraTabs(): List<ScheduleCompletedExtraTab> = withContext(ioDispatcher) {
        // An absent list is returned as an empty list, so callers cannot tell "never stored" from
        // "stored empty".
        store.scheduleCompletedExtraTab.firstOrNull() ?: emptyList()
    }

    fun setStoreCompletedExtraTabsBlocking(value: List<ScheduleCompletedExtraTab>?) = runBlocking {
        ensureReady()
        // Null clears the stored tabs; any other list, including an empty one, is written through
        // setScheduleCompletedTab.
        if (value == null) store.clearScheduleCompletedExtraTab()
        else store.setScheduleCompletedTab(value)
    }

    suspend fun getOneRoomWarningWeekNums(): List<Int> = withContext(ioDispatcher) {
        // As with the extra tabs, a missing list reads back as empty.
        store.oneRoomWarningWeekNums.firstOrNull() ?: emptyList()
    }

    fun setOneRoomWarningWeekNumsBlocking(value: List<Int>?) = runBlocking {
        ensureReady()
        store.setOneRoomWarningWeekNums(value)
    }

    /**
     * The setters run in sequence, each switching to ioDispatcher in turn, so the id, newbie flag
     * and sign-up date caches are filled before the phone number is handed to GlobalSettings. A
     * null name or sign-up date is stored as "", so getUserName returns "" and getSignUpDate
     * returns "" rather than null.
     */
    suspend fun saveGetUserInfo(user: User) {
        setUserId(user.id)
        setUserName(user.userName ?: "")
        setNewBieYn(user.newbieYn)
        setSignUpDate(user.signUpDate ?: "")
        GlobalSettings.setPhoneNumber(user.phone)
    }


    /**
     * Not a suspend function; it only forwards the login type to GlobalSettings and touches
     * neither the DataStore nor the caches.
     */
    fun saveUserLoginInfo(loginType: LoginType) {
        GlobalSettings.setLoginType(loginType)
    }
}
