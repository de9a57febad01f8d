// A stand-in for the Kakao SDK's OAuthToken (com.kakao.sdk:v2-auth), which no registry here serves.
package com.kakao.sdk.auth.model

/**
 * The access token handed to the app after a sign-in; the app sends it on to its own server.
 */
data class OAuthToken(val accessToken: String)
