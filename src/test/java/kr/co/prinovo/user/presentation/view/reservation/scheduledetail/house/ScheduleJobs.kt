package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ActivityScenario
import com.kizitonwose.calendar.view.CalendarView
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import kr.co.prinovo.user.presentation.view.main.MainStart
import kr.co.prinovo.user.start.AppStart
import app.res2.StringResources
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.global.UserDataStore
import java.time.format.DateTimeFormatter
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import stubs.server.BenefitRoutes
import stubs.server.ReservationRoutes

/** Job tests of a house booking: a booking made through the stand-in, its detail screen as the app opens it. */
object ScheduleJobs {
    /** A signed-in user's one-time house booking [daysAhead] days ahead (a day per test: a day holds three visits); returns its id. */
    fun book(daysAhead: Long): Int = MainStart.bookHouse(MainStart.signIn(), LocalDate.now().plusDays(daysAhead)).first

    /** A signed-in user's booking through the booking route [path] on the first free hour [daysAhead] days ahead,
     *  with the extra JSON fields [fields] (e.g. a regular booking's period and days), the user holding [points]; returns its id. */
    fun bookVia(path: String, daysAhead: Long, fields: String, points: Int = 0): Int {
        val session = MainStart.signIn()
        StandIn.server.area<ReservationRoutes>().givePoints(session.user, points)
        StandIn.server.setPaid(true)
        try {
            for (hour in 8..16) {
                val at = LocalDate.now().plusDays(daysAhead).atTime(hour, 0)
                val body = """{"user_address_id":1,"start_at":"${at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))}",$fields}"""
                val request = Request.Builder().url(StandIn.server.url(path)).header("auth-token", session.authToken)
                    .post(body.toRequestBody("application/json".toMediaType())).build()
                val text = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
                Regex("\"call_schedule_id\":(\\d+)").find(text)?.let { return it.groupValues[1].toInt() }
            }
            error("no free hour")
        } finally {
            StandIn.server.setPaid(false)
        }
    }

    /** Registers a new coupon code [title] in the signed-in user's wallet, as the menu's coupon screen does. */
    fun giveCoupon(title: String) {
        val code = "C" + System.nanoTime()
        StandIn.server.area<BenefitRoutes>().issueCoupon(code, title)
        val request = Request.Builder().url(StandIn.server.url("kona/api/u/coupon/menu/register/v2"))
            .header("auth-token", UserDataStore(AppStart.app).authToken!!)
            .post(FormBody.Builder().add("code", code).build()).build()
        OkHttpClient().newCall(request).execute().close()
    }

    fun booking(id: Int): ReservationRoutes.Booking = StandIn.server.area<ReservationRoutes>().booking(id)!!

    /** The detail screen of booking [id], opened with the app's own intent, once it shows [shown]. */
    fun openDetail(id: Int, shown: String): ActivityScenario<Activity> =
        ActivityScenario.launch<Activity>(HouseScheduleDetailActivity.newIntent(AppStart.app, id)).also {
            check(AppStart.settle { shown in AppStart.visibleTexts() }) { "detail shows ${AppStart.visibleTexts()}" }
        }

    /** Waits for the activity the current one starts and returns its intent. */
    fun nextStarted(): Intent {
        check(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null }) { "nothing started: ${AppStart.visibleTexts()}" }
        return shadowOf(AppStart.app).nextStartedActivity
    }

    /** The calendar's cell of [date] in its month's view (the calendar scrolled to that month first), or null while it isn't shown. */
    fun dayCell(root: View, date: LocalDate): View? {
        val month = YearMonth.from(date)
        fun cell(v: View): View? = when {
            v is TextView -> (v.parent as View).takeIf { v.isShown && v.text.toString() == "${date.dayOfMonth}" }
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { cell(v.getChildAt(it)) }
            else -> null
        }
        fun walk(v: View): View? = when {
            v is CalendarView -> v.takeIf { it.adapter != null }?.findFirstVisibleMonth()?.yearMonth?.let { first ->
                if (first != month) v.scrollToMonth(month)
                // Months sit at consecutive positions, so the month's view is found from the first one shown.
                val layout = v.layoutManager as LinearLayoutManager
                layout.findViewByPosition(layout.findFirstVisibleItemPosition() + ChronoUnit.MONTHS.between(first, month).toInt())?.let { cell(it) }
            }
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) }
            else -> null
        }
        return walk(root)
    }

    /** From the detail of booking [id]: the change sheet's date row (then "all dates" when [allDates]); returns the screen it starts. */
    fun changeIntent(id: Int, allDates: Boolean = false): Intent = openDetail(id, "김하나 매니저님").use {
        check(AppStart.click("일정 변경"))
        val row = AppStart.app.getString(StringResources.title_change_request_2)
        check(AppStart.settle { row in AppStart.visibleTexts() })
        check(AppStart.click(row))
        if (allDates) {
            check(AppStart.settle { "변경 전체 일정" in AppStart.visibleTexts() })
            check(AppStart.click("변경 전체 일정"))
        }
        nextStarted()
    }

    /** In the time screen [caller] starts next: picks [hour] ("14:00") and confirms it. */
    fun pickHour(caller: Activity, hour: String) = runForResult(caller, nextStarted()) {
        check(AppStart.settle { hour in AppStart.visibleTexts() }) { "${AppStart.visibleTexts()} ${StandIn.server.calls.takeLast(3)}" }
        check(AppStart.click(hour))
        AppStart.settle(Duration.ofMillis(600)) { false }
        check(AppStart.click(AppStart.app.getString(StringResources.common_ok)))
    }

    /** In the calendar [caller] starts next: picks [day] and confirms it. */
    fun pickDay(caller: Activity, day: LocalDate) = runForResult(caller, nextStarted()) { calendar ->
        check(AppStart.settle { dayCell(calendar.window.decorView, day)?.isEnabled == true }) { "${AppStart.visibleTexts()} ${StandIn.server.calls.takeLast(3)}" }
        dayCell(calendar.window.decorView, day)!!.performClick()
        AppStart.settle(Duration.ofMillis(600)) { false }
        check(clickNth(calendar, "선택", 0))
    }

    /** Runs the screen [intent] opens until it finishes, then hands its result back to [caller]. */
    fun runForResult(caller: Activity, intent: Intent, pick: (Activity) -> Unit) {
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            pick(activity)
            check(AppStart.settle { activity.isFinishing }) { "still open: ${AppStart.visibleTexts()}" }
            shadowOf(caller).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        }
    }

    /** Taps the [n]th (from 0) text view in [activity] that shows [text], as a finger would. */
    fun clickNth(activity: Activity, text: String, n: Int): Boolean {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.toString() == text) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return AppStart.tap(found.getOrNull(n) ?: return false)
    }

    /** Presses the button inside a composite button view (the app's CommonButton). */
    fun press(view: View): Boolean {
        if (view is android.widget.Button) return view.performClick()
        if (view is ViewGroup) for (i in 0 until view.childCount) if (press(view.getChildAt(i))) return true
        return false
    }
}
