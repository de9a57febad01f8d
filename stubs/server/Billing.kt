// Part of the stand-in for the app's backend: the billing stand-in that booking and purchase routes charge through.
package stubs.server

/**
 * Every charge answers unpaid (declined) unless a test's own call has set [setPaid] to true.
 * Routes call [chargeOrFail] with the error code their screen handles for a failed payment.
 */
class Billing {
    data class Charge(
        val id: Int,
        val userId: Int,
        val amount: Int,
        val method: String,
        val what: String,
        val paid: Boolean,
        var refunded: Boolean = false,
    )

    @Volatile
    private var paying = false
    private val list = mutableListOf<Charge>()

    /** The test switch: true makes the following charges go through, false declines them again. */
    fun setPaid(paid: Boolean) {
        paying = paid
    }

    val isPaying: Boolean get() = paying

    /** Every attempt, declined ones too, oldest first. */
    val charges: List<Charge> @Synchronized get() = list.toList()

    /** Records one charge of [amount] won to [userId]'s payment [method] for [what]. */
    @Synchronized
    fun charge(userId: Int, amount: Int, method: String, what: String): Charge {
        val charge = Charge(list.size + 1, userId, amount, method, what, paying)
        list += charge
        return charge
    }

    /** As [charge], but a declined charge answers the app's wrapper with [failCode]. */
    fun chargeOrFail(userId: Int, amount: Int, method: String, what: String, failCode: Int): Charge {
        val charge = charge(userId, amount, method, what)
        if (!charge.paid) fail(failCode, DECLINED_MSG)
        return charge
    }

    /** Gives back a paid charge; false when it was not paid or was already refunded. */
    @Synchronized
    fun refund(chargeId: Int): Boolean {
        val charge = list.firstOrNull { it.id == chargeId } ?: return false
        if (!charge.paid || charge.refunded) return false
        charge.refunded = true
        return true
    }

    companion object {
        const val DECLINED_MSG = "결제가 승인되지 않았습니다. 결제 수단을 확인해 주세요."
    }
}
