// Part of the stand-in for the app's backend: booking a house cleaning (intro, dates and times, managers, options, price, payment detail, the booking call, the complete sheet).
package stubs.server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * House bookings. Every answer is computed from the request and the state earlier calls left:
 * dates and times leave out what a manager is already booked for, prices add the options picked to
 * the base price of the service, and the booking call charges through [StandInServer.billing].
 * Other areas read the bookings through [bookingsOf] / [booking].
 */
class ReservationRoutes(server: StandInServer) : Area(server) {
    class Manager(val id: Int, val name: String)

    /** One option of the option step; paid ones add [price] and [minutes]. */
    class Option(val type: String, val title: String, val paid: Boolean, val price: Int = 0, val minutes: Int = 0)

    class Tool(val id: Long, val name: String, val price: Int)

    /** A booked cleaning: one-time, or the first visit of a regular booking (the schedule area changes its visit fields). */
    class Booking(
        val id: Int,
        val userId: Int,
        val addressId: Int,
        val serviceType: String,
        val callType: String,
        var startAt: LocalDateTime,
        var minutes: Int,
        var managerId: Int?,
        var price: Int,
        val pointUsed: Int,
        var couponId: Int?,
        var paidWorkTypes: List<String>,
        var garbageTypes: List<String>,
        var garbageGuide: String?,
        var msgToManager: String?,
        var period: String?,
        var daysOfWeek: List<Int>,
        val toolDisplayIds: List<Long>,
        var chargeId: Int,
    ) {
        var cancelled = false
        val date: LocalDate get() = startAt.toLocalDate()
    }

    val managers = mutableListOf(Manager(501, "김하나"), Manager(502, "이두리"))
    val options = mutableListOf(
        Option("LAUNDRY", "빨래", paid = false),
        Option("DISHES", "설거지", paid = false),
        Option("FRIDGE", "냉장고 청소", paid = true, price = 15000, minutes = 30),
        Option("WINDOW", "창틀 청소", paid = true, price = 10000, minutes = 20),
    )
    val garbageTypes = listOf("GENERAL" to "일반 쓰레기", "FOOD" to "음식물 쓰레기", "RECYCLE" to "재활용")
    val toolSetId = 71L
    val tools = mutableListOf(Tool(7101, "다용도 세정제", 8900), Tool(7102, "극세사 행주", 4500))

    private val bookings = mutableListOf<Booking>()
    private val startedTokens = HashMap<String, Int>()
    private var nextBookingId = 9001

    /** The user's bookings, oldest first, cancelled ones included. */
    fun bookingsOf(user: User): List<Booking> = server.locked { bookings.filter { it.userId == user.id } }

    fun booking(id: Int): Booking? = server.locked { bookings.firstOrNull { it.id == id } }

    /** Seeding: a visit [managerId] made to [user]'s address at [startAt] (a test's call; the routes book through [book]). */
    fun seedVisit(user: User, addressId: Int, managerId: Int, startAt: LocalDateTime): Booking = server.locked {
        Booking(
            nextBookingId++, user.id, addressId, "FULL", "ONETIME", startAt, 240, managerId, basePrice("FULL", true, 240), 0, null,
            emptyList(), emptyList(), null, null, null, emptyList(), emptyList(), server.billing.charge(user.id, 0, "HOUSE_MAIN", "seeded visit").id,
        ).also { bookings += it }
    }

    /** Marks a booking cancelled (the schedule area's cancel calls this). */
    fun cancel(id: Int): Boolean = server.locked {
        val b = bookings.firstOrNull { it.id == id && !it.cancelled } ?: return@locked false
        b.cancelled = true
        server.billing.refund(b.chargeId)
        true
    }

    /** Base price of one visit of [serviceType] for [minutes] of work. */
    fun basePrice(serviceType: String, oneTime: Boolean, minutes: Int): Int {
        val perHour = when (serviceType) {
            "KITCHEN" -> 17000
            "REFRIGERATOR", "RESTROOM" -> 16000
            else -> 15000
        }
        val base = perHour * minutes / 60
        // Regular visits are 10% cheaper than one-time visits.
        return if (oneTime) base else base * 9 / 10
    }

    /** Minutes a kitchen cleaning's hood adds. */
    val hoodMinutes = 60

    /** The largest address (in pyeong) a one-room cleaning takes. */
    val oneRoomMaxSquare = 15

    /** Minutes one refrigerator or one restroom of a partial cleaning takes; a partial visit takes them times the count. */
    val partialUnitMinutes = mapOf("REFRIGERATOR" to 120, "RESTROOM" to 60)

    private fun minutesOf(serviceType: String, workTimeUser: Int?, paid: List<String>, serviceCount: Int? = null, hood: Boolean = false): Int {
        val base = workTimeUser?.takeIf { it > 0 } ?: when (serviceType) {
            "KITCHEN" -> 180
            "REFRIGERATOR", "RESTROOM" -> partialUnitMinutes.getValue(serviceType) * (serviceCount?.takeIf { it > 0 } ?: 1)
            else -> 240
        }
        val hoodTime = if (hood && serviceType == "KITCHEN") hoodMinutes else 0
        return base + hoodTime + options.filter { it.paid && it.type in paid }.sumOf { it.minutes }
    }

    /** A partial cleaning's count and a kitchen cleaning's hood, as the booking calls send them. */
    private fun size(call: Call) = call.int("service_count") to (call.bool("hood_yn") == true)

    private fun toolsPrice(orderSheets: List<Pair<Long, List<Long>>>): Int =
        orderSheets.filter { it.first == toolSetId }.flatMap { it.second }
            .sumOf { id -> tools.firstOrNull { it.id == id }?.price ?: 0 }

    /** The price of a visit as the app asks it: service, options, tools, less coupon and points. */
    class Quote(val service: Int, val options: Int, val tools: Int, val coupon: Int, val points: Int, val minutes: Int) {
        val total: Int get() = (service + options + tools - coupon - points).coerceAtLeast(0)
    }

    fun quote(
        user: User?, serviceType: String, oneTime: Boolean, workTimeUser: Int?, paid: List<String>,
        couponId: Int?, pointsWanted: Int, orderSheets: List<Pair<Long, List<Long>>>, size: Pair<Int?, Boolean> = null to false,
    ): Quote {
        val minutes = minutesOf(serviceType, workTimeUser, paid, size.first, size.second)
        val service = basePrice(serviceType, oneTime, minutes - options.filter { it.paid && it.type in paid }.sumOf { it.minutes })
        val optionPrice = options.filter { it.paid && it.type in paid }.sumOf { it.price }
        val tools = toolsPrice(orderSheets)
        // A coupon takes 10% off the cleaning, up to 10,000 won.
        val coupon = if (couponId != null) ((service + optionPrice) / 10).coerceAtMost(10000) else 0
        val points = pointsWanted.coerceAtMost(user?.let { pointsOf(it) } ?: 0).coerceAtMost(service + optionPrice - coupon)
        return Quote(service, optionPrice, tools, coupon, points.coerceAtLeast(0), minutes)
    }

    private val points = HashMap<Int, Int>()

    /** Points a user holds; booking with points spends them. */
    fun pointsOf(user: User): Int = points[user.id] ?: 0

    /** Seeding: gives [user] [amount] points (a test's or the start command's call). */
    fun givePoints(user: User, amount: Int) = server.locked { points[user.id] = pointsOf(user) + amount }

    private fun taken(managerId: Int?, date: LocalDate, except: Booking? = null): List<Booking> =
        bookings.filter { it !== except && !it.cancelled && visits(it, date) && (managerId == null || it.managerId == managerId) }

    /**
     * Whether [b] visits on [date]: its start date, or for a regular booking each of its weekdays (its start's when it
     * names none) from then on, every week, or every other week when its period says BIWEEKLY.
     */
    fun visits(b: Booking, date: LocalDate) = b.date == date || b.callType == "REGULAR" && date.isAfter(b.date) &&
        weekday(date) in b.daysOfWeek.ifEmpty { listOf(weekday(b.date)) } && (b.period != "BIWEEKLY" || ChronoUnit.WEEKS.between(b.date, date) % 2 == 0L)

    /** The next three weeks from tomorrow, the days a booking can start on. */
    private fun bookableDays(): List<LocalDate> = (1L..21L).map { LocalDate.now().plusDays(it) }

    /** Bookable dates: the next three weeks from tomorrow, less days the manager is booked all day. */
    private fun availableDates(managerId: Int?, minutes: Int): List<LocalDate> =
        bookableDays().filter { availableTimes(managerId, it, minutes).isNotEmpty() }

    /** The app numbers weekdays 1 (Sunday) to 7 (Saturday). */
    private fun weekday(day: LocalDate) = day.dayOfWeek.value % 7 + 1

    /**
     * A regular booking's start dates (on one of [days]), each with the start times that are free on
     * every visit it makes in the next three weeks: on [days] from the start date on, every week, or
     * every other week when [period] says BIWEEKLY.
     */
    private fun regularStarts(managerId: Int?, days: List<Int>, period: String?, minutes: Int): Map<LocalDate, List<LocalTime>> {
        val window = bookableDays()
        return window.filter { weekday(it) in days }.associateWith { first ->
            window.filter { !it.isBefore(first) && weekday(it) in days && (period != "BIWEEKLY" || ChronoUnit.WEEKS.between(first, it) % 2 == 0L) }
                .map { availableTimes(managerId, it, minutes) }
                .reduce { free, more -> free.filter { it in more } }
        }
    }

    /** The regular start dates and times for what the app sends: weekdays, period, manager and work time. */
    private fun regularStarts(call: Call) = regularStarts(
        call.int("manager_id"), call.params("days_of_week[]").mapNotNull { it.toIntOrNull() }, call.param("period"),
        minutesOf("FULL", call.int("worktime_user"), emptyList()),
    )

    /** Start times from 08:00 to 16:00 on the hour that end by 20:00 and overlap no booking but [except] (one being moved). */
    fun availableTimes(managerId: Int?, date: LocalDate, minutes: Int, except: Booking? = null): List<LocalTime> {
        val busy = taken(managerId, date, except)
        return (8..16).map { LocalTime.of(it, 0) }.filter { start ->
            val end = start.plusMinutes(minutes.toLong())
            !end.isAfter(LocalTime.of(20, 0)) && busy.none { b ->
                val bs = b.startAt.toLocalTime()
                val be = bs.plusMinutes(b.minutes.toLong())
                start.isBefore(be) && bs.isBefore(end)
            }
        }
    }

    private fun startAt(call: Call, key: String = "start_at"): LocalDateTime? =
        (call.param(key) ?: call.json.get(key)?.takeIf { !it.isJsonNull }?.asString)
            ?.takeIf { it.isNotBlank() }
            ?.let {
                val text = it.trim()
                runCatching { LocalDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) }
                    .recoverCatching { LocalDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")) }
                    .getOrElse { fail(400, "start_at must be yyyy-MM-dd HH:mm") }
            }

    private fun jsonStrings(call: Call, key: String): List<String> =
        call.json.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()

    private fun jsonInt(call: Call, key: String): Int? =
        call.json.get(key)?.takeIf { !it.isJsonNull }?.asInt

    private fun jsonString(call: Call, key: String): String? =
        call.json.get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun orderSheets(call: Call): List<Pair<Long, List<Long>>> =
        call.json.get("order_sheets")?.takeIf { it.isJsonArray }?.asJsonArray?.map { e ->
            val o = e.asJsonObject
            val set = (o.get("displaySetId") ?: o.get("display_set_id") ?: o.get("setId"))?.asLong ?: 0L
            val ids = (o.get("displayIds") ?: o.get("display_ids"))?.takeIf { it.isJsonArray }?.asJsonArray
                ?.map { it.asLong } ?: emptyList()
            set to ids
        } ?: emptyList()

    private fun row(key: String, value: String) = linkedMapOf(
        "key" to text(key), "value" to text(value),
    )

    private fun text(value: String) = linkedMapOf(
        "value" to value, "color" to "#000000", "weight" to "REGULAR", "style" to "NORMAL", "size" to 14,
        "highlightText" to null, "highlightTextColor" to null,
    )

    private fun priceTable(title: String, description: String, type: String = "NORMAL") = linkedMapOf(
        "title" to title, "description" to description,
        "title_style" to "BASIC", "description_style" to "BASIC", "type" to type,
    )

    private fun pushData(vararg pairs: Pair<String, String>) = linkedMapOf(*pairs)

    override fun register(routes: Routes) {
        // ---- choosing a service ----
        routes.get("/kona/api/u/reservation/entrance") { _ ->
            linkedMapOf(
                "categoryTitle" to "어떤 청소가 필요하세요?",
                "categoryList" to listOf(
                    linkedMapOf(
                        "title" to "집 전체 청소", "subTitle" to "매주·격주·1회",
                        "pushData" to pushData("type" to "HOUSE::RESERVATION", "cleaning_type" to "FULL", "call_type" to "ONETIME"),
                    ),
                    linkedMapOf(
                        "title" to "원룸 청소", "subTitle" to "1회·정기",
                        "pushData" to pushData("type" to "HOUSE::RESERVATION", "cleaning_type" to "ONEROOM", "call_type" to "ONETIME"),
                    ),
                    linkedMapOf(
                        "title" to "주방 청소", "subTitle" to "주방만 꼼꼼히",
                        "pushData" to pushData("type" to "HOUSE::RESERVATION", "cleaning_type" to "KITCHEN", "call_type" to "ONETIME"),
                    ),
                    linkedMapOf(
                        "title" to "부분 청소", "subTitle" to "냉장고·화장실",
                        "pushData" to pushData("type" to "RESERVATION_CATEGORY"),
                    ),
                ),
                "bannerList" to emptyList<Any>(),
                "shortcutTitle" to "바로 예약",
                "shortcutList" to emptyList<Any>(),
                "bottomBanner" to null,
            )
        }
        routes.get("/kona/api/u/reservation/category/{category}") { call ->
            linkedMapOf(
                "title" to call.path("category"), "subTitle" to null,
                "sectionList" to serviceSections(), "serviceCoveragePushData" to null, "abTest" to null,
            )
        }
        routes.get("/kona/api/u/reservation/service/list") { _ ->
            linkedMapOf("title" to "서비스 전체", "subTitle" to "", "sectionList" to serviceSections())
        }
        routes.get("/kona/api/u/reservation/address-check/{service}") { call ->
            // The app keeps addresses in the address area; a user who booked before has one.
            linkedMapOf("hasAddress" to (hasAddress(call.user)))
        }
        routes.get("/kona/api/u/reservation/intro/{service}") { call ->
            linkedMapOf(
                "title" to "집 전체 청소", "subTitle" to "주기를 선택해 주세요",
                "serviceCoverageUrl" to server.url("/web/service-coverage/${call.path("service")}"),
                "faqTitle" to "자주 묻는 질문",
                "faqList" to listOf(linkedMapOf("title" to "정기와 1회의 차이", "desc" to "정기는 매주 또는 격주로 같은 매니저가 방문해요.")),
                "houseServicePeriodList" to listOf(
                    linkedMapOf("title" to "정기 청소", "period" to "REGULAR", "imageBadge" to null),
                    linkedMapOf("title" to "1회 청소", "period" to "ONETIME", "imageBadge" to null),
                ),
            )
        }
        routes.get("/kona/api/u/reservation/intro/partial/{type}") { call ->
            // A partial cleaning: one to three refrigerators or restrooms, each adding its unit of time.
            val type = call.path("type")
            val unit = partialUnitMinutes[type] ?: fail(404, "서비스를 찾을 수 없어요.")
            linkedMapOf(
                "title" to serviceNames.getValue(type), "subTitle" to "필요한 만큼만 꼼꼼히 청소해 드려요.", "bgImgUrl" to "",
                "serviceCountTitle" to "청소 범위",
                "optionList" to (1..3).map { linkedMapOf("count" to it, "worktime" to unit * it) },
                // The intro draws each line as plain text.
                "htmlContents" to listOf("${serviceNames.getValue(type)}에는 매니저가 청소 도구를 가져가요."),
                "serviceCoverageUrl" to server.url("/web/service-coverage/$type"),
                "defaultOptionIndex" to 0,
            )
        }
        routes.get("/kona/api/u/reservation/intro/kitchen") { _ ->
            // Its own answer: the service route above would match this path and send a whole-house intro.
            linkedMapOf(
                "title" to serviceNames.getValue("KITCHEN"), "subTitle" to "주방만 꼼꼼히 청소해 드려요.", "bgImgUrl" to "",
                "serviceTitle" to "청소 범위",
                "hoodBox" to linkedMapOf("workTimeDescription" to "후드 청소를 더하면 ${hoodMinutes}분이 늘어나요.", "imageBadgeUrl" to null),
                "warningContents" to listOf("싱크대, 가스레인지, 주방 벽면과 바닥을 청소해요."),
                "serviceCoverageUrl" to server.url("/web/service-coverage/KITCHEN"), "imageBadgeUrl" to null,
            )
        }
        routes.get("/kona/api/u/reservation/intro/oneroom/v2") { _ ->
            linkedMapOf(
                "title" to serviceNames.getValue("ONEROOM"), "description" to "원룸에 꼭 맞춘 청소를 받아 보세요.",
                "periodList" to listOf(
                    linkedMapOf("title" to "1회 청소", "period" to "ONETIME", "imageBadge" to null),
                    linkedMapOf("title" to "정기 청소", "period" to "REGULAR", "imageBadge" to null),
                ),
                "includeServiceBox" to linkedMapOf(
                    "warningText" to "원룸 청소에 포함돼요",
                    "gridItem" to listOf(linkedMapOf("text" to "방", "iconUrl" to ""), linkedMapOf("text" to "주방", "iconUrl" to ""), linkedMapOf("text" to "화장실", "iconUrl" to "")),
                ),
                "warningText" to listOf("방 하나와 주방, 화장실 하나까지 청소해요."),
                "serviceRange" to listOf(linkedMapOf("title" to "청소 범위", "contents" to listOf("바닥 청소", "먼지 제거", "화장실 청소"))),
                "tipText" to "정기로 예약하면 더 저렴해요.",
                "notIncludeServices" to listOf("곰팡이 제거", "이사 청소"),
                "serviceCoverageUrl" to server.url("/web/service-coverage/ONEROOM"),
            )
        }
        routes.get("u/address/check/oneroom") { call ->
            // A one-room cleaning takes addresses up to [oneRoomMaxSquare] pyeong; a larger one is sent to the whole-house booking.
            val address = server.area<AddressRoutes>().addresses[call.int("user_address_id") ?: fail(400, "user_address_id is required")]
                ?.takeIf { it.userId == call.user.id } ?: fail(404, "주소를 찾을 수 없어요.")
            linkedMapOf("square_limit_message" to if (address.square > oneRoomMaxSquare) "${oneRoomMaxSquare}평이 넘는 집은 집 전체 청소로 예약해 주세요." else null)
        }
        routes.get("u/partialcleaning/option.v2") { _ ->
            linkedMapOf(
                "option_list" to partialUnitMinutes.keys.map { linkedMapOf("type" to it, "title" to serviceNames.getValue(it), "icon_url" to null) },
                "service_coverage_url" to server.url("/web/service-coverage/PARTIAL"),
            )
        }
        routes.get("/kona/api/u/reservation/display-set/free-option") { _ ->
            linkedMapOf("displaySet" to displaySet("함께 쓰면 좋은 도구"))
        }
        routes.get("/kona/api/u/reservation/cleaning-tool") { _ ->
            linkedMapOf(
                "title" to "매니저가 가져가는 청소 도구",
                "displaySet" to displaySet("추가로 구매할 수 있는 도구"),
                "cleaningTools" to listOf(
                    linkedMapOf("title" to "청소기", "imgUrl" to ""), linkedMapOf("title" to "걸레", "imgUrl" to ""),
                ),
            )
        }

        routes.get("u/v2/dalrotor/all") { call ->
            // The tools a manager brings: the same list for every service the booking steps show.
            val service = call.param("service_type") ?: "FULL"
            linkedMapOf(
                "tools" to listOf(linkedMapOf("title" to "청소기", "img_url" to ""), linkedMapOf("title" to "걸레", "img_url" to "")),
                "banner" to null,
                "description" to "${serviceNames[service] ?: "청소"}에는 매니저가 청소 도구를 가져가요.",
            )
        }
        routes.get("/kona/cy-store/u/display/{displayId}/detail-images") { call ->
            val tool = tools.firstOrNull { it.id == call.pathInt("displayId").toLong() } ?: fail(404, "상품을 찾을 수 없어요.")
            linkedMapOf(
                "detailImageInfoList" to listOf(linkedMapOf("type" to "IMG", "url" to server.url("/store/display/${tool.id}.png"))),
                "product_info_url" to server.url("/web/store/${tool.id}/product"), "seller_info_url" to server.url("/web/store/${tool.id}/seller"),
                "delivery_info_url" to server.url("/web/store/${tool.id}/delivery"), "trade_terms_url" to server.url("/web/store/${tool.id}/terms"),
            )
        }
        routes.get("u/work/option/description") { call ->
            call.required("user_address_id")
            val type = call.required("option_type")
            val option = options.firstOrNull { it.type == type } ?: fail(404, "옵션을 찾을 수 없어요.")
            linkedMapOf(
                "option_type" to option.type, "bg_img_url" to "", "sub_title" to option.title, "sub_title_link" to "",
                "time_text" to if (option.paid) "${option.minutes}분 추가" else "추가 시간 없음",
                "html_contents" to listOf("<p>${option.title}을(를) 매니저가 함께 해 드려요.</p>"),
                "cleaning_difference_yn" to false, "memo_yn" to false, "laundry_location_memo_yn" to (option.type == "LAUNDRY"),
                "price_text" to if (option.paid) won(option.price) else null,
                "service_coverage_url" to server.url("/web/service-coverage/FULL"), "types_of_cleaning_url" to null,
            )
        }

        // ---- the booking flow ----
        routes.get("u/call/onetime/start") { call ->
            val token = "rst-" + java.util.UUID.randomUUID().toString().take(8)
            startedTokens[token] = call.user.id
            linkedMapOf("reservation_started_token" to token)
        }
        routes.get("u/call/managers.v2") { call ->
            call.required("user_address_id")
            // A manager who cleaned the address before comes first and can be asked for again.
            val past = bookings.filter { it.userId == call.user.id && !it.cancelled }.mapNotNull { it.managerId }.toSet()
            managers.filter { it.id in past }.map { m ->
                val last = bookings.filter { it.managerId == m.id && it.userId == call.user.id }.maxOf { it.startAt }
                linkedMapOf(
                    "id" to m.id, "name" to m.name, "img_url" to null,
                    "last_start_at" to last.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    "target_available_yn" to true,
                )
            }
        }
        routes.get("u/call/start-date/onetime") { call ->
            val minutes = minutesOf(call.param("service_type") ?: "FULL", call.int("worktime_user"), emptyList(), size(call).first, size(call).second)
            val manager = call.int("manager_id")
            linkedMapOf(
                "available_dates" to availableDates(manager, minutes).map { it.toString() },
                "reserved_dates" to bookings.filter { it.userId == call.user.id && !it.cancelled }.map { it.date.toString() }.distinct(),
            )
        }
        routes.get("u/call/start-date/regular") { call ->
            // The start dates on which the picked time ("HH:mm") is free on every visit.
            val time = call.param("time")?.let { LocalTime.parse(it) }
            val dates = regularStarts(call).filterValues { if (time == null) it.isNotEmpty() else time in it }.keys
            linkedMapOf("available_dates" to dates.map { it.toString() }, "reserved_dates" to emptyList<String>())
        }
        routes.get("u/call/start-time/onetime") { call -> times(call) }
        // A regular booking asks its times before its start date: the times some start date keeps free on every visit.
        routes.get("u/call/start-time/regular") { call -> timesJson(regularStarts(call).values.flatten().toSet()) }
        routes.get("/u/call/reservation/toast") { call ->
            // How many managers have no visit yet on the weekdays the user is looking at.
            val days = call.queries("days_of_week[]").mapNotNull { it.toIntOrNull() }
            val free = server.locked {
                managers.count { m -> bookings.none { !it.cancelled && it.managerId == m.id && (it.date.dayOfWeek.value % 7 + 1) in days } }
            }
            linkedMapOf("text" to "${free}명의 매니저가 이 요일에 방문할 수 있어요", "highlight_text" to "${free}명")
        }
        routes.get("/u/call/price/guide") { call ->
            call.required("user_address_id")
            val oneTime = call.bool("onetime_yn") ?: true
            val minutes = minutesOf("FULL", call.int("worktime_user"), emptyList())
            linkedMapOf(
                "regular_tooltip_message" to null,
                "regular_promotion_message" to if (oneTime) linkedMapOf(
                    "text" to "정기로 예약하면 ${won(basePrice("FULL", true, minutes) - basePrice("FULL", false, minutes))} 할인",
                    "highlight" to "할인",
                ) else null,
            )
        }
        routes.get("u/work/option") { call ->
            call.required("user_address_id")
            linkedMapOf(
                "free_type" to options.filter { !it.paid }.map {
                    linkedMapOf("type" to it.type, "title" to it.title, "icon_url" to null, "summary_icon_url" to null,
                        "run_yn" to false, "guide" to null, "location" to null)
                },
                "paid_type" to options.filter { it.paid }.map {
                    linkedMapOf("type" to it.type, "title" to it.title, "icon_url" to null, "summary_icon_url" to null,
                        "minutes" to it.minutes, "price" to it.price)
                },
                "service_coverage_url" to server.url("/web/service-coverage/FULL"),
            )
        }
        routes.get("u/garbage/option") { _ -> garbageOptions(garbageTypes) }
        // A kitchen cleaning takes out only the kitchen's general and food waste.
        routes.get("u/garbage/kitchen/option") { _ -> garbageOptions(garbageTypes.filter { it.first != "RECYCLE" }) }
        routes.get("u/address/{id}/comment") { call ->
            // The guides of the user's last booking at this address come back as the defaults.
            val last = bookings.lastOrNull { it.userId == call.user.id && it.addressId == call.pathInt("id") }
            linkedMapOf("msg_to_manager" to last?.msgToManager, "garbage_guide" to last?.garbageGuide)
        }
        routes.get("u/call/not-include-service") { _ ->
            linkedMapOf(
                "msg" to listOf("곰팡이 제거, 이사 청소는 포함되지 않아요."),
                "highlight_text" to "포함되지 않아요", "url_link" to server.url("/web/not-include-service"),
            )
        }
        routes.post("u/call/price.v8") { call ->
            val serviceType = jsonString(call, "service_type") ?: "FULL"
            val oneTime = call.json.get("onetime_yn")?.asBoolean ?: true
            val paid = jsonStrings(call, "paid_work_types")
            val q = quote(call.user, serviceType, oneTime, jsonInt(call, "worktime_user"), paid,
                jsonInt(call, "coupon_id"), 0, orderSheets(call), size(call))
            linkedMapOf(
                "total_work_price" to priceTable("청소 금액", won(q.service + q.options)),
                "items" to listOfNotNull(
                    priceTable("기본 청소", won(q.service), "SUB"),
                    if (q.options > 0) priceTable("추가 옵션", won(q.options), "SUB") else null,
                    if (q.tools > 0) priceTable("청소 도구", won(q.tools), "SUB") else null,
                ),
                "coupon" to priceTable("쿠폰 할인", "-" + won(q.coupon), if (q.coupon > 0) "COUPON_APPLIED" else "COUPON"),
                "total_title" to "총 결제 금액",
                "total_price" to q.total,
                "total_price_description" to "",
                "work_time" to q.minutes,
                "order" to null,
            )
        }
        routes.post("u/v2/call/price/detail") { call ->
            val serviceType = jsonString(call, "service_type") ?: "FULL"
            val oneTime = call.json.get("onetime_yn")?.asBoolean ?: true
            val q = quote(call.user, serviceType, oneTime, jsonInt(call, "worktime_user"),
                jsonStrings(call, "paid_work_types"), jsonInt(call, "coupon_id"),
                jsonInt(call, "point_amount") ?: 0, orderSheets(call), size(call))
            linkedMapOf(
                "cleaning_price" to linkedMapOf(
                    "service_prices" to listOfNotNull(
                        row("기본 청소", won(q.service)),
                        if (q.options > 0) row("추가 옵션", won(q.options)) else null,
                    ),
                    "discount_prices" to listOfNotNull(
                        if (q.coupon > 0) row("쿠폰 할인", "-" + won(q.coupon)) else null,
                        if (q.points > 0) row("포인트", "-" + won(q.points)) else null,
                    ),
                    "total_estimated_price" to row("결제 예정 금액", won(q.total)),
                    "warning" to null,
                ),
                "order_price" to null,
                "payment_tooltip_text" to "",
                "button_text" to "${won(q.total)} 결제하기",
            )
        }
        routes.post("u/call/onetime.v5") { call -> book(call, "FULL", "ONETIME") }
        routes.post("/u/call/regular.v3") { call -> book(call, "FULL", "REGULAR") }
        routes.post("u/v2/call/part_onetime") { call -> book(call, jsonString(call, "service_type") ?: "REFRIGERATOR", "ONETIME") }
        routes.post("u/v2/call/onetime/kitchen") { call -> book(call, "KITCHEN", "ONETIME") }
        routes.post("/u/v2/call/onetime/oneroom") { call -> book(call, "ONEROOM", "ONETIME") }
        routes.post("/u/call/regular/oneroom") { call -> book(call, "ONEROOM", "REGULAR") }

        routes.get("kona/api/u/v3/coupon/house/list") { call ->
            // The booking's coupon choice: the user's wallet (the benefit area) less coupons a booking already used.
            val used = bookings.filter { it.userId == call.user.id && !it.cancelled }.mapNotNull { it.couponId }.toSet()
            linkedMapOf(
                "couponList" to server.area<BenefitRoutes>().wallets[call.user.id].orEmpty().filter { it.campaignId !in used }.map { owned ->
                    val daysLeft = owned.coupon.until?.let { java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), it).toInt() }
                    linkedMapOf(
                        "id" to owned.campaignId, "name" to owned.coupon.title,
                        "expireLabel" to (owned.coupon.until?.let { "${it}까지" } ?: "기한 없음"),
                        "discountLabel" to "10% 할인 (최대 10,000원)", "conditionLabels" to owned.coupon.descriptions,
                        "availableYn" to (daysLeft == null || daysLeft >= 0), "daysLeft" to daysLeft,
                    )
                },
            )
        }

        // ---- points and the complete sheet ----
        routes.get("/u/point/own") { call ->
            val point = pointsOf(call.user)
            linkedMapOf("point" to point, "refund_available_point" to point, "available_yn" to (point > 0),
                "automatic_yn" to server.area<BenefitRoutes>().isAutomatic(call.user), "item_name" to null)
        }
        routes.get("kona/api/u/reservation-complete-banner/random") { call ->
            val id = call.int("id") ?: fail(400, "id is required")
            booking(id) ?: fail(404, "예약을 찾을 수 없어요.")
            linkedMapOf("id" to id, "imgUrl" to "", "pushData" to pushData("type" to "STORE"))
        }
        routes.get("kona/api/u/reservation/message") { call ->
            val id = call.int("id") ?: fail(400, "id is required")
            val b = booking(id)?.takeIf { it.userId == call.user.id } ?: fail(404, "예약을 찾을 수 없어요.")
            linkedMapOf("message" to "${b.startAt.format(DateTimeFormatter.ofPattern("M월 d일 HH:mm"))} 방문 예약이 완료되었어요.")
        }
    }

    private val serviceNames = mapOf("FULL" to "집 전체 청소", "KITCHEN" to "주방 청소", "ONEROOM" to "원룸 청소", "REFRIGERATOR" to "냉장고 청소", "RESTROOM" to "화장실 청소")

    /** Addresses live in the address area; without it, a user counts as having one. */
    var hasAddress: (User) -> Boolean = { true }

    /** One row of the service list: a service that opens its booking flow through its push. */
    private fun service(title: String, vararg push: Pair<String, String>) = linkedMapOf(
        "title" to title, "subtitle" to null, "iconUrl" to "", "imageBadge" to null, "pushData" to pushData(*push),
    )

    /** Every service the app books, each with the push that opens its flow. */
    private fun serviceSections() = listOf(
        linkedMapOf(
            "title" to "집 청소",
            "serviceList" to listOf("FULL", "ONEROOM", "KITCHEN", "REFRIGERATOR", "RESTROOM").map {
                service(serviceNames.getValue(it), "type" to "HOUSE::RESERVATION", "cleaning_type" to it, "call_type" to "ONETIME")
            },
        ),
        linkedMapOf("title" to "사무실", "serviceList" to listOf(service("사무실 청소", "type" to "OFFICE::RESERVATION"))),
    )

    private fun garbageOptions(types: List<Pair<String, String>>) = types.map { (type, title) ->
        linkedMapOf("title" to title, "type" to type, "icon_url" to "", "summary_icon_url" to "", "run_yn" to false)
    }

    private fun displaySet(title: String) = linkedMapOf(
        "id" to toolSetId, "title" to title,
        "displays" to tools.map { linkedMapOf("id" to it.id, "name" to it.name, "price" to it.price, "discountPercent" to null, "imgUrl" to "") },
    )

    private fun times(call: Call): Map<String, Any> {
        val date = call.param("date")?.let { LocalDate.parse(it) } ?: fail(400, "date is required")
        val minutes = minutesOf(call.param("service_type") ?: "FULL", call.int("worktime_user"), emptyList(), size(call).first, size(call).second)
        return timesJson(availableTimes(call.int("manager_id"), date, minutes))
    }

    private fun timesJson(free: Collection<LocalTime>): Map<String, Any> {
        val fmt = DateTimeFormatter.ofPattern("HH:mm:ss")
        return linkedMapOf(
            "available_times" to free.sorted().map { it.format(fmt) },
            "whole_times" to (8..16).map { LocalTime.of(it, 0).format(fmt) },
        )
    }

    /**
     * The booking call: checks the started token, the time and the manager's calendar, prices the
     * visit and charges it. A declined charge answers 4001 with a title and description the pay
     * screen shows; nothing is booked then.
     */
    private fun book(call: Call, defaultService: String, callType: String): Map<String, Any?> {
        val user = call.user
        // Only a one-time booking asks for a started token (u/call/onetime/start); a one-room regular one sends it empty.
        val token = jsonString(call, "reservation_started_token")?.takeIf { callType == "ONETIME" || it.isNotEmpty() }
        if (token != null && startedTokens[token] != user.id) fail(4002, "예약 정보가 만료되었어요. 처음부터 다시 예약해 주세요.")
        val addressId = jsonInt(call, "user_address_id") ?: fail(400, "user_address_id is required")
        val start = startAt(call) ?: fail(400, "start_at is required")
        val serviceType = jsonString(call, "service_type") ?: defaultService
        val paid = jsonStrings(call, "work_paid_types").ifEmpty { jsonStrings(call, "paid_work_types") }
        val managerId = jsonInt(call, "manager_id")
        val minutes = minutesOf(serviceType, jsonInt(call, "worktime_user"), paid, size(call).first, size(call).second)
        if (!start.isAfter(LocalDateTime.now())) fail(4003, "지난 시간은 예약할 수 없어요.")
        if (start.toLocalTime() !in availableTimes(managerId, start.toLocalDate(), minutes)) {
            fail(2002, "선택하신 시간은 예약이 마감되었어요.", linkedMapOf("title" to "예약 불가", "description" to "다른 시간을 선택해 주세요."))
        }
        val q = quote(user, serviceType, callType == "ONETIME", jsonInt(call, "worktime_user"), paid,
            jsonInt(call, "coupon_id"), jsonInt(call, "use_point") ?: 0, orderSheets(call), size(call))
        val charge = server.billing.charge(user.id, q.total, "HOUSE_MAIN", "$serviceType $callType $start")
        if (!charge.paid) {
            fail(4001, Billing.DECLINED_MSG, linkedMapOf("title" to "결제 실패", "description" to Billing.DECLINED_MSG))
        }
        token?.let { startedTokens.remove(it) }
        points[user.id] = pointsOf(user) - q.points
        val b = Booking(
            id = nextBookingId++, userId = user.id, addressId = addressId, serviceType = serviceType,
            callType = callType, startAt = start, minutes = minutes, managerId = managerId ?: managers.firstOrNull()?.id,
            price = q.total, pointUsed = q.points, couponId = jsonInt(call, "coupon_id"), paidWorkTypes = paid,
            garbageTypes = jsonStrings(call, "garbage_types"), garbageGuide = jsonString(call, "garbage_guide"),
            msgToManager = jsonString(call, "msg_to_manager"), period = jsonString(call, "period"),
            daysOfWeek = call.json.get("days_of_week")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt } ?: emptyList(),
            toolDisplayIds = orderSheets(call).flatMap { it.second }, chargeId = charge.id,
        )
        bookings += b
        // The free option picked, with its laundry requests, and the coupon's discount are kept where the schedule area reads them.
        server.area<ScheduleRoutes>().extra(b.id).apply {
            freeWorkType = jsonString(call, "work_free_type")?.takeIf { t -> options.any { !it.paid && it.type == t } }
            laundryGuide = jsonString(call, "laundry_guide")
            laundryLocation = jsonString(call, "laundry_location")
            couponDiscount = q.coupon
        }
        return linkedMapOf("call_schedule_id" to b.id, "order_result" to null)
    }
}
