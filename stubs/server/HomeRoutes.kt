// Part of the stand-in for the app's backend: the home tab (blocks, banners, shortcuts, news, notices, popups), the notification center and the my-schedule tab.
package stubs.server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * What the home shows is the state tests (or other areas) set: published popups, banners and news, the
 * emergency and global notices, notifications sent to a user. The home's tiles and the schedule
 * tab are computed from the user's house and office bookings.
 */
class HomeRoutes(server: StandInServer) : Area(server) {
    /** A home popup: a single bottom sheet, one page of the rolling sheet, or a layer popup. */
    class Popup(val id: Int, val kind: String, val url: String, val pushData: Map<String, String>?)

    class Banner(val imageUrl: String, val pushData: Map<String, String>?, val delay: Long = 3000)

    class Shortcut(val title: String, val pushData: Map<String, String>?, val iconUrl: String = "")

    /** A post of the home's news board: a row with its image, category and title. */
    class NewsPost(val category: String, val title: String, val imageUrl: String, val pushData: Map<String, String>?)

    class Notification(
        val id: Long, val userId: Int, val title: String, val message: String,
        val pushData: Map<String, String>, val at: LocalDateTime, val imageUrl: String? = null,
        val thread: List<String> = emptyList(),
    ) {
        var read = false
    }

    val popups = mutableListOf<Popup>()
    val banners = mutableListOf<Banner>()
    val news = mutableListOf<NewsPost>()
    val shortcuts = mutableListOf(
        Shortcut("집 청소", mapOf("type" to "HOUSE::RESERVATION", "cleaning_type" to "FULL", "call_type" to "ONETIME")),
        Shortcut("서비스 전체", mapOf("type" to "SERVICE_LIST", "serviceType" to "ALL")),
    )
    var emergencyNotice: Pair<String, String>? = null
    var globalNotice: String? = null
    var popupExpireDays = 7
    private val notifications = mutableListOf<Notification>()
    private val popupHiddenUntil = HashMap<Pair<Int, Int>, LocalDate>()
    private var nextPopupId = 301
    private var nextNotificationId = 50001L

    /** Whether a past house booking still waits for its review (the review area may set it). */
    var reviewed: (ReservationRoutes.Booking) -> Boolean = { false }

    fun publishPopup(kind: String, url: String, pushData: Map<String, String>? = null): Popup =
        server.locked { Popup(nextPopupId++, kind, url, pushData).also { popups += it } }

    /** Sends [user] a notification; it shows in the notification center, unread, with the earlier messages of its [thread]. */
    fun notify(user: User, title: String, message: String, pushData: Map<String, String>, thread: List<String> = emptyList()): Notification =
        server.locked {
            Notification(nextNotificationId++, user.id, title, message, pushData, LocalDateTime.now(), thread = thread)
                .also { notifications += it }
        }

    fun notificationsOf(user: User): List<Notification> =
        server.locked { notifications.filter { it.userId == user.id }.sortedByDescending { it.id } }

    /** The popups [user] is still shown (not hidden by "don't show for N days"). */
    fun popupsFor(user: User): List<Popup> = server.locked { visiblePopups(user) }

    private fun visiblePopups(user: User): List<Popup> {
        val today = LocalDate.now()
        return popups.filter { p -> popupHiddenUntil[user.id to p.id]?.isAfter(today) != true }
    }

    private fun hidePopup(user: User, id: Int, days: Int) {
        if (popups.none { it.id == id }) fail(404, "팝업을 찾을 수 없어요.")
        popupHiddenUntil[user.id to id] = LocalDate.now().plusDays(days.coerceAtLeast(1).toLong())
    }

    private fun popupJson(p: Popup) = linkedMapOf("id" to p.id, "url" to p.url, "pushData" to p.pushData, "ratio" to null)

    private fun houseBookings(user: User) = server.area<ReservationRoutes>().bookingsOf(user)
    private fun officeBookings(user: User) = server.area<OfficeRoutes>().bookingsOf(user)

    private fun needReview(user: User): List<ReservationRoutes.Booking> =
        houseBookings(user).filter { !it.cancelled && it.startAt.isBefore(LocalDateTime.now()) && !reviewed(it) }

    /** One visit as the schedule tab lists it: house or office. */
    private class Visit(val id: Int, val office: Boolean, val title: String, val at: LocalDateTime, val cancelled: Boolean)

    private fun visits(user: User): List<Visit> =
        houseBookings(user).map { Visit(it.id, false, serviceTitle(it.serviceType), it.startAt, it.cancelled) } +
            officeBookings(user).map { Visit(it.id, true, "사무실 청소", it.startAt, it.canceled) }

    private fun serviceTitle(type: String) = when (type) {
        "KITCHEN" -> "주방 청소"
        "REFRIGERATOR" -> "냉장고 청소"
        "RESTROOM" -> "화장실 청소"
        "ONEROOM" -> "원룸 청소"
        else -> "집 전체 청소"
    }

    private fun appLink(v: Visit, type: String = "SCHEDULE") =
        "prinovo-user://deep?type=${if (v.office) "OFFICE" else "HOUSE"}::$type&id=${v.id}"

    private fun day(text: String): LocalDate = runCatching {
        if (text.length == 8) LocalDate.parse(text, DateTimeFormatter.BASIC_ISO_DATE) else LocalDate.parse(text)
    }.getOrElse { fail(400, "날짜 형식이 올바르지 않아요.") }

    private fun homeBlocks(user: User): List<Map<String, Any?>> {
        val next = visits(user).filter { !it.cancelled && it.at.isAfter(LocalDateTime.now()) }.minByOrNull { it.at }
        val tiles = listOfNotNull(
            next?.let {
                tile("다가오는 ${it.title}", it.at.format(DateTimeFormatter.ofPattern("M월 d일 HH:mm 방문")),
                    mapOf("type" to (if (it.office) "OFFICE" else "HOUSE") + "::SCHEDULE", "id" to it.id.toString()))
            },
            tile("청소 예약하기", "원하는 날짜에 예약해요", mapOf("type" to "RESERVATION_CATEGORY")),
        )
        return listOfNotNull(
            linkedMapOf("type" to "HomeLargeTiles", "largeTiles" to tiles),
            linkedMapOf("type" to "Shortcuts", "shortcuts" to shortcuts.map {
                linkedMapOf("iconUrl" to it.iconUrl, "title" to it.title, "badge" to null, "pushData" to it.pushData)
            }).takeIf { shortcuts.isNotEmpty() },
            linkedMapOf("type" to "Banners", "banners" to banners.map(::bannerJson)).takeIf { banners.isNotEmpty() },
            linkedMapOf("type" to "News", "news" to linkedMapOf(
                "title" to "새 소식", "notice" to null,
                "board" to linkedMapOf("header" to null, "contents" to news.map {
                    linkedMapOf("imageUrl" to it.imageUrl, "category" to it.category, "title" to it.title, "pushData" to it.pushData)
                }),
            )).takeIf { news.isNotEmpty() },
        )
    }

    private fun tile(title: String, subTitle: String, pushData: Map<String, String>) = linkedMapOf(
        "title" to linkedMapOf("text" to title, "colorCode" to "#111111"),
        "subTitle" to linkedMapOf("text" to subTitle, "colorCode" to "#555555", "iconColorCode" to "#555555"),
        "badge" to null,
        "background" to linkedMapOf("url" to null, "colorCode" to "#EEF3FF"),
        "pushData" to pushData,
    )

    private fun bannerJson(b: Banner) = linkedMapOf("imageUrl" to b.imageUrl, "delay" to b.delay, "pushData" to b.pushData)

    private fun notificationJson(n: Notification) = linkedMapOf(
        "id" to n.id.toString(), "type" to if (n.imageUrl == null) "MSG" else "IMAGE",
        "timeLabel" to n.at.format(DateTimeFormatter.ofPattern("M월 d일")),
        "title" to n.title, "message" to n.message, "subMessage" to null, "iconUrl" to "",
        "color" to "111111", "imageUrl" to n.imageUrl, "pushData" to n.pushData, "readYn" to n.read,
        "previousNotificationLogList" to n.thread.map {
            linkedMapOf("message" to it, "dateLabel" to n.at.format(DateTimeFormatter.ofPattern("M월 d일")), "button" to null)
        }.ifEmpty { null },
        "button" to null,
    )

    override fun register(routes: Routes) {
        server.area<ShellRoutes>().scheduleActionCount = { user -> needReview(user).size }
        routes.get("/kona/api/u/home") { call -> linkedMapOf("blocks" to homeBlocks(call.user)) }
        routes.get("kona/api/u/home/banner") { _ -> linkedMapOf("banners" to banners.map(::bannerJson)) }
        routes.get("/kona/api/u/home/shortcut") { _ ->
            linkedMapOf("shortcutList" to shortcuts.map {
                linkedMapOf("iconUrl" to it.iconUrl, "title" to it.title, "imageBadge" to null, "pushData" to it.pushData)
            })
        }
        routes.get("kona/api/u/emergency-notice") { _ ->
            val notice = emergencyNotice
            linkedMapOf("title" to notice?.first.orEmpty(), "description" to notice?.second.orEmpty(), "activeYn" to (notice != null))
        }
        routes.get("u/global_notice") { _ ->
            globalNotice?.let { linkedMapOf("title" to null, "notice_message" to it, "icon_url" to null, "exposure_duration" to 3) }
        }
        routes.get("kona/api/u/v2/home/popup") { call ->
            val shown = visiblePopups(call.user)
            linkedMapOf(
                "singleSheet" to shown.firstOrNull { it.kind == "SINGLE" }?.let(::popupJson),
                "rollingSheet" to shown.filter { it.kind == "ROLLING" }.map(::popupJson),
                "layerPopup" to shown.firstOrNull { it.kind == "LAYER" }?.let(::popupJson),
                "expireDays" to popupExpireDays,
                "expireTitle" to "${popupExpireDays}일간 보지 않기",
            )
        }
        routes.post("kona/api/u/home/popup-read") { call ->
            hidePopup(call.user, call.json.get("id")?.asInt ?: fail(400, "id is required"), call.json.get("expireDays")?.asInt ?: 0)
            null
        }
        routes.post("kona/api/u/home/rolling-popup-read") { call ->
            val ids = call.json.get("ids")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt } ?: fail(400, "ids is required")
            ids.forEach { hidePopup(call.user, it, call.json.get("expireDays")?.asInt ?: 0) }
            null
        }

        // ---- notification center: newest first, 20 a page; listing marks them read ----
        routes.get("kona/api/u/home/notification-center") { call ->
            linkedMapOf("newNotificationYn" to notificationsOf(call.user).any { !it.read })
        }
        routes.get("kona/api/u/notification-center/list") { call ->
            val before = call.query("notificationLogId")?.let { it.toLongOrNull() ?: fail(400, "notificationLogId must be a number") }
            val rest = notificationsOf(call.user).filter { before == null || it.id < before }
            val page = rest.take(PAGE)
            val json = page.map(::notificationJson)
            page.forEach { it.read = true }
            linkedMapOf(
                "notificationLogList" to json,
                "lastNotificationLogId" to if (rest.size > PAGE) page.last().id.toString() else null,
            )
        }

        // ---- my schedule tab ----
        routes.get("/kona/api/u/my-reservations") { call ->
            val month = call.query("yearMonth")
            linkedMapOf("list" to visits(call.user).filter { !it.cancelled }
                .map { it.at.toLocalDate() }
                .filter { month == null || it.toString().startsWith(month) }
                .distinct().sorted().map { it.toString() })
        }
        routes.get("/kona/api/u/my-reservations/{yearMonthDay}") { call ->
            val date = day(call.path("yearMonthDay"))
            val items = visits(call.user).filter { it.at.toLocalDate() == date }.sortedBy { it.at }.map { v ->
                linkedMapOf(
                    "iconUrl" to "", "title" to v.title, "titleColor" to "#111111",
                    "label" to v.at.format(DateTimeFormatter.ofPattern("HH:mm")),
                    "status" to when {
                        v.cancelled -> "예약 취소"
                        v.at.isBefore(LocalDateTime.now()) -> "청소 완료"
                        else -> "예약 확정"
                    },
                    "statusColor" to if (v.cancelled) "#999999" else "#2F6BFF",
                    "appLink" to appLink(v),
                )
            }
            linkedMapOf(
                "scheduleSections" to if (items.isEmpty()) emptyList() else listOf(
                    linkedMapOf("name" to date.format(DateTimeFormatter.ofPattern("M월 d일")), "count" to items.size, "list" to items),
                ),
                "sectionDescription" to null,
            )
        }
        routes.get("/kona/api/u/my-reservations/need-action") { call ->
            val review = needReview(call.user).map { b ->
                val v = Visit(b.id, false, serviceTitle(b.serviceType), b.startAt, false)
                linkedMapOf(
                    "title" to v.title,
                    "description" to linkedMapOf("text" to "청소는 어떠셨나요? 리뷰를 남겨 주세요.", "highlight" to "리뷰"),
                    "subDescription" to null,
                    "appLink" to appLink(v),
                    "buttons" to listOf(linkedMapOf("titleText" to "리뷰 쓰기", "color" to "#2F6BFF", "appLink" to appLink(v, "REVIEW"), "iconUrl" to null)),
                    "isHighlighted" to true,
                )
            }
            linkedMapOf(
                "scheduleActionCount" to review.size,
                "actionSections" to if (review.isEmpty()) emptyList() else listOf(
                    linkedMapOf("name" to "리뷰를 기다려요", "count" to review.size, "list" to review),
                ),
            )
        }
    }

    companion object {
        const val PAGE = 20
    }
}
