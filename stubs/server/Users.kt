// Part of the stand-in for the app's backend: users and their auth tokens, kept in memory.
package stubs.server

import java.time.LocalDate
import java.util.UUID

/** One account, keyed by the sign-in account it logged in with (`kakao-...` / `google-...`). */
class User(val id: Int, val account: String, val thirdParty: String, val signupDate: LocalDate) {
    var name: String? = null
    var phone: String? = null
    var email: String = ""
    var businessEmail: String? = null
    var marketingYn = false
    var pushYn = true
    var systemPushYn: Boolean? = null
    var agreementIds: List<Int> = emptyList()
    var identityVerified = false
    var identityName: String? = null
    /** The verified birth date (yyMMdd) and the first digit of the ID number's second half. */
    var identityBirth: String? = null
    var identityGenderDigit: Int? = null
    var identityPhoneDiff = false
    var pushToken: String? = null
    var installReferrer: String? = null
    var adid: String? = null
    var device: String? = null
    /** True until the user's first booking; booking routes clear it. */
    var newbieYn = true
    var officeRegistered = false
    var blocked = false
    val friendCode: String = "F" + (id * 7919L).toString(36).uppercase()

    val isRegistered: Boolean
        get() = !name.isNullOrBlank() && agreementIds.isNotEmpty() && !phone.isNullOrBlank() && identityVerified

    /** `GET u/user` as the app's User model reads it. */
    fun json(server: StandInServer): Map<String, Any?> = linkedMapOf(
        "id" to id,
        "name" to name,
        "phone" to phone,
        "email" to email,
        "marketing_yn" to marketingYn,
        "push_yn" to pushYn,
        "agreement_ids" to agreementIds,
        "profile_url" to null,
        "need_push_token_yn" to (pushToken == null),
        "newbie_yn" to newbieYn,
        "friend_recommendation_show_yn" to true,
        "friend_recommendation_code" to friendCode,
        "friend_recommendation_url" to server.url("/friend/$friendCode"),
        "signup_date" to signupDate.toString(),
        "business_email" to businessEmail,
        "identity_name" to identityName,
        "identity_verification_yn" to identityVerified,
        "identity_phone_diff_yn" to identityPhoneDiff,
    )
}

class Users {
    private val byId = LinkedHashMap<Int, User>()
    private val tokens = HashMap<String, Int>()
    private var nextId = 1001

    val all: List<User> get() = byId.values.toList()

    operator fun get(id: Int): User? = byId[id]

    fun byAccount(account: String): User? = byId.values.firstOrNull { it.account == account }

    fun byToken(token: String?): User? = token?.let { tokens[it] }?.let { byId[it] }

    fun create(account: String, thirdParty: String): User {
        val user = User(nextId++, account, thirdParty, LocalDate.now())
        byId[user.id] = user
        return user
    }

    fun issueToken(user: User): String {
        val token = "at-" + UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user.id
        return token
    }

    fun revoke(token: String) {
        tokens.remove(token)
    }

    fun revokeAll(user: User) {
        tokens.values.removeAll { it == user.id }
    }

    fun tokensOf(user: User): List<String> = tokens.filterValues { it == user.id }.keys.toList()

    fun remove(user: User) {
        revokeAll(user)
        byId.remove(user.id)
    }
}
