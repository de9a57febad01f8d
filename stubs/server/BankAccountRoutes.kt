// Part of the stand-in for the app's backend: registering a bank account as a payment method (agreement, CI, bank list, account check, ARS, register).
package stubs.server

import java.security.SecureRandom

class BankAccountRoutes(server: StandInServer) : Area(server) {
    /** A bank the app lists; colours are hex without '#', as the app's Bank model reads them. */
    class Bank(val code: String, val name: String, val symbolColor: String = "FFFFFF", val bgColor: String = "3182F6")

    /** The account an ARS call was placed for, the two digits the user must key in, and whether they did. */
    class ArsCall(val bankCode: String, val accountNumber: String, val code: String) {
        var answered = false
    }

    /** A registered account, with the method id the server gave it. */
    class Registered(val id: Int, val bankCode: String, val accountNumber: String)

    val banks = mutableListOf(Bank("004", "KB국민은행"), Bank("088", "신한은행"), Bank("020", "우리은행"), Bank("090", "카카오뱅크"))
    val terms = mutableListOf("계좌 간편결제 이용약관", "개인정보 수집 및 이용 동의")

    /** Accounts already verified for each user (by ARS or an earlier registration): "bank:number". */
    val verified = HashMap<Int, MutableSet<String>>()
    val arsCalls = HashMap<Int, ArsCall>()
    val registered = HashMap<Int, MutableList<Registered>>()

    /** The account the user last checked, that a register call registers once it is verified. */
    private val checked = HashMap<Int, Pair<String, String>>()
    private var nextMethodId = 5001
    private val random = SecureRandom()

    /** The user answering the ARS call with the shown code; only a test's own call does this. */
    fun answerArs(user: User) = server.locked { arsCalls[user.id]?.answered = true }

    override fun register(routes: Routes) {
        routes.get("kona/api/u/pay-method/account/agreement") { call ->
            linkedMapOf(
                "terms" to terms.mapIndexed { i, title ->
                    linkedMapOf("id" to i + 1, "title" to title, "link_yn" to true, "link_url" to server.url("terms/account/${i + 1}"), "required" to true)
                },
                "pass_yn" to call.user.identityVerified,
            )
        }
        routes.get("kona/api/u/pay-method/account/ci") { call ->
            val user = call.user
            linkedMapOf(
                "pass_yn" to user.identityVerified,
                "customer_identity" to if (user.identityVerified) linkedMapOf(
                    "gender_digit" to user.identityGenderDigit, "birthday" to user.identityBirth, "name" to user.identityName, "phone" to user.phone,
                ) else null,
                "ci_popup_url" to server.url("identity/ci"),
            )
        }
        routes.get("kona/api/u/pay-method/account/bank/list") { _ ->
            linkedMapOf("banks" to banks.map {
                linkedMapOf("code" to it.code, "name" to it.name, "symbol_img_url" to "", "symbol_color" to it.symbolColor, "bg_color" to it.bgColor)
            })
        }
        routes.post("kona/api/u/pay-method/account/check") { call ->
            val account = accountOf(call)
            checked[call.user.id] = account
            linkedMapOf("complete_yn" to (verified[call.user.id]?.contains(account.key()) == true))
        }
        routes.post("kona/api/u/pay-method/account/ars") { call ->
            val (bankCode, number) = accountOf(call)
            val code = (10 + random.nextInt(90)).toString()
            arsCalls[call.user.id] = ArsCall(bankCode, number, code)
            checked[call.user.id] = bankCode to number
            linkedMapOf("auth_number" to code)
        }
        routes.get("kona/api/u/pay-method/account/ars/result") { call ->
            val ars = arsCalls[call.user.id] ?: fail(400, "ARS 인증을 먼저 요청해 주세요.")
            if (ars.answered) {
                verified.getOrPut(call.user.id) { mutableSetOf() }.add((ars.bankCode to ars.accountNumber).key())
                linkedMapOf("success" to true, "msg" to null)
            } else {
                linkedMapOf("success" to false, "msg" to "ARS 인증이 완료되지 않았어요.")
            }
        }
        routes.post("kona/api/u/pay-method/account/register") { call ->
            val user = call.user
            val account = checked[user.id] ?: fail(400, "등록할 계좌가 없어요.")
            if (verified[user.id]?.contains(account.key()) != true) fail(400, "인증되지 않은 계좌예요.")
            val method = Registered(nextMethodId++, account.first, account.second)
            registered.getOrPut(user.id) { mutableListOf() }.add(method)
            linkedMapOf("method_id" to method.id)
        }
    }

    private fun accountOf(call: Call): Pair<String, String> {
        val bankCode = call.required("bankCode")
        if (banks.none { it.code == bankCode }) fail(400, "지원하지 않는 은행이에요.")
        val number = call.required("accountNumber")
        if (number.length < 7 || !number.all { it.isDigit() }) fail(400, "계좌번호를 확인해 주세요.")
        return bankCode to number
    }

    private fun Pair<String, String>.key() = "$first:$second"
}
