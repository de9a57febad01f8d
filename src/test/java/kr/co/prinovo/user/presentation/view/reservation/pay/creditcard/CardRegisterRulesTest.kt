/*
 * Builds CreditCardViewModel straight from real repositories, wired through PayMethodApis to this
 * test's own StandInServer with no screen, and drives its register action. One test checks that a
 * full card reaches the server and that its id comes back through onSuccessToSetCard. The other
 * checks that a short number is refused locally without any server call, and that a server
 * refusal's message reaches showCommonErrorDialog. Results arrive asynchronously, so
 * PayMethodApis.await polls until the observed value appears.
 */
package kr.co.prinovo.user.presentation.view.reservation.pay.creditcard

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.office.repository.OfficeRepository
import app.res2.StringResources
import com.google.gson.GsonBuilder
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.user.network.coroutine.LazyCoroutineApi
import kr.co.prinovo.user.network.coroutine.LazyCoroutineKonaApi
import kr.co.prinovo.user.network.coroutine.office.OfficeApi
import kr.co.prinovo.user.network.coroutine.store.NewStoreService
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.coroutine.store.StoreService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.PayMethodApis
import stubs.server.PayMethodRoutes
import stubs.server.StandInServer
import user.home.repository.UserHomeRepository
import userhome.cache.UserHomeCache

/** The card form's register step for a house booking: what reaches the server, and what comes back on a refusal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardRegisterRulesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance for each test, so every test starts its own server, user and pay
     * routes, and stop closes that server afterwards.
     */
    private val server = StandInServer().start()
    private val session = server.createUser()
    private val pay = server.area<PayMethodRoutes>()

    @After
    fun stop() = server.close()

    private fun viewModel(): CreditCardViewModel {
        val apis = PayMethodApis(server, session.authToken)
        val cache = UserHomeCache(GsonBuilder(), context.getSharedPreferences("card-test", Context.MODE_PRIVATE))
        // The business type is handed in through SavedStateHandle under EXTRA_BUSINESS_TYPE, set
        // to HOUSE.
        return CreditCardViewModel(
            UserHomeRepository(apis.create(LazyCoroutineApi::class.java), cache, apis.create(LazyCoroutineKonaApi::class.java)),
            OfficeRepository(apis.create(OfficeApi::class.java)),
            StoreRepository(apis.create(StoreService::class.java), apis.create(NewStoreService::class.java)),
            context,
            SavedStateHandle(mapOf("EXTRA_BUSINESS_TYPE" to BusinessType.HOUSE)),
        )
    }

    @Test
    fun aCompleteCardIsRegisteredAndItsIdReturned() {
        val vm = viewModel()
        var registered: Int? = null
        // observeForever needs no lifecycle owner, so the id is caught without any screen.
        vm.onSuccessToSetCard.observeForever { registered = it }
        vm.submitViewModelAction(CreditCardEvent.OnClickRegisterButton("1234567812345678", "209912", "900101", "12"))
        PayMethodApis.await("the registered id") { registered != null }
        val card = pay.methodsOf(session.user).single()
        assertEquals(card.id, registered)
        // The stored number keeps only the last four digits, 5678 from 1234567812345678.
        assertEquals("NICEPAY" to "****-****-****-5678", card.pgType to card.number)
    }

    @Test
    fun anIncompleteFormSendsNothingAndARefusedCardShowsTheServersMessage() {
        val vm = viewModel()
        val errors = mutableListOf<String>()
        vm.showCommonErrorDialog.observeForever { e -> e.peekContent().let { errors += it } }
        // A 4-digit card number is refused by the view model itself with the require-input
        // message.
        vm.submitViewModelAction(CreditCardEvent.OnClickRegisterButton("1234", "209912", "900101", "12"))
        PayMethodApis.await("the incomplete-input error") { errors.isNotEmpty() }
        assertEquals(context.getString(StringResources.txt_require_input_completely), errors[0])
        // server.calls records the paths requested, and none of them may end in /card/create.
        assertTrue(server.calls.none { it.endsWith("/card/create") })

        vm.submitViewModelAction(CreditCardEvent.OnClickRegisterButton("1234567812345678", "202001", "900101", "12"))
        // A complete card with expiry 202001 reaches the server, which refuses it; the second
        // message must be that refusal text, and no card may be stored.
        PayMethodApis.await("the refusal") { errors.size == 2 }
        assertEquals("유효기간이 지난 카드예요.", errors[1])
        assertTrue(pay.methodsOf(session.user).isEmpty())
    }
}
