package landavo

import java.io.Serializable

/**
 * The bank code and account number that the ARS verification is requested for (the
 * "EXTRA_ARS_AUTH_INFO" argument of ArsRequestFragment).
 */
data class AccountAuthInfo(
    val bankCode: String,
    val accountNumber: String,
) : Serializable
