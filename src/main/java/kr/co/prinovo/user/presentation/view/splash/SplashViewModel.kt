/*
 * Drives the splash screen as a step machine: reduceState maps each SplashAction to a new
 * SplashState and moves step from splash image through permission, in-app update, login check and
 * login image to EndStep each time NextStep arrives. Side work runs in launched coroutines that
 * post more actions or emit one-shot SplashEvents to the view. Dynamic-link lookups started by
 * checkDeepLink are collected in jobs, and both login paths await them before routing the user, so
 * link data reaches the push store first. Intent data, extras, install referrer and device id are
 * also stored here.
 */
package kr.co.prinovo.user.presentation.view.splash

import app.common.toMapOnlyFirstLevel
import agreement.SplashState
import agreement.VerificationStep
import info.InfoRepository
import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import app.home.setup.LoginType
import app.res2.StringResources
import app.resources.AppPreferences
import app.splash.SplashRepository
import app.util.safeResume
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.PushNotificationStore
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.network.model.User
import logging.AppLog
import org.json.JSONObject
import user.home.repository.UserHomeRepository
import user.repository.UserRepository
import user.session.CurrentUserProvider
import user.settings.UserSettingsRepository
import app.common.isCleaninglabUrl
import app.common.replaceAmp
import java.util.UUID

class SplashViewModel(
    private val repository: UserHomeRepository,
    private val userRepository: UserRepository,
    private val infoRepository: InfoRepository,
    private val context: Context,
    private val userPushStore: PushNotificationStore,
    private val userSettingsRepository: UserSettingsRepository,
    private val splashRepository: SplashRepository,
    private val getUserUseCase: CurrentUserProvider,
    private val savedStateHandle: SavedStateHandle,
    private val trackHandler: AnalyticsTracker,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : BaseViewModel<SplashState, SplashAction, SplashEvent>(SplashState()) {

    /**
     * Set to true when handleUser sees an unregistered user; a later registered user in the same
     * ViewModel then triggers the COMPLETE_REGISTRATION Branch event. It is only ever set to true
     * in this class.
     */
    private var registrationPending = false

    /**
     * Resolves the first step on creation. This block runs before jobs below is initialized, so
     * the initial action must not touch jobs; the FetchSplashConfig branch does not.
     */
    init {
        submitViewModelAction(SplashAction.FetchSplashConfig)
    }

    // 딥링크 확인 작업 목록
    private val jobs = ArrayList<Deferred<*>>()

    /**
     * On first launch this shows the permission guide and marks first init done without advancing.
     * On later launches it posts NextStep at once, which moves PermissionStep to InAppUpdateStep.
     */
    private fun checkFirstInit() = cleaningScopeLaunch(showLoading = false) {
        if (userRepository.getIsFirstInit()) {
            emitViewEvent(SplashEvent.ShowPermissionGuideDialog)
            userRepository.completeFirstInit()
        } else {
            submitViewModelAction(SplashAction.NextStep)
        }
    }

    /**
     * Sends the push token along with the login; the last argument is null for KAKAO and the type
     * name otherwise. If no current user is available afterwards, nothing further happens.
     */
    private fun loginWithToken(token: String, loginType: LoginType) = cleaningScopeLaunch {
        userRepository.login(
            loginType,
            token,
            infoRepository.getPushToken(),
            if (loginType == LoginType.KAKAO) null else loginType.typeName
        )

        // 딥링크 확인 작업이 끝날 때까지 대기한 뒤 이동
        getUserUseCase()?.let { user ->
            onUserIdentified(user.id)
            // Each job is capped at 10 seconds by checkDeepLink, so this wait is bounded. Finished
            // deferreds stay in the list and return at once on later waits.
            jobs.awaitAll()
            handleUser(user)
        }
    }

    /**
     * Wraps the Firebase Task listeners in a suspend call whose result is always Empty; callers
     * use it only to wait until the lookup has finished.
     */
    private suspend fun handleDynamicLink(activity: Activity, intent: Intent) = suspendCancellableCoroutine<Empty> { continuation ->
        Firebase.dynamicLinks.getDynamicLink(intent)
            .addOnSuccessListener(activity) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                // Data with a null link saves nothing; a found link is passed as both arguments to
                // the push store.
                if (pendingDynamicLinkData != null) {
                    pendingDynamicLinkData.let {
                        AppLog.debug("--- deepLink : ${it.link}")
                        deepLink = it.link
                        deepLink?.let { url ->
                            userPushStore.savePushDataIfNeed(url, url)
                        }
                    }
                }
            }
            .addOnFailureListener(activity) { e ->
                AppLog.error("getDynamicLink:onFailure ${e.message}")
            }
            .addOnCompleteListener {
                // The complete listener fires after either success or failure, so the coroutine
                // resumes in both cases.
                continuation.safeResume(Empty())
            }
    }

    private fun loadLastLoginType() = cleaningScopeLaunch(showLoading = false) {
        val loginType = userRepository.getLastLoginType()
        submitViewModelAction(SplashAction.SetLastLoginType(loginType))
    }

    /**
     * Checks run in a fixed order and the first missing item wins. For example, a user with
     * agreements, a phone and verification done but a blank userName gets NAME. It returns null
     * only when everything is present.
     */
    private fun resolveMissingInfoStep(user: User): VerificationStep? {
        val hasAgreed = !user.agreementIds.isNullOrEmpty()
        val hasPhone = !user.phone.isNullOrBlank()

        return when {
            !hasAgreed -> VerificationStep.AGREEMENT
            // A phone number alone is not enough; identityVerificationYn must also be true.
            !hasPhone || !user.identityVerificationYn -> VerificationStep.IDENTITY_VERIFICATION
            user.userName.isNullOrBlank() -> VerificationStep.NAME
            else -> null
        }
    }

    private fun disableInAppUpdateBlocking() = cleaningScopeLaunch(showLoading = false) {
        userSettingsRepository.setShowInAppUpdateBlocking(false)
    }

    /**
     * Falls back to the current user when none is passed and returns silently if there is none.
     * Registered users go home. Unregistered users get the buttons shown and, when a step is
     * missing, a register screen.
     */
    private fun handleUser(user: User? = null) = cleaningScopeLaunch {
        val resolvedUser = user ?: getUserUseCase() ?: return@cleaningScopeLaunch
        if (resolvedUser.isRegistered) {
            if (registrationPending) {
                trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION))
            }
            emitViewEvent(SplashEvent.MoveToHome)
        } else {
            registrationPending = true
            submitViewModelAction(SplashAction.UpdateButtonsVisible(true))
            resolveMissingInfoStep(resolvedUser)
                ?.let { step ->
                    emitViewEvent(SplashEvent.MoveToRegister(step))
                }
            // The NextStep posted after this pause depends on the step at that moment. From
            // loadUserAndProceed the step is LoginCheckStep, so it becomes LoginImageStep. At
            // EndStep the else branch leaves the state unchanged.
            delay(500L)
            submitViewModelAction(SplashAction.NextStep)
        }
    }

    /**
     * For example, userId 42 gives "RU_42". When the stored identity already matches, the Branch
     * identity and the user_identified event are not sent again.
     */
    private fun setBranchUserIdentity(userId: Int) = cleaningScopeLaunch(showLoading = false) {
        val identity = "RU_$userId"
        if (identity == GlobalSettings.getBranchIdentity()) return@cleaningScopeLaunch
        GlobalSettings.setBranchIdentity(identity)
        AnalyticsManager.setBranchIdentity(identity)
        AnalyticsManager.addBranchEvent(context, "user_identified")
    }

    private fun onUserIdentified(userId: Int) {
        setBranchUserIdentity(userId)
        updateCrashlyticsUser(userId)
    }

    /**
     * Crashlytics takes a string id, so the Int is converted.
     */
    private fun updateCrashlyticsUser(userId: Int) {
        AnalyticsManager.setUserProperty(userId)
        FirebaseCrashlytics.getInstance().setUserId(userId.toString())
        FirebaseCrashlytics.getInstance().log("update userId from Splash $userId")
    }

    /**
     * Only intents carrying data or extras start a lookup. It runs in its own scope on
     * defaultDispatcher, and withTimeoutOrNull yields null after 10 seconds instead of throwing. A
     * job added after an awaitAll has begun is not waited for by that call.
     */
    fun checkDeepLink(activity: Activity, intent: Intent) {
        if (intent.data != null || intent.extras != null) {
            jobs.add(CoroutineScope(defaultDispatcher).async {
                withTimeoutOrNull(10_000L) { handleDynamicLink(activity, intent) }
            })
        }
    }

    /**
     * The data URI is saved together with its mapped deep URL, which may be null. Extras are saved
     * separately.
     */
    fun checkIntent(intent: Intent) {
        AppLog.debug("--- extras:${intent.extras}")
        AppLog.debug("--- data:${intent.data}")
        AppLog.debug("--- install : ${AppPreferences.getInstallReferrer()}")

        AnalyticsManager.addEvent("splash", "data", intent.data)

        intent.data?.let { uri ->
            val requestedUri = requestUrlForDeep(uri, "https://gate.example")
            userPushStore.savePushDataIfNeed(uri, requestedUri)
        }
        intent.extras?.let {
            userPushStore.savePushDataIfNeed(it)
        }
    }

    /**
     * Many branches launch side work or post further actions and return current unchanged. Only
     * the returned copy changes state.
     */
    override suspend fun reduceState(current: SplashState, action: SplashAction): SplashState {
        return when (action) {
            is SplashAction.FetchSplashConfig -> {
                val config = splashRepository.getStoredSplashConfig()
                // An existing step is kept, so a repeated FetchSplashConfig does not reset
                // progress. Otherwise EXTRA_SKIP_SPLASH set to true jumps straight to the login
                // image.
                val resolved = current.step
                    ?: if (savedStateHandle.get<Any>("EXTRA_SKIP_SPLASH") == true) {
                        SplashStep.LoginImageStep(
                            isLightTheme = config.loginImage?.let { it.systemUiContentColor != "white" } ?: false,
                            isSkipSplash = true
                        )
                    } else {
                        // The theme is light unless the content color is "white", and it is false
                        // when there is no image. The delay defaults to 500 ms.
                        config.splashImage.let {
                            SplashStep.SplashImageStep(
                                isLightTheme = it?.let { it.systemUiContentColor != "white" } ?: false,
                                imageDelay = it?.delay ?: 500L
                            )
                        }
                    }
                current.copy(splashConfig = config, step = resolved)
            }

            is SplashAction.NextStep -> when (current.step) {
                is SplashStep.SplashImageStep -> {
                    // Leaving the splash image runs the first-init check. That check either waits
                    // on the permission guide or posts NextStep.
                    checkFirstInit()
                    current.copy(step = SplashStep.PermissionStep)
                }

                is SplashStep.PermissionStep -> {
                    // The update check decides whether to pause on the bottom sheet or advance at
                    // once.
                    submitViewModelAction(SplashAction.CheckForInAppUpdate)
                    current.copy(step = SplashStep.InAppUpdateStep)
                }

                is SplashStep.InAppUpdateStep -> {
                    // The step is set to LoginCheckStep right away, so a NextStep posted by
                    // loadUserAndProceed moves on to LoginImageStep.
                    loadUserAndProceed()
                    current.copy(step = SplashStep.LoginCheckStep)
                }

                is SplashStep.LoginCheckStep -> {
                    val isLightTheme = current.splashConfig?.loginImage?.let { it.systemUiContentColor != "white" } ?: false
                    current.copy(step = SplashStep.LoginImageStep(isLightTheme = isLightTheme, isSkipSplash = false))
                }

                is SplashStep.LoginImageStep -> {
                    // EndStep is terminal; further NextStep actions fall to the else branch.
                    loadLastLoginType()
                    submitViewModelAction(SplashAction.UpdateButtonsVisible(true))
                    current.copy(step = SplashStep.EndStep)
                }

                else -> current
            }

            is SplashAction.CheckForInAppUpdate -> {
                // When showing the sheet, the flow stops here until the view sends another action.
                if (userSettingsRepository.getShowInAppUpdate()) {
                    emitViewEvent(SplashEvent.ShowUpdateAvailableBottomSheet)
                } else {
                    submitViewModelAction(SplashAction.NextStep)
                }
                current
            }

            is SplashAction.MoveToNextRegisterScreen -> {
                handleUser()
                current
            }

            is SplashAction.CloseInAppUpdate -> {
                disableInAppUpdateBlocking()
                current
            }

            is SplashAction.UpdateProgress -> current.copy(updateProgress = action.progress)
            is SplashAction.ShowUpdateProgress -> current.copy(showUpdateProgress = true)

            is SplashAction.CheckLoginStatus -> {
                loadUserAndProceed()
                current
            }

            is SplashAction.OnClickPermissionGuide -> {
                emitViewEvent(SplashEvent.RequestNotificationPermission)
                current
            }

            is SplashAction.OnClickLogin -> {
                when (action.loginType) {
                    LoginType.KAKAO -> emitViewEvent(SplashEvent.StartKakaoLogin)
                    LoginType.GOOGLE -> emitViewEvent(SplashEvent.StartGoogleLogin)
                }
                current
            }

            is SplashAction.UpdateLoginResult -> when (val result = action.login) {
                is LoginState.AuthData -> {
                    // lastLoginType is recorded before the login call completes.
                    loginWithToken(result.token, result.loginType)
                    current.copy(lastLoginType = result.loginType)
                }
                is LoginState.Error -> {
                    // A ResponseException with code 2 leaves the state untouched and shows no
                    // snackbar. Any other error shows the retry message and re-shows the buttons.
                    if (result.throwable is ResponseException && result.throwable.code == 2) {
                        current
                    } else {
                        emitViewEvent(SplashEvent.ShowSnackbar(StringResources.title_retry_to_login))
                        current.copy(buttonsVisible = true)
                    }
                }
            }

            is SplashAction.UpdateButtonsVisible -> current.copy(buttonsVisible = action.isVisible)
            is SplashAction.SetLastLoginType -> current.copy(lastLoginType = action.loginType)
        }
    }

    /**
     * With no user, it posts NextStep, which moves LoginCheckStep to LoginImageStep. Otherwise it
     * identifies the user, waits for the deep-link jobs, then routes.
     */
    private fun loadUserAndProceed() = cleaningScopeLaunch(showLoading = false) {
        val user = getUserUseCase()
        if (user == null) {
            submitViewModelAction(SplashAction.NextStep)
        } else {
            onUserIdentified(user.id)
            jobs.awaitAll()
            handleUser(user)
        }
    }

    fun requestUrlForDeep(uri: Uri, host: String): Uri? {
        val normalizedUri = Uri.parse(uri.toString().replaceAmp())

        if (normalizedUri.scheme == "https" && normalizedUri.toString().isCleaninglabUrl() && normalizedUri.toString().contains("deep"))
            return normalizedUri

        if (normalizedUri.scheme == "prinovo-user" && normalizedUri.host == "deep" && normalizedUri.query != null) {
            return Uri.parse("${host}/u/deep?${normalizedUri.query}")
        }

        return null
    }

    /**
     * Only top-level keys of the JSON are mapped before storing.
     */
    fun savePushData(pushDataJson: JSONObject) {
        userPushStore.savePushIfNeed(pushDataJson.toMapOnlyFirstLevel())
    }

    /**
     * The referrer is sent right away only when an auth token exists and it was not sent before.
     * Otherwise it is kept in AppPreferences.
     */
    fun sendInstallReferrer(installReferrer: String) = cleaningScopeLaunch {
        if (userSettingsRepository.getAuthToken().isNotBlank() && !AppPreferences.getInstallReferrerSent()) {
            saveInstallReferrer(installReferrer)
        } else {
            AppPreferences.setInstallReferrer(installReferrer)
        }
    }

    /**
     * On success it clears the stored referrer and marks it sent. On failure the error is only
     * logged and the sent flag stays unset.
     */
    private fun saveInstallReferrer(referrer: String) = cleaningScopeLaunch {
        try {
            repository.setInstallReferrer(referrer)
            AppPreferences.setInstallReferrer("")
            AppPreferences.setInstallReferrerSent()
        } catch (e: Exception) {
            AppLog.error(e)
        }
    }

    /**
     * A UUID is generated only when no device id is stored, so an existing id is kept across
     * launches.
     */
    fun setDeviceId() {
        if (AppPreferences.getDeviceId().isEmpty()) {
            AppPreferences.setDeviceId(UUID.randomUUID().toString())
        }
    }

    companion object

}
