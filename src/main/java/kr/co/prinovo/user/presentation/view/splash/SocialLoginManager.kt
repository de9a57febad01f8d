/*
 * Drives Google and Kakao sign-in, sign-out and unlinking, and publishes each sign-in outcome as a
 * LoginState wrapped in an Event on one shared StateFlow. Kakao callbacks and the Google activity
 * result both end in an emit to authStateFlow, which observers read through thirdPartyData. Google
 * sign-in needs two calls in order: clickGoogleLogin starts the sign-in intent through the
 * caller's launcher, and the launcher's result must then be passed to handleGoogleSignInResult.
 * Logout and unregister choose the provider from the login type stored in GlobalSettings and run
 * the caller's block once the provider call completes.
 */
package kr.co.prinovo.user.presentation.view.splash

import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.pm.ShortcutManagerCompat
import analytics.AnalyticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.home.setup.LoginType
import app.res2.StringResources
import app.resources.Event
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.prinovo.user.global.GlobalSettings
import logging.AppLog

object SocialLoginManager {
    /**
     * Set each time clickGoogleLogin runs; the logout and revoke paths build their own local
     * clients instead of reading this.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * Starts with an Event holding null, so a collector sees that value before any login result
     * arrives.
     */
    private val authStateFlow =  MutableStateFlow(Event<LoginState>(null))
    val thirdPartyData: StateFlow<Event<LoginState>> = authStateFlow

    /**
     * A Kakao Talk failure is not reported here; it falls back to Kakao account login, whose own
     * result decides between success and error. If both token and error are null, nothing is
     * emitted.
     */
    private fun onKakaoLoginTalkResult(context: Context, token: OAuthToken?, e: Throwable?) {
        if (e != null) {
            AppLog.error("카카오계정으로 로그인 실패 ${e}")
            goWithAnotherKakaoLogin(context)
        } else if (token != null) {
            emitKakaoAuth(token.accessToken)
        }
    }


    /**
     * Final Kakao step: an error is emitted as LoginState.Error carrying the message, and a
     * success emits the access token as Kakao AuthData.
     */
    private fun onKakaoAccountLoginResult(token: OAuthToken?, e: Throwable?) {
        if (e != null) {
            AppLog.error("카카오계정으로 로그인 실패 : $e")
            emitLoginError("카카오계정으로 로그인 실패 : $e")
        }
        else if (token != null) {
            AppLog.debug("카카오계정으로 로그인 성공")
            emitKakaoAuth(token.accessToken)
        }
    }


    fun clickGoogleLogin(context: Context, launcher: ActivityResultLauncher<Intent>) {
        // Requesting an ID token with the web application id makes the returned account carry the
        // idToken that handleGoogleSignInResult emits.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(StringResources.google_web_application_id)).build()

        googleSignInClient = GoogleSignIn.getClient(context, gso)

        AnalyticsManager.addEvent("splash->login_google")

        googleSignInClient?.let {
            launcher.launch(it.getSignInIntent())
        }
    }

    fun clickKakaoLogin(context: Context) {
        // Uses the Kakao Talk app when the SDK reports it available; otherwise goes straight to
        // Kakao account login.
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(context)) {
            UserApiClient.instance.loginWithKakaoTalk(context, callback = { token, e ->
                onKakaoLoginTalkResult(context,token,e)
            })
        } else {
            // 카카오계정으로 로그인
            goWithAnotherKakaoLogin(context)
        }
    }

    fun goWithAnotherKakaoLogin(context: Context) {
        UserApiClient.instance.loginWithKakaoAccount(context, callback = { token, e ->
            onKakaoAccountLoginResult(token,e)
        })
    }

    private fun logoutKakao(block: () -> Unit) {
        UserApiClient.instance.logout { e ->
            onKakaoLogoutResult(block,e)
        }
    }

    /**
     * The block runs whether or not logout failed; a failure is only logged.
     */
    private fun onKakaoLogoutResult(block: () -> Unit,e: Throwable?) {
        if (e != null) {
            AppLog.error("failed to logout : $e")
        }

        block()
    }

    private fun unlinkKakao(block: () -> Unit) {
        UserApiClient.instance.unlink { e ->
            onKakaoUnlinkResult(block,e)
        }
    }

    /**
     * As with logout, the block runs even when unlinking fails.
     */
    private fun onKakaoUnlinkResult (block: () -> Unit, e: Throwable?) {
        if (e != null) {
            AppLog.error("failed to unlink : $e")
        }

        block()
    }

    /**
     * Expects the data Intent from the launcher used in clickGoogleLogin. Runs on an IO coroutine;
     * a null account emits nothing, and an account without an ID token emits an Error with an
     * empty Throwable.
     */
    fun handleGoogleSignInResult(intent: Intent?) {
        CoroutineScope(Dispatchers.IO).launch {
            val task = GoogleSignIn.getSignedInAccountFromIntent(intent)

            try {
                // Throws ApiException when sign-in failed, including when the user cancelled.
                val account = task.getResult(ApiException::class.java)

                account?.let {
                    val idToken = account.idToken
                    if (idToken != null) {
                        authStateFlow.emit(Event<LoginState>(LoginState.AuthData(LoginType.GOOGLE, idToken)))
                    }  else {
                        authStateFlow.emit(Event(LoginState.Error(Throwable())))
                    }
                }

            } catch (e: ApiException) {
                // An Error is emitted for every ApiException, cancellation included; the status
                // code only changes what is logged.
                authStateFlow.emit(Event(LoginState.Error(Throwable(e))))

                if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    AppLog.debug("---- signInResult:fail google login canceled")
                } else {
                    AppLog.debug("---- signInResult:failed code=" + e.statusCode + " // message : " + e.message)
                }
            }
        }
    }

    /**
     * Clears dynamic shortcuts and WebView cookies before signing out. Any stored login type other
     * than GOOGLE is treated as Kakao.
     */
    fun logout(context: Context, block: () -> Unit = {}) {

        ShortcutManagerCompat.removeAllDynamicShortcuts(context)

        CookieManager.getInstance().removeAllCookies(null)

        if (GlobalSettings.getLoginType() == LoginType.GOOGLE) {
            logoutGoogle(context, block)
        } else {
            logoutKakao(block)
        }
    }

    /**
     * Builds a fresh client with the same options as sign-in and revokes the app's access for the
     * Google account; block runs on completion.
     */
    fun revokeAccessGoogleLogin(context: Context, block: () -> Unit = {}) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(StringResources.google_web_application_id))
            .build()

        val googleSignInClient = GoogleSignIn.getClient(context, gso)

        googleSignInClient.revokeAccess()
            .addOnCompleteListener {
                onGoogleRevokeComplete(block,it)
            }
    }

    private fun logoutGoogle(context: Context, block: () -> Unit) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(StringResources.google_web_application_id))
            .build()

        val googleSignInClient = GoogleSignIn.getClient(context, gso)
        googleSignInClient.signOut().addOnCompleteListener {
            onGoogleLogoutComplete(block,it)
        }
    }

    /**
     * The task outcome is not inspected, so block runs on success and failure alike.
     */
    private fun onGoogleRevokeComplete(block: () -> Unit,task: Task<Void>) {
        block()
    }

    /**
     * Like revoke completion, this runs block without checking whether sign-out succeeded.
     */
    private fun onGoogleLogoutComplete(block: () -> Unit,task: Task<Void>) {
        block()
    }

    /**
     * Same cleanup as logout, but a Kakao account is unlinked rather than logged out; a Google
     * account takes the same sign-out path as logout.
     */
    fun unRegister(context: Context, block: () -> Unit) {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)

        CookieManager.getInstance().removeAllCookies(null)

        if (GlobalSettings.getLoginType() == LoginType.GOOGLE) {
            logoutGoogle(context, block)
        } else {
            unlinkKakao{block()}
        }
    }

    /**
     * Each call launches on a new Main-dispatcher scope and returns its Job, letting the
     * non-suspending Kakao callbacks emit.
     */
    private fun emitKakaoAuth(accessToken: String) = CoroutineScope(Dispatchers.Main).launch {
        authStateFlow.emit(Event<LoginState>(LoginState.AuthData(LoginType.KAKAO, accessToken)))
    }

    /**
     * Wraps the message in a Throwable so observers get the same Error shape as the Google path.
     */
    private fun emitLoginError(errorMsg: String) = CoroutineScope(Dispatchers.Main).launch {
        authStateFlow.emit(Event(LoginState.Error(Throwable(errorMsg))))
    }
}
