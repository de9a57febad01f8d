/*
 * Turns push-notification and deep-link payloads into screen launches or event-bus posts. Maps,
 * JSON objects and URIs are first wrapped as PushData by the mapper functions. PushData.process
 * then checks for a forced update and applies an optional pre-action that opens or switches the
 * main screen. It then dispatches on the type to one handler, which is mostly scheduled on the
 * main looper by goWhenDelay. Handlers read payload values with getValue and pass required ones
 * through handlePushParam, which re-processes a push typed UNKNOWN when a value is missing. Dialog
 * pushes may carry nested JSON actions that are processed again when tapped.
 */
package kr.co.prinovo.user.global

import app.util.startWebActivity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.navigation.ActivityNavigator
import app.cleaning.CleaningType
import app.common.AppHelper
import app.common.NullSafeUtils
import app.common.moveToNotificationSetting
import app.dialog2.CommonDialogContent
import app.event.AppEventBus
import app.resources.AppPreferences
import app.push.mapping.mapperToPushData
import app.res2.StringResources
import app.res2.ViewIds
import app.schedule2.AcceptSchedule
import app.schedule2.CancelSchedule
import app.schedule2.ManagerEvent
import app.schedule2.NotificationCenterEvent
import app.schedule2.RematchSchedule
import app.store.StoreDestination
import app.uievent.UiEvent
import app.util.isWebToAppLink
import calletec.GiftDirection
import logging.AppLog
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity
import co.kr.prinovo.chat.ui.room.ChatRoomActivity
import org.json.JSONObject
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.api.commonmodel.Transition
import kr.co.prinovo.common.api.commonmodel.addTrackerEvent
import kr.co.prinovo.common.api.commonmodel.findBusinessTypeByName
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.store.mileage.MileageHistoryStatus
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity
import kr.co.prinovo.user.presentation.view.address.OfficeAddressDetailActivity
import kr.co.prinovo.user.presentation.view.main.MainTab
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.main.home.bannerlist.HomeBannerListActivity
import kr.co.prinovo.user.presentation.view.main.notificationcenter.NotificationCenterActivity
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainActivity
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenReservationMainActivity
import kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.OneRoomMainActivity
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationMainActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.DalroTorActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationIntroMainActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.ScreenDestination
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationMainActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.OfficeScheduleDetailActivity
import kr.co.prinovo.user.presentation.view.setting.account.AccountActivity
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity
import kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon.MyCouponActivity
import kr.co.prinovo.user.presentation.view.setting.gift.GiftMainActivity
import kr.co.prinovo.user.presentation.view.setting.gift.add.GiftAddActivity
import kr.co.prinovo.user.presentation.view.setting.gift.choice.PellaVelFragment
import kr.co.prinovo.user.presentation.view.setting.gift.detail.GiftDetailFragment
import kr.co.prinovo.user.presentation.view.setting.gift.history.CalleTecFragment
import kr.co.prinovo.user.presentation.view.setting.mileage.MileageHomeActivity
import kr.co.prinovo.user.presentation.view.setting.mileage.history.MileageHistoryActivity
import kr.co.prinovo.user.presentation.view.setting.payment.TabPaymentListActivity
import kr.co.prinovo.user.presentation.view.setting.payment.store.retry.PaymentRetryActivity
import kr.co.prinovo.user.presentation.view.setting.point.PointActivity
import kr.co.prinovo.user.presentation.view.setting.point.PointChargeActivity
import kr.co.prinovo.user.presentation.view.store.StoreActivity

/**
 * Delay in milliseconds that goWhenDelay and the RECOMMEND_FRIEND route give postDelayed when a
 * pre-action has just launched the main screen, so the target opens on top of it.
 */
const val WAITING_FOR_MAIN = 500L
/**
 * Even with this zero delay the action is still posted to the main looper, so it runs on a later
 * loop turn rather than inline inside process.
 */
const val NO_DELAY = 0L

/**
 * Payload keys read through getValue by the handlers below. CODE_KEY is shared by the code,
 * coupon-add, point-charge and discount-code routes, and QUERY_KEY by the search routes.
 */
const val CODE_KEY = "code"
const val QUERY_KEY = "query"
const val HISTORY_TYPE_KEY = "history_type"
const val KEY_GIFT_TYPE = "gift_type"
const val KEY_CALL_TYPE = "call_type"
const val KEY_SERVICE_TYPE = "serviceType"
const val KEY_INTRO_TYPE = "introType"
const val KEY_SNACKBAR_TEXT = "snackbarText"
const val KEY_CONFIRM_TYPE = "confirmType"
const val KEY_TITLE = "title"
const val KEY_CONFIRM_TEXT = "confirmText"
const val MESSAGE_KEY = "msg"
/**
 * Read only by the RESERVATION_CATEGORY route, which uses "ALL" when the key is absent.
 */
const val KEY_CATEGORY = "category"

/**
 * Copies entries into a LinkedHashMap in the source's iteration order and turns each null value
 * into an empty string, so PushData never holds nulls. For example, {"type":"WEB","url":null}
 * becomes {"type":"WEB","url":""}.
 */
fun mapperToPushData(data: Map<String, String?>): PushData {
    val map = LinkedHashMap<String, String>()
    for ((key, value) in data) {
        map[key] = value ?: ""
    }
    return PushData(map)
}

/**
 * showPush uses this to turn the positive_action and cancel_action JSON strings into pushes that
 * process can route.
 */
fun mapperToPushData(json: JSONObject): PushData = PushData(with(AppHelper) { json.toMapOnlyFirstLevel() })

/**
 * Builds a push whose only entry is the enum's name under "type", so the resulting route gets no
 * id, url or other parameters.
 */
fun DeepLinkType.mapperToPushData(): PushData = PushData(mapOf("type" to name))

/**
 * Delegates to the Uri extension imported from app.push.mapping. openWebOrApp and openWebUrl use
 * it to reroute links that isWebToAppLink accepts.
 */
fun mapperToPushData(uri: Uri): PushData = uri.mapperToPushData()

/** The routing in the PushRouter.process(data, context) form its callers use. */
object PushRouter {
    // fromChatList defaults to false, so unless a caller passes true the chat route also stacks
    // the chat list beneath the room it opens.
    fun process(pushData: PushData, context: Context, fromChatList: Boolean = false): Boolean =
        pushData.process(context, fromChatList)
}
/** The call form of [PushData.process] that screens use: `process(pushData, context)`. */
fun process(pushData: PushData, context: Context): Boolean = pushData.process(context)

/**
 * Returns true whenever a branch of the final when handles the type, even though most of the work
 * is only posted for later. Returns false only for types that fall to else. Nested dialog actions
 * and handlePushParam fallbacks call back into this function.
 */
fun PushData.process(context: Context, fromChatList: Boolean = false): Boolean {
    AppLog.debug("--- this : $this")
    // Tracking happens before the forced-update check, so every push is recorded, including forced
    // updates and the UNKNOWN fallbacks that handlers create.
    addTrackerEvent()
    // A forced update ends processing here, so neither the pre-action nor the type routing runs.
    if (processForceUpdate(context)) {
        return true
    }
    // The type is resolved once and reused below. An UNKNOWN type skips the pre-action block but
    // still reaches the UNKNOWN branch of the dispatch.
    val deepLinkType = DeepLinkType.getType(type)
    if (deepLinkType != DeepLinkType.UNKNOWN) {
        // The pre-action runs synchronously before any routing. GO_* actions start
        // UserMainActivity, while SET_* actions only post an index event. goWhenDelay reads the
        // same preAction again to choose how long the routed action waits.
        when (RedirectionAction.getPreAction(preAction)) {
            RedirectionAction.GO_MAIN -> {
                context.startActivity(UserMainActivity.newIntent(context))
            }

            RedirectionAction.GO_MAIN_HOME -> {
                context.startActivity(
                    UserMainActivity.newIntent(
                        context,
                        MainTab.HomeTab.index,
                    ),
                )
            }

            RedirectionAction.GO_MAIN_SCHEDULE -> {
                context.startActivity(
                    UserMainActivity.newIntent(
                        context = context,
                        position = MainTab.ScheduleTab.index,
                    ),
                )
            }

            RedirectionAction.GO_MAIN_STORE -> {
                context.startActivity(
                    UserMainActivity.newIntent(
                        context,
                        MainTab.StoreTab.index,
                    ),
                )
            }

            RedirectionAction.GO_MAIN_SETTING -> {
                context.startActivity(
                    UserMainActivity.newIntent(
                        context,
                        MainTab.SettingsTab.index,
                    ),
                )
            }

            RedirectionAction.SET_MAIN_HOME -> {
                // No activity is started here; a main screen that is already open is expected to
                // switch to the tab index carried by the event.
                AppEventBus.post(ManagerEvent.IndexEvent(MainTab.HomeTab.index))
            }

            RedirectionAction.SET_MAIN_SCHEDULE -> {
                AppEventBus.post(ManagerEvent.IndexEvent(MainTab.ScheduleTab.index))
            }

            RedirectionAction.SET_MAIN_STORE -> {
                AppEventBus.post(ManagerEvent.IndexEvent(MainTab.StoreTab.index))
            }

            RedirectionAction.SET_MAIN_SETTING -> {
                AppEventBus.post(ManagerEvent.IndexEvent(MainTab.SettingsTab.index))
            }
            RedirectionAction.NONE -> {}
        }
    }

    // PUSH maps to BACK_B and PRESENT maps to CLOSE_B. A missing or unrecognised transition gives
    // null, and each handler then supplies its own default: BACK_B for most screens, CLOSE_B for
    // the reservation intro, and none for the cleaning-tools screen.
    val destination = when (Transition.getTransition(transition)) {
        Transition.PUSH -> ScreenTransition.BACK_B
        Transition.PRESENT -> ScreenTransition.CLOSE_B
        null -> {
            null
        }
    }
    // Each branch hands its handler to goWhenDelay and returns at once. Screens therefore open
    // after process returns, and a failure inside a handler happens on a later main-loop turn, not
    // in the caller.
    return when (deepLinkType) {
        DeepLinkType.SCHEDULE -> {
            // Unlike most routes, the schedule handler does its own id check, so a missing or
            // non-numeric id does nothing instead of falling back to UNKNOWN.
            goWhenDelay(this) { handleScheduleDetailPush(this, context) }
            true
        }

        DeepLinkType.CHANGE_SCHEDULE -> {
            goWhenDelay(this) { handleScheduleChangePush(this, context) }
            true
        }

        DeepLinkType.REVIEW -> {
            goWhenDelay(this) { handleReviewPush(this, context) }
            true
        }

        DeepLinkType.MY_COUPON -> {
            goWhenDelay(this) { openMyCoupon(context, this, destination) }
            true
        }

        DeepLinkType.ADDRESS -> {
            goWhenDelay(this) { handleAddressDetailPush(this, context) }
            true
        }

        DeepLinkType.WEB -> {
            goWhenDelay(this) { handleWebPush(this, context) }
            true
        }

        DeepLinkType.EXTERNAL_WEB -> {
            goWhenDelay(this) { handleUrlPush(this, context) }
            true
        }

        DeepLinkType.CARD_LIST -> {
            goWhenDelay(this) { openPaymentList(this, context) }
            true
        }

        DeepLinkType.GIFT_MAIN -> {
            goWhenDelay(this) { openGiftMain(context) }
            true
        }

        DeepLinkType.GIFT_OPTION -> {
            goWhenDelay(this) { openPellaVel(context, this) }
            true
        }

        DeepLinkType.GIFT_ADD -> {
            goWhenDelay(this) { handleGiftAddPush(this, context) }
            true
        }

        DeepLinkType.GIFT_SENT_LIST -> {
            goWhenDelay(this) { openSentCalleTec(context) }
            true
        }

        DeepLinkType.GIFT_RECEIVE_DETAIL -> {
            goWhenDelay(this) { handleGiftDetailPush(this, context) }
            true
        }

        DeepLinkType.GIFT_SENT_DETAIL -> {
            goWhenDelay(this) { handleGiftReceiveDetailPush(this, context) }
            true
        }

        DeepLinkType.POINT -> {
            goWhenDelay(this) { openPoint(context, destination) }
            true
        }

        DeepLinkType.POINT_ADD -> {
            goWhenDelay(this) { openPointCharge(this, context) }
            true
        }

        DeepLinkType.REGISTER_ONETIME -> {
            goWhenDelay(this) { openAllReservationIntro(context, destination) }
            true
        }

        DeepLinkType.DISPLAY -> {
            goWhenDelay(this) { handleStoreDetailPush(this, context) }
            true
        }

        DeepLinkType.ORDER -> {
            goWhenDelay(this) { handleStoreOrderPush(this, context, destination) }
            true
        }

        DeepLinkType.CART -> {
            // openCartDelayed posts to the main looper again, so the cart opens one loop turn
            // after goWhenDelay's own delay.
            goWhenDelay(this) { openCartDelayed(context) }
            true
        }

        DeepLinkType.MY_PAGE -> {
            goWhenDelay(this) { openMyPageDelayed(context, destination) }
            true
        }

        DeepLinkType.STORE -> {
            goWhenDelay(this) { openMainStore(context) }
            true
        }

        DeepLinkType.MY_REVIEW -> {
            goWhenDelay(this) { openMyReviewDelayed(context) }
            true
        }

        DeepLinkType.ADD_COUPON -> {
            goWhenDelay(this) { openCouponAdd(this, context) }
            true
        }

        DeepLinkType.PHONE -> {
            goWhenDelay(this) { handleUserSchedulePush(this, context) }
            true
        }

        DeepLinkType.RECOMMEND_FRIEND -> {
            // This route does not use goWhenDelay. It always opens the settings tab immediately,
            // whatever the pre-action did.
            context.startActivity(
                UserMainActivity.newIntent(
                    context,
                    MainTab.SettingsTab.index,
                ),
            )
            // The code event is always posted WAITING_FOR_MAIN (500 ms) after the settings tab is
            // started, regardless of the pre-action, so the main screen can receive it.
            val delay = WAITING_FOR_MAIN
            Handler(Looper.getMainLooper()).postDelayed({ postCode(this) }, delay)
            true
        }

        DeepLinkType.PLUS_FRIEND -> {
            goWhenDelay(this) { openPlusFriendChat(this, context) }
            true
        }

        DeepLinkType.NEW_NOTIFICATION_CENTER -> {
            // postRecommendFriend posts NotificationCenterEvent; no screen is opened by this
            // route.
            goWhenDelay(this) { postRecommendFriend() }
            true
        }

        DeepLinkType.FORCE_UPDATE -> {
            // A type string exactly equal to "FORCE_UPDATE" never gets here because
            // processForceUpdate already returned true. Any push that does reach this branch only
            // posts NoOpEvent.
            goWhenDelay(this) { postStoreEvent() }
            true
        }

        DeepLinkType.RELOAD_STORE_TAB -> {
            // The query is posted even when it is null; no fallback applies here.
            goWhenDelay(this) { postSearchQuery(this) }
            true
        }

        DeepLinkType.MILEAGE_SETTING -> {
            goWhenDelay(this) { openMileageSetting(context, destination) }
            true
        }

        DeepLinkType.MILEAGE_HISTORY -> {
            goWhenDelay(this) { openMileageHistory(this, context) }
            true
        }

        DeepLinkType.CHAT -> {
            // fromChatList is forwarded so openChatRoom can decide whether to stack the chat list
            // beneath the room.
            goWhenDelay(this) { openChatRoom(this, fromChatList, context) }
            true
        }

        DeepLinkType.ALIM_CENTER -> {
            goWhenDelay(this) { openNotificationCenter(context) }
            true
        }

        DeepLinkType.ALERT -> {
            goWhenDelay(this) { handleDialogPush(this, context) }
            true
        }

        DeepLinkType.OPEN_SETTING_NOTIFICATION -> {
            goWhenDelay(this) { openNotificationSetting(context) }
            true
        }

        DeepLinkType.MANAGER_DISCOUNT_CODE -> {
            goWhenDelay(this) { handleSearchPush(this, context) }
            true
        }

        DeepLinkType.RESERVATION -> {
            goWhenDelay(this) { handleReservationPush(this, context, destination) }
            true
        }

        DeepLinkType.RESERVATION_CATEGORY -> {
            // This route launches synchronously, not through goWhenDelay, so it is not held back
            // after a redirecting pre-action. The category defaults to "ALL" and the transition to
            // CLOSE_B.
            context.startActivity(
                ReservationIntroMainActivity.newIntent(
                    context,
                    screenDestination = ScreenDestination.ServiceListScreen(
                        category = getValue(KEY_CATEGORY) ?: "ALL",
                        destination = destination ?: ScreenTransition.CLOSE_B,
                    ),
                ),
            )
            true
        }

        // An unrecognised push type asks the user to update the app
        DeepLinkType.UNKNOWN -> {
            // handlePushParam's fallbacks also end here, so a required value missing from any
            // route shows the update dialog.
            goWhenDelay(this) { showUpdateDialog(context) }
            true
        }

        DeepLinkType.EXCHANGE_DETAIL -> {
            goWhenDelay(this) { handleExchangeDetailPush(this, context) }
            true
        }

        DeepLinkType.RETURN_DETAIL -> {
            goWhenDelay(this) { handleReturnDetailPush(this, context) }
            true
        }

        DeepLinkType.SNACKBAR -> {
            goWhenDelay(this) { handleSnackbarPush(this, context) }
            true
        }

        DeepLinkType.PAYMENT_RETRY -> {
            goWhenDelay(this) { handlePaymentRetryPush(this, context) }
            true
        }

        DeepLinkType.MY_ACCOUNT -> {
            goWhenDelay(this) { openMyAccount(context) }
            true
        }

        DeepLinkType.SERVICE_LIST -> {
            goWhenDelay(this) { handleServiceListPush(this, context, destination) }
            true
        }

        DeepLinkType.CONFIRM -> {
            goWhenDelay(this) { handleConfirmPush(this, context) }
            true
        }

        DeepLinkType.CLEANING_TOOLS -> {
            goWhenDelay(this) { openDalroTor(context, destination) }
            true
        }

        DeepLinkType.EVENT_LIST -> {
            goWhenDelay(this) { openBannerList(context, destination) }
            true
        }

        else -> false
    }
}

// Waits for the main screen when the pre-action redirects there first
private fun goWhenDelay(data: PushData, action: () -> Unit) {
    // A null preAction or a non-redirecting action gives 0 ms. A redirecting action gives 500 ms.
    // For example, a pre-action whose redirection flag is true starts the main screen at once in
    // process, and the routed screen opens about 500 ms later.
    val delay = when (data.preAction?.let { RedirectionAction.getPreAction(it).redirection }) {
        true -> WAITING_FOR_MAIN
        false -> NO_DELAY
        null -> NO_DELAY
    }
    // The action always runs on the main thread through the main looper, whichever thread called
    // process.
    Handler(Looper.getMainLooper()).postDelayed({ action.invoke() }, delay)
}

fun PushData.processForceUpdate(context: Context): Boolean {
    // This is an exact, case-sensitive string comparison made before DeepLinkType parsing. It
    // opens the app's market listing through AppHelper's intent.
    return if (type == "FORCE_UPDATE") {
        context.startActivity(AppHelper.getPackageMarketDetailIntent(context))
        true
    } else {
        false
    }
}

private fun handleReservationPush(
    data: PushData,
    context: Context,
    destination: ScreenTransition?,
) {
    val introType = data.getValue(KEY_INTRO_TYPE)
    // An absent or unrecognised call_type falls back to REGULAR. Only the house path uses the call
    // type.
    val callType = CallType.toCallType(data.getValue(KEY_CALL_TYPE)) ?: CallType.REGULAR
    // A businessType other than "HOUSE" or "OFFICE", including null, opens nothing and triggers no
    // UNKNOWN fallback.
    when (data.businessType) {
        "HOUSE" -> {
            // If getCleaningType yields null, handlePushParam re-processes an UNKNOWN push instead
            // of starting a reservation.
            val cleaningType = CleaningType.getCleaningType(data.getValue("cleaning_type"))
            handlePushParam(
                cleaningType,
                context,
            ) {
                startCleaningReservation(context, destination, introType, callType, it)
            }
        }
        "OFFICE" -> {
            // The office reservation screen receives only the transition and intro type; callType
            // is not passed.
            context.startActivity(
                OfficeReservationMainActivity.newIntent(
                    context,
                    destination ?: ScreenTransition.BACK_B,
                    introType,
                ),
            )
        }
    }
}

private fun handleServiceListPush(data: PushData, context: Context, destination: ScreenTransition?) {
    val serviceType = data.getValue(KEY_SERVICE_TYPE)
    // The serviceType value becomes the service-list category. A missing serviceType falls back to
    // UNKNOWN.
    handlePushParam(serviceType, context) {
        openReservationIntro(context, destination, it)
    }
}

private fun openReservationIntro(context: Context, destination: ScreenTransition?, serviceType: String) {
    // The transition is given twice, inside ServiceListScreen and directly to newIntent, and both
    // default to CLOSE_B when absent.
    val reservationScreenDestination = ScreenDestination.ServiceListScreen(
        category = serviceType,
        destination = destination ?: ScreenTransition.CLOSE_B,
    )
    context.startActivity(
        ReservationIntroMainActivity.newIntent(
            context,
            destination ?: ScreenTransition.CLOSE_B,
            reservationScreenDestination,
        ),
    )
}

private fun startCleaningReservation(
    context: Context,
    destination: ScreenTransition?,
    introType: String?,
    callType: CallType,
    cleaningType: CleaningType,
) {
    // The when covers the five CleaningType cases listed here. Only ONEROOM and FULL receive the
    // call type, and REFRIGERATOR and RESTROOM share one partial-cleaning screen that is told
    // which of the two it is.
    val intent = when (cleaningType) {
        CleaningType.ONEROOM ->
            OneRoomMainActivity.newIntent(
                context = context,
                navigationType = destination ?: ScreenTransition.BACK_B,
                introType = introType,
                type = callType,
            )

        CleaningType.FULL ->
            ReservationMainActivity.newIntent(
                context = context,
                destination = destination ?: ScreenTransition.BACK_B,
                introType = introType,
                callType = callType,
            )

        CleaningType.KITCHEN ->
            HouseKitchenReservationMainActivity.newIntent(
                context = context,
                navigationType = destination ?: ScreenTransition.BACK_B,
                introType = introType,
            )

        CleaningType.REFRIGERATOR,
        CleaningType.RESTROOM,
        ->
            HousePartialReservationMainActivity.newIntent(
                context = context,
                cleaningType = cleaningType,
                navigationType = destination ?: ScreenTransition.BACK_B,
                introType = introType,
            )
    }
    context.startActivity(intent)
}

private fun handleWebPush(data: PushData, context: Context) {
    // A missing url key falls back to UNKNOWN through handlePushParam.
    handlePushParam(data.getValue("url"), context) { openWebOrApp(context, it) }
}

private fun openWebOrApp(
    context: Context,
    url: String,
) {
    // Links accepted by isWebToAppLink are parsed into a new PushData and processed again, so a
    // web push can route to any in-app screen. Other URLs open in UserCommonWebViewActivity.
    when (isWebToAppLink(url)) {
        true -> {
            val mapperToPushData = mapperToPushData(Uri.parse(url))
            mapperToPushData.process(context)
        }
        false -> context.startActivity(UserCommonWebViewActivity.newIntent(context, url))
    }
}

private fun handleSearchPush(data: PushData, context: Context) {
    val query = data.getValue(QUERY_KEY)
    val code = data.getValue(CODE_KEY)
    // Both the query and the code are required; either one missing falls back to UNKNOWN. The
    // query event is posted before the discount-code event.
    handlePushParam(query, code, context) { interestedQuery, managerCode ->
        postSearchAndCode(interestedQuery, managerCode)
    }
}

private fun showPush(
    data: PushData,
    context: Context,
    title: String,
    positiveAction: String,
) {
    var positive: PushData? = null
    var cancelData: PushData? = null
    // The JSONObject constructor throws JSONException on malformed text, and nothing here catches
    // it. A bad positive_action or cancel_action therefore stops the dialog from being posted.
    data.getValue("positive_action")?.let {
        positive = mapperToPushData(JSONObject(it))
    }
    data.getValue("cancel_action")?.let {
        cancelData = mapperToPushData(JSONObject(it))
    }
    // Each button action is a lambda only when its nested JSON was present; otherwise that action
    // is null. Description, extra description and cancel label come straight from the payload and
    // may be null.
    val dialogContent = CommonDialogContent(
        title = title,
        positiveButtonLabel = positiveAction,
        desc = data.getValue("description"),
        extraDescription = data.getValue("extra_description"),
        positiveAction = positive?.let { { runPositiveAction(it, context) } },
        negativeButtonLabel = data.getValue("cancel_label"),
        negativeAction = cancelData?.let { { runCancelAction(it, context) } },
    )
    // The dialog is posted as an event, so it appears only on a screen subscribed to
    // CommonDialogEvent.
    AppEventBus.post(UiEvent.CommonDialogEvent(dialogContent))
}

private fun runPositiveAction(
    it: PushData,
    context: Context,
) {
    // A tapped dialog button re-enters full processing, with tracking, pre-action and routing. It
    // uses the default fromChatList of false, and the nested push may itself be another dialog.
    it.process(context)
}

private fun runCancelAction(
    it: PushData,
    context: Context,
) {
    it.process(context)
}

private fun handleConfirmPush(data: PushData, context: Context) {
    // Both a recognised confirm type and a numeric id are needed. ifNotNull hands them to the
    // lambda as non-null, and this route has no UNKNOWN fallback.
    val confirmType = ManagerTargetFailAction.getValue(value = data.getValue(KEY_CONFIRM_TYPE))
    val id = data.getValue("id")?.toIntOrNull()
    NullSafeUtils.ifNotNull(confirmType, id) { type, targetId ->
        showConfirmDialog(data, context, type, targetId)
    }
}

private fun showConfirmDialog(
    data: PushData,
    context: Context,
    confirmType: ManagerTargetFailAction,
    id: Int,
) {
    // The snackbar text only matters for ACCEPT, because postConfirmEvent passes it to
    // AcceptSchedule alone.
    val snackBarText = data.getValue(KEY_SNACKBAR_TEXT)
    val title = data.getValue(KEY_TITLE)
    val confirmText = data.getValue(KEY_CONFIRM_TEXT)
    // The payload's title is shown as the dialog's description, the confirm button runs
    // postConfirmEvent, and the close button uses the common close string with no action.
    val dialogContent = CommonDialogContent(
        positiveButtonLabel = confirmText,
        desc = title,
        positiveAction = { postConfirmEvent(confirmType, id, snackBarText) },
        negativeButtonLabel = context.getString(StringResources.common_close),
    )
    AppEventBus.post(UiEvent.CommonDialogEvent(dialogContent))
}

private fun handleGiftDetailPush(data: PushData, context: Context) {
    val id = data.getValue("id")?.toIntOrNull()
    val giftType = data.getValue(KEY_GIFT_TYPE)
    // Both a numeric id and a gift_type are required. The id fills the receiveId slot of the
    // gift-detail arguments.
    handlePushParam(id, giftType, context) { giftDetailId, giftStringType ->
        openGiftDetail(context, giftDetailId, giftStringType)
    }
}

private fun handleGiftAddPush(data: PushData, context: Context) {
    val giftAddId = data.getValue("id")?.toIntOrNull()
    handlePushParam(giftAddId, context) { addId ->
        openGiftAdd(context, addId)
    }
}

/**
 * Used by the GIFT_SENT_DETAIL route. The numeric id is passed as senderId, and a missing or
 * non-numeric id falls back to UNKNOWN.
 */
private fun handleGiftReceiveDetailPush(data: PushData, context: Context) {
    val id = data.getValue("id")?.toIntOrNull()
    handlePushParam(id, context) { giftDetailId ->
        openGiftReceiveDetail(context, giftDetailId)
    }
}

private fun handleExchangeDetailPush(data: PushData, context: Context) {
    // Parsed as Long. A value such as "12a" gives null and so falls back to UNKNOWN. Return,
    // store-detail and exchange routes work the same way.
    val exchangeId = data.getValue("id")?.toLongOrNull()
    handlePushParam(exchangeId, context) {
        openExchangeDetail(context, it)
    }
}

private fun handleReturnDetailPush(data: PushData, context: Context) {
    val returnId = data.getValue("id")?.toLongOrNull()
    handlePushParam(returnId, context) {
        openReturnDetail(context, it)
    }
}

private fun handleStoreDetailPush(data: PushData, context: Context) {
    val id = data.getValue("id")?.toLongOrNull()
    handlePushParam(id, context) {
        openStoreDetail(context, it)
    }
}

private fun handleStoreOrderPush(data: PushData, context: Context, destination: ScreenTransition?) {
    // The order id stays a raw string with no numeric check; only its absence triggers the
    // fallback.
    val id = data.getValue("id")
    handlePushParam(id, context) {
        openStoreOrder(context, destination, it)
    }
}

private fun handleAddressDetailPush(data: PushData, context: Context) {
    val addressId = data.getValue("id")?.toIntOrNull()
    handlePushParam(addressId, context) {
        openAddressDetail(context, data, it)
    }
}

private fun handleScheduleDetailPush(data: PushData, context: Context) {
    // A missing or non-numeric id opens nothing, without the UNKNOWN fallback that other handlers
    // use.
    val scheduleId = data.getValue("id")?.toIntOrNull()
    if (scheduleId != null) {
        // "Y" or "y" gives true, as does "true" in any letter case through toBoolean. For example,
        // "N" gives false, "TRUE" gives true, and a missing key gives false.
        val focusManagerReview = data.getValue("focus_manager_review_yn")
            ?.let { it.equals("Y", ignoreCase = true) || it.toBoolean() } ?: false
        context.startActivity(
            if (data.businessType == "OFFICE") {
                OfficeScheduleDetailActivity
                    .newIntent(
                        context = context,
                        scheduleId = scheduleId,
                        focusManagerReview = focusManagerReview,
                    )
            } else {
                HouseScheduleDetailActivity
                    .newIntent(
                        context = context,
                        scheduleId = scheduleId,
                        focusManagerReview = focusManagerReview,
                    )
            },
        )
    }
}

private fun handleScheduleChangePush(data: PushData, context: Context) {
    val scheduleId = data.getValue("id")?.toIntOrNull()
    handlePushParam(scheduleId, context) {
        // Opens the schedule detail with needToPopModification set, choosing the office or house
        // screen as the review route does.
        openScheduleChange(data, context, it)
    }
}

private fun handleReviewPush(data: PushData, context: Context) {
    val scheduleId = data.getValue("id")?.toIntOrNull()
    handlePushParam(scheduleId, context) {
        openScheduleDetailByType(data, context, it)
    }
}

private fun handleUserSchedulePush(data: PushData, context: Context) {
    val id = data.getValue("id")?.toIntOrNull()
    handlePushParam(id, context) {
        // PHONE pushes open no screen; they post a BusinessScheduleEvent for the schedule id.
        postBusinessSchedule(data, it)
    }
}

private fun handlePaymentRetryPush(data: PushData, context: Context) {
    val id = data.getValue("id")
    // The retry key is passed as an unparsed string; only a missing id falls back.
    handlePushParam(id, context) {
        openPaymentRetry(context, it)
    }
}

private fun handleSnackbarPush(data: PushData, context: Context) {
    val message = data.getValue("message")
    handlePushParam(message, context) {
        postSnackbar(it)
    }
}

private fun handleDialogPush(data: PushData, context: Context) {
    val title = data.getValue(KEY_TITLE)
    val buttonText = data.getValue("positive_label")
    // Both the title and positive_label are required. The optional description, cancel label and
    // nested actions are read later in showPush.
    handlePushParam(title, buttonText, context) { titleText, btnLabel ->
        showPush(data, context, titleText, btnLabel)
    }
}

// Falls back to the UNKNOWN route when a required value is missing
fun <T, T2> handlePushParam(
    data: T?,
    url: T2?,
    context: Context,
    handlePush: (T, T2) -> Unit,
) {
    // Both values must be non-null for the handler to run. The second parameter is named url but
    // holds whatever second value the caller requires, such as a manager code or a button label.
    if (data != null && url != null) {
        handlePush.invoke(data, url)
        return
    }
    // The fallback re-enters process with a fresh PushData holding only a type entry. That entry
    // routes through the UNKNOWN branch and goWhenDelay to the update dialog, on a later loop
    // turn.
    PushData(mapOf("type" to "UNKNOWN")).process(context)
}

private fun openScheduleDetailByType(data: PushData, context: Context, scheduleId: Int) {
    // The review flag has different parameter names on the two screens: reviewShow for office and
    // showReview for house.
    if (data.businessType == "OFFICE") {
        context.startActivity(
            OfficeScheduleDetailActivity
                .newIntent(
                    context = context,
                    scheduleId = scheduleId,
                    reviewShow = true,
                ),
        )
    } else {
        context.startActivity(
            HouseScheduleDetailActivity
                .newIntent(
                    context = context,
                    scheduleId = scheduleId,
                    showReview = true,
                ),
        )
    }
}

private fun openScheduleChange(data: PushData, context: Context, id: Int) {
    if (data.businessType == "OFFICE") {
        context.startActivity(
            OfficeScheduleDetailActivity
                .newIntent(
                    context = context,
                    scheduleId = id,
                    needToPopModification = true,
                ),
        )
    } else {
        context.startActivity(
            HouseScheduleDetailActivity
                .newIntent(
                    context = context,
                    scheduleId = id,
                    needToPopModification = true,
                ),
        )
    }
}

private fun postBusinessSchedule(data: PushData, id: Int) {
    val businessType = data.businessType
    // A null business type is treated as "HOUSE" before lookup.
    val scheduleBusinessType = BusinessType.getBusinessType(name = businessType ?: "HOUSE")
    AppEventBus.post(ManagerEvent.BusinessScheduleEvent(scheduleBusinessType, id))
}

private fun postCode(data: PushData) {
    val code = data.getValue(CODE_KEY)
    // The code is posted even when it is null.
    AppEventBus.post(ManagerEvent.CodeEvent(code))
}

private fun openPlusFriendChat(data: PushData, context: Context) {
    // With no channel key, the stored ask id from AppPreferences is used. If both are null, the !!
    // below throws NullPointerException.
    val id = data.getValue("channel")
        ?: AppPreferences.getAskId()
    AppHelper.openPlusFriendChatUsingChannel(context, id!!)
}

private fun postRecommendFriend() {
    AppEventBus.post(NotificationCenterEvent)
}

private fun postStoreEvent() {
    AppEventBus.post(ManagerEvent.NoOpEvent)
}

private fun postSearchQuery(data: PushData) {
    val query = data.getValue(QUERY_KEY)
    AppEventBus.post(ManagerEvent.QueryKeyEvent(query))
}

private fun openMileageSetting(context: Context, destination: ScreenTransition?) {
    context.startActivity(
        MileageHomeActivity.newIntent(
            context,
            destination ?: ScreenTransition.BACK_B,
        ),
    )
}

private fun openMileageHistory(data: PushData, context: Context) {
    val historyType = data.getValue(HISTORY_TYPE_KEY)?.let { MileageHistoryStatus.getValue(it) }
    // Mileage home is started first with BEHIND_BACK_B so that it sits beneath the history screen
    // started next. The history type is null when history_type is absent.
    context.startActivity(MileageHomeActivity.newIntent(context, ScreenTransition.BEHIND_BACK_B))
    context.startActivity(
        MileageHistoryActivity.newIntent(
            context,
            type = historyType,
        ),
    )
}

private fun openChatRoom(data: PushData, fromChatList: Boolean, context: Context) {
    val channel = data.getValue("channel")
    val chatId = data.getValue("id")?.toIntOrNull()
    // A missing channel or a non-numeric id opens only the chat list.
    if (channel == null || chatId == null) {
        context.startActivity(ChatListActivity.newIntent(context))
    } else {
        when (fromChatList) {
            // When the push came from the chat list, only the room is opened, because the list is
            // already beneath it.
            true -> context.startActivity(
                ChatRoomActivity.newIntent(
                    context = context,
                    channel = channel,
                    chatId = chatId,
                ),
            )
            false -> {
                // Otherwise the chat list is launched first with BEHIND_CLOSE_B and the room
                // second, so backing out of the room lands on the list.
                context.startActivity(ChatListActivity.newIntent(context, ScreenTransition.BEHIND_CLOSE_B))
                context.startActivity(
                    ChatRoomActivity.newIntent(
                        context = context,
                        channel = channel,
                        chatId = chatId,
                    ),
                )
            }
        }
    }
}

private fun openNotificationCenter(context: Context) {
    context.startActivity(NotificationCenterActivity.newIntent(context))
}

private fun openPaymentList(data: PushData, context: Context) {
    // A null business type passes null to the payment-list screen instead of a default.
    val businessType = data.businessType?.let {
        BusinessType.getBusinessType(it)
    }
    context.startActivity(TabPaymentListActivity.newIntent(context, businessType))
}

private fun openMainStore(context: Context) {
    context.startActivity(
        UserMainActivity.newIntent(
            context = context,
            position = MainTab.StoreTab.index,
        ),
    )
}

private fun openCartDelayed(context: Context) {
    // This posts once more to the main looper, on top of the delay goWhenDelay already applied.
    Handler(Looper.getMainLooper()).post {
        openStoreCart(context)
    }
}

private fun openMyCoupon(context: Context, data: PushData, destination: ScreenTransition?) {
    // The business type is resolved by the string extension findBusinessTypeByName, not
    // BusinessType.getBusinessType as in the payment route.
    val businessType = data.businessType?.let {
        it.findBusinessTypeByName()
    }
    context.startActivity(
        MyCouponActivity.newIntent(
            context,
            type = businessType,
            destination ?: ScreenTransition.BACK_B,
        ),
    )
}

private fun openMyPageDelayed(context: Context, destination: ScreenTransition?) {
    Handler(Looper.getMainLooper()).post {
        openStoreMyPage(context, destination)
    }
}

private fun openMyReviewDelayed(context: Context) {
    Handler(Looper.getMainLooper()).post {
        openStoreMyReview(context)
    }
}

private fun openCouponAdd(data: PushData, context: Context) {
    val couponCode = data.getValue(CODE_KEY)
    // The coupon list is started beneath CouponAddActivity with BEHIND_BACK_B. The code prefills
    // the add screen and may be null.
    context.startActivity(MyCouponActivity.newIntent(context, destination = ScreenTransition.BEHIND_BACK_B))
    context.startActivity(CouponAddActivity.newIntent(context, couponCode = couponCode))
}

private fun openPointCharge(data: PushData, context: Context) {
    // The variable holds the CODE_KEY value, passed as the charge screen's code. PointActivity is
    // stacked beneath the charge screen, as in the coupon route.
    val couponCode = data.getValue(CODE_KEY)
    context.startActivity(PointActivity.newIntent(context, ScreenTransition.BEHIND_BACK_B))
    context.startActivity(PointChargeActivity.newIntent(context, code = couponCode))
}

private fun openPoint(context: Context, destination: ScreenTransition?) {
    context.startActivity(
        PointActivity.newIntent(
            context,
            destination ?: ScreenTransition.BACK_B,
        ),
    )
}

private fun openAllReservationIntro(context: Context, destination: ScreenTransition?) {
    // The category is fixed to "ALL", and the transition defaults to CLOSE_B.
    val reservationScreenDestination = ScreenDestination.ServiceListScreen(
        category = "ALL",
        destination = destination ?: ScreenTransition.CLOSE_B,
    )
    context.startActivity(
        ReservationIntroMainActivity.newIntent(
            context,
            screenDestination = reservationScreenDestination,
        ),
    )
}

private fun openBannerList(context: Context, destination: ScreenTransition?) {
    context.startActivity(
        HomeBannerListActivity.newIntent(
            context,
            destination ?: ScreenTransition.BACK_B,
        ),
    )
}

private fun openNotificationSetting(context: Context) {
    moveToNotificationSetting(context)
}

private fun openDalroTor(context: Context, destination: ScreenTransition?) {
    // The transition is passed through as given, possibly null, with no default substituted, and
    // no service type is preselected.
    context.startActivity(
        DalroTorActivity.newIntent(
            context = context,
            serviceType = null,
            navigationType = destination,
        ),
    )
}

private fun openMyAccount(context: Context) {
    context.startActivity(AccountActivity.newIntent(context))
}

private fun openSentCalleTec(context: Context) {
    // Builds a destination inside GiftMainActivity at the CalleTec fragment. The index is
    // GiftDirection.SENT.ordinal, so it follows the enum's declaration order.
    val destination = GiftMainActivity.newDestination(
        context = context,
        destinationId = ViewIds.calleTecFragment,
        destinationArgs = CalleTecFragment.getBundle(index = GiftDirection.SENT.ordinal),
    )
    // ActivityNavigator launches the destination with no arguments bundle, nav options or extras
    // beyond those set on the destination.
    ActivityNavigator(context).navigate(destination, null, null, null)
}

private fun openGiftMain(context: Context) {
    context.startActivity(
        GiftMainActivity.newIntent(
            context = context,
        ),
    )
}

private fun openStoreDetail(context: Context, id: Long) {
    context.startActivity(
        StoreActivity.newIntent(
            context,
            destination = StoreDestination.DETAIL,
            displayId = id,
        ),
    )
}

private fun openStoreOrder(context: Context, destination: ScreenTransition?, id: String) {
    context.startActivity(
        StoreActivity.newIntent(
            context = context,
            navigationType = destination ?: ScreenTransition.BACK_B,
            destination = StoreDestination.ORDER,
            orderId = id,
        ),
    )
}

private fun openStoreCart(context: Context) {
    context.startActivity(
        StoreActivity.newIntent(
            context,
            destination = StoreDestination.CART,
        ),
    )
}

private fun openStoreMyPage(context: Context, destination: ScreenTransition?) {
    context.startActivity(
        StoreActivity.newIntent(
            context = context,
            navigationType = destination ?: ScreenTransition.BACK_B,
            destination = StoreDestination.MY_PAGE,
        ),
    )
}

private fun openStoreMyReview(context: Context) {
    context.startActivity(
        StoreActivity.newIntent(
            context,
            destination = StoreDestination.MY_REVIEW,
        ),
    )
}

private fun openAddressDetail(context: Context, data: PushData, id: Int) {
    if (data.businessType == "OFFICE") {
        context.startActivity(
            OfficeAddressDetailActivity.newIntent(
                context = context,
                addressId = id,
                focusType = null,
                deleteYn = true,
            ),
        )
    } else {
        context.startActivity(
            AddressDetailActivity.newIntent(
                context = context,
                addressId = id,
                deleteYn = true,
            ),
        )
    }
}

private fun openPaymentRetry(context: Context, id: String) {
    context.startActivity(PaymentRetryActivity.newIntent(context, retryKey = id))
}

private fun openReturnDetail(context: Context, id: Long) {
    context.startActivity(
        StoreActivity.newIntent(
            context,
            destination = StoreDestination.RETURN_DETAIL,
            claimId = id,
        ),
    )
}

private fun openWebUrl(context: Context, url: String) {
    // Matches openWebOrApp, except that non-app links open through the startWebActivity extension
    // instead of UserCommonWebViewActivity.
    when (isWebToAppLink(url)) {
        true -> {
            val mapperToPushData = mapperToPushData(Uri.parse(url))
            mapperToPushData.process(context)
        }
        false -> context.startWebActivity(url)
    }
}

private fun openMarketDetail(context: Context) {
    val intent = AppHelper.getPackageMarketDetailIntent(context)
    context.startActivity(intent)
}

private fun openExchangeDetail(context: Context, id: Long) {
    context.startActivity(
        StoreActivity
            .newIntent(
                context,
                destination = StoreDestination.EXCHANGE_DETAIL,
                claimId = id,
            ),
    )
}

private fun openPellaVel(context: Context, data: PushData) {
    // Unlike the other gift routes, the id is optional here. A missing or non-numeric id passes
    // null, and there is no fallback.
    val bundle = PellaVelFragment.getBundle(giftListId = data.getValue("id")?.toIntOrNull())
    context.startActivity(
        GiftMainActivity
            .newIntent(
                context,
                destinationId = ViewIds.pellaVelFragment,
                destinationArgs = bundle,
            ),
    )
}

private fun openGiftDetail(context: Context, id: Int, giftTypeValue: String) {
    val destination = GiftMainActivity.newDestination(
        context = context,
        destinationId = ViewIds.giftDetailFragment,
        destinationArgs = GiftDetailFragment.getBundle(senderId = null, receiveId = id, extraGiftType = giftTypeValue),
    )
    ActivityNavigator(context).navigate(destination, null, null, null)
}

private fun openGiftAdd(context: Context, id: Int) {
    context.startActivity(
        GiftAddActivity.newIntent(
            context = context,
            id = id,
        ),
    )
}

private fun openGiftReceiveDetail(context: Context, giftDetailId: Int) {
    val destination = GiftMainActivity.newDestination(
        context = context,
        destinationId = ViewIds.giftDetailFragment,
        destinationArgs = GiftDetailFragment.getBundle(
            senderId = giftDetailId,
            receiveId = null,
            extraGiftType = null,
        ),
    )
    ActivityNavigator(context).navigate(destination, null, null, null)
}

private fun postConfirmEvent(confirmType: ManagerTargetFailAction, id: Int, snackBarText: String?) {
    // The when covers all three ManagerTargetFailAction cases; only ACCEPT carries the snackbar
    // text.
    when (confirmType) {
        ManagerTargetFailAction.REMATCH -> {
            AppEventBus.post(RematchSchedule(id))
        }
        ManagerTargetFailAction.ACCEPT -> {
            AppEventBus.post(AcceptSchedule(id, snackBarText))
        }
        ManagerTargetFailAction.CANCEL -> {
            AppEventBus.post(CancelSchedule(id))
        }
    }
}

private fun showUpdateDialog(context: Context) {
    val title = context.getString(StringResources.title_for_update)
    val cancel = context.getString(StringResources.common_close)
    val button = context.getString(StringResources.button_for_update)
    // The close button has no action. The update button opens the app's market listing through
    // openMarketDetail.
    val dialogContent = CommonDialogContent(
        title = title,
        positiveButtonLabel = button,
        positiveAction = { openMarketDetail(context) },
        negativeButtonLabel = cancel,
    )
    AppEventBus.post(UiEvent.CommonDialogEvent(dialogContent))
}

private fun postSearchAndCode(query: String, code: String) {
    // The two events are always posted in this order, query first, then the discount code.
    AppEventBus.post(ManagerEvent.QueryKeyEvent(query))
    AppEventBus.post(ManagerEvent.ManagerDiscountCode(code))
}

private fun postSnackbar(text: String) {
    AppEventBus.post(
        UiEvent.SnackbarEvent(
            message = text,
        ),
    )
}

// Falls back to the UNKNOWN route when the value is missing
fun <T> handlePushParam(
    data: T?,
    context: Context,
    handlePush: (T) -> Unit,
) {
    // Single-value form of the two-value check above. A null value re-processes an UNKNOWN push,
    // so the update dialog appears.
    if (data == null) {
        PushData(mapOf("type" to "UNKNOWN")).process(context)
        return
    }
    // The value is non-null by the time the handler runs, so handlers receive T, not T?.
    handlePush.invoke(data)
}

private fun handleUrlPush(data: PushData, context: Context) {
    // A missing url key falls back to UNKNOWN. Otherwise openWebUrl either reroutes an app link or
    // opens it with startWebActivity.
    handlePushParam(data.getValue("url"), context) {
        openWebUrl(context, it)
    }
}
