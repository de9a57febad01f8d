// Part of the stand-in for the app's backend: office cleaning (the office account, booking a regular or trial one-time cleaning, and managing a booking).
package stubs.server

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class OfficeRoutes(server: StandInServer) : Area(server) {
    /** The company account a user makes before booking (`POST /u/office/register`). */
    class Account(val id: Int, val userId: Int, val name: String, val contactName: String) {
        var agreementCodes: List<String> = emptyList()
    }

    /** An office address the bookings point at; the addresses area owns the list, tests seed it here. */
    class Address(val id: Int, val userId: Int, var alias: String, val address: String, var square: Int, var phone: String) {
        var publicDoorGuide: String? = null
        var doorGuide: String? = null
    }

    /** A card the booking may charge (`u/office/reservation/card/list`). */
    class Card(val id: Int, val userId: Int, val name: String, val pgType: String = "CARD", var main: Boolean = true, val valid: Boolean = true)

    /** The visit details a booking sends and the edit screens change. */
    class Visit(
        var garbageTypes: List<String>,
        var garbageMemo: String,
        var cautionMemo: String?,
        var dalroTorMemo: String?,
        var gateType: String,
        var entranceType: String?,
        var entranceMeetingMemo: String?,
        var entranceEtcMemo: String?,
        var exitType: String,
        var exitEtcMemo: String?,
        var publicDoorGuide: String?,
        var doorGuide: String?,
        var cctvYn: Boolean,
        var freeParkingType: String,
        var parkingMemo: String?,
        var etcMemo: String?,
    )

    class Payment(val id: Int, val chargeId: Int, val amount: Int, val at: LocalDateTime, val cardName: String) {
        var canceled = false
    }

    /**
     * One booking: a regular contract (`MULTI`, visits on [daysOfWeek] every week or every other week) or a
     * trial one-time visit (`SINGLE`). Its id is the schedule id the detail screen opens.
     */
    class Booking(
        val id: Int,
        val userId: Int,
        val addressId: Int,
        val callType: String,
        var startAt: LocalDateTime,
        val workTime: Int,
        val daysOfWeek: List<Int>,
        val period: String,
        val visit: Visit,
        val couponId: Int?,
    ) {
        var status = "MATCHED"
        var managerName = "김매니저"
        var managerId = 501
        var managerChangeReason: String? = null
        var cancelReason: String? = null
        var cancelReasonToManager: String? = null
        var expirationMemo: String? = null
        var reviewToManager: String? = null
        var reviewToCompany: String? = null
        val payments = mutableListOf<Payment>()
        val contractType: String get() = if (callType == "REGULAR") "MULTI" else "SINGLE"
        val canceled: Boolean get() = status == "CANCELED"
    }

    private var nextId = 7001
    val accounts = LinkedHashMap<Int, Account>()
    val addresses = LinkedHashMap<Int, Address>()
    val cards = mutableListOf<Card>()
    val bookings = mutableListOf<Booking>()

    // ---- seeding and reading API for tests and other areas (plain calls, no HTTP) ----

    /** An office address of [user], for booking and for the schedule detail's address block. */
    fun addAddress(user: User, alias: String = "프리노보 본사", address: String = "서울 강남구 테헤란로 1", square: Int = 50): Address =
        server.locked { Address(nextId++, user.id, alias, address, square, user.phone ?: "01000000000").also { addresses[it.id] = it } }

    /** A card [user] can pay office bookings with; the first one is the main card. */
    fun addCard(user: User, name: String = "테스트카드", pgType: String = "CARD"): Card = server.locked {
        Card(nextId++, user.id, name, pgType, main = cards.none { it.userId == user.id }).also { cards += it }
    }

    /** [user]'s office bookings, oldest first (what the schedule list shows for office cleaning). */
    fun bookingsOf(user: User): List<Booking> = server.locked { bookings.filter { it.userId == user.id } }

    fun booking(id: Int): Booking? = server.locked { bookings.firstOrNull { it.id == id } }

    /** A booking of [user] at [address] as the booking calls leave one, its first payment charged through billing to [cardName]; a regular one visits Mondays. */
    fun addBooking(user: User, address: Address, regular: Boolean, startAt: LocalDateTime, workTime: Int = 120, cardName: String = "테스트카드"): Booking =
        server.locked {
            val days = if (regular) listOf(2) else emptyList()
            val visit = Visit(listOf("GENERAL"), "", null, null, "OPEN", "BELL", null, null, "NONE", null, null, null, false, "UNKNOWN", null, null)
            val callTypeOf = if (regular) "REGULAR" else "ONETIME"
            val booking = Booking(nextId++, user.id, address.id, callTypeOf, startAt, workTime, days, if (regular) "EVERY_WEEK" else "NONE", visit, null)
            val amount = cost(workTime) * if (regular) visitsPerMonth(days, "EVERY_WEEK") else 1
            val charge = server.billing.charge(user.id, amount, cardName, "office $callTypeOf")
            if (charge.paid) booking.payments += Payment(nextId++, charge.id, amount, LocalDateTime.now(), cardName)
            booking.also { bookings += it }
        }

    // ---- fixed catalogue ----

    private val agreementItems = listOf(
        Triple("SERVICE", "오피스 클리닝 이용약관 동의", true),
        Triple("PRIVACY", "개인정보 수집 및 이용 동의", true),
        Triple("MARKETING", "마케팅 정보 수신 동의", false),
    )
    private val garbageOptions = listOf("GENERAL" to "일반쓰레기", "RECYCLE" to "분리수거", "FOOD" to "음식물쓰레기")
    private val hourly = 25_000

    /** The price of [minutes] of cleaning (the app sends and shows work times in minutes). */
    private fun cost(minutes: Int) = minutes * hourly / 60
    private val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val dateTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /** The app numbers days as java.util.Calendar does: 1 Sunday, 2 Monday .. 7 Saturday. */
    private fun weekday(day: Int): DayOfWeek = DayOfWeek.of(if (day == 1) 7 else day - 1)

    private fun visitsPerMonth(days: List<Int>, period: String): Int = days.size * if (period == "BIWEEKLY") 2 else 4

    /**
     * The weekdays and period of the regular booking each user is making, as the app last sent them (the
     * time, date, work-time and summary calls carry the weekdays, some the period): the expected-price
     * call carries neither, so it counts its visits from these.
     */
    private val regularPlans = HashMap<Int, Pair<List<Int>, String>>()

    private fun keepPlan(call: Call, days: List<Int>) {
        regularPlans[call.user.id] = days to (call.query("period") ?: regularPlans[call.user.id]?.second ?: "EVERY_WEEK")
    }

    private fun price(workTime: Int, visits: Int, couponId: Int?): Map<String, Any?> {
        val perVisit = cost(workTime)
        val total = perVisit * visits
        return linkedMapOf(
            "total_price" to total,
            "items" to listOf(
                linkedMapOf("title" to "1회 ${workTime / 60}시간", "description" to "%,d원".format(perVisit), "title_style" to "BASIC", "description_style" to "BASIC", "type" to "NORMAL"),
                linkedMapOf("title" to "방문 횟수", "description" to "${visits}회", "title_style" to "BASIC", "description_style" to "BASIC", "type" to "NORMAL"),
            ),
            "items_total_title" to null,
            "items_total_description" to "%,d원".format(total),
            "discount_items" to emptyList<Any>(),
            "total_title" to "결제 금액",
            "total_description" to "%,d원".format(total),
            "total_warning_text" to null,
            "vat_info_url" to null,
        )
    }

    private fun account(call: Call): Account = accounts.values.firstOrNull { it.userId == call.user.id }
        ?: fail(1001, "기업 계정을 먼저 만들어 주세요.")

    private fun address(call: Call, id: Int?): Address {
        val addressId = id ?: fail(400, "office_address_id is required")
        val address = addresses[addressId] ?: fail(404, "주소를 찾을 수 없어요.")
        if (address.userId != call.user.id) fail(403, "다른 사용자의 주소예요.")
        return address
    }

    private fun ownBooking(call: Call): Booking {
        val booking = booking(call.pathInt("id")) ?: fail(404, "예약을 찾을 수 없어요.")
        if (booking.userId != call.user.id) fail(403, "다른 사용자의 예약이에요.")
        return booking
    }

    private fun availableDates(days: List<Int>?): List<String> {
        val from = LocalDate.now().plusDays(2)
        return (0L until 30L).map { from.plusDays(it) }
            .filter { days.isNullOrEmpty() || it.dayOfWeek in days.map(::weekday) }
            .map { it.format(dateFormat) }
    }

    private val times = (9..18).map { "%02d:00".format(it) }

    private fun workTimes(current: Int?): Map<String, Any?> = linkedMapOf(
        "available_worktimes" to (2..6).map { workTimePrice(it * 60, default = it * 60 == (current ?: 120)) },
    )

    private fun workTimePrice(workTime: Int, default: Boolean = true): Map<String, Any?> = linkedMapOf(
        "worktime" to workTime,
        "round_price" to cost(workTime),
        "default_yn" to default,
        "worktime_price_text" to "${workTime / 60}시간 %,d원".format(cost(workTime)),
        "worktime_price_highlight_text" to "%,d원".format(cost(workTime)),
    )

    /** Reads a booking's visit details from the form the regular and one-time booking calls send. */
    private fun visitOf(call: Call): Visit = Visit(
        garbageTypes = call.params("garbage_types[]"),
        garbageMemo = call.param("garbage_memo").orEmpty(),
        cautionMemo = call.param("caution_memo"),
        dalroTorMemo = call.param("dalrotor_memo"),
        gateType = call.required("gate_type"),
        entranceType = call.param("entrance_type"),
        entranceMeetingMemo = call.param("entrance_meeting_memo"),
        entranceEtcMemo = call.param("entrance_etc_memo"),
        exitType = call.param("exit_type") ?: "NONE",
        exitEtcMemo = call.param("exit_etc_memo"),
        publicDoorGuide = call.param("public_door_guide"),
        doorGuide = call.param("door_guide"),
        cctvYn = call.bool("cctv_yn") ?: false,
        freeParkingType = call.param("freeparking_type") ?: "UNKNOWN",
        parkingMemo = call.param("parking_memo"),
        etcMemo = call.param("etc_memo"),
    )

    /** Charges the first payment of a new booking to the user's main card; a declined charge answers 900. */
    private fun book(call: Call, callType: String, days: List<Int>, period: String): Booking {
        val user = call.user
        account(call)
        val address = address(call, call.int("office_address_id"))
        val workTime = call.int("worktime") ?: fail(400, "worktime is required")
        val startAt = call.required("start_at").let { text ->
            runCatching { LocalDateTime.parse(text.trim().replace(' ', 'T').let { if (it.length == 16) "$it:00" else it }) }
                .getOrElse { fail(400, "start_at must be yyyy-MM-dd HH:mm") }
        }
        if (!startAt.isAfter(LocalDateTime.now())) fail(400, "지난 시간은 예약할 수 없어요.")
        if (callType == "REGULAR" && days.isEmpty()) fail(400, "days_of_week[] is required")
        val card = cards.firstOrNull { it.userId == user.id && it.main && it.valid } ?: fail(900, "결제 수단을 등록해 주세요.")
        val visits = if (callType == "REGULAR") visitsPerMonth(days, period) else 1
        val amount = cost(workTime) * visits
        val charge = server.billing.chargeOrFail(user.id, amount, card.name, "office $callType", 900)
        val booking = Booking(nextId++, user.id, address.id, callType, startAt, workTime, days, period, visitOf(call), call.int("coupon_id"))
        booking.payments += Payment(nextId++, charge.id, amount, LocalDateTime.now(), card.name)
        address.publicDoorGuide = booking.visit.publicDoorGuide ?: address.publicDoorGuide
        address.doorGuide = booking.visit.doorGuide ?: address.doorGuide
        bookings += booking
        user.newbieYn = false
        return booking
    }

    private fun editable(booking: Booking, title: String): Map<String, Any?> = linkedMapOf(
        "editable_alert_box" to if (booking.status == "MATCHED") linkedMapOf(
            "title" to title,
            "description" to "담당 매니저에게 변경 내용을 전달했어요.",
            "matched_yn" to true,
            "schedule_id" to booking.id,
        ) else null,
    )

    private fun scheduleJson(booking: Booking): Map<String, Any?> {
        val address = addresses[booking.addressId]
        val v = booking.visit
        val regular = booking.callType == "REGULAR"
        return linkedMapOf(
            "id" to booking.id,
            "title_text" to if (regular) "사무실 정기 청소" else "사무실 1회 체험 청소",
            "sub_title_text" to "${booking.workTime / 60}시간",
            "description_text" to null,
            "snackbar_text" to null,
            "special_text" to null,
            "msg_to_user" to null,
            "status" to booking.status,
            "call_type" to booking.callType,
            "caution_memo" to v.cautionMemo,
            "dalrotor_memo" to v.dalroTorMemo,
            "gate_type" to v.gateType,
            "entrance_type" to v.entranceType,
            "entrance_meeting_memo" to v.entranceMeetingMemo,
            "entrance_etc_memo" to v.entranceEtcMemo,
            "exit_type" to v.exitType,
            "exit_etc_memo" to v.exitEtcMemo,
            "public_door_guide" to v.publicDoorGuide,
            "door_guide" to v.doorGuide,
            "cctv_yn" to v.cctvYn,
            "freeparking_type" to v.freeParkingType,
            "parking_memo" to v.parkingMemo,
            "etc_memo" to v.etcMemo,
            "contract_info" to linkedMapOf(
                "items" to listOfNotNull(
                    info("계약 형태", if (regular) "정기" else "1회"),
                    if (regular) info("방문 요일", booking.daysOfWeek.joinToString(",") { weekday(it).name.take(3) }) else null,
                    info("방문 시간", booking.startAt.toLocalTime().toString()),
                ),
            ),
            "schedule_garbages" to garbageOptions.map { (type, title) -> garbageJson(type, title, type in v.garbageTypes) },
            "garbage_memo" to v.garbageMemo,
            "billing_info" to linkedMapOf(
                "title" to "결제 정보",
                "items" to booking.payments.map { info(it.cardName, "%,d원".format(it.amount)) },
            ),
            "usage_info" to if (regular) linkedMapOf("current_service_count" to 0, "total_service_count" to visitsPerMonth(booking.daysOfWeek, booking.period)) else null,
            "rating_yn" to (booking.reviewToManager != null),
            "rating_editable_yn" to (booking.status == "COMPLETED"),
            "schedule_manager" to linkedMapOf("id" to booking.managerId, "name" to booking.managerName, "img_url" to null),
            "schedule_address" to linkedMapOf(
                "id" to booking.addressId,
                "alias" to (address?.alias ?: ""),
                "square" to (address?.square ?: 0).toString(),
                "address" to (address?.address ?: ""),
                "road_address" to address?.address,
                "detail" to (server.area<OfficeAddressRoutes>().details[booking.addressId]?.detail ?: ""),
                "phone" to (address?.phone ?: ""),
            ),
            "precaution_list" to listOf("방문 하루 전까지 변경할 수 있어요."),
            "payment_status" to if (booking.payments.any { !it.canceled }) "COMPLETED" else "CANCELED",
            "reject_editable_alert_box" to null,
            "contract_type" to booking.contractType,
            "worktime" to booking.workTime,
            "start_at" to booking.startAt.format(dateTimeFormat),
            "end_at" to booking.startAt.plusMinutes(booking.workTime.toLong()).format(dateTimeFormat),
        )
    }

    private fun info(title: String, value: String?) = linkedMapOf("title" to title, "value" to value, "highlight_yn" to false)

    private fun garbageJson(type: String, title: String, run: Boolean) = linkedMapOf(
        "title" to title,
        "icon_url" to server.url("/office/garbage/$type.png"),
        "summary_icon_url" to server.url("/office/garbage/$type.png"),
        "type" to type,
        "run_yn" to run,
    )

    private fun popup(title: String, button: String) = linkedMapOf(
        "title" to title,
        "button_text" to button,
        "dialog" to linkedMapOf("title" to title, "message" to "$title 할까요?"),
    )

    /** What the detail screen may do with [booking]: each button the app's editable-condition models read. */
    private fun editableCondition(booking: Booking): Map<String, Any?> {
        val before = booking.startAt.isAfter(LocalDateTime.now().plusDays(1)) && !booking.canceled
        val buttons = mutableListOf<Map<String, Any?>>()
        if (booking.canceled) {
            buttons += linkedMapOf("type" to "REBOOK", "title" to "다시 예약하기", "popup" to null)
        } else if (booking.callType == "REGULAR") {
            buttons += linkedMapOf("type" to if (before) "MANAGER_CHANGE" else "DISABLE_MANAGER_CHANGE", "title" to "매니저 변경", "popup" to popup("매니저 변경", "변경하기"))
            buttons += linkedMapOf("type" to if (before) "CANCEL_ONEDAY" else "DISABLE_CANCEL", "title" to "이번 방문 취소", "popup" to popup("이번 방문 취소", "취소하기"))
            buttons += linkedMapOf(
                "type" to "EXPIRATION", "title" to "계약 종료",
                "popup" to linkedMapOf(
                    "title" to "정기 계약을 종료할까요?",
                    "description" to linkedMapOf("text" to "종료하면 다음 결제일부터 청소가 멈춰요.", "highlight_text" to "다음 결제일"),
                    "contract_info" to listOf(linkedMapOf("text" to "방문 요일: ${booking.daysOfWeek.size}일", "highlight_text" to null)),
                    "options" to listOf("이사해요", "서비스가 불만족스러워요", "비용이 부담돼요"),
                    "button_text" to "계약 종료하기",
                    "dialog" to linkedMapOf("title" to "계약 종료", "message" to "정말 종료할까요?"),
                ),
            )
        } else {
            buttons += linkedMapOf("type" to if (before) "CHANGE_DATETIME" else "DISABLE_CHANGE", "title" to "일정 변경", "popup" to popup("일정 변경", "변경하기"))
            buttons += linkedMapOf("type" to if (before) "CANCEL_SINGLE" else "DISABLE_CANCEL", "title" to "예약 취소", "popup" to popup("예약 취소", "취소하기"))
        }
        return linkedMapOf("description_message" to if (before) null else "방문 하루 전부터는 변경할 수 없어요.", "buttons" to buttons)
    }

    override fun register(routes: Routes) {
        // ---- the office account ----
        routes.get("u/office/intro") { _ ->
            linkedMapOf("image_url" to server.url("/office/intro.png"), "image_width" to "360", "image_height" to "640", "webview_url" to server.url("/office/intro.html"))
        }
        routes.get("u/office/agreement/join/items") { _ ->
            agreementItems.map { (code, title, required) ->
                linkedMapOf("code" to code, "title" to title, "link_yn" to true, "link_url" to server.url("/office/agreement/$code.html"), "required" to required)
            }
        }
        routes.post("/u/office/register") { call ->
            val user = call.user
            if (accounts.values.any { it.userId == user.id }) fail(1002, "이미 기업 계정이 있어요.")
            val name = call.required("name")
            val contactName = call.required("contact_name")
            val account = Account(nextId++, user.id, name, contactName)
            accounts[account.id] = account
            user.officeRegistered = true
            linkedMapOf("office_id" to account.id)
        }
        routes.put("u/office/{id}/agreement") { call ->
            val account = accounts[call.pathInt("id")]?.takeIf { it.userId == call.user.id } ?: fail(404, "기업 계정을 찾을 수 없어요.")
            val codes = call.params("agreement_codes").ifEmpty { call.params("agreement_codes[]") }
            val missing = agreementItems.filter { it.third && it.first !in codes }
            if (missing.isNotEmpty()) fail(400, "필수 약관에 동의해 주세요.")
            account.agreementCodes = codes
            null
        }
        routes.get("u/office/info") { call ->
            val account = account(call)
            linkedMapOf("id" to account.id, "name" to account.name, "contact_name" to account.contactName, "business_number" to "", "phone" to (call.user.phone ?: ""))
        }

        // ---- booking ----
        routes.get("/kona/api/u/reservation/address-check/OFFICE") { call ->
            linkedMapOf("hasAddress" to addresses.values.any { it.userId == call.user.id })
        }
        routes.get("/kona/api/u/reservation/intro/office") { call ->
            val trial = call.query("introType") == "TRIAL"
            linkedMapOf(
                "title" to "사무실 청소",
                "subTitle" to "정기 청소와 1회 체험 청소 중에서 골라 주세요.",
                "serviceCoverageUrl" to server.url("/office/coverage.html"),
                "officeServicePeriodList" to listOf("REGULAR" to "정기 청소", "ONETIME" to "1회 체험 청소")
                    .sortedBy { if (trial) it.first != "ONETIME" else it.first != "REGULAR" }
                    .map { (period, title) -> linkedMapOf("title" to title, "period" to period, "imageBadge" to null) },
                "introSection" to linkedMapOf(
                    "title" to "프리노보 오피스 클리닝",
                    "descriptionSection" to linkedMapOf("title" to "이런 곳을 청소해요", "description" to "사무 공간, 회의실, 탕비실", "buttonText" to "자세히 보기", "buttonPushData" to null),
                    "serviceList" to listOf(linkedMapOf("title" to "바닥 청소", "description" to "청소기와 물걸레", "iconUrl" to server.url("/office/floor.png"))),
                    "bottomDescription" to "사업자 정보로 세금계산서를 받을 수 있어요.",
                ),
            )
        }
        routes.get("u/office/call/reservation/status_message") { call ->
            account(call)
            linkedMapOf("unavailable_message" to null)
        }
        routes.get("u/office/call/reservation/warning_message") { _ -> linkedMapOf("warning_message" to null) }
        routes.get("u/office/call/last/info") { call ->
            val addressId = call.int("office_address_id")
            val contract = call.query("contract_type")
            val last = bookings.lastOrNull { it.userId == call.user.id && it.addressId == addressId && (contract == null || it.contractType == contract) }
                ?: return@get Reply(result = null)
            val v = last.visit
            linkedMapOf(
                "garbage_memo" to v.garbageMemo, "caution_memo" to (v.cautionMemo ?: ""), "dalrotor_memo" to (v.dalroTorMemo ?: ""),
                "buy_dalrotor_yn" to false, "gate_type" to v.gateType, "entrance_type" to v.entranceType,
                "entrance_meeting_memo" to (v.entranceMeetingMemo ?: ""), "entrance_etc_memo" to (v.entranceEtcMemo ?: ""),
                "exit_type" to v.exitType, "exit_etc_memo" to (v.exitEtcMemo ?: ""), "cctv_yn" to v.cctvYn,
                "freeparking_type" to v.freeParkingType, "parking_memo" to (v.parkingMemo ?: ""), "etc_memo" to (v.etcMemo ?: ""),
            )
        }
        routes.get("u/v3/office/call/default-work-time/regular") { call -> address(call, call.int("office_address_id")); workTimePrice(120) }
        routes.get("u/v4/office/call/work-times/regular") { call ->
            keepPlan(call, call.queries("days_of_week[]").mapNotNull { it.toIntOrNull() })
            workTimes(call.int("current_worktime"))
        }
        routes.get("u/v3/office/call/start-date/regular") { call ->
            val days = call.queries("days_of_week[]").mapNotNull { it.toIntOrNull() }
            if (days.isEmpty()) fail(400, "days_of_week[] is required")
            keepPlan(call, days)
            linkedMapOf("available_dates" to availableDates(days), "reserved_dates" to emptyList<String>())
        }
        routes.get("u/v3/office/call/start-time/regular") { call ->
            keepPlan(call, call.queries("days_of_week[]").mapNotNull { it.toIntOrNull() })
            linkedMapOf("available_times" to times, "warning_times" to emptyList<String>(), "warning_text" to "", "warning_highlight_text" to "")
        }
        routes.get("u/office/call/price/guide/regular") { call ->
            val workTime = call.int("worktime") ?: 120
            linkedMapOf("regular_tooltip_message" to "정기 청소는 1회 %,d원부터예요.".format(cost(workTime)))
        }
        routes.get("u/office/garbage/option") { _ -> garbageOptions.map { (type, title) -> garbageJson(type, title, false) } }
        routes.get("u/office/call/not_include_description") { _ ->
            linkedMapOf("msg" to listOf("대형 폐기물은 처리하지 않아요."), "highlight_text" to "대형 폐기물", "url_link" to server.url("/office/not-included.html"))
        }
        routes.get("u/office/call/dalrotor_description") { _ ->
            listOf(linkedMapOf("title" to "청소기", "img_url" to server.url("/office/cleaner.png")), linkedMapOf("title" to "대걸레", "img_url" to server.url("/office/mop.png")))
        }
        routes.get("u/office/address/{id}/door_guide") { call ->
            val address = address(call, call.pathInt("id"))
            linkedMapOf("office_address_id" to address.id, "public_door_guide" to address.publicDoorGuide, "door_guide" to address.doorGuide)
        }
        routes.post("u/office/address/{id}/door_guide") { call ->
            val address = address(call, call.pathInt("id"))
            call.param("public_door_guide")?.let { address.publicDoorGuide = it }
            call.param("door_guide")?.let { address.doorGuide = it }
            linkedMapOf(
                "office_address_id" to address.id, "garbage_types" to null, "garbage_memo" to null, "caution_memo" to null,
                "buy_dalrotor_yn" to false, "dalrotor_memo" to null, "gate_type" to "PASSWORD", "entrance_type" to null,
                "entrance_meeting_memo" to null, "entrance_etc_memo" to null, "exit_type" to "NONE", "exit_etc_memo" to null,
                "cctv_yn" to false, "freeparking_type" to "UNKNOWN", "parking_memo" to null, "etc_memo" to null,
            )
        }
        routes.get("u/office/call/summary/regular") { call ->
            val start = LocalDate.parse(call.required("first_start_date").take(10))
            val days = call.queries("days_of_week[]").mapNotNull { it.toIntOrNull() }
            val period = call.query("period") ?: "EVERY_WEEK"
            keepPlan(call, days)
            linkedMapOf(
                "total_count" to visitsPerMonth(days, period),
                "start_date" to start.format(dateFormat),
                "end_date" to start.plusMonths(1).minusDays(1).format(dateFormat),
                "next_payment_date" to start.plusMonths(1).format(dateFormat),
            )
        }
        routes.get("u/v2/office/reservation/summary/notice") { _ ->
            linkedMapOf("reservation_notice_html" to listOf("방문 하루 전까지 무료로 취소할 수 있어요."), "reservation_notice_link_text" to "취소 규정", "reservation_notice_popup_url" to server.url("/office/cancel-policy.html"))
        }
        routes.get("u/office/call/pay/warning_message") { _ ->
            linkedMapOf("warning_message" to linkedMapOf("text" to "결제일 안내를 확인해 주세요.", "highlight" to "결제일 안내", "link_url" to server.url("/office/pay-date.html")))
        }
        routes.get("u/office/reservation/card/list") { call ->
            cards.filter { it.userId == call.user.id }.map { card ->
                linkedMapOf(
                    "id" to card.id, "card_bin" to "123456", "card_name" to card.name, "valid_yn" to card.valid, "img_url" to server.url("/office/card.png"),
                    "bg_color" to "#333333", "pg_type" to card.pgType, "method_type" to "CARD", "office_card_yn" to card.main,
                )
            }
        }
        // The stand-in issues no office coupons, so an office booking's coupon list is empty.
        routes.get("kona/api/u/v3/coupon/office/list") { call ->
            address(call, call.query("officeAddressId")?.toIntOrNull())
            linkedMapOf("couponList" to emptyList<Any>())
        }
        routes.get("u/v2/office/call/pay/price/regular") { call ->
            val days = call.queries("days_of_week[]").mapNotNull { it.toIntOrNull() }
            price(call.int("worktime") ?: fail(400, "worktime is required"), visitsPerMonth(days, call.query("period") ?: "EVERY_WEEK"), call.int("coupon_id"))
        }
        routes.get("u/v2/office/call/expect/price/regular") { call ->
            val (days, period) = regularPlans[call.user.id] ?: (emptyList<Int>() to "EVERY_WEEK")
            price(call.int("worktime") ?: 120, visitsPerMonth(days, period), call.int("coupon_id"))
        }
        routes.get("u/office/call/default-work-time/trial-onetime") { call -> address(call, call.int("office_address_id")); linkedMapOf("worktime" to 120) }
        routes.get("u/v2/office/call/work-times/trial-onetime") { call -> workTimes(call.int("current_worktime")) }
        routes.get("u/office/call/start-date/trial-onetime") { _ -> linkedMapOf("available_dates" to availableDates(null), "reserved_dates" to emptyList<String>()) }
        routes.get("u/office/call/start-time/trial-onetime") { _ ->
            linkedMapOf("available_times" to times, "warning_times" to emptyList<String>(), "warning_text" to "", "warning_highlight_text" to "")
        }
        routes.get("u/v2/office/call/pay/price/trial-onetime") { call -> price(call.int("worktime") ?: fail(400, "worktime is required"), 1, call.int("coupon_id")) }
        routes.get("u/v2/office/call/expect/price/trial-onetime") { call -> price(call.int("worktime") ?: 120, 1, call.int("coupon_id")) }
        routes.get("u/office/call/price/guide/trial-onetime") { _ ->
            linkedMapOf("regular_tooltip_message" to "정기 청소로 바꾸면 더 저렴해요.", "regular_promotion_message" to linkedMapOf("text" to "정기 청소로 예약하기", "highlight" to "정기 청소"))
        }
        routes.post("u/v3/office/call/regular") { call ->
            val days = call.params("days_of_week[]").mapNotNull { it.toIntOrNull() }
            val booking = book(call, "REGULAR", days, call.param("period") ?: "EVERY_WEEK")
            linkedMapOf("first_schedule_id" to booking.id, "office_call_id" to booking.id)
        }
        routes.post("u/office/call/trial-onetime") { call ->
            val booking = book(call, "ONETIME", emptyList(), "NONE")
            linkedMapOf("schedule_id" to booking.id, "office_id" to account(call).id)
        }

        // ---- managing a booking ----
        routes.get("/u/v2/office/schedule/{id}") { call -> scheduleJson(ownBooking(call)) }
        routes.get("/u/v3/office/schedule/{id}/editable_condition") { call -> editableCondition(ownBooking(call)) }
        routes.get("/u/office/schedule/{id}/safe_number") { call -> ownBooking(call); "050-7000-${call.pathInt("id") % 10000}" }
        routes.get("u/office/schedule/{id}/modify_start_date/trial-onetime") { call ->
            ownBooking(call)
            linkedMapOf("available_dates" to availableDates(null), "reserved_dates" to emptyList<String>())
        }
        routes.get("u/office/schedule/{id}/modify_start_time/trial-onetime") { call ->
            ownBooking(call)
            linkedMapOf("available_times" to times, "warning_times" to emptyList<String>(), "warning_text" to "", "warning_highlight_text" to "")
        }
        routes.post("u/office/schedule/{id}/modify_datetime/trial-onetime") { call ->
            val booking = ownBooking(call)
            if (booking.callType != "ONETIME" || booking.canceled) fail(400, "일정을 바꿀 수 없는 예약이에요.")
            val text = call.required("start_at").trim().replace(' ', 'T')
            val next = runCatching { LocalDateTime.parse(if (text.length == 16) "$text:00" else text) }.getOrElse { fail(400, "start_at must be yyyy-MM-dd HH:mm") }
            if (LocalTime.of(9, 0) > next.toLocalTime() || next.toLocalTime() > LocalTime.of(18, 0)) fail(400, "방문할 수 없는 시간이에요.")
            booking.startAt = next
            linkedMapOf("schedule_id" to booking.id)
        }
        routes.post("u/office/schedule/{id}/change_manager") { call ->
            val booking = ownBooking(call)
            if (booking.callType != "REGULAR" || booking.canceled) fail(400, "매니저를 바꿀 수 없는 예약이에요.")
            booking.managerChangeReason = call.required("reason")
            booking.managerId += 1
            booking.managerName = "박매니저"
            linkedMapOf("schedule_id" to booking.id)
        }
        routes.post("/u/office/schedule/{id}/expiration") { call ->
            val booking = ownBooking(call)
            if (booking.callType != "REGULAR") fail(400, "정기 계약만 종료할 수 있어요.")
            booking.expirationMemo = call.required("expiration_memo")
            booking.status = "STOP"
            null
        }
        routes.post("/u/office/schedule/{id}/cancel") { call ->
            val booking = ownBooking(call)
            if (booking.canceled) fail(400, "이미 취소된 예약이에요.")
            booking.cancelReason = call.param("cancel_reason")
            booking.cancelReasonToManager = call.param("cancel_reason_to_manager")
            booking.status = "CANCELED"
            booking.payments.filter { !it.canceled }.forEach { if (server.billing.refund(it.chargeId)) it.canceled = true }
            null
        }
        routes.get("/u/office/schedule/{id}/payment") { call ->
            ownBooking(call).payments.map { p ->
                linkedMapOf(
                    "payment_id" to p.id,
                    "payment_datetime_text" to p.at.format(DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm")),
                    "header_status" to linkedMapOf("text" to if (p.canceled) "결제 취소" else "결제 완료", "type" to if (p.canceled) "CANCEL" else "RESERVATION"),
                    "items" to listOf(info("결제 수단", p.cardName), info("결제 금액", "%,d원".format(p.amount))),
                )
            }
        }
        routes.get("/u/office/schedule/{id}/review") { call ->
            val booking = ownBooking(call)
            linkedMapOf("title" to "청소는 어떠셨나요?", "sub_title" to booking.managerName, "review_to_manager" to booking.reviewToManager, "review_to_company" to booking.reviewToCompany)
        }
        routes.post("/u/office/schedule/{id}/review") { call ->
            val booking = ownBooking(call)
            val toManager = call.param("review_to_manager").orEmpty()
            val toCompany = call.param("review_to_company").orEmpty()
            if (toManager.isBlank() && toCompany.isBlank()) fail(400, "후기를 입력해 주세요.")
            booking.reviewToManager = toManager
            booking.reviewToCompany = toCompany
            null
        }
        routes.put("/u/office/schedule/{id}/dalrotor_messages") { call ->
            val booking = ownBooking(call)
            booking.visit.dalroTorMemo = call.required("dalrotor_memo")
            editable(booking, "청소 도구 위치를 바꿨어요.")
        }
        routes.put("/u/office/schedule/{id}/etc_messages") { call ->
            val booking = ownBooking(call)
            booking.visit.cctvYn = call.bool("cctv_yn") ?: booking.visit.cctvYn
            booking.visit.freeParkingType = call.param("freeparking_type") ?: booking.visit.freeParkingType
            booking.visit.parkingMemo = call.param("parking_memo")
            booking.visit.etcMemo = call.param("etc_memo")
            editable(booking, "추가 정보를 바꿨어요.")
        }
        routes.put("/u/office/schedule/{id}/garbage_messages") { call ->
            val booking = ownBooking(call)
            booking.visit.garbageTypes = call.params("garbage_types[]")
            booking.visit.garbageMemo = call.param("garbage_memo").orEmpty()
            booking.visit.cautionMemo = call.param("caution_memo")
            editable(booking, "쓰레기 정보를 바꿨어요.")
        }
        routes.put("/u/office/schedule/{id}/gate_messages") { call ->
            val booking = ownBooking(call)
            with(booking.visit) {
                gateType = call.required("gate_type")
                entranceType = call.param("entrance_type")
                entranceMeetingMemo = call.param("entrance_meeting_memo")
                entranceEtcMemo = call.param("entrance_etc_memo")
                exitType = call.param("exit_type") ?: exitType
                exitEtcMemo = call.param("exit_etc_memo")
                publicDoorGuide = call.param("public_door_guide")
                doorGuide = call.param("door_guide")
            }
            editable(booking, "출입 정보를 바꿨어요.")
        }
    }
}
