package kr.co.prinovo.user.presentation.view.reservation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.geometry.Rect
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.ScheduleJobs
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubs.server.AddressRoutes
import stubs.server.PayMethodRoutes
import stubs.server.ReservationRoutes
import stubs.server.User
import java.time.Duration
import java.time.LocalDate

/** The house-booking tests' steps: a signed-in user with an address and a card, and the taps the booking screens take. */
object HouseBooking {
    /** Signs a new user in with house address [addressId] and a card chosen for house bookings. */
    fun signedInWithAddressAndCard(addressId: Int): User {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        val places = StandIn.server.area<AddressRoutes>()
        places.addresses[addressId] = AddressRoutes.HouseAddress(addressId, session.user.id, places.places[0], "101동 1001호", 24, "01012345678", "우리집", false)
        val pay = StandIn.server.area<PayMethodRoutes>()
        pay.selected[session.user.id to "HOUSE"] = pay.add(session.user, "NICEPAY", "신한카드", "1234").id
        StandIn.server.billing.setPaid(false)
        return session.user
    }

    private fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()
    private fun onClick(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.OnClick)
    private fun box(n: SemanticsNode) = Rect(n.positionInWindow, Size(n.size.width.toFloat(), n.size.height.toFloat()))

    /** Taps the row that shows [text] where the row's tap target follows the text (a list item with a trailing control). */
    fun clickRow(text: String): Boolean {
        var child = AppStart.nodes().firstOrNull { text in texts(it) } ?: return false
        var parent = child.parent
        while (parent != null) {
            val id = child.id
            parent.children.dropWhile { it.id != id }.firstNotNullOfOrNull { onClick(it) }?.let { return it.action?.invoke() == true }
            child = parent
            parent = parent.parent
        }
        return false
    }

    /** Taps the round choice drawn above the [nth] label [text] (the home-detail questions' pictures). */
    fun clickChoice(text: String, nth: Int): Boolean {
        val nodes = AppStart.nodes()
        val label = box(nodes.filter { text in texts(it) }.getOrNull(nth) ?: return false)
        val x = (label.left + label.right) / 2
        val target = nodes.filter { onClick(it) != null && box(it).let { b -> b.left <= x && b.right >= x && b.bottom <= label.top + 1 } }
            .minByOrNull { label.top - box(it).bottom } ?: return false
        return onClick(target)?.action?.invoke() == true
    }

    /** The booking step now shown in [host]'s navigation host (the inner one where a step holds a flow of its own). */
    fun step(host: Activity): String? {
        var nav = (host as AppCompatActivity).supportFragmentManager.fragments.firstOrNull() ?: return null
        while (true) {
            val shown = nav.childFragmentManager.fragments.lastOrNull() ?: return null
            nav = shown.childFragmentManager.fragments.firstOrNull { it is NavHostFragment } ?: return shown.javaClass.simpleName
        }
    }

    /** Taps the bottom "다음" until the step [name] shows. */
    fun next(host: Activity, name: String) {
        repeat(6) {
            if (step(host) == name) return
            AppStart.click("다음")
            if (AppStart.settle(Duration.ofSeconds(2)) { step(host) == name }) return
        }
        fail("no step $name after ${step(host)}: ${AppStart.visibleTexts()}")
    }

    /** Runs the screen [host] started (a date or time picker) with [pick], then hands its result back to [host]. */
    fun pickIn(host: Activity, pick: (Activity) -> Unit) {
        assertTrue(AppStart.settle { shadowOf(host).peekNextStartedActivity() != null })
        val intent: Intent = shadowOf(host).nextStartedActivity
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val sub = AppStart.activityOf(scenario)
            pick(sub)
            assertTrue(AppStart.settle { sub.isFinishing })
            shadowOf(host).receiveResult(intent, shadowOf(sub).resultCode, shadowOf(sub).resultIntent)
        }
    }

    /** Picks [date] in the calendar screen and confirms it. */
    fun pickDate(calendar: Activity, date: LocalDate) {
        fun cell() = ScheduleJobs.dayCell(calendar.window.decorView, date)?.takeIf { it.isEnabled }
        assertTrue(AppStart.settle { cell() != null })
        cell()!!.performClick()
        fun select(v: View): Boolean {
            if (v is TextView && v.text.toString() == "선택" && v.isEnabled) return v.performClick()
            if (v is ViewGroup) for (i in 0 until v.childCount) if (select(v.getChildAt(i))) return true
            return false
        }
        assertTrue(AppStart.settle { select(calendar.findViewById<View>(app.res2.ViewIds.roundBottom)!!) })
    }

    /** Picks the start [time] ("9:00") in the time screen and confirms it. */
    fun pickTime(time: String) {
        assertTrue(AppStart.settle { AppStart.click(time) })
        assertTrue(AppStart.settle { AppStart.click("확인") })
    }

    /** On the date step: picks [day] in the date screen, then 9:00 in the time screen the picked date opens by itself. */
    fun pickDayAtNine(host: Activity, day: LocalDate) {
        assertTrue(AppStart.settle { clickRow("날짜 방문") })
        pickIn(host) { pickDate(it, day) }
        // A step that has no work time yet (its price still loading) opens none: then its time row does, once it has.
        if (!AppStart.settle(Duration.ofSeconds(2)) { shadowOf(host).peekNextStartedActivity() != null }) {
            assertTrue(AppStart.settle { clickRow("방문 시간") && AppStart.settle(Duration.ofSeconds(1)) { shadowOf(host).peekNextStartedActivity() != null } })
        }
        pickIn(host) { assertTrue(it is TimeSelectionActivity); pickTime("9:00") }
    }

    /** On the address info step: pets, baby and CCTV none; free parking not possible. */
    fun answerAddressInfo() = listOf("없음" to 0, "없음" to 1, "없음" to 2, "불가능" to 0).forEach { (label, nth) ->
        assertTrue(AppStart.settle { clickChoice(label, nth) })
    }

    /** Pays [price] with billing set paid; returns the booking the server made, once its detail screen has been started. */
    fun payAndOpenDetail(host: Activity, user: User, price: String): ReservationRoutes.Booking {
        val reservations = StandIn.server.area<ReservationRoutes>()
        val before = reservations.bookingsOf(user).size
        StandIn.server.billing.setPaid(true)
        try {
            // The screen takes the tap only once its points have loaded: tap again until the booking arrives.
            assertTrue(AppStart.settle { AppStart.click("${price}원 결제하기") && AppStart.settle(Duration.ofSeconds(2)) { reservations.bookingsOf(user).size > before } })
        } finally {
            StandIn.server.billing.setPaid(false)
        }
        val booking = reservations.bookingsOf(user).drop(before).single()
        val started = mutableListOf<Intent>()
        assertTrue(AppStart.settle { started += generateSequence { shadowOf(host).nextStartedActivity }; started.any { it.component?.className == HouseScheduleDetailActivity::class.java.name && it.getIntExtra("EXTRA_SCHEDULE_ID", 0) == booking.id } })
        // The booking opens its detail over the main screen, and no other picker.
        assertEquals(listOf(HouseScheduleDetailActivity::class.java.name, UserMainActivity::class.java.name), started.map { it.component?.className })
        return booking
    }
}
