// Part of the stand-in for the app's backend: the booking flow's payment methods (list, add types, select) and adding a card, Kakao Pay or Naver Pay.
package stubs.server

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

    /** Users with a Kakao Pay ready request whose web approval hasn't come yet. */
    val kakaoReady = mutableSetOf<Int>()

    private var nextId = 8001

    fun methodsOf(user: User): List<Method> = server.locked { methods.filter { it.userId == user.id } }

    /** The user approving Kakao Pay in its web page after a ready call; only a test's own call does this. */
    fun approveKakaoPay(user: User): Method = server.locked {
        if (!kakaoReady.remove(user.id)) fail(400, "카카오페이 결제 준비가 되지 않았어요.")
        add(user, "KAKAOPAY", "카카오페이", null)
    }

    /** The user finishing Naver Pay's registration page; only a test's own call does this. */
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
        routes.post("u/user/subcard/kakao/ready") { call ->
            val user = call.user
            kakaoReady += user.id
            linkedMapOf(
                "redirect_app_url" to server.url("kakaopay/approve?user=${user.id}&app=1"),
                "redirect_web_url" to server.url("kakaopay/approve?user=${user.id}"),
            )
        }
    }

    /** The badges the lists show on [m]: "<type>_MAIN" for each business type it is chosen for. */
    private fun badgesOf(user: User, m: Method): List<String> =
        selected.filter { it.key.first == user.id && it.value == m.id }.map { "${it.key.second}_MAIN" }

    private fun payMethod(m: Method, badges: List<String>) = linkedMapOf(
        "id" to m.id, "methodName" to m.name, "methodNumber" to m.number, "mainBadges" to badges,
        "symbolImgUrl" to server.url("pay-method/${m.pgType.lowercase()}.png"),
        "disableSymbolImgUrl" to server.url("pay-method/${m.pgType.lowercase()}_off.png"),
        "pgType" to m.pgType, "isValid" to m.valid,
    )

    /** Seeding: a method [user] has registered (a test's or the start command's call; the routes add theirs here too). */
    fun add(user: User, pgType: String, name: String, number: String?): Method = server.locked {
        Method(nextId++, user.id, pgType, name, number).also { methods += it }
    }
}
