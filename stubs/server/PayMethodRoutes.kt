// Part of the stand-in for the app's backend: the booking flow's payment methods (list, add types, select) and adding a card, Kakao Pay or Naver Pay (with plain stand-in pages for the two providers' web steps).
package stubs.server

import okhttp3.mockwebserver.MockResponse
import java.time.YearMonth

class PayMethodRoutes(server: StandInServer) : Area(server) {
    /** A registered method; [pgType] is NICEPAY (card), KAKAOPAY or NAVERPAY, as the app's HousePayment reads it. */
    class Method(val id: Int, val userId: Int, val pgType: String, val name: String, val number: String?) {
        var valid = true
    }

    /** The add types the selection sheet offers, in order: register type to its label. */
    val registerTypes = linkedMapOf("NICEPAY" to "신용/체크카드", "KAKAOPAY" to "카카오페이", "NAVERPAY" to "네이버페이")

    /** Whether a method added from the selection screen is selected for the booking at once. */
    var selectAfterAdd = true

    val methods = mutableListOf<Method>()

    /** The method chosen for each user and business type ("HOUSE", "SENIOR"...). */
    val selected = HashMap<Pair<Int, String>, Int>()

    /** Kakao Pay ready requests whose web approval hasn't come yet: ready id to user id. */
    val kakaoReady = HashMap<String, Int>()

    /** Naver Pay registration pages shown and not yet confirmed: page id to user id. */
    private val naverPages = HashMap<String, Int>()

    /** A store order (bought in a booking flow) whose payment failed; [chargeId] is set once a retry is paid. */
    class FailedOrder(val code: String, val userId: Int, val amount: Int) {
        var chargeId: Int? = null
    }

    val failedOrders = mutableListOf<FailedOrder>()

    private var nextId = 8001
    private var nextPage = 1

    fun methodsOf(user: User): List<Method> = server.locked { methods.filter { it.userId == user.id } }

    /** The user finishing Naver Pay's registration page (the page's confirm, or a test's own call). */
    fun registerNaverPay(user: User): Method = server.locked {
        if (methods.any { it.userId == user.id && it.pgType == "NAVERPAY" }) fail(400, "이미 등록된 네이버페이예요.")
        add(user, "NAVERPAY", "네이버페이", null)
    }

    override fun register(routes: Routes) {
        routes.get("kona/api/u/pay-method/flow/list") { call ->
            val user = call.user
            val type = call.required("businessType")
            val chosen = selected[user.id to type]
            linkedMapOf(
                "description" to "예약에 사용할 결제 수단을 선택해 주세요.",
                "highlightDescription" to "결제 수단",
                "payMethodList" to methodsOf(user).map { m ->
                    linkedMapOf(
                        "id" to m.id, "methodName" to m.name, "methodNumber" to m.number,
                        "mainBadges" to if (m.id == chosen) listOf("${type}_MAIN") else emptyList(),
                        "symbolImgUrl" to server.url("pay-method/${m.pgType.lowercase()}.png"),
                        "disableSymbolImgUrl" to server.url("pay-method/${m.pgType.lowercase()}_off.png"),
                        "pgType" to m.pgType, "isValid" to m.valid,
                    )
                },
            )
        }
        routes.get("kona/api/u/pay-method/flow/register/list") { call ->
            call.required("businessType")
            linkedMapOf(
                "isAfterSelect" to selectAfterAdd,
                "registerList" to registerTypes.map { (type, text) -> linkedMapOf("text" to text, "registerType" to type, "description" to null) },
            )
        }
        routes.post("kona/api/u/pay-method/flow/select") { call ->
            val user = call.user
            val id = call.int("userSubcardId") ?: fail(400, "userSubcardId is required")
            val method = methodsOf(user).firstOrNull { it.id == id } ?: fail(400, "결제 수단을 찾을 수 없어요.")
            if (!method.valid) fail(400, "사용할 수 없는 결제 수단이에요.")
            selected[user.id to call.required("businessType")] = method.id
            linkedMapOf("userSubcardId" to method.id)
        }
        // The More tab's payment management: the list with its main badges, add types, one method's menu, assign and delete.
        routes.get("kona/api/u/pay-method/more/list") { call ->
            val user = call.user
            linkedMapOf(
                "description" to if (methodsOf(user).isEmpty()) "등록된 결제 수단이 없어요." else null,
                "highlightDescription" to null,
                "payMethodList" to methodsOf(user).map { m -> payMethod(m, badgesOf(user, m)) },
            )
        }
        routes.get("kona/api/u/pay-method/more/register/list") { _ ->
            linkedMapOf("registerList" to registerTypes.map { (type, text) -> linkedMapOf("text" to text, "registerType" to type, "description" to null) })
        }
        routes.get("kona/api/u/pay-method/more/action/menu/list") { call ->
            val user = call.user
            val id = call.int("userSubcardId") ?: fail(400, "userSubcardId is required")
            val method = methodsOf(user).firstOrNull { it.id == id } ?: fail(400, "결제 수단을 찾을 수 없어요.")
            val badges = badgesOf(user, method)
            linkedMapOf(
                "warningMessage" to if (!method.valid) "사용할 수 없는 결제 수단이에요." else null,
                "actionMenuList" to listOf(
                    linkedMapOf("text" to "가사 청소 대표 결제 수단으로 설정", "menuType" to "HOUSE_MAIN", "dimYn" to (!method.valid || "HOUSE_MAIN" in badges)),
                    linkedMapOf("text" to "시니어 대표 결제 수단으로 설정", "menuType" to "SENIOR_MAIN", "dimYn" to (!method.valid || "SENIOR_MAIN" in badges)),
                    linkedMapOf("text" to "결제 수단 삭제", "menuType" to "METHOD_DELETE", "dimYn" to false),
                ),
            )
        }
        routes.post("kona/api/u/pay-method/more/assign") { call ->
            val user = call.user
            val id = call.int("userSubcardId") ?: fail(400, "userSubcardId is required")
            val method = methodsOf(user).firstOrNull { it.id == id } ?: fail(400, "결제 수단을 찾을 수 없어요.")
            if (!method.valid) fail(400, "사용할 수 없는 결제 수단이에요.")
            selected[user.id to call.required("assignType")] = method.id
            linkedMapOf("userSubcardId" to method.id)
        }
        routes.delete("kona/api/u/pay-method/more/delete") { call ->
            val user = call.user
            val id = call.int("userSubcardId") ?: fail(400, "userSubcardId is required")
            val method = methodsOf(user).firstOrNull { it.id == id } ?: fail(400, "결제 수단을 찾을 수 없어요.")
            methods -= method
            selected.entries.removeIf { it.value == method.id }
            null
        }
        routes.post("u/user/subcard/card/create") { call ->
            val user = call.user
            val number = call.required("card_number").filter { it.isDigit() }
            if (number.length !in 13..16) fail(400, "카드 번호를 확인해 주세요.")
            // The card form sends the expiry as yyyyMM.
            val expiry = call.required("expire_date")
            val month = expiry.drop(4).toIntOrNull()
            if (expiry.length != 6 || !expiry.all { it.isDigit() } || month == null || month !in 1..12) fail(400, "유효기간을 확인해 주세요.")
            if (YearMonth.of(expiry.take(4).toInt(), month) < YearMonth.now()) fail(400, "유효기간이 지난 카드예요.")
            val corporate = call.required("card_type") == "CORPORATION"
            if (call.required("birth").length < (if (corporate) 10 else 6)) fail(400, "생년월일 또는 사업자번호를 확인해 주세요.")
            if (call.required("password").length != 2) fail(400, "비밀번호 앞 2자리를 입력해 주세요.")
            val method = add(user, "NICEPAY", if (corporate) "법인카드" else "신용/체크카드", "****-****-****-" + number.takeLast(4))
            linkedMapOf("user_subcard_id" to method.id)
        }
        // The same Kakao Pay ready call, from the house screens and from the store's payment screens.
        for (path in listOf("u/user/subcard/kakao/ready", "u/commerce/pay/kakao/ready")) routes.post(path) { call ->
            val tid = "K" + nextPage++
            kakaoReady[tid] = call.user.id
            linkedMapOf(
                "redirect_app_url" to server.url("kakaopay/$tid?app=1"),
                "redirect_web_url" to server.url("kakaopay/$tid"),
            )
        }
        // Retrying a failed store payment (the retry screen's key is the order code) with one of the user's methods.
        routes.get("/kona/cy-store/u/order/reservation-flow/{code}/check") { call ->
            if (failedOrderOf(call).chargeId != null) fail(400, "이미 결제가 끝난 주문이에요.")
            null
        }
        routes.post("/kona/cy-store/v2/u/order/reservation-flow/{code}/retry") { call ->
            val order = failedOrderOf(call)
            if (order.chargeId != null) fail(400, "이미 결제가 끝난 주문이에요.")
            val id = call.int("subCardId") ?: fail(400, "subCardId is required")
            val method = methodsOf(call.user).firstOrNull { it.id == id && it.valid } ?: fail(400, "결제 수단을 찾을 수 없어요.")
            val charge = server.billing.chargeOrFail(call.user.id, order.amount, "store-card-${method.id}", "store order retry", StoreRoutes.PAY_FAILED)
            order.chargeId = charge.id
            linkedMapOf("orderCode" to order.code)
        }
        // The providers' web steps: a page whose confirm leads to the approval URL, which registers the
        // method and answers a page that hands the result to the app's "prinovo" bridge.
        routes.get("/kakaopay/{tid}", auth = false) { call ->
            val tid = call.path("tid")
            if (tid !in kakaoReady) return@get bridgePage("successKakaoPayV2", false, "카카오페이 결제 준비가 되지 않았어요.", null)
            providerPage("카카오페이", "/kakaopay/$tid/approve")
        }
        routes.get("/kakaopay/{tid}/approve", auth = false) { call ->
            val userId = kakaoReady.remove(call.path("tid"))
                ?: return@get bridgePage("successKakaoPayV2", false, "카카오페이 결제 준비가 되지 않았어요.", null)
            bridgePage("successKakaoPayV2", true, null, add(server.users[userId]!!, "KAKAOPAY", "카카오페이", null).id)
        }
        // The app opens this page itself; its own host would get the auth-token header, any other host only the gauid query.
        routes.get("u/user/subcard/naver/register", auth = false) { call ->
            val user = call.userOrNull ?: call.int("gauid")?.let { server.users[it] } ?: fail(100, StandInServer.INVALID_TOKEN_MSG)
            val page = "N" + nextPage++
            naverPages[page] = user.id
            providerPage("네이버페이", "/naverpay/$page/approve")
        }
        routes.get("/naverpay/{page}/approve", auth = false) { call ->
            val user = naverPages.remove(call.path("page"))?.let { server.users[it] }
                ?: return@get bridgePage("successNaverPayV2", false, "네이버페이 등록을 다시 시작해 주세요.", null)
            try {
                bridgePage("successNaverPayV2", true, null, registerNaverPay(user).id)
            } catch (e: ApiError) {
                bridgePage("successNaverPayV2", false, e.message, null)
            }
        }
    }

    /** The provider's step as a plain page: it says what it is at its top, and its confirm goes to [approveUrl]. */
    private fun providerPage(provider: String, approveUrl: String) = html(
        "$provider 등록",
        "<p>시험용 대체 페이지: $provider 등록 화면을 대신해요.</p>\n<h1>$provider 등록</h1>\n<a id=\"confirm\" href=\"$approveUrl\">확인</a>",
    )

    /** The page after the approval: on load it calls the app's bridge [function](success, errorMessage, id). */
    private fun bridgePage(function: String, success: Boolean, error: String?, id: Int?) = html(
        if (success) "등록 완료" else "등록 실패",
        "<p>시험용 대체 페이지: 결제 수단 등록 결과를 앱에 알려요.</p>\n" +
            "<script>window.onload=function(){prinovo.$function('$success','${error.orEmpty()}','${id ?: ""}');};</script>",
    )

    private fun html(title: String, body: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body>\n$body\n</body></html>\n")

    /** The badges the lists show on [m]: "<type>_MAIN" for each business type it is chosen for. */
    private fun badgesOf(user: User, m: Method): List<String> =
        selected.filter { it.key.first == user.id && it.value == m.id }.map { "${it.key.second}_MAIN" }

    private fun payMethod(m: Method, badges: List<String>) = linkedMapOf(
        "id" to m.id, "methodName" to m.name, "methodNumber" to m.number, "mainBadges" to badges,
        "symbolImgUrl" to server.url("pay-method/${m.pgType.lowercase()}.png"),
        "disableSymbolImgUrl" to server.url("pay-method/${m.pgType.lowercase()}_off.png"),
        "pgType" to m.pgType, "isValid" to m.valid,
    )

    private fun failedOrderOf(call: Call): FailedOrder {
        val code = call.path("code")
        return failedOrders.firstOrNull { it.code == code && it.userId == call.user.id } ?: fail(404, "주문을 찾을 수 없어요.")
    }

    /** Seeding: a store order of [amount] won whose payment failed (a test's or the start command's call). */
    fun failedOrder(user: User, amount: Int): FailedOrder = server.locked {
        FailedOrder("R%05d".format(failedOrders.size + 1), user.id, amount).also { failedOrders += it }
    }

    /** Seeding: a method [user] has registered (a test's or the start command's call; the routes add theirs here too). */
    fun add(user: User, pgType: String, name: String, number: String?): Method = server.locked {
        Method(nextId++, user.id, pgType, name, number).also { methods += it }
    }
}
