/*
 * Exercises the store flows under Robolectric against the StandIn server's store data. Each test
 * signs a user in through StoreStart. It opens the screen under test either through the main
 * screen's store tab or through StoreStart.launch with a destination. Steps wait on visible texts
 * with AppStart.settle and click by label. Then the test reads the server side, such as carts,
 * orders, claims, reviews and recorded calls, to confirm what the app sent. Started activities are
 * only recorded, so the payment selection, permission and camera results are delivered by hand
 * with receiveResult. Server payment is switched on with setPaid around each charge and off again
 * in finally.
 */
package kr.co.prinovo.user.presentation.view.store

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import app.store.StoreDestination
import kr.co.prinovo.user.network.model.store.pay.StoreCard
import kr.co.prinovo.user.presentation.base.WebBridge
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.main.store.StoreWebFragment
import kr.co.prinovo.user.presentation.view.setting.payment.store.selection.StorePaymentSelectionActivity
import kr.co.prinovo.user.presentation.view.store.StoreStart.fragments
import kr.co.prinovo.user.presentation.view.store.StoreStart.shows
import kr.co.prinovo.user.presentation.view.store.StoreStart.store
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import kr.co.prinovo.user.presentation.view.main.MainTab
import okhttp3.OkHttpClient
import okhttp3.Request
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.Billing
import stubs.server.PayMethodRoutes

/** The store, from the screen the app opens each at, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class StoreJobsTest {
    /**
     * Removes one recorded started intent. Looping until it returns null empties the queue, so the
     * next check sees only new starts.
     */
    private fun nextStarted(): Intent? = shadowOf(AppStart.app).nextStartedActivity

    @Test
    fun theStorePagesLinksOpenTheProductDetailAndTheCartInTheApp() {
        StoreStart.signIn()
        ActivityScenario.launch<Activity>(UserMainActivity.newIntent(AppStart.app, MainTab.StoreTab.index)).use { scenario ->
            assertTrue(AppStart.settle { fragments(scenario).any { it is StoreWebFragment && it.isResumed } })
            // Depth-first search that returns the first WebView under v, or null when there is
            // none.
            fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
            val page = fragments(scenario).first { it is StoreWebFragment }.requireView()
            // Gets the object the app registered as the page's JavaScript interface, so its
            // methods can be called as the page's script would.
            val bridge = shadowOf(webView(page)!!).getJavascriptInterface("prinovo") as WebBridge
            // What the stand-in's store page hands the bridge on a product link and on the cart link, as its script would.
            val html = OkHttpClient().newCall(Request.Builder().url(StandIn.server.url("/store/home")).build()).execute().use { it.body!!.string() }
            // Each match is the argument of one handlePushData call in the page. &amp; is turned
            // back into &, as the browser does before the script runs.
            val calls = Regex("prinovo\\.handlePushData\\('([^']*)'\\)").findAll(html).map { it.groupValues[1].replace("&amp;", "&") }.toList()
            val display = store.displays.values.first()
            while (nextStarted() != null) Unit
            // Picks the product link whose query ends with this display's id.
            bridge.handlePushData(calls.first { it.endsWith("id=${display.id}") })
            assertTrue(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null })
            val detail = nextStarted()!!
            assertEquals(StoreActivity::class.java.name, detail.component?.className)
            // The extras give the destination and the display id the store activity opens at. -1
            // would mean the id is missing.
            assertEquals(StoreDestination.DETAIL, detail.getSerializableExtra("EXTRA_START_DESTINATION_STORE"))
            assertEquals(display.id, detail.getLongExtra("EXTRA_STORE_DISPLAY_ID", -1))
            bridge.handlePushData(calls.first { it == "type=CART" })
            assertTrue(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null })
            assertEquals(StoreDestination.CART, nextStarted()!!.getSerializableExtra("EXTRA_START_DESTINATION_STORE"))
        }
    }

    @Test
    fun aProductsOptionGoesIntoTheCartTheServerHoldsAndTheCartShowsIt() {
        val me = StoreStart.signIn()
        val display = store.displays.values.first()
        StoreStart.launch(StoreDestination.DETAIL, displayId = display.id).use {
            assertTrue(AppStart.settle { shows(display.title, "구매하기") })
            assertTrue(AppStart.click("구매하기"))
            assertTrue(AppStart.settle { shows("옵션 선택") })
            assertTrue(AppStart.click(display.options.first().name))
            assertTrue(AppStart.settle { shows("개수 구성됨 옵션 1") })
            // The wait ends only when the server's cart for this user is no longer empty, not just
            // when the screen changes.
            assertTrue(AppStart.click("추가 보관"))
            assertTrue(AppStart.settle { store.cartOf(me.user).isNotEmpty() })
        }
        // single() twice asserts there is exactly one cart holding exactly one line.
        val line = store.cartOf(me.user).single().lines.single()
        assertEquals(display.options.first() to 1, line.item to line.quantity)
        StoreStart.launch(StoreDestination.CART).use {
            // A new store activity opened at the cart reads the cart back from the server and
            // shows the option with its count.
            assertTrue(AppStart.settle { shows("장바구니", display.title, "${display.options.first().name} / 1개") })
        }
    }

    @Test
    fun aCountChangedInTheCartsEditSheetIsKeptOnTheServerAndTheTotalsFollow() {
        val me = StoreStart.signIn()
        val display = store.displays.values.first()
        val option = display.options.first()
        // Puts one of the first option into the cart through the API instead of through the
        // screens.
        StoreStart.call(me, "POST", "kona/cy-store/v3/u/storage", """{"displayId":${display.id},"options":[{"id":${option.id},"quantity":1}]}""")
        StoreStart.launch(StoreDestination.CART).use {
            assertTrue(AppStart.settle { shows("${option.name} / 1개", "스토어 주문 편집") })
            assertTrue(AppStart.click("스토어 주문 편집"))
            // The sheet shows the option with the count the server holds; its plus sits right of the count.
            assertTrue(AppStart.settle { shows("완료", "개수 구성됨 옵션 1") })
            assertTrue(StoreStart.clickBeside("1", right = true))
            assertTrue(AppStart.settle { shows("개수 구성됨 옵션 2") })
            assertTrue(AppStart.click("완료"))
            // The server's cart, not only the sheet, must reach quantity 2 once the sheet is
            // closed.
            assertTrue(AppStart.settle { store.cartOf(me.user).single().lines.single().quantity == 2 })
            // Formats with grouping separators, as the screen shows amounts. For example, a price
            // of 19000 doubles to 38000 and shows as 38,000.
            val total = "%,d".format(option.price * 2)
            assertTrue("the cart and its totals follow", AppStart.settle { shows("${option.name} / 2개", "금액 $total") })
            // No temporary-error message appeared while the change was saved.
            assertTrue(AppStart.visibleTexts().none { "일시적인 오류" in it })
        }
    }

    @Test
    fun checkoutIsDeclinedUntilBillingPaysThenTheOrderIsOnTheServer() {
        val me = StoreStart.signIn()
        // After readyToBuy the user has exactly one payment method and a cart whose summary totals
        // 39,000 won, both checked below.
        StoreStart.readyToBuy(me)
        StoreStart.launch(StoreDestination.CART).use { scenario ->
            assertTrue(AppStart.settle { shows("장바구니", "결제") })
            assertTrue(AppStart.click("결제"))
            assertTrue(AppStart.settle { fragments(scenario).any { it is kr.co.prinovo.user.presentation.view.store.pay.StorePayFragment } && shows("결제 요약", "39,000원") })
            // The card comes back from the store's payment selection, which the pay screen opens.
            while (nextStarted() != null) Unit
            assertTrue(AppStart.click("선택"))
            assertTrue(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null })
            val selection = nextStarted()!!
            assertEquals(StorePaymentSelectionActivity::class.java.name, selection.component?.className)
            val m = StandIn.server.area<PayMethodRoutes>().methodsOf(me.user).single()
            // Builds the card the selection screen would return from the id, name, PG type and
            // number of the user's single method on the server.
            val card = StoreCard(m.id, m.name, "", "2F6BFF", "FFFFFF", m.pgType, true, m.number.orEmpty())
            shadowOf(AppStart.activityOf(scenario)).receiveResult(selection, Activity.RESULT_OK, Intent().putExtra("EXTRA_SELECTED_CARD", card))
            // Gives the pay screen a second to take the card in before paying.
            AppStart.settle(java.time.Duration.ofSeconds(1)) { false }

            assertTrue(AppStart.click("결제"))
            // With server payment off, checkout shows the billing decline message and stores no
            // order.
            assertTrue(AppStart.settle { shows(Billing.DECLINED_MSG) })
            assertTrue(store.ordersOf(me.user).isEmpty())

            // Payment is switched on only for the retry, and finally switches it off even if an
            // assertion fails.
            StandIn.server.setPaid(true)
            try {
                // Dismisses the decline dialog with its OK button. The result is not asserted.
                AppStart.click(AppStart.app.getString(app.res2.StringResources.common_ok))
                AppStart.settle(java.time.Duration.ofSeconds(1)) { false }
                // Clears earlier starts, so the next started intent is the one that follows the
                // successful payment.
                while (nextStarted() != null) Unit
                assertTrue(AppStart.click("결제"))
                // Waits both for the stored order and for the screen change it causes.
                assertTrue(AppStart.settle { store.ordersOf(me.user).isNotEmpty() && shadowOf(AppStart.app).peekNextStartedActivity() != null })
            } finally {
                StandIn.server.setPaid(false)
            }
            val main = nextStarted()!!
            assertEquals(UserMainActivity::class.java.name, main.component?.className)
            // A successful checkout opens the main screen on the store tab.
            assertEquals(MainTab.StoreTab.index, main.getIntExtra("EXTRA_CURRENT_INDEX", -1))
            val order = store.ordersOf(me.user).single()
            // The stored total matches the 39,000 won summary, and the server's cart is emptied.
            assertEquals(39000, order.total)
            assertTrue(store.cartOf(me.user).isEmpty())
        }
    }

    @Test
    fun myPageListsTheOrdersConfirmingADeliveredOneReachesTheServerAndItsDetailShows() {
        val me = StoreStart.signIn()
        // The order is already delivered, so the order list offers purchase confirmation.
        val order = StoreStart.order(me, "DELIVERED")
        StoreStart.launch(StoreDestination.MY_PAGE).use { scenario ->
            assertTrue(AppStart.settle { shows("주문 전체 내역") })
            assertTrue(AppStart.click("주문 전체 내역"))
            assertTrue(AppStart.settle { shows("배송완료", "확인 구매") })
            assertTrue(AppStart.click("확인 구매"))
            assertTrue(AppStart.settle { shows("취소", "확인") })
            assertTrue(AppStart.click("확인"))
            // Confirming in the dialog makes the server mark every line of the order CONFIRMED.
            assertTrue(AppStart.settle { order.lines.all { it.status == "CONFIRMED" } })
            assertTrue(AppStart.click("주문 상세"))
            // The order detail shows the order code and the orderer's name from the server.
            assertTrue(AppStart.settle { fragments(scenario).any { it is kr.co.prinovo.user.presentation.view.store.order.detail.OrderDetailFragment } && shows(order.code, "김주문") })
        }
    }

    @Test
    fun aRefreshWhileTheNextPageOfOrdersLoadsListsTheOrdersFromTheNewest() {
        val me = StoreStart.signIn()
        // Eleven orders: the list's first page holds the ten newest, the second the oldest.
        val titles = (1..11).map { n -> store.addDisplay("주문 목록 상품 $n", 10000, listOf("기본" to 10000)).also { StoreStart.order(me, "DELIVERED", it) }.title }
        StoreStart.launch(StoreDestination.MY_PAGE).use { scenario ->
            assertTrue(AppStart.settle { shows("주문 전체 내역") })
            assertTrue(AppStart.click("주문 전체 내역"))
            // Titles are created as 1 to 11 with one order each, so titles.last() is the newest
            // and leads the first page.
            assertTrue(AppStart.settle { shows(titles.last()) })
            // The first node offering ScrollToIndex is taken to be the order list.
            val list = AppStart.nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            // A slow network: the stand-in holds its answers while the user reaches the list's end and an exchange asks for a refresh.
            synchronized(StandIn.server.lock) {
                // Index 9 is the last of the ten first-page items. Reaching it makes the list ask
                // for the next page while the server is held.
                list.config[SemanticsActions.ScrollToIndex].action!!.invoke(9)
                // With eleven orders listed newest first, titles[1] is the tenth row, the end of
                // the first page.
                assertTrue(AppStart.settle { shows(titles[1]) })
                // Asks the activity's shared store view model for a refresh while the page request
                // still has no answer.
                androidx.lifecycle.ViewModelProvider(AppStart.activityOf(scenario) as androidx.fragment.app.FragmentActivity)[app.store.StoreViewModel::class.java].setRefreshStoreOrderList()
                // Still inside the lock, so both requests stay unanswered during this wait.
                AppStart.settle(java.time.Duration.ofMillis(500)) { false }
            }
            // Once the lock is released, the list must start again from the newest order rather
            // than continue from the second page.
            assertTrue("the refreshed list starts from the newest order", AppStart.settle { shows(titles.last()) })
        }
    }

    @Test
    fun myPageGreetsTheUserAndCountsTheReviewsToWrite() {
        val me = StoreStart.signIn()
        StoreStart.order(me, "CONFIRMED")
        StoreStart.launch(StoreDestination.MY_PAGE).use {
            // One confirmed order gives one review to write, shown with a greeting that uses the
            // server's user name.
            assertTrue(AppStart.settle { shows("${me.user.name}님, 반가워요", "구매확정", "스토어 할 일 리뷰 개수 1") })
        }
    }

    @Test
    fun aManagerCodeTheServerRefusesShowsItsMessageAndAListedManagersCodeLowersTheOrderSheet() {
        val me = StoreStart.signIn()
        StoreStart.readyToBuy(me)
        StoreStart.launch(StoreDestination.CART).use {
            assertTrue(AppStart.settle { shows("장바구니", "결제") })
            assertTrue(AppStart.click("결제"))
            assertTrue(AppStart.settle { shows("매니저 할인 코드", "입력") })
            assertTrue(AppStart.click("입력"))
            assertTrue(AppStart.settle { shows("매니저 할인 코드 선택", "김매니저") })
            // The first text field on screen is taken as the sheet's code field.
            val field = AppStart.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            // The server refuses this code.
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("WRONG99"))
            // A frame lays the typed code out before the tap, as on a device (the sheet's focus moves read its layout)
            AppStart.settle(java.time.Duration.ofMillis(100)) { false }
            assertTrue(AppStart.click("매니저 할인 코드 확인"))
            assertTrue(AppStart.settle { shows("사용할 수 없는 코드예요.") })
            // Lets the error and the sheet settle before the manager's row is tapped.
            AppStart.settle(java.time.Duration.ofMillis(600)) { false }
            assertTrue(AppStart.click("입력")) // 김매니저's row
            AppStart.settle(java.time.Duration.ofMillis(600)) { false }
            assertTrue(AppStart.click("매니저 할인 코드 확인"))
            // The listed manager's code is accepted, and the order summary shows a 3,000 won
            // discount.
            assertTrue(AppStart.settle { shows("결제 요약", "-3,000원") })
            // The discount followed a call to the server's order-sheet route.
            assertTrue(StandIn.server.calls.any { "order-sheet" in it })
        }
    }

    @Test
    fun aConfirmedOrdersReviewButtonOpensTheReviewFormWithTheServersOrderLine() {
        val me = StoreStart.signIn()
        val line = StoreStart.order(me, "CONFIRMED").lines.single()
        StoreStart.launch(StoreDestination.MY_PAGE).use { scenario ->
            assertTrue(AppStart.settle { shows("주문 전체 내역") })
            assertTrue(AppStart.click("주문 전체 내역"))
            assertTrue(AppStart.settle { shows("구매확정", "작성 리뷰") })
            assertTrue(AppStart.click("작성 리뷰"))
            assertTrue(AppStart.settle {
                fragments(scenario).any { it is kr.co.prinovo.user.presentation.view.store.review.add.StoreReviewAddFragment } &&
                    shows(line.display.title, "${line.item.name} / 1개")
            })
            // The review form is filled from the pre-detail request for this order line's id.
            assertTrue(StandIn.server.calls.any { it.endsWith("/review/pre-detail/by-order-ic-id/${line.id}") })
        }
    }

    @Test
    fun anExchangeAskedFromTheOrderDetailIsPaidForAndHeldByTheServer() {
        val me = StoreStart.signIn()
        val order = StoreStart.order(me, "DELIVERED")
        StoreStart.launch(StoreDestination.ORDER, orderId = order.code).use { scenario ->
            assertTrue(AppStart.settle { shows(order.code, "요청 교환") })
            assertTrue(AppStart.click("요청 교환"))
            // Nothing is selected yet, so the selected amount reads 0.
            assertTrue(AppStart.settle { shows("전체 선택", "금액 선택됨 0") })
            // The select-all label takes no tap; its check box does.
            assertTrue(StoreStart.clickBeside("전체 선택"))
            assertTrue(AppStart.settle { shows("금액 선택됨 1") })
            assertTrue(AppStart.click(AppStart.app.getString(app.res2.StringResources.common_next)))
            assertTrue(AppStart.settle { shows("단순 변심", "문 앞") })
            assertTrue(AppStart.click("단순 변심"))
            assertTrue(StoreStart.clickBeside("문 앞"))
            // Gives the reason and pickup choices time to apply before the request is sent.
            AppStart.settle(java.time.Duration.ofMillis(600)) { false }
            assertTrue(AppStart.click("요청 교환"))
            // The exchange asks for a 6,000 won round-trip shipping fee, stored in the claim as
            // 6000.
            assertTrue(AppStart.settle { shows("왕복 배송비", "6,000원") })
            while (nextStarted() != null) Unit
            // Retries until the tap succeeds and also starts the payment selection.
            assertTrue(AppStart.settle { AppStart.click("선택") && shadowOf(AppStart.app).peekNextStartedActivity() != null })
            val m = StandIn.server.area<PayMethodRoutes>().methodsOf(me.user).single()
            val card = StoreCard(m.id, m.name, "", "2F6BFF", "FFFFFF", m.pgType, true, m.number.orEmpty())
            // Delivers the card as the selection screen's result, the same way as in the checkout
            // test.
            shadowOf(AppStart.activityOf(scenario)).receiveResult(nextStarted()!!, Activity.RESULT_OK, Intent().putExtra("EXTRA_SELECTED_CARD", card))
            assertTrue(AppStart.settle { shows(m.name) })
            StandIn.server.setPaid(true)
            try {
                assertTrue(AppStart.click("결제"))
                // Payment returns to the order detail, which now offers the exchange detail.
                assertTrue(AppStart.settle { fragments(scenario).any { it is kr.co.prinovo.user.presentation.view.store.order.detail.OrderDetailFragment } && shows("교환 상세") })
                assertTrue(AppStart.click("교환 상세"))
                // The pickup place shows as the label of the code the app sent.
                assertTrue(AppStart.settle { shows("문 앞") })
            } finally {
                StandIn.server.setPaid(false)
            }
        }
        // Compared by identity: the claim must refer to the very order object held in the server's
        // store.
        val claim = store.claims.single { it.order === order }
        // The reason is sent as shown on screen, while the pickup place is sent as the code DOOR,
        // whose label the detail showed.
        assertEquals(listOf("exchange", "단순 변심", "DOOR", "6000"), listOf(claim.type, claim.reason, claim.pickupLocation, claim.fee.toString()))
        assertEquals(order.lines, claim.lines)
        // The claim covers every line of the order and has a recorded charge.
        assertTrue(claim.chargeId != null)
    }

    @Test
    fun theWriterSeesTheirReviewInHistoryAndDetailAndAnotherUserListsTheReviewsAndReportsOne() {
        // A new display with one option, so its reviews come only from this test's four writers.
        val display = store.addDisplay("리뷰 나무 도마", 25000, listOf("중형" to 19000))
        // Each of four users buys and confirms the display, then posts review number n through the
        // API.
        val writers = (1..4).map { n ->
            StoreStart.signIn().also { w ->
                val line = StoreStart.order(w, "CONFIRMED", display).lines.single()
                StoreStart.call(w, "POST", "kona/cy-store/v2/u/review/by-order-ic-id",
                    """{"orderItemCompositionId":${line.id},"satisfaction":"GOOD","content":"도마 후기 $n: 칼자국이 덜 나요.","imageUrlList":[]}""")
            }
        }
        // The store gave the first review two badges; the second one's image fails to load (the host has no such file).
        store.reviews.first { it.displayId == display.id }.badges += listOf(StandIn.server.url("/store/img/${display.id}.png"), StandIn.server.url("/store/badge/gone.png"))
        // The option lines of every review on screen, found by the tvOptions id.
        fun optionLines(scenario: ActivityScenario<Activity>) = StoreStart.viewsOf<android.widget.TextView>(AppStart.activityOf(scenario).window.decorView).filter { it.id == kr.co.prinovo.user.R.id.tvOptions }
        // Counts DrawableImageSpan spans in a line. Plain, non-Spanned text gives 0.
        fun badgesOf(line: android.widget.TextView) = (line.text as? android.text.Spanned)?.let { it.getSpans(0, it.length, span.DrawableImageSpan::class.java).size } ?: 0
        // The writer first (whose screens also bring the app the settings block with the review sort keys the product page reads).
        UserDataStore(AppStart.app).authToken = writers.first().authToken
        StoreStart.launch(StoreDestination.MY_REVIEW).use { scenario ->
            assertTrue(AppStart.settle { shows("작성한 리뷰") })
            assertTrue(AppStart.click("작성한 리뷰"))
            assertTrue(AppStart.settle { shows(display.title, "도마 후기 1") })
            assertTrue(AppStart.click(AppStart.visibleTexts().first { it.startsWith("도마 후기 1") }))
            assertTrue(AppStart.settle { fragments(scenario).any { it is kr.co.prinovo.user.presentation.view.store.review.detail.StoreReviewDetailFragment } && shows("도마 후기 1") })
            assertTrue("the option line shows after the badge that loaded", AppStart.settle {
                // Only one badge span is present because the second image fails to load. The
                // option text still ends the line.
                optionLines(scenario).any { it.text.endsWith("${display.options.single().name} / 1개") && badgesOf(it) == 1 }
            })
            assertTrue(AppStart.visibleTexts().none { "일시적인 오류" in it })
        }
        // Another user reads the product page and the review list.
        val reader = StoreStart.signIn()
        StoreStart.launch(StoreDestination.DETAIL, displayId = display.id).use { scenario ->
            assertTrue(AppStart.settle { shows(display.title, "구매하기") })
            // The reviews sit at the end of the product page, with a button to the whole list.
            val page = AppStart.activityOf(scenario).findViewById<androidx.recyclerview.widget.RecyclerView>(kr.co.prinovo.user.R.id.rvDetailInfo)!!
            // Scrolls to the last item on each poll until the more-reviews button shows.
            assertTrue(AppStart.settle { page.scrollToPosition(page.adapter!!.itemCount - 1); shows("스토어 리뷰 더보기 버튼") })
            assertTrue(AppStart.click(AppStart.visibleTexts().first { "스토어 리뷰 더보기 버튼" in it }))
            assertTrue(AppStart.settle { fragments(scenario).any { it is kr.co.prinovo.user.presentation.view.store.review.list.StoreReviewListFragment } && shows("도마 후기 4") })
            // The newest review comes first: the first one, with its badges, is at the end of the list.
            val reviews = AppStart.activityOf(scenario).findViewById<androidx.recyclerview.widget.RecyclerView>(kr.co.prinovo.user.R.id.rvReviewDetail)!!
            // Each line in the list ends with the product title, and exactly one line carries the
            // badge that loaded.
            assertTrue("every review's option line is set, the badged one's too", AppStart.settle {
                reviews.scrollToPosition(reviews.adapter!!.itemCount - 1)
                shows("도마 후기 1") && optionLines(scenario).let { lines -> lines.isNotEmpty() && lines.all { it.text.endsWith(display.title) } && lines.any { badgesOf(it) == 1 } }
            })
            AppStart.settle(java.time.Duration.ofMillis(600)) { false }
            // "신고" is a link inside the writer's line of each review. A finger's tap puts the window in touch mode, where
            // the report form's text field (whose focus picks "기타") lets its focus go when another reason is tapped.
            val window = AppStart.activityOf(scenario).window.decorView.parent
            // Calls the window's ensureTouchMode through reflection to enter touch mode, as a
            // finger's tap would.
            org.robolectric.util.ReflectionHelpers.callInstanceMethod<Boolean>(window, "ensureTouchMode", org.robolectric.util.ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
            // The writer's line starts with the customer label and ends with the report link.
            val writerLine = StoreStart.viewsOf<android.widget.TextView>(AppStart.activityOf(scenario).window.decorView).first { it.text.startsWith("고객") && it.text.endsWith("신고") }
            (writerLine.text as android.text.Spanned).let { it.getSpans(0, it.length, android.text.style.ClickableSpan::class.java).single().onClick(writerLine) }
            assertTrue(AppStart.settle { shows("광고나 홍보예요") })
            assertTrue(AppStart.click("광고나 홍보예요"))
            AppStart.settle(java.time.Duration.ofMillis(600)) { false }
            val report = AppStart.activityOf(scenario).findViewById<View>(kr.co.prinovo.user.R.id.btnReport)!!
            // Taps the one MaterialButton inside the report container.
            assertTrue(AppStart.tap(StoreStart.viewsOf<com.google.android.material.button.MaterialButton>(report).single()))
            assertTrue(AppStart.settle { store.reviews.any { r -> r.reports.any { it.first == reader.user.id } } })
        }
        // The one stored report on this display's reviews carries the chosen reason text.
        assertEquals("광고나 홍보예요", store.reviews.single { r -> r.reports.isNotEmpty() && r.displayId == display.id }.reports.single().second)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the review screen decodes the photo (ImageDecoder) before it uploads it
    fun aReviewWrittenWithAPhotoTakenOnTheSpotIsOnTheServerWithTheUploadedPhoto() {
        val me = StoreStart.signIn()
        val line = StoreStart.order(me, "CONFIRMED").lines.single()
        // Camera permission is granted beforehand, so the permission screen only needs an OK
        // answer.
        shadowOf(AppStart.app).grantPermissions(android.Manifest.permission.CAMERA)
        StoreStart.launch(StoreDestination.MY_PAGE).use { scenario ->
            assertTrue(AppStart.settle { shows("주문 전체 내역") })
            assertTrue(AppStart.click("주문 전체 내역"))
            assertTrue(AppStart.settle { shows("구매확정", "작성 리뷰") })
            assertTrue(AppStart.click("작성 리뷰"))
            assertTrue(AppStart.settle { shows("${line.item.name} / 1개", "추천", "0/3") })
            val activity = AppStart.activityOf(scenario)
            // The first cell of the image list opens the photo source choice.
            activity.findViewById<androidx.recyclerview.widget.RecyclerView>(kr.co.prinovo.user.R.id.rvImage)!!.getChildAt(0).performClick()
            assertTrue(AppStart.settle { AppStart.click("내용 촬영 사진") })
            // The permission screen (camera granted) answers OK, then the camera writes the photo it was given.
            assertTrue(AppStart.settle { shadowOf(activity).peekNextStartedActivityForResult() != null })
            // Answers the permission request that was launched for a result.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
            assertTrue(AppStart.settle { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE })
            val camera = shadowOf(activity).nextStartedActivityForResult.intent
            // Writes a 64×48 green JPEG to the output URI named in the capture intent, as the
            // camera would before returning.
            activity.contentResolver.openOutputStream(camera.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!)!!.use {
                android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.GREEN) }
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
            }
            shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent())
            // The counter reads 1 of 3 once the photo is attached.
            assertTrue(AppStart.settle { shows("1/3") })

            assertTrue(AppStart.click("추천"))
            // Sets the review text on the EditText inside the custom input field.
            activity.findViewById<kr.co.prinovo.common.widget.InputFullBoxField>(kr.co.prinovo.user.R.id.etReview)!!.editText.setText("색이 예쁘고 튼튼해서 매일 써요.")
            AppStart.settle(java.time.Duration.ofMillis(600)) { false }
            val add = activity.findViewById<View>(kr.co.prinovo.user.R.id.btnAddReview)!!
            assertTrue(StoreStart.viewsOf<com.google.android.material.button.MaterialButton>(add).single().performClick())
            // Waits until the server holds a review for this line and the completion text shows.
            assertTrue(AppStart.settle { store.reviews.any { it.orderLineId == line.id } && shows("완료 리뷰") })
        }
        val review = store.reviews.single { it.orderLineId == line.id }
        // The recommend choice is stored as RECOMMEND, along with the typed text.
        assertEquals(listOf("RECOMMEND", "색이 예쁘고 튼튼해서 매일 써요."), listOf(review.satisfaction, review.content))
        // The part of the image URL after /files/ is the key under which ChatRoutes kept the
        // upload, and that upload must hold data.
        val photo = review.images.single().substringAfterLast("/files/")
        assertTrue(StandIn.server.area<stubs.server.ChatRoutes>().uploads.getValue(photo).isNotEmpty())
    }
}
