package user.repository

import okhttp3.ResponseBody
import android.content.Context
import android.os.Build
import app.ads.UserSessionRepository
import app.home.setup.LoginType
import analytics.AnalyticsManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.user.model.PricePreview
import kr.co.prinovo.user.network.coroutine.user.UserApiService
import kr.co.prinovo.user.network.model.AddressAndAlertBox
import kr.co.prinovo.user.network.model.Addresses
import kr.co.prinovo.user.network.model.Agreement
import kr.co.prinovo.user.network.model.HouseAddressListResponse
import kr.co.prinovo.user.network.model.LoginInfo
import kr.co.prinovo.user.network.model.User
import kr.co.prinovo.user.network.model.address.AddressSummary
import kr.co.prinovo.user.network.model.user.CiCarrier
import kr.co.prinovo.user.network.model.user.IdentityVerificationConfirmRequest
import kr.co.prinovo.user.network.model.user.IdentityVerificationConfirmResponse
import kr.co.prinovo.user.network.model.user.IdentityVerificationRequest
import kr.co.prinovo.user.network.model.user.IdentityVerificationResponse
import user.login.LoginTypeRepository
import app.network.runCheckResponse

/**
 * Sits between the screens and two kinds of storage: calls on userCoroutineApi go to the server,
 * userLocalDataSource holds session values such as the auth token, user id and adid, and
 * persistentUserLocalSource keeps the last login type. Most remote calls go through
 * runCheckResponse before any local state is written.
 */
class UserRepository(
    private val context: Context,
    private val userCoroutineApi: UserApiService,
    private val userLocalDataSource: UserSessionRepository,
    private val persistentUserLocalSource: LoginTypeRepository,
) {
    suspend fun getAgreements(): List<Agreement> {
        return userCoroutineApi.getAgreements().runCheckResponse()
    }

    suspend fun setAgreement(idx: List<Int>) {
        userCoroutineApi.setAgreements(idx).runCheckResponse()
    }

    suspend fun getUser(
        isSplash: Boolean = true
    ): User {
        // Session data is saved on every call, whatever isSplash is, so callers that pass false
        // still refresh the stored user.
        val result = userCoroutineApi.getUser().runCheckResponse()
        userLocalDataSource.saveGetUserInfo(result)
        // isSplash defaults to true, so analytics and Crashlytics are tagged with the user id
        // unless a caller passes false.
        if (isSplash) {
            AnalyticsManager.setUserProperty(result.id)
            FirebaseCrashlytics.getInstance().setUserId(result.id.toString())
            FirebaseCrashlytics.getInstance().log(("update userId from Splash ${result.id}"))
        }
        return result
    }

    suspend fun searchAddress(keyword: String, page: Int, size: Int): MutableList<Address> {
        // The result is copied into a MutableList so callers can append further pages, for example
        // page 2 after page 1.
        return userCoroutineApi.searchAddress(
            keyword,
            page,
            size
        ).runCheckResponse().toMutableList()
    }

    suspend fun setUser(
        userName: String?,
        marketingYn: Boolean?,
        pushYn: Boolean?
    ) {
        // The local name is written only after this call returns from runCheckResponse. If it
        // throws, the stored name stays as it was.
        userCoroutineApi.setUser(userName, marketingYn, pushYn).runCheckResponse()


        // A null userName leaves the stored name alone. marketingYn and pushYn are sent to the
        // server only and are never stored locally.
        userName?.let { userLocalDataSource.setUserName(it) }

    }

    suspend fun updatePassword(userId: Int, oldPassword: String, newPassword: String) {
        userCoroutineApi.updatePassword(userId, oldPassword, newPassword).runCheckResponse()

    }

    /**
     * The return type is inferred from runCheckResponse on the API call, so changing the API's
     * response model changes this method's type too.
     */
    suspend fun postAddressInfo(
        zipCode: String,
        mainAddress: String,
        detailAddress: String,
        entranceNumber: String,
        safetyCode: String,
        alertSettingType: Int,
        buildingPlace: String,
        buildingFloor: String,
        buildingType: String,
        isPreference: Boolean = false,
        latitude: String? = null,
        longitude: String? = null
    ) = userCoroutineApi.postAddressInfo(
        zipCode,
        mainAddress,
        detailAddress,
        entranceNumber,
        safetyCode,
        alertSettingType,
        buildingPlace,
        buildingFloor,
        buildingType,
        isPreference,
        latitude,
        longitude
    ).runCheckResponse()

    suspend fun unregister(id: String) {
        // The last login type is reset only after the server call passes runCheckResponse.
        userCoroutineApi.unregister(id).runCheckResponse()
        // Passes null, unlike the private setLastLoginType, which always writes a LoginType's
        // typeName.
        persistentUserLocalSource.setLastLoginType(null)
    }

    /**
     * Unlike the other calls, the result is returned without runCheckResponse, so the caller gets
     * the raw ResponseBody and must check it itself.
     */
    suspend fun sendUrl(url: String): ResponseBody {
        // The adid is read through the app Context and sent along with the URL.
        val adid = userLocalDataSource.getAdid(context)
        return userCoroutineApi.sendUrl(url, adid)
    }

    suspend fun getCiCarrierAndTerms(): CiCarrier = userCoroutineApi.getCiCarrierAndTerms().runCheckResponse()

    suspend fun requestIdentityVerification(
        name: String,
        birthday: String,
        sex: String,
        mobileNumber: String,
        mobileCarrier: String,
    ): IdentityVerificationResponse {
        // The parameter names differ from the request fields: sex is sent as idDetail,
        // mobileNumber as phone, birthday as birth and mobileCarrier as carrier.
        val requestBody = IdentityVerificationRequest(
            name = name,
            idDetail = sex,
            phone = mobileNumber,
            birth = birthday,
            carrier = mobileCarrier,
        )

        return userCoroutineApi.postIdentityVerification(requestBody).runCheckResponse()
    }

    suspend fun requestIdentityVerificationConfirm(verificationIdx: String, verificationCode: String): IdentityVerificationConfirmResponse {
        // Built by position, so verificationIdx must stay first and verificationCode second.
        val requestBody = IdentityVerificationConfirmRequest(verificationIdx, verificationCode)

        return userCoroutineApi.postIdentityVerificationConfirm(requestBody).runCheckResponse()
    }

    /**
     * This and the next three methods only pass through to the session repository and make no
     * network call.
     */
    suspend fun getAuthToken() = userLocalDataSource.getAuthToken()

    suspend fun getUserId() = userLocalDataSource.getUserId()

    suspend fun completeFirstInit() = userLocalDataSource.completeFirstInit()

    suspend fun getIsFirstInit() = userLocalDataSource.getIsFirstInit()

    suspend fun getAddressList(): Addresses = userCoroutineApi.getAddressList().runCheckResponse()

    /**
     * The first thirteen parameters have no default and must be passed, even as null. The rest
     * default to null. Many of them share a type, so callers should use named arguments to avoid
     * swapping values.
     */
    suspend fun updateUserAddress(
        addressId: Int?,
        hasCCTV: Boolean?,
        hasBaby: Boolean?,
        hasFreeParking: String?,
        parkingComment: String?,
        dog: Boolean?,
        cat: Boolean?,
        etc: Boolean?,
        etcContent: String?,
        entrancePasswordPublic: String?,
        entrancePasswordText: String?,
        hasStayAtHomeInEntrance: Boolean?,
        entranceType: String?,
        addressAdditionalInfo: String? = null,
        extraGuide: String? = null,
        bCode: String? = null,
        address: String? = null,
        roadAddress: String? = null,
        detailAddress: String? = null,
        square: Int? = null,
        phone: String? = null,
        alias: String? = null,
        local: String? = null,
        needAnalysis: Boolean? = null,
        serviceType: Int? = null,
        statusApproval: Int? = null,
        unregisterGbn: Int? = null,
        dream: Boolean? = null
    ): AddressAndAlertBox {
        // The API expects the arguments in a different order than this method takes them
        val result = userCoroutineApi.updateAddressDetail(
            addressId,
            bCode,
            address,
            roadAddress,
            detailAddress,
            square,
            phone,
            alias,
            local,
            needAnalysis,
            hasCCTV,
            hasBaby,
            addressAdditionalInfo,
            extraGuide,
            hasFreeParking,
            parkingComment,
            dog,
            cat,
            etc,
            serviceType,
            statusApproval,
            unregisterGbn,
            etcContent,
            entrancePasswordPublic,
            entrancePasswordText,
            hasStayAtHomeInEntrance,
            entranceType,
            dream,
        ).runCheckResponse()
        return result
    }

    suspend fun removeAddress(addressId: Int) {
        userCoroutineApi.removeAddress(addressId).runCheckResponse()
    }

    suspend fun getPricePreview(addressId: Int): PricePreview =
        userCoroutineApi
            .getPricePreview(addressId)
            .runCheckResponse()


    suspend fun getHouseAddressList(): HouseAddressListResponse =
        userCoroutineApi
            .getHouseAddressList()
            .runCheckResponse()


    suspend fun getUserNewbieYn(): Boolean = userLocalDataSource.getUserNewbieYn()

    suspend fun getLastLoginType(): LoginType? {
        val loginTypeName = persistentUserLocalSource.getLastLoginType()
        // A blank stored name, such as after a reset, returns null without asking LoginType.
        if (loginTypeName.isNotBlank())
            return LoginType.getLoginType(loginTypeName)

        return null
    }

    /**
     * Private, so the last login type is written this way only after a login has passed
     * runCheckResponse.
     */
    private suspend fun setLastLoginType(loginType: LoginType) {
        persistentUserLocalSource.setLastLoginType(loginType.typeName)
    }

    suspend fun login(
        loginType: LoginType,
        id: String,
        password: String,
        deviceToken: String?,
        logActivate: Boolean = true
    ): LoginInfo {
        // Building the map once means the analytics event and the login request carry the same
        // referrer and adid values.
        var valueMap = hashMapOf<String, String?>(
            "install_referrer" to userLocalDataSource.installReferrer,
            "adid" to userLocalDataSource.getAdid(context)
        )
        // When logActivate is false, only this first event is skipped. The "유저" event further down
        // is still sent after a successful login.
        if (logActivate) AnalyticsManager.addEvent("로그인", valueMap)
        // Build.MODEL sends the device model name to the server with the login request.
        val result = userCoroutineApi.login(
            id,
            password,
            valueMap["install_referrer"],
            valueMap["adid"],
            Build.MODEL,
            deviceToken
        )
            .runCheckResponse()

        // These local writes happen only after runCheckResponse returns. A failed login throws
        // first and leaves the stored login type and token unchanged.
        userLocalDataSource.saveUserLoginInfo(loginType)

        setLastLoginType(loginType)

        // A null authToken is stored as an empty string, so a token is written on every successful
        // login.
        userLocalDataSource.setAuthToken(result.authToken ?: "")

        AnalyticsManager.addEvent("유저")

        return result
    }

    suspend fun logout() {
        // Only the server is told. No local session value or last login type is cleared here.
        userCoroutineApi.logout().runCheckResponse()
    }

    suspend fun checkLeave() {
        // Goes through runCheckResponse and returns nothing, so a caller learns of a failure only
        // from whatever runCheckResponse raises.
        userCoroutineApi.checkLeave().runCheckResponse()
    }
}
