// Part of the stand-in for the app's backend: launch (splash config), the main shell (status, push, badge, ad id) and the tracking route.
package stubs.server

import java.time.LocalDate
import okhttp3.mockwebserver.MockResponse

class ShellRoutes(server: StandInServer) : Area(server) {
    /** The splash and login images; null urls show the app's own defaults. */
    var splashImageUrl: String? = null
    var splashDelay: Long = 500
    var splashTheme: String = "black"
    var loginImageUrl: String? = null
    var loginTheme: String = "black"
    var splashUpdateTime: Long = System.currentTimeMillis()
        private set

    /** Raised when the store has news; the app shows the store tab badge while it is above the one it saw. */
    var storeBadgeVersion: Int = 1
        private set

    /** The number of the user's schedules that wait for an action; the schedule routes set it. */
    var scheduleActionCount: (User) -> Int = { 0 }

    fun setSplash(imageUrl: String?, delay: Long = 500, theme: String = "black") = server.locked {
        splashImageUrl = imageUrl
        splashDelay = delay
        splashTheme = theme
        splashUpdateTime = System.currentTimeMillis()
    }

    /** Image files the stand-in serves under /img/{name}, as the app's image host would. */
    val images = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()

    fun raiseStoreBadge() = server.locked { storeBadgeVersion++ }

    /** An event the app sent to its tracking route, with the user whose token came along (none before sign-in). */
    class TrackedEvent(val userId: Int?, val event: String, val catchedTime: String, val eventParam: String?)

    /** What the tracking route received, in order. */
    val tracked: MutableList<TrackedEvent> = java.util.concurrent.CopyOnWriteArrayList()

    /** The More tab's web pages (served under /web/{page}) and their titles. */
    val webPages = linkedMapOf(
        "coverage" to "서비스 범위", "notice" to "공지사항", "event" to "이벤트", "faq" to "자주묻는 질문",
        "privacy" to "개인정보 처리방침", "terms" to "서비스 이용약관", "info" to "앱 소개", "tip" to "청소이야기",
        "office-inquiry" to "오피스 문의", "partnership" to "제휴문의", "b2b" to "기업 고객 안내",
    )

    override fun register(routes: Routes) {
        routes.get("/kona/api/u/splash", auth = false) { _ ->
            linkedMapOf(
                "splashImage" to linkedMapOf("url" to splashImageUrl, "delay" to splashDelay, "theme" to splashTheme),
                "loginImage" to linkedMapOf("url" to loginImageUrl, "theme" to loginTheme),
                "updateTime" to splashUpdateTime,
            )
        }
        routes.get("kona/api/u/status") { call ->
            val user = call.user
            linkedMapOf(
                "scheduleActionCount" to scheduleActionCount(user),
                "isNeedPushToken" to (user.pushToken == null),
                "isNewbiePopup" to user.newbieYn,
                "isOfficeRegistration" to user.officeRegistered,
            )
        }
        routes.post("u/push/register") { call ->
            call.user.pushToken = call.required("token")
            null
        }
        routes.post("u/user/install_referrer") { call ->
            call.user.installReferrer = call.required("install_referrer")
            null
        }
        routes.put("u/adid") { call ->
            call.user.adid = call.form("adid").orEmpty()
            null
        }
        routes.get("u/more_tab") { _ ->
            fun page(name: String) = server.url("/web/$name")
            linkedMapOf(
                "service_coverage_url" to page("coverage"), "user_notice_url" to page("notice"),
                "user_event_url" to page("event"), "user_faq_url" to page("faq"),
                "user_privacy_out_url" to page("privacy"),
                "user_terms_of_use_url" to listOf(mapOf("title" to webPages["terms"], "url" to page("terms"))),
                "prinovo_info_url" to page("info"), "user_tip_url" to page("tip"),
                "office_inquire_url" to page("office-inquiry"), "store_partnership_inquiry_url" to page("partnership"),
                "b2b_introduction_url" to page("b2b"), "associate_inquiry_list" to emptyList<Any>(),
            )
        }
        routes.get("/web/{page}", auth = false) { call ->
            val title = webPages[call.path("page")] ?: fail(404, "no such page")
            MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1></body></html>")
        }
        routes.get("/img/{name}", auth = false) { call ->
            val bytes = images[call.path("name")] ?: fail(404, "no such image")
            MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(bytes))
        }
        routes.get("u/tab") { _ -> mapOf("store_badge_version" to storeBadgeVersion) }
        routes.post("/u/track_click", auth = false) { call ->
            val list = call.json.get("event_list")?.takeIf { it.isJsonArray }?.asJsonArray ?: fail(400, "event_list is required")
            list.map { it.asJsonObject }.forEach { e ->
                tracked += TrackedEvent(
                    call.userOrNull?.id, e.get("event")?.asString ?: fail(400, "event is required"),
                    e.get("catched_time")?.asString.orEmpty(), e.get("event_param")?.takeIf { !it.isJsonNull }?.asString,
                )
            }
            null
        }
        // The relay number that reaches the manager of one of the user's house bookings, one per booking.
        routes.get("u/schedule/{id}/safe_number") { call ->
            val booking = server.area<ReservationRoutes>().booking(call.pathInt("id")) ?: fail(404, "예약을 찾을 수 없어요.")
            if (booking.userId != call.user.id) fail(403, "다른 사용자의 예약이에요.")
            "050-7100-%04d".format(booking.id % 10000)
        }
        routes.post("/kona/api/u/system-push") { call ->
            call.user.systemPushYn = call.bool("systemPushYn") ?: fail(400, "systemPushYn is required")
            null
        }
        routes.put("/kona/api/u/marketing-push") { call ->
            val user = call.user
            user.marketingYn = call.bool("marketingPushYn") ?: fail(400, "marketingPushYn is required")
            val d = LocalDate.now()
            val what = if (user.marketingYn) "동의" else "거부"
            linkedMapOf(
                "marketingPushYn" to user.marketingYn,
                "message" to "${d.year}년 ${d.monthValue}월 ${d.dayOfMonth}일 마케팅 정보 수신을 ${what}했어요.",
            )
        }
    }
}
