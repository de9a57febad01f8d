/*
 * Holds the access token, an optional authentication token, and the permission sets granted or
 * denied during a login.
 */
package app.auth

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

data class LoginResult @JvmOverloads constructor(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>,
)
