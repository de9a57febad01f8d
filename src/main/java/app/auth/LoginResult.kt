package app.auth

import e5.a_2
import e5.i_2

/**
 * Java callers also get an overload without authenticationToken, which then defaults to null.
 */
data class LoginResult @JvmOverloads constructor(
    val accessToken: a_2,
    val authenticationToken: i_2? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>,
)
