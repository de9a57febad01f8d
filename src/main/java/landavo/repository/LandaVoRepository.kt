/*
 * Wraps the injected LandaVoApi in suspend functions for payment-method lists and selection,
 * agreements, user CI info, and bank-account checks and registration. Every method hands its
 * arguments unchanged to the matching API call and returns what runCheckResponse yields for that
 * call's result. The class keeps no state beyond the API reference, so its methods can be called
 * in any order, but only from a coroutine.
 */
package landavo.repository

import kr.co.prinovo.user.network.coroutine.landavo.LandaVoApi
import kr.co.prinovo.user.network.model.landavo.ArsAuthRequestResponse
import kr.co.prinovo.user.network.model.landavo.ArsAuthResult
import kr.co.prinovo.user.network.model.landavo.BankListResponse
import kr.co.prinovo.user.network.model.landavo.CiInfo
import kr.co.prinovo.user.network.model.landavo.LandaVoAgreementResponse
import kr.co.prinovo.user.network.model.landavo.LandaVoCheckAccountResponse
import kr.co.prinovo.user.network.model.landavo.PaymentListResponse
import kr.co.prinovo.user.network.model.landavo.ResisterAccountResponse
import kr.co.prinovo.user.network.model.landavo.PaymentMenuResponse
import kr.co.prinovo.user.network.model.landavo.RegisterTypeResponse
import kr.co.prinovo.user.network.model.landavo.ReservationFlowRegisterTypeResponse
import kr.co.prinovo.user.network.model.landavo.SelectPaymentResponse
import app.network.runCheckResponse

class LandaVoRepository(
    private val landaVoApi: LandaVoApi
) {
    suspend fun getHousePaymentList(): PaymentListResponse = landaVoApi.getHousePaymentList().runCheckResponse()

    suspend fun getPaymentMenuList(housePaymentId: Int): PaymentMenuResponse = landaVoApi.getPaymentMenuList(housePaymentId).runCheckResponse()

    suspend fun getRegisterTypeList(): RegisterTypeResponse = landaVoApi.getRegisterTypeList().runCheckResponse()

    /**
     * Reservation-flow lookups are keyed by the business type instead of a house payment id.
     */
    suspend fun getReservationFlowPaymentList(businessType: String): PaymentListResponse = landaVoApi.getReservationFlowPaymentList(businessType).runCheckResponse()

    /**
     * Unlike getRegisterTypeList, this returns a ReservationFlowRegisterTypeResponse rather than a
     * RegisterTypeResponse.
     */
    suspend fun getReservationFlowRegisterTypeList(businessType: String): ReservationFlowRegisterTypeResponse = landaVoApi.getReservationFlowRegisterTypeList(businessType).runCheckResponse()

    /**
     * The API method called is removeHousePayment; its result is discarded after runCheckResponse,
     * so callers get Unit back.
     */
    suspend fun removePayment(paymentId: Int) {
        landaVoApi.removeHousePayment(paymentId).runCheckResponse()
    }

    /**
     * Combines both keys: a house payment id and the business type used by the reservation-flow
     * lookups.
     */
    suspend fun selectPaymentMethod(housePaymentId: Int, businessType: String): SelectPaymentResponse = landaVoApi.selectPaymentMethod(housePaymentId, businessType).runCheckResponse()

    /**
     * Returns Unit; any value from runCheckResponse is dropped.
     */
    suspend fun setHousePayment(paymentId: Int, paymentCategory: String) {
        landaVoApi.setHousePayment(paymentId, paymentCategory).runCheckResponse()
    }

    suspend fun getAgreement(): LandaVoAgreementResponse = landaVoApi.getAgreement().runCheckResponse()

    suspend fun getUserCiInfo(): CiInfo = landaVoApi.getUserCiInfo().runCheckResponse()

    suspend fun getBankList(): BankListResponse = landaVoApi.getBankList().runCheckResponse()

    suspend fun checkAccount(bankCode: String, accountNumber: String): LandaVoCheckAccountResponse = landaVoApi.checkAccount(bankCode, accountNumber).runCheckResponse()

    suspend fun requestArsAuth(bankCode: String, accountNumber: String): ArsAuthRequestResponse = landaVoApi.requestArsAuth(bankCode, accountNumber).runCheckResponse()

    /**
     * Takes no arguments, so nothing in this class links the result to a specific requestArsAuth
     * call.
     */
    suspend fun getArsAuthResult(): ArsAuthResult = landaVoApi.getArsAuthResult().runCheckResponse()

    /**
     * No bank code or account number is passed here, unlike checkAccount and requestArsAuth.
     */
    suspend fun registerAccount(): ResisterAccountResponse = landaVoApi.registerAccount().runCheckResponse()
}
