// Part of the stand-in for the app's backend: login, the user, agreements and identity verification.
package stubs.server

import java.security.SecureRandom
import java.util.UUID

class AuthRoutes(server: StandInServer) : Area(server) {
    class Agreement(val id: Int, val code: String, val title: String, val summary: String?, val required: Boolean, val hasDetail: Boolean)

    class Carrier(val key: String, val name: String)

    /** One identity verification request waiting for its SMS code. */
    class Verification(
        val tid: String,
        val userId: Int,
        val name: String,
        val birth: String,
        val idDetail: String,
        val phone: String,
        val carrier: String,
        val code: String,
    )

    /**
     * Ids 1 to 3 are required, and agree rejects any set that leaves one of them out. Id 4 only
     * decides the user's marketing flag.
     */
    val agreements = listOf(
        Agreement(1, "service", "서비스 이용약관 동의", null, true, true),
        Agreement(2, "privacy", "개인정보 수집 및 이용 동의", null, true, true),
        Agreement(3, "age", "만 14세 이상입니다", null, true, false),
        Agreement(4, "marketing", "마케팅 정보 수신 동의", "할인 쿠폰과 이벤트 소식을 보내드려요.", false, true),
    )

    val carriers = listOf(
        Carrier("SKT", "SKT"), Carrier("KT", "KT"), Carrier("LGU", "LG U+"),
        Carrier("SKT_MVNO", "SKT 알뜰폰"), Carrier("KT_MVNO", "KT 알뜰폰"), Carrier("LGU_MVNO", "LG U+ 알뜰폰"),
    )

    private val random = SecureRandom()
    /**
     * Pending requests by tid. Confirm removes an entry only after the right code, so a wrong code
     * can be retried on the same tid.
     */
    private val verifications = LinkedHashMap<String, Verification>()

    /** Every SMS the server "sent", oldest first: phone to code. */
    val sentSms = mutableListOf<Pair<String, String>>()

    /**
     * The phone is reduced to digits first, so "010-1234-5678" finds the code sent to 01012345678.
     * The latest code sent to that phone wins.
     */
    fun smsCode(phone: String): String? = sentSms.lastOrNull { it.first == digits(phone) }?.second

    override fun register(routes: Routes) {
        // This route is registered with auth off, since it is the one that issues the token the
        // other routes ask for.
        routes.post("u/login", auth = false) { call -> login(call) }
        routes.post("u/logout") { call ->
            server.users.revoke(call.authToken!!)
            null
        }
        routes.get("u/user") { call -> call.user.json(server) }
        routes.post("u/user") { call -> setUser(call) }
        routes.get("u/agreements") { _ -> agreements.map { agreementJson(it) } }
        routes.post("u/user/agree") { call -> agree(call) }
        routes.get("kona/api/u/identity-verification") { _ ->
            mapOf("carriers" to carriers.map { carrierJson(it) })
        }
        routes.post("kona/api/u/identity-verification") { call -> requestVerification(call) }
        routes.post("kona/api/u/identity-verification/confirm") { call -> confirmVerification(call) }
    }

    private fun login(call: Call): Any {
        val token = call.form("access_token").orEmpty()
        // A missing or empty thirdparty counts as KAKAO.
        val thirdParty = call.form("thirdparty")?.takeIf { it.isNotEmpty() } ?: "KAKAO"
        val prefix = when (thirdParty) {
            "KAKAO" -> "kakao-"
            "GOOGLE" -> "google-"
            else -> fail(400, "지원하지 않는 로그인 방식이에요.")
        }
        // The token must start with its provider's prefix and have something after it. For KAKAO,
        // "kakao-abc" passes, while "kakao-" and "google-abc" fail with 401.
        if (!token.startsWith(prefix) || token.length == prefix.length) {
            fail(401, "로그인 정보를 확인할 수 없어요. 다시 시도해 주세요.")
        }
        // The token itself is the account key, so the same token logs back into the same user and
        // an unseen one creates a user.
        val user = server.users.byAccount(token) ?: server.users.create(token, thirdParty)
        // An empty push token, referrer or adid leaves the stored value alone, but device is set
        // whenever it is sent, even empty.
        call.form("push_token")?.takeIf { it.isNotEmpty() }?.let { user.pushToken = it }
        call.form("install_referrer")?.takeIf { it.isNotEmpty() }?.let { user.installReferrer = it }
        call.form("adid")?.takeIf { it.isNotEmpty() }?.let { user.adid = it }
        call.form("device")?.let { user.device = it }
        // A blocked user still gets the updates above but receives no token.
        if (user.blocked) return mapOf("auth_token" to null, "blocked" to true)
        return mapOf("auth_token" to server.users.issueToken(user), "blocked" to false)
    }

    private fun setUser(call: Call): Any? {
        val user = call.user
        val name = call.form("name")?.trim().orEmpty()
        if (name.isEmpty()) fail(400, "이름을 입력해 주세요.")
        if (name.length > 20) fail(400, "이름은 20자까지 입력할 수 있어요.")
        user.name = name
        // Any value other than "true" turns a flag off, and a flag that is not sent keeps its
        // value.
        call.form("marketing_yn")?.let { user.marketingYn = it == "true" }
        call.form("push_yn")?.let { user.pushYn = it == "true" }
        return null
    }

    private fun agree(call: Call): Any? {
        // Entries that are not integers are dropped, and repeated ids collapse in the set.
        val sent = call.forms("agreement_ids[]").mapNotNull { it.toIntOrNull() }.toSet()
        // Ids the server does not know (the screen's own "all" row) are left out.
        val chosen = agreements.filter { it.id in sent }
        val missing = agreements.filter { it.required && it !in chosen }
        if (missing.isNotEmpty()) fail(400, "필수 약관에 동의해 주세요: " + missing.joinToString { it.title })
        val user = call.user
        user.agreementIds = chosen.map { it.id }
        // Marketing follows the agreement list on every call, so agreeing without id 4 turns
        // marketing off even after setUser turned it on.
        user.marketingYn = chosen.any { it.code == "marketing" }
        return null
    }

    private fun requestVerification(call: Call): Any {
        val user = call.user
        val name = call.json.get("name")?.asString?.trim().orEmpty()
        val birth = call.json.get("birth")?.asString.orEmpty()
        val idDetail = call.json.get("idDetail")?.asString.orEmpty()
        val phone = digits(call.json.get("phone")?.asString.orEmpty())
        val carrier = call.json.get("carrier")?.asString.orEmpty()
        if (name.isEmpty()) fail(400, "이름을 입력해 주세요.")
        // Birth must be exactly six digits, and idDetail a single digit from 1 to 4.
        if (!Regex("[0-9]{6}").matches(birth)) fail(400, "생년월일 6자리를 확인해 주세요.")
        if (!Regex("[1-4]").matches(idDetail)) fail(400, "주민등록번호 뒷자리 첫 숫자를 확인해 주세요.")
        // Checked on the digits only: 01 followed by 8 or 9 more digits, ten or eleven in all.
        if (!Regex("01[0-9]{8,9}").matches(phone)) fail(400, "휴대폰 번호를 확인해 주세요.")
        if (carriers.none { it.key == carrier }) fail(400, "통신사를 선택해 주세요.")
        // Six separate digits, so leading zeros can occur, as in "042917".
        val code = (0 until 6).map { random.nextInt(10) }.joinToString("")
        val v = Verification(UUID.randomUUID().toString(), user.id, name, birth, idDetail, phone, carrier, code)
        verifications[v.tid] = v
        sentSms += phone to code
        return mapOf("tid" to v.tid)
    }

    private fun confirmVerification(call: Call): Any {
        val user = call.user
        val tid = call.json.get("tid")?.asString.orEmpty()
        val code = call.json.get("code")?.asString?.trim().orEmpty()
        // A tid that belongs to another user gets the same answer as one that does not exist.
        val v = verifications[tid]?.takeIf { it.userId == user.id }
            ?: fail(400, "인증 요청을 찾을 수 없어요. 인증번호를 다시 받아 주세요.")
        if (code != v.code) fail(4000, "인증번호가 일치하지 않아요.")
        verifications.remove(tid)
        // A phone change is flagged only when a phone was already on file and differs, so a first
        // verification leaves it false.
        user.identityPhoneDiff = user.phone != null && user.phone != v.phone
        user.phone = v.phone
        user.identityName = v.name
        user.identityBirth = v.birth
        // idDetail passed the single-digit 1 to 4 check when the request was made, so toInt reads
        // that digit.
        user.identityGenderDigit = v.idDetail.toInt()
        user.identityVerified = true
        return mapOf("alert" to null)
    }

    private fun agreementJson(a: Agreement) = linkedMapOf(
        "id" to a.id,
        "title" to a.title,
        "summary" to a.summary,
        "required" to a.required,
        "code" to a.code,
        "has_detail" to a.hasDetail,
    )

    /**
     * Each carrier gets three required terms whose ids and page URLs come from its key, for
     * example SKT-privacy at /pages/ci/SKT/privacy.html.
     */
    private fun carrierJson(c: Carrier) = linkedMapOf(
        "key" to c.key,
        "name" to c.name,
        "terms" to listOf(
            linkedMapOf("id" to "${c.key}-privacy", "title" to "개인정보 이용 동의", "url" to server.url("/pages/ci/${c.key}/privacy.html"), "required" to true),
            linkedMapOf("id" to "${c.key}-identity", "title" to "고유식별정보 처리 동의", "url" to server.url("/pages/ci/${c.key}/identity.html"), "required" to true),
            linkedMapOf("id" to "${c.key}-carrier", "title" to "통신사 이용약관 동의", "url" to server.url("/pages/ci/${c.key}/carrier.html"), "required" to true),
        ),
    )

    private fun digits(s: String) = s.filter { it.isDigit() }
}
