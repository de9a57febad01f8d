// Part of the stand-in for the app's backend: the account area (company-welfare email check, withdrawal, friend codes).
package stubs.server

import java.security.SecureRandom

class AccountRoutes(server: StandInServer) : Area(server) {
    /** A code sent to a business email, waiting for the user to type it. */
    class WelfareCode(val email: String, val code: String)

    /** Company domains whose staff get the welfare benefit; tests may add more. */
    val partnerDomains = mutableSetOf("prinovo-partner.co.kr")

    /** Every code the server "mailed", oldest first: business email to code. */
    val sentCodes = mutableListOf<Pair<String, String>>()

    /** The reason each withdrawn account gave, by user id. */
    val withdrawals = LinkedHashMap<Int, String>()

    /** Who entered whose friend code: user id to the id of the friend whose code it was. */
    val friendCodeUses = LinkedHashMap<Int, Int>()

    private val pending = HashMap<Int, WelfareCode>()
    private val random = SecureRandom()

    fun welfareCode(email: String): String? = sentCodes.lastOrNull { it.first == email.lowercase() }?.second

    override fun register(routes: Routes) {
        routes.get("kona/api/u/welfare/email/partner") { _ ->
            linkedMapOf(
                "snackBarMessage" to "제휴 기업이 아니에요. 제휴를 문의해 주세요.",
                "snackBarButtonText" to "제휴 문의",
                "b2bIntroductionUrl" to server.url("b2b/introduction"),
            )
        }
        routes.post("kona/api/u/welfare/email") { call ->
            partnerEmail(call)
            null
        }
        routes.post("kona/api/u/welfare/email/code/create") { call ->
            val email = partnerEmail(call)
            val code = (100000 + random.nextInt(900000)).toString()
            pending[call.user.id] = WelfareCode(email, code)
            sentCodes += email to code
            null
        }
        routes.post("kona/api/u/welfare/email/verify") { call -> verify(call) }
        routes.post("u/check_leave") { call ->
            val user = call.user
            val office = server.area<OfficeRoutes>()
            val house = server.area<ReservationRoutes>()
            // 500 is the code the withdrawal screen answers with its "go to schedule" button.
            if (office.bookings.any { it.userId == user.id && !it.canceled } ||
                house.bookingsOf(user).any { !it.cancelled }
            ) {
                fail(500, "진행 중인 예약이 있어 탈퇴할 수 없어요.")
            }
            null
        }
        routes.post("u/friend_recommendation/code") { call ->
            val user = call.user
            val code = call.required("code").trim().uppercase()
            val friend = server.users.all.firstOrNull { it.friendCode == code } ?: fail(400, "없는 추천인 코드예요.")
            if (friend.id == user.id) fail(400, "내 추천인 코드는 입력할 수 없어요.")
            if (user.id in friendCodeUses) fail(400, "이미 추천인 코드를 입력했어요.")
            friendCodeUses[user.id] = friend.id
            null
        }
        routes.get("u/friend_recommendation/link_message") { call ->
            val code = call.user.friendCode
            linkedMapOf(
                "title_image_url" to server.url("img/friend.png"),
                "title_image_width" to 800,
                "title_image_height" to 400,
                "title" to "친구 초대",
                "contents" to "추천인 코드 $code 를 입력하고 혜택을 받으세요.",
                "button_name" to "앱에서 보기",
                "app_link" to server.url("/friend/$code"),
            )
        }
        routes.delete("u/user") { call ->
            val user = call.user
            withdrawals[user.id] = call.query("reason").orEmpty()
            server.users.remove(user)
            null
        }
    }

    private fun partnerEmail(call: Call): String {
        val email = call.json.get("businessEmail")?.asString?.trim()?.lowercase().orEmpty()
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) fail(400, "이메일 형식이 올바르지 않아요.")
        if (email.substringAfter('@') !in partnerDomains) fail(2003, "제휴 기업의 이메일이 아니에요.")
        return email
    }

    private fun verify(call: Call): Any {
        val user = call.user
        val email = call.json.get("businessEmail")?.asString?.trim()?.lowercase().orEmpty()
        val code = call.json.get("code")?.asString?.trim().orEmpty()
        val sent = pending[user.id]
        if (sent == null || sent.email != email) fail(400, "인증번호를 다시 받아 주세요.")
        // 2004 is the code the code screen shows under the field with its resend button.
        if (sent.code != code) fail(2004, "인증번호가 일치하지 않아요.")
        pending.remove(user.id)
        user.businessEmail = email
        return linkedMapOf(
            "dialog" to linkedMapOf(
                "title" to "복지 혜택이 적용됐어요",
                "description" to "${email.substringAfter('@')} 임직원 혜택을 받을 수 있어요.",
                "imageUrl" to server.url("img/welfare.png"),
                "buttonText" to "확인",
                "pushData" to null,
            ),
            "snackbarMessage" to null,
        )
    }
}
