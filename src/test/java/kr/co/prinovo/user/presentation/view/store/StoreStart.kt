package kr.co.prinovo.user.presentation.view.store

import android.app.Activity
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.toSize
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import app.store.StoreDestination
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import stubs.server.PayMethodRoutes
import stubs.server.StandInServer
import stubs.server.StoreRoutes

/** The store's screens as the app opens them (StoreActivity with a StoreDestination), and what a user holds in the stand-in's store. */
object StoreStart {
    val store: StoreRoutes get() = StandIn.server.area<StoreRoutes>()

    /** A new user whose token the app has stored. */
    fun signIn(): StandInServer.Session =
        StandIn.server.createUser().also { UserDataStore(AppStart.app).authToken = it.authToken }

    fun launch(destination: StoreDestination, displayId: Long? = null, orderId: String? = null): ActivityScenario<Activity> =
        ActivityScenario.launch(StoreActivity.newIntent(AppStart.app, destination = destination, displayId = displayId, orderId = orderId))

    /** The fragments on screen, nested ones included. */
    fun fragments(scenario: ActivityScenario<Activity>): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((AppStart.activityOf(scenario) as FragmentActivity).supportFragmentManager.fragments)
    }

    fun shows(vararg texts: String): Boolean = AppStart.visibleTexts().let { shown -> texts.all { t -> shown.any { t in it } } }

    /** Taps the control just left of [text] on its row (a check box whose label takes no tap), or just right of it. */
    fun clickBeside(text: String, right: Boolean = false): Boolean {
        val nodes = AppStart.nodes()
        fun bounds(n: SemanticsNode) = Rect(n.positionInWindow, n.size.toSize())
        val label = bounds(nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true })
        val row = nodes.filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && bounds(n).let { it.top < label.bottom && it.bottom > label.top } }
        val box = (if (right) row.filter { bounds(it).left >= label.right - 1 }.minByOrNull { bounds(it).left }
            else row.filter { bounds(it).right <= label.left + 1 }.maxByOrNull { bounds(it).right }) ?: return false
        return box.config[SemanticsActions.OnClick].action?.invoke() == true
    }

    /** The views under [root] of type [T], in order. */
    inline fun <reified T : View> viewsOf(root: View): List<T> = allViews(root).filterIsInstance<T>()

    fun allViews(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /** Calls the stand-in as the app does, with [session]'s token; returns the answer's text. */
    fun call(session: StandInServer.Session, method: String, path: String, json: String? = null): String {
        val request = Request.Builder().url(StandIn.server.url(path)).header("auth-token", session.authToken)
            .method(method, json?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** Puts the first option of [display] into [session]'s cart, and gives the user a delivery address and a card. */
    fun readyToBuy(session: StandInServer.Session, display: StoreRoutes.Display = store.displays.values.first()) {
        call(session, "POST", "kona/cy-store/v3/u/storage", """{"displayId":${display.id},"options":[{"id":${display.options.first().id},"quantity":1}]}""")
        call(session, "POST", "u/commerce/address", """{"bcode":"1111010100","zipcode":"03000","address":"서울 종로구 1","road_address":"서울 종로구 세종대로 1","detail":"101호"}""")
        StandIn.server.area<PayMethodRoutes>().add(session.user, "NICEPAY", "신한카드", "1234")
    }

    /** An order [session]'s user has paid for, moved on to [status] by the shipping side; returns its code. */
    fun order(session: StandInServer.Session, status: String, display: StoreRoutes.Display = store.displays.values.first()): StoreRoutes.Order {
        readyToBuy(session, display)
        val cart = store.cartOf(session.user).flatMap { g -> g.lines.map { it.id } }
        val address = store.addresses[session.user.id]!!.first().id
        val card = StandIn.server.area<PayMethodRoutes>().methodsOf(session.user).first().id
        StandIn.server.setPaid(true)
        try {
            call(session, "POST", "kona/cy-store/v3/u/order/purchase",
                """{"storageIds":$cart,"addressId":$address,"receiverName":"김주문","receiverPhone":"01012345678","subCardId":$card}""")
        } finally {
            StandIn.server.setPaid(false)
        }
        val order = store.ordersOf(session.user).last()
        store.advance(order.code, status)
        return order
    }
}
