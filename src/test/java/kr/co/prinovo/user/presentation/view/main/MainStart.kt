package kr.co.prinovo.user.presentation.view.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The main screen as the app opens it from the launcher with a stored token, and house bookings made through the stand-in. */
object MainStart {
    /** A new signed-in user whose token the app has stored. */
    fun signIn(): StandInServer.Session =
        StandIn.server.createUser().also { UserDataStore(AppStart.app).authToken = it.authToken }

    /** Launcher -> splash -> the main screen the splash starts; returns the main screen's scenario. */
    fun launchMain(): ActivityScenario<Activity> {
        val next: Intent = AppStart.launchFromLauncher().use {
            val ok = AppStart.app.getString(StringResources.common_ok)
            val started = { shadowOf(AppStart.app).peekNextStartedActivity() != null }
            AppStart.settle { started() || ok in AppStart.visibleTexts() }
            if (!started()) AppStart.click(ok)
            check(AppStart.settle(done = started)) { "the splash started nothing: ${AppStart.visibleTexts()}" }
            shadowOf(AppStart.app).nextStartedActivity
        }
        return ActivityScenario.launch(next)
    }

    /** Books a one-time house cleaning for [session]'s user on [day], at its first free hour, through the booking route (paid). */
    fun bookHouse(session: StandInServer.Session, day: LocalDate): Pair<Int, LocalDateTime> {
        StandIn.server.setPaid(true)
        try {
            for (hour in 8..16) {
                val at = day.atTime(hour, 0)
                val body = """{"user_address_id":1,"start_at":"${at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))}"}"""
                val request = Request.Builder().url(StandIn.server.url("u/call/onetime.v5"))
                    .header("auth-token", session.authToken)
                    .post(body.toRequestBody("application/json".toMediaType())).build()
                val text = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
                Regex("\"call_schedule_id\":(\\d+)").find(text)?.let { return it.groupValues[1].toInt() to at }
            }
            error("no free hour on $day")
        } finally {
            StandIn.server.setPaid(false)
        }
    }

    /** Clicks the view that holds the text [title] (a tab, a list item), not the label itself. */
    fun clickHolder(activity: Activity, title: String): Boolean {
        fun find(v: View): View? {
            if (v is android.widget.TextView && v.text.toString() == title) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = find(activity.window.decorView) ?: return false
        while (v != null && !v.isClickable) v = v.parent as? View
        return v?.performClick() ?: false
    }

    /** Clicks the first clickable Compose node (in the front window) with no text of its own; false if none. */
    fun clickComposeNode(match: (SemanticsNode) -> Boolean): Boolean {
        val out = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach { node(it) } }
        fun view(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        AppStart.windows().lastOrNull()?.let { view(it) }
        val target = out.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && match(it) } ?: return false
        return target.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }
}
