// Part of the stand-in for the app's backend: a booked house cleaning (detail, change date/days, visit requests, cancel, payments, review).
package stubs.server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * The schedules are the bookings [ReservationRoutes] holds; a change, a cancel or a review edits
 * that booking (or the extra state kept here), so the next read of the detail, the home tab or the
 * schedule tab returns it.
 */
class ScheduleRoutes(server: StandInServer) : Area(server) {
    class Rating(val type: String, val badgeIds: List<Int>, val text: String?, val images: List<String>)

    /** What a booking holds beyond [ReservationRoutes.Booking]: the free option and laundry requests (booked or edited later), a review, the cancel reason, a coupon's discount. */
    class Extra {
        var done = false
        var freeWorkType: String? = null
        var laundryGuide: String? = null
        var laundryLocation: String? = null
        var rating: Rating? = null
        var cancelReason: String? = null
        var cancelledAt: LocalDateTime? = null
        var couponDiscount = 0
    }

    val positiveBadges = listOf(1 to "꼼꼼해요", 2 to "친절해요", 3 to "시간을 잘 지켜요")
    val negativeBadges = listOf(11 to "청소가 덜 됐어요", 12 to "늦게 왔어요", 13 to "물건이 파손됐어요")
    private val extras = HashMap<Int, Extra>()

    fun extra(id: Int): Extra = server.locked { extras.getOrPut(id) { Extra() } }

    /** Seeding: the visit of booking [id] took place (the manager finished it). */
    fun finish(id: Int) = server.locked { extra(id).done = true }

    /** Seeding: the visit's payment is taken again (as the day before a visit) through billing: declined unless a test set paid. */
    fun chargeAgain(id: Int) = server.locked {
        val b = reservations().booking(id)!!
        val old = charge(b)
        b.chargeId = server.billing.charge(b.userId, b.price, old?.method ?: "HOUSE_MAIN", "schedule ${b.id}").id
        if (old != null) server.billing.refund(old.id)
    }

    private fun reservations() = server.area<ReservationRoutes>()

    /** The user's wallet coupons that no booking (not cancelled) has applied. */
    private fun freeCoupons(user: User): List<BenefitRoutes.Owned> {
        val used = reservations().bookingsOf(user).filter { !it.cancelled }.mapNotNull { it.couponId }.toSet()
        return server.area<BenefitRoutes>().wallets[user.id].orEmpty()
            .filter { it.campaignId !in used && it.coupon.until?.isBefore(LocalDate.now()) != true }
    }

    /** A coupon takes 10% off the cleaning, up to 10,000 won, and never more than is left to pay. */
    private fun discount(b: ReservationRoutes.Booking) = ((b.price + b.pointUsed) / 10).coerceAtMost(10000).coerceAtMost(b.price)

    private fun own(call: Call, key: String = "id"): ReservationRoutes.Booking =
        reservations().booking(call.pathInt(key))?.takeIf { it.userId == call.user.id } ?: fail(404, "예약을 찾을 수 없어요.")

    fun status(b: ReservationRoutes.Booking): String = when {
        b.cancelled -> "CANCELED"
        extra(b.id).done || b.startAt.isBefore(LocalDateTime.now()) -> "COMPLETED"
        b.managerId != null -> "MATCHED"
        else -> "NOT_MATCHED"
    }

    /** A visit can be changed or cancelled until the day before it. */
    private fun changeable(b: ReservationRoutes.Booking) =
        status(b) in setOf("MATCHED", "NOT_MATCHED") && b.date.isAfter(LocalDate.now())

    private val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val minute = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    private fun parseStart(text: String?): LocalDateTime {
        val t = text?.trim()?.takeIf { it.isNotEmpty() } ?: fail(400, "start_at is required")
        return runCatching { LocalDateTime.parse(t, stamp) }
            .recoverCatching { LocalDateTime.parse(t, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")) }
            .getOrElse { fail(400, "start_at must be yyyy-MM-dd HH:mm") }
    }

    private fun title(b: ReservationRoutes.Booking) = when {
        b.callType == "REGULAR" -> "정기 청소"
        b.serviceType == "ONEROOM" -> "원룸 청소"
        b.serviceType == "KITCHEN" -> "주방 청소"
        b.serviceType == "FULL" -> "집 전체 청소"
        else -> "부분 청소"
    }

    private fun statusText(status: String) = when (status) {
        "CANCELED" -> "예약이 취소되었어요"
        "COMPLETED" -> "청소가 끝났어요"
        "MATCHED" -> "매니저가 방문할 예정이에요"
        else -> "매니저를 찾고 있어요"
    }

    private fun charge(b: ReservationRoutes.Booking) = server.billing.charges.firstOrNull { it.id == b.chargeId }

    private fun payStatus(b: ReservationRoutes.Booking): String {
        val c = charge(b)
        return when {
            c == null || !c.paid -> "PAY_FAILED"
            c.refunded -> "REFUNDED"
            else -> "COMPLETED"
        }
    }

    private fun detail(b: ReservationRoutes.Booking, user: User): Map<String, Any?> {
        val e = extra(b.id)
        val status = status(b)
        val opts = reservations().options
        val address = server.area<AddressRoutes>().addresses[b.addressId]
        val manager = b.managerId?.let { id -> reservations().managers.firstOrNull { it.id == id } }
        return linkedMapOf(
            "id" to b.id, "call_id" to b.id,
            "start_at" to b.startAt.format(stamp), "end_at" to b.startAt.plusMinutes(b.minutes.toLong()).format(stamp),
            "status" to status, "title_text" to title(b), "sub_title_text" to statusText(status),
            "description_text" to null, "snackbar_text" to null, "special_text" to null,
            "call_type" to b.callType, "schedule_targeted" to null,
            "msg_to_manager" to b.msgToManager, "msg_to_user" to null,
            "schedule_garbages" to reservations().garbageTypes.map { (type, t) ->
                linkedMapOf("title" to t, "icon_url" to "", "summary_icon_url" to "", "guide" to null,
                    "run_yn" to (type in b.garbageTypes), "type" to type, "location" to null)
            },
            "garbage_guide" to b.garbageGuide,
            "rating_yn" to (e.rating != null), "rating_writable_yn" to (status == "COMPLETED" && e.rating == null),
            "rating_type" to e.rating?.type,
            "period" to b.period, "days_of_week" to b.daysOfWeek.map { it.toString() },
            "schedule_modify" to null, "onetime_layout_yn" to (b.callType == "ONETIME"),
            "schedule_manager" to manager?.let { linkedMapOf("id" to it.id, "name" to it.name, "img_url" to "") },
            "schedule_address" to linkedMapOf(
                "id" to b.addressId, "alias" to address?.alias, "square" to (address?.square ?: 0),
                "address" to (address?.place?.oldAddress ?: "서울 강남구 역삼동 1"), "road_address" to address?.place?.roadAddress,
                "detail" to (address?.detail ?: ""), "phone" to (address?.phone ?: user.phone.orEmpty()), "available" to true,
            ),
            "schedule_targeted_adjustment" to null,
            "schedule_free_works" to opts.filter { !it.paid }.map {
                linkedMapOf("description_html" to it.title, "icon_url" to "", "summary_icon_url" to "", "run_yn" to (it.type == e.freeWorkType),
                    "title" to it.title, "type" to it.type,
                    "guide" to e.laundryGuide.takeIf { _ -> it.type == e.freeWorkType },
                    "location" to e.laundryLocation.takeIf { _ -> it.type == e.freeWorkType })
            },
            "schedule_paid_works" to opts.filter { it.paid }.map {
                linkedMapOf("type" to it.type, "icon_url" to "", "summary_icon_url" to "", "title" to it.title, "minutes" to it.minutes,
                    "description_html" to it.title, "contents_url" to "", "price" to it.price, "run_yn" to (it.type in b.paidWorkTypes), "guide" to null)
            },
            "matched_layout_yn" to (manager != null), "reject_editable_alert_box" to null,
            "schedule_partialcleaning" to if (b.serviceType in setOf("FULL", "ONEROOM")) null
                else linkedMapOf("service_type" to b.serviceType, "service_count" to 1),
            "regular_first_start_at" to null,
            "schedule_payment" to linkedMapOf(
                "id" to b.chargeId, "action_text" to "결제 내역", "action_text_color" to "#2F6BFF",
                "available_coupon_count" to if (b.couponId == null && changeable(b)) freeCoupons(user).size else null,
                "use_coupon_description" to null,
                "items" to listOfNotNull(
                    linkedMapOf("name" to "청소 금액", "value" to won(b.price + b.pointUsed + e.couponDiscount)),
                    if (e.couponDiscount > 0) linkedMapOf("name" to "쿠폰", "value" to "-" + won(e.couponDiscount)) else null,
                    if (b.pointUsed > 0) linkedMapOf("name" to "포인트", "value" to "-" + won(b.pointUsed)) else null,
                    linkedMapOf("name" to "결제 금액", "value" to won(b.price)),
                ),
                "payment_status" to payStatus(b), "payment_detail_url" to null, "empty_message" to null,
            ),
            "regular_matched_yn" to (b.callType == "REGULAR" && manager != null),
            "oneroom_yn" to (b.serviceType == "ONEROOM"),
            "schedule_work_detail_box" to null,
        )
    }

    private fun rating(b: ReservationRoutes.Booking, type: String): Map<String, Any?> {
        val r = extra(b.id).rating?.takeIf { it.type == type }
        val badges = if (type == "NEGATIVE") negativeBadges else positiveBadges
        return linkedMapOf(
            "rating_type" to type,
            "badges" to badges.map { (id, name) ->
                linkedMapOf("id" to id, "name" to name, "icon_url" to "", "icon_selected_url" to "", "count" to 0)
            },
            "selected_badge_ids" to (r?.badgeIds ?: emptyList<Int>()),
            "onetime_yn" to (b.callType == "ONETIME"),
            "schedule_date" to b.date.toString(),
            "to_manager" to r?.text.takeIf { type == "POSITIVE" },
            "company_question_images" to (r?.images ?: emptyList<String>()),
            "negative_badge_info_messages" to listOf("아쉬웠던 점을 골라 주세요."),
            "company_question_info_messages" to listOf("사진을 함께 보내 주시면 빠르게 확인할게요."),
            "company_question" to r?.text.takeIf { type == "NEGATIVE" },
            "max_image_byte_size" to 10 * 1024 * 1024,
        )
    }

    /** A review is written once, after the visit. */
    private fun rate(call: Call, type: String, badgeKey: String, text: String?, images: List<String>): Map<String, Any?> {
        val b = own(call)
        if (status(b) != "COMPLETED") fail(4101, "청소가 끝난 뒤에 리뷰를 남길 수 있어요.")
        if (extra(b.id).rating != null) fail(4102, "이미 리뷰를 남기셨어요.")
        val ids = call.params(badgeKey).mapNotNull { it.toIntOrNull() }
        val known = (if (type == "NEGATIVE") negativeBadges else positiveBadges).map { it.first }
        if (ids.any { it !in known }) fail(400, "$badgeKey has an unknown badge")
        if (type == "NEGATIVE" && ids.isEmpty()) fail(400, "$badgeKey is required")
        // A user's first good review (where friend referral is on) asks them to recommend the service.
        val firstPositive = type == "POSITIVE" && server.setting["friend_recommendation_yn"] == true &&
            reservations().bookingsOf(call.user).none { extras[it.id]?.rating?.type == "POSITIVE" }
        extra(b.id).rating = Rating(type, ids, text?.takeIf { it.isNotBlank() }, images)
        if (firstPositive) return linkedMapOf(
            "type" to "BOTTOM", "title" to "소중한 리뷰 감사해요!", "description" to "친구에게 추천하면 둘 다 포인트를 받아요.",
            "ok_button" to linkedMapOf("text" to "친구 추천하기", "highlight_text" to "추천", "highlight_color" to "#2F6BFF",
                "push_data" to linkedMapOf("type" to "RECOMMEND_FRIEND")),
        )
        return linkedMapOf(
            "type" to "SNACKBAR",
            "title" to if (type == "NEGATIVE") "의견을 보내 주셔서 감사해요. 확인 후 연락드릴게요." else "소중한 리뷰 감사해요!",
            "description" to null, "ok_button" to null,
        )
    }

    private fun cancel(call: Call): Any? {
        val b = own(call)
        if (b.cancelled) fail(4201, "이미 취소된 예약이에요.")
        if (!changeable(b)) fail(4202, "방문 당일과 지난 청소는 앱에서 취소할 수 없어요.")
        extra(b.id).cancelReason = call.param("cancel_reason_to_manager") ?: call.param("cancel_reason")
        extra(b.id).cancelledAt = LocalDateTime.now()
        reservations().cancel(b.id)
        return null
    }

    /** Moves the visit to [start] if the manager (or anyone, with no manager) is free then. */
    private fun move(b: ReservationRoutes.Booking, start: LocalDateTime, managerId: Int?) {
        if (!changeable(b)) fail(4301, "방문 하루 전까지만 일정을 바꿀 수 있어요.")
        if (!start.toLocalDate().isAfter(LocalDate.now())) fail(4302, "내일 이후의 날짜를 골라 주세요.")
        if (start.toLocalTime() !in reservations().availableTimes(managerId, start.toLocalDate(), b.minutes, b)) {
            fail(2002, "선택하신 시간은 예약이 마감되었어요.")
        }
        b.startAt = start
    }

    private fun startTimes(b: ReservationRoutes.Booking, managerId: Int?, days: List<Int> = emptyList()) =
        (1L..28L).map { LocalDate.now().plusDays(it) }
            .filter { days.isEmpty() || (it.dayOfWeek.value % 7 + 1) in days }
            .flatMap { d ->
                val free = reservations().availableTimes(managerId, d, b.minutes, b)
                val any = reservations().availableTimes(null, d, b.minutes, b)
                any.map { t -> linkedMapOf("datetime" to d.atTime(t).format(minute), "manager_busy_yn" to (t !in free)) }
            }

    private fun editableBox(b: ReservationRoutes.Booking) = linkedMapOf(
        "editable_alert_box" to linkedMapOf(
            "title" to "요청사항을 바꿨어요", "description" to "매니저님께 바뀐 내용이 전달돼요.",
            "matched_yn" to (b.managerId != null), "schedule_id" to b.id,
        ),
    )

    override fun register(routes: Routes) {
        server.area<HomeRoutes>().reviewed = { extra(it.id).rating != null }

        // ---- detail ----
        routes.get("u/schedule/{id}.v7") { call -> detail(own(call), call.user) }
        routes.get("u/schedule/{id}/modify_available") { call ->
            val b = own(call)
            val ok = changeable(b)
            linkedMapOf(
                "available_yn" to ok, "message" to if (ok) null else "방문 하루 전까지만 일정을 바꿀 수 있어요.",
                "sub_manager_available_yn" to (ok && b.managerId != null),
                "cancel_available_yn" to ok, "cancel_message" to if (ok) "" else "방문 당일과 지난 청소는 앱에서 취소할 수 없어요.",
            )
        }
        routes.get("/kona/cy-store/u/order/reservation-flow/call-schedule/{callScheduleId}") { call ->
            own(call, "callScheduleId"); linkedMapOf("order" to null)
        }
        routes.get("/u/schedule/{id}/check_change_manager") { call ->
            val b = own(call)
            if (b.managerId != null) linkedMapOf("pass_yn" to true, "title" to null, "description" to null)
            else linkedMapOf("pass_yn" to false, "title" to "아직 매니저가 정해지지 않았어요", "description" to "매니저가 정해지면 다시 시도해 주세요.")
        }

        // ---- change date / days ----
        routes.get("u/schedule/{id}/modify_minutes") { call ->
            val b = own(call)
            val minutes = call.int("worktime_user")?.takeIf { it > 0 } ?: b.minutes
            linkedMapOf(
                "price" to reservations().basePrice(b.serviceType, b.callType == "ONETIME", minutes),
                "minutes" to minutes, "worktime_user" to minutes,
                "has_next" to (minutes < 480), "has_before" to (minutes > 120), "message" to null, "sub_message" to null,
            )
        }
        routes.get("u/schedule/{id}/modify_start_times") { call -> own(call).let { startTimes(it, call.int("manager_id")) } }
        routes.get("/u/schedule/{id}/modify_start_times_regular_all") { call ->
            own(call).let { startTimes(it, call.int("manager_id"), call.queries("days_of_week[]").mapNotNull { d -> d.toIntOrNull() }) }
        }
        // The visit dates a booking holds in one month: a regular booking repeats on its days (1 = Sunday .. 7 = Saturday), weekly or every other week.
        routes.get("u/call/{callId}/dates") { call ->
            val b = own(call, "callId")
            val month = java.time.YearMonth.of(call.int("year") ?: fail(400, "year is required"), call.int("month") ?: fail(400, "month is required"))
            val dates = if (b.cancelled) emptyList() else generateSequence(b.date) { it.plusDays(1) }.takeWhile { !it.isAfter(month.atEndOfMonth()) }
                .filter { java.time.YearMonth.from(it) == month && reservations().visits(b, it) }.toList()
            dates.map { linkedMapOf("schedule_id" to b.id, "ymd" to it.toString(), "available_yn" to true) }
        }
        routes.post("u/schedule/{id}/modify") { call ->
            val b = own(call)
            move(b, parseStart(call.param("start_at")), b.managerId)
            call.int("worktime_user")?.takeIf { it > 0 }?.let { b.minutes = it }
            linkedMapOf("schedule_id" to b.id)
        }
        routes.post("/u/schedule/{id}/modify_regular_all") { call ->
            val b = own(call)
            val days = call.params("days_of_week[]").mapNotNull { it.toIntOrNull() }
            val start = parseStart(call.param("start_at"))
            if (days.isNotEmpty() && (start.dayOfWeek.value % 7 + 1) !in days) fail(400, "start_at must fall on one of days_of_week")
            move(b, start, b.managerId)
            call.param("period")?.let { b.period = it }
            if (days.isNotEmpty()) b.daysOfWeek = days
            call.int("worktime_user")?.takeIf { it > 0 }?.let { b.minutes = it }
            null
        }

        // ---- visit requests ----
        routes.put("u/schedule/{id}/garbage_messages") { call ->
            val b = own(call)
            if (status(b) !in setOf("MATCHED", "NOT_MATCHED")) fail(4401, "지난 청소의 요청사항은 바꿀 수 없어요.")
            val known = reservations().garbageTypes.map { it.first }
            val types = call.params("garbage_types[]")
            if (types.any { it !in known }) fail(400, "garbage_types has an unknown type")
            b.garbageTypes = types
            b.garbageGuide = call.param("garbage_guide")
            b.msgToManager = call.param("msg_to_manager")
            editableBox(b)
        }
        routes.put("u/schedule/{id}/service_options") { call ->
            val b = own(call)
            if (status(b) !in setOf("MATCHED", "NOT_MATCHED")) fail(4401, "지난 청소의 요청사항은 바꿀 수 없어요.")
            // The app sends "null" when no free option is picked.
            val type = call.param("work_free_type")?.takeIf { it.isNotBlank() && it != "null" }
            if (type != null && reservations().options.none { !it.paid && it.type == type }) fail(400, "work_free_type is unknown")
            extra(b.id).apply {
                freeWorkType = type
                laundryGuide = call.param("laundry_guide")
                laundryLocation = call.param("laundry_location")
            }
            editableBox(b)
        }

        // ---- cancel ----
        routes.get("u/schedule/{id}/cancel_available") { call ->
            val b = own(call)
            val all = call.bool("is_cancel_all") == true
            val ok = changeable(b)
            linkedMapOf(
                "dialog_title" to if (all) "남은 정기 청소를 모두 취소할까요?" else "${b.startAt.format(DateTimeFormatter.ofPattern("M월 d일"))} 청소를 취소할까요?",
                "dialog_button" to "예약 취소", "title" to if (all) "정기 청소 해지" else "예약 취소",
                "cancel_fee_description" to if (ok) "결제하신 ${won(b.price)}은 모두 환불돼요." else "방문 당일과 지난 청소는 앱에서 취소할 수 없어요.",
                "cancel_available_yn" to ok,
                "regular_cancel_fee_text" to null, "regular_cancel_fee_highlight" to null,
            )
        }
        routes.post("u/schedule/{id}/cancel.v2") { call -> cancel(call) }
        routes.post("u/schedule/{id}/cancel_all.v2") { call -> cancel(call) }
        routes.post("u/call/{id}/cancel") { call -> cancel(call) }

        // ---- payments ----
        routes.get("u/schedule/{id}/payments") { call ->
            val b = own(call)
            val c = charge(b) ?: return@get emptyList<Any>()
            listOf(linkedMapOf(
                "id" to c.id, "amount" to b.price + b.pointUsed + extra(b.id).couponDiscount,
                "coupon_amount" to extra(b.id).couponDiscount,
                "coupon_name" to server.area<BenefitRoutes>().wallets[b.userId].orEmpty().firstOrNull { it.campaignId == b.couponId }?.coupon?.title,
                "paid_amount" to c.amount, "card_name" to c.method, "card_receipt_url" to server.url("/web/receipt/${c.id}"),
                "card_receipt_download_key" to null, "cash_receipt" to null, "status" to payStatus(b),
                "status_changed_at" to (extra(b.id).cancelledAt ?: b.startAt).format(stamp), "used_point" to b.pointUsed,
            ))
        }

        // ---- coupon on a booked visit: the visit is paid again with the coupon's discount ----
        routes.get("kona/api/u/v3/coupon/house/schedule-detail/list") { call ->
            val b = call.int("callScheduleId")?.let { reservations().booking(it) }?.takeIf { it.userId == call.user.id }
                ?: fail(404, "예약을 찾을 수 없어요.")
            linkedMapOf("couponList" to freeCoupons(call.user).map {
                linkedMapOf(
                    "id" to it.campaignId, "expireLabel" to (it.coupon.until?.let { d -> "${d}까지" } ?: "기한 없음"),
                    "name" to it.coupon.title, "discountLabel" to "${won(discount(b))} 할인",
                    "conditionLabels" to it.coupon.descriptions, "availableYn" to changeable(b),
                    "daysLeft" to it.coupon.until?.let { d -> java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), d).toInt() },
                )
            })
        }
        routes.get("u/schedule/{id}/coupon_use") { call ->
            val b = own(call)
            val coupon = call.int("coupon_id")?.let { id -> freeCoupons(call.user).firstOrNull { it.campaignId == id } }
                ?: fail(400, "사용할 수 없는 쿠폰이에요.")
            linkedMapOf(
                "title" to "쿠폰을 적용해 다시 결제할까요?",
                "description" to "${coupon.coupon.title}\n결제 금액 ${won(b.price)} → ${won(b.price - discount(b))}",
                "warning_message" to if (charge(b)?.paid == true) "먼저 결제하신 금액은 환불돼요." else null,
            )
        }
        routes.post("/u/schedule/{id}/coupon_use") { call ->
            val b = own(call)
            if (!changeable(b)) fail(4501, "방문 하루 전까지만 쿠폰을 쓸 수 있어요.")
            if (b.couponId != null) fail(4502, "이미 쿠폰을 쓴 예약이에요.")
            val coupon = call.int("coupon_id")?.let { id -> freeCoupons(call.user).firstOrNull { it.campaignId == id } }
                ?: fail(400, "사용할 수 없는 쿠폰이에요.")
            val old = charge(b)
            val off = discount(b)
            val paid = server.billing.chargeOrFail(b.userId, b.price - off, old?.method ?: "HOUSE_MAIN", "schedule ${b.id} coupon", 4001)
            if (old != null) server.billing.refund(old.id)
            b.chargeId = paid.id
            b.couponId = coupon.campaignId
            b.price -= off
            extra(b.id).couponDiscount = off
            null
        }

        // ---- review ----
        routes.get("/u/schedule/{id}/rating.v3") { call -> rating(own(call), call.query("rating_type") ?: "POSITIVE") }
        routes.post("/u/schedule/{id}/rating.v3") { call ->
            rate(call, "POSITIVE", "positive_badge_ids[]", call.param("review_to_manager"), emptyList())
        }
        routes.post("/u/schedule/{id}/negative_rating") { call ->
            rate(call, "NEGATIVE", "negative_badge_ids[]", call.param("company_question"), call.params("company_question_images[]"))
        }
        // The upload address for review photos (house and store reviews); the file goes to the chat area's upload/{key}.
        routes.get("/kona/api/u/upload/presigned/put") { call ->
            val key = java.util.UUID.randomUUID().toString() + "." + call.required("extension").substringAfterLast('.')
            linkedMapOf("presignedUrl" to server.url("upload/$key"), "responseUrl" to server.url("files/$key"))
        }
    }
}
