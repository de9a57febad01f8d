// A stand-in for the Kakao SDK's UserApiClient (com.kakao.sdk:v2-user), which no registry here serves.
package com.kakao.sdk.user

import android.content.Context
import android.content.pm.PackageManager
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import java.util.UUID

/**
 * Signs the user in without KakaoTalk or a Kakao account: each sign-in issues a new token of the
 * form "kakao-<random>", which the stand-in server takes as a Kakao access token, unless
 * [deviceAccount] names the Kakao account signed in on this device. Logout and unlink drop the token.
 */
class UserApiClient private constructor() {
    private var token: OAuthToken? = null

    /** The Kakao account signed in on this device (a test's own setting), whose token each sign-in issues; null: a new account each time. */
    var deviceAccount: String? = null

    fun isKakaoTalkLoginAvailable(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfo(KAKAO_TALK_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        login(callback)

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        login(callback)

    fun logout(callback: (error: Throwable?) -> Unit) {
        val error = if (token == null) IllegalStateException("not signed in") else null
        token = null
        callback(error)
    }

    fun unlink(callback: (error: Throwable?) -> Unit) = logout(callback)

    private fun login(callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        if (KakaoSdk.appKey.isNullOrEmpty()) {
            callback(null, IllegalStateException("KakaoSdk.init was not called"))
            return
        }
        val issued = OAuthToken(deviceAccount ?: ("kakao-" + UUID.randomUUID()))
        token = issued
        callback(issued, null)
    }

    companion object {
        private const val KAKAO_TALK_PACKAGE = "com.kakao.talk"

        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
