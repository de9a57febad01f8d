/*
 * Checks HousePaymentSelectionViewModel against a fresh StandInServer. Each test seeds the
 * server's PayMethodRoutes area for one user and builds the view model on real repositories, whose
 * Retrofit clients send that user's token. It then submits PaymentActions and waits for the
 * PaymentEvents it expects. State and events are observed by polling through PayMethodApis.await,
 * which idles the main looper so the view model's work and the event collector can make progress.
 */
package payment

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.global.WebUrlProvider
import kr.co.prinovo.user.network.coroutine.landavo.LandaVoApi
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.coroutine.reservation.ReservationService
import landavo.repository.LandaVoRepository
import app.ads.UserSessionRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.PayMethodRoutes
import stubs.server.StandInServer

/** The payment selection's rules (add limit, one Naver Pay, select after adding) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HousePaymentSelectionRulesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance per test, so each test gets its own started server, closed again
     * in stop.
     */
    private val server = StandInServer().start()
    private val session = server.createUser()
    private val pay = server.area<PayMethodRoutes>()
    /**
     * Collects the events of every view model the test builds; a test clears it before checking a
     * second one.
     */
    private val events = mutableListOf<PaymentEvent>()
    /**
     * Dispatchers.Main runs on Robolectric's main looper, so collection only advances while await
     * idles it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        // Cancels the collectors before the server they talk to goes away.
        scope.cancel()
        server.close()
    }

    /**
     * Each call builds a new view model that loads the methods from the server afresh; its
     * business type HOUSE is also half of the key checked in pay.selected.
     */
    private fun viewModel(): HousePaymentSelectionViewModel {
        val apis = PayMethodApis(server, session.authToken)
        val store = UserDataStore(context)
        val vm = HousePaymentSelectionViewModel(
            ReservationRepository(apis.create(ReservationService::class.java), UserSessionRepository(store)),
            LandaVoRepository(apis.create(LandaVoApi::class.java)),
            WebUrlProvider(store),
            context,
            SavedStateHandle(mapOf("EXTRA_BUSINESS_TYPE" to "HOUSE")),
        )
        scope.launch { vm.viewEvent.collect { events += it } }
        return vm
    }

    private fun await(what: String, done: () -> Boolean) = PayMethodApis.await(what, done)

    /**
     * A load counts as done only when the title, the register type and a list of exactly count
     * methods are all in state.
     */
    private fun loaded(vm: HousePaymentSelectionViewModel, count: Int) =
        await("$count methods") { vm.state.value.run { title.isNotEmpty() && paymentList.size == count && paymentRegisterType.isNotEmpty() } }

    @Test
    fun addButtonOpensTheSheetUnderTenMethodsAndWarnsAtTen() {
        // Seeds nine cards, numbered ****-0 to ****-8.
        repeat(9) { pay.add(session.user, "NICEPAY", "신용/체크카드", "****-$it") }
        var vm = viewModel()
        loaded(vm, 9)
        vm.submitViewModelAction(PaymentAction.OnClickAddButton)
        await("the add sheet") { PaymentEvent.ShowAddPaymentDialog in events }

        // A tenth card, with a new view model because the first one's list was loaded at nine.
        pay.add(session.user, "NICEPAY", "신용/체크카드", "****-9")
        events.clear()
        vm = viewModel()
        loaded(vm, 10)
        vm.submitViewModelAction(PaymentAction.OnClickAddButton)
        // At ten methods the add button gives a snackbar, and the next assertion checks that no
        // sheet event came with it.
        await("the limit snackbar") { events.any { it is PaymentEvent.ShowSnackbar } }
        assertTrue(events.none { it == PaymentEvent.ShowAddPaymentDialog })
    }

    @Test
    fun naverPayOpensItsPageOnlyWhileNoneIsRegistered() {
        val vm = viewModel()
        loaded(vm, 0)
        // With no Naver Pay registered, choosing it opens the registration page at the URL checked
        // below.
        vm.submitViewModelAction(PaymentAction.OnClickAddPaymentType("NAVERPAY"))
        await("the Naver Pay page") { events.any { it is PaymentEvent.ShowNaverPayScreen } }
        assertTrue(events.filterIsInstance<PaymentEvent.ShowNaverPayScreen>().single().url.endsWith("/u/user/subcard/naver/register"))

        pay.registerNaverPay(session.user)
        // Reports an addition so the view model reloads; the list must now hold the one Naver Pay
        // entry.
        vm.submitViewModelAction(PaymentAction.OnPaymentAdded(-1))
        loaded(vm, 1)
        events.clear()
        vm.submitViewModelAction(PaymentAction.OnClickAddPaymentType("NAVERPAY"))
        // Once one Naver Pay is registered, a second attempt gives the alert instead of the page.
        await("the already-added alert") { PaymentEvent.ShowNaverPayAlertDialog in events }
        assertTrue(events.none { it is PaymentEvent.ShowNaverPayScreen })
    }

    @Test
    fun anAddedMethodIsSelectedForTheBookingAndReturned() {
        val vm = viewModel()
        loaded(vm, 0)
        val card = pay.add(session.user, "NICEPAY", "신용/체크카드", "****-1234")
        // Reporting the new card's id must make the view model select it on the server and dismiss
        // with that id.
        vm.submitViewModelAction(PaymentAction.OnPaymentAdded(card.id))
        await("the dismiss") { events.any { it is PaymentEvent.Dismiss } }
        assertEquals(card.id, events.filterIsInstance<PaymentEvent.Dismiss>().single().id)
        // The server keeps the selection per user and business type.
        assertEquals(card.id, pay.selected[session.user.id to "HOUSE"])
    }
}
