// Part of the stand-in for the app's backend: point codes, point history and automatic use; the menu's coupon wallet (coupon codes, the coupon list, the used list); the store mileage home and history.
package stubs.server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class BenefitRoutes(server: StandInServer) : Area(server) {
    /** A point code: registering it gives [amount] free points, and the code is then spent. */
    class PointCode(val code: String, val amount: Int, val title: String)

    /** A point code a user registered, as the enrolled history lists it. */
    class Enrolled(val title: String, val amount: Int, val at: LocalDateTime)

    /** A coupon code: every user may register it once; it is usable until [until] (no end when null). */
    class CouponCode(
        val code: String,
        val category: String,
        val title: String,
        val subTitle: String?,
        val descriptions: List<String>,
        val pushType: String,
        val until: LocalDate?,
    )

    /** A coupon in a user's wallet; a booking that names its [campaignId] uses it. */
    class Owned(val campaignId: Int, val coupon: CouponCode)

    val pointCodes = HashMap<String, PointCode>()
    val couponCodes = HashMap<String, CouponCode>()
    val enrolled = HashMap<Int, MutableList<Enrolled>>()
    val wallets = HashMap<Int, MutableList<Owned>>()
    val automatic = HashMap<Int, Boolean>()
    val precautions = mutableListOf("쿠폰은 예약 한 건에 하나만 사용할 수 있어요.", "사용한 쿠폰은 돌려받을 수 없어요.")

    private var nextCampaignId = 7001

    /** The envelope code whose message the coupon screen shows under its field. */
    private val USER_MESSAGE = 501
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val shortDate = DateTimeFormatter.ofPattern("yy.MM.dd")

    /** Seeding: a point code worth [amount] points (a test's or the start command's call). */
    fun issuePointCode(code: String, amount: Int, title: String = "포인트 코드 등록") =
        server.locked { pointCodes[code] = PointCode(code, amount, title) }

    /** Seeding: a coupon code (a test's or the start command's call). */
    fun issueCoupon(
        code: String,
        title: String,
        category: String = "가사청소",
        subTitle: String? = null,
        descriptions: List<String> = emptyList(),
        pushType: String = "HOUSE::RESERVATION",
        until: LocalDate? = null,
    ) = server.locked { couponCodes[code] = CouponCode(code, category, title, subTitle, descriptions, pushType, until) }

    fun isAutomatic(user: User): Boolean = automatic[user.id] ?: false

    override fun register(routes: Routes) {
        routes.post("/u/point/register") { call ->
            val user = call.user
            val code = pointCodes.remove(call.required("code")) ?: fail(400, "유효하지 않은 코드예요.")
            val reservation = server.area<ReservationRoutes>()
            reservation.givePoints(user, code.amount)
            enrolled.getOrPut(user.id) { mutableListOf() }.add(Enrolled(code.title, code.amount, LocalDateTime.now()))
            val point = reservation.pointsOf(user)
            linkedMapOf("point" to point, "refund_available_point" to point, "available_yn" to (point > 0),
                "automatic_yn" to isAutomatic(user), "item_name" to null)
        }
        routes.post("/u/point/automatic") { call ->
            automatic[call.user.id] = call.bool("automatic_yn") ?: fail(400, "automatic_yn is required")
            null
        }
        routes.get("/u/point/history/enrolled") { call ->
            enrolled[call.user.id].orEmpty().sortedByDescending { it.at }.map {
                history(it.title, it.at, "적립", it.amount)
            }
        }
        // Points spent on bookings, newest visit first; a cancelled booking gave its points back.
        routes.get("/u/point/history/used") { call ->
            server.area<ReservationRoutes>().bookingsOf(call.user)
                .filter { it.pointUsed > 0 && !it.cancelled }
                .sortedByDescending { it.startAt }
                .map { history("청소 예약", it.startAt, "사용", -it.pointUsed) }
        }
        // Points given here do not expire, so no user has expired points.
        routes.get("/u/point/history/expired") { _ -> emptyList<Any>() }

        routes.post("kona/api/u/coupon/menu/register/v2") { call ->
            val user = call.user
            val coupon = couponCodes[call.required("code")] ?: fail(USER_MESSAGE, "유효하지 않은 쿠폰 코드예요.")
            val wallet = wallets.getOrPut(user.id) { mutableListOf() }
            if (wallet.any { it.coupon.code == coupon.code }) fail(USER_MESSAGE, "이미 등록한 쿠폰이에요.")
            if (coupon.until?.isBefore(LocalDate.now()) == true) fail(USER_MESSAGE, "사용 기간이 지난 쿠폰이에요.")
            wallet += Owned(nextCampaignId++, coupon)
            null
        }
        routes.get("kona/api/u/coupon/menu/list/v2") { call ->
            val used = usedIds(call.user)
            linkedMapOf(
                "couponList" to wallets[call.user.id].orEmpty().filter { it.campaignId !in used }.map { menuCoupon(it, true) },
                "precautionTexts" to precautions,
            )
        }
        routes.get("kona/api/u/coupon/menu/complete-list") { call ->
            val used = usedIds(call.user)
            linkedMapOf("couponList" to wallets[call.user.id].orEmpty().filter { it.campaignId in used }.map { menuCoupon(it, false) })
        }

        // Store mileage: the balance the store keeps, spent on orders (given back on cancel) and earned by confirming a purchase.
        routes.get("kona/cy-store/u/mileage") { call ->
            linkedMapOf(
                "remainMileage" to (server.area<StoreRoutes>().mileage[call.user.id] ?: 0),
                "description" to "구매 확정한 상품 금액의 1%가 적립돼요.",
                "popUp" to linkedMapOf("title" to "마일리지 안내", "content" to "마일리지는 스토어 주문에 사용할 수 있어요."),
                "cautions" to listOf("주문을 취소하면 사용한 마일리지가 돌아와요."),
            )
        }
        routes.get("kona/cy-store/u/mileage/history") { call ->
            val orders = server.area<StoreRoutes>().orders.filter { it.userId == call.user.id }.sortedByDescending { it.orderedAt }
            val all = when (call.required("status")) {
                "USED" -> orders.filter { it.mileageUsed > 0 && !it.cancelled }.map { Triple(it.code, it.orderedAt, -it.mileageUsed) }
                "DEPOSITED" -> orders.flatMap { o -> o.lines.filter { it.status == "CONFIRMED" }.map { Triple(o.code, o.orderedAt, it.amount / 100) } }
                else -> emptyList()
            }
            val page = call.int("page") ?: 0
            val size = call.int("size") ?: 10
            linkedMapOf(
                "histories" to all.drop(page * size).take(size).mapIndexed { i, (code, at, amount) ->
                    linkedMapOf("id" to page * size + i + 1, "title" to "주문 $code", "description" to at.format(dateTime), "amount" to amount)
                },
                "lastPageYn" to ((page + 1) * size >= all.size),
                "information" to null,
            )
        }
    }

    /** Campaign ids that the user's bookings (not cancelled) applied. */
    private fun usedIds(user: User): Set<Int> =
        server.area<ReservationRoutes>().bookingsOf(user).filter { !it.cancelled }.mapNotNull { it.couponId }.toSet()

    private fun history(title: String, at: LocalDateTime, type: String, amount: Int) = linkedMapOf(
        "title" to title, "date" to at.format(dateTime), "type" to type, "amount" to amount,
        "expired_yn" to null, "refund_available_amount" to 0,
    )

    private fun menuCoupon(owned: Owned, unused: Boolean): Map<String, Any?> {
        val coupon = owned.coupon
        val daysLeft = coupon.until?.let { ChronoUnit.DAYS.between(LocalDate.now(), it) }
        val expired = daysLeft != null && daysLeft < 0
        return linkedMapOf(
            "category" to coupon.category,
            "subTitle" to coupon.subTitle,
            "title" to coupon.title,
            "tag" to daysLeft?.takeIf { unused && !expired }?.let { "D-$it" },
            "descriptions" to coupon.descriptions + listOfNotNull(coupon.until?.let { "사용기간: ${it.format(shortDate)}까지" }),
            "available" to (unused && !expired),
            "pushData" to if (unused && !expired) linkedMapOf("type" to coupon.pushType) else null,
            "campaignId" to owned.campaignId,
        )
    }
}
