/*
 * Builds hand-made PushData payloads and passes each one to the app's push processing, so push
 * routing can be tried on a test screen without a real push. initViews fills two spinners: one
 * with every RedirectionAction name, and one with every Transition name in lowercase behind a
 * leading "NONE". It then wires each button to one sender in the companion. When a button is
 * pressed, its sender reads the spinners' current selections if it uses them, builds a string map
 * with a fixed "type" and sample fields, and calls sendPush, which calls process on the PushData
 * with this activity. The spinners are the only state the senders share, so their adapters must be
 * set before any button can send.
 */
package kr.co.prinovo.user.presentation.view.setting.test

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.common.onDebouncedClick
import app.databinding.PushDataTestBinding
import app.res2.LayoutIds
import app.theme.BaseToolbarActivity
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.api.commonmodel.Transition
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.widget.RoundIconButton
import kr.co.prinovo.user.global.RedirectionAction
import kr.co.prinovo.user.global.process

/**
 * Test screen whose only job is to turn button presses into PushData. The layout it inflates must
 * be the one bound to PushDataTestBinding, because initViews casts to that type.
 */
class PushDataTestActivity : BaseToolbarActivity() {

    /**
     * The senders live in the companion and receive the binding and the activity as arguments
     * instead of reading instance fields. They can still call the private sendPush, because a
     * companion object can see the private members of its enclosing class.
     */
    companion object {
        /**
         * Start this screen through this factory so the navigation extra is always attached; an
         * Intent built by hand would lack it.
         */
        fun newIntent(context: Context): Intent = Intent(context, PushDataTestActivity::class.java).apply {
            // The key is a plain string literal, so whatever reads this extra must use exactly the
            // same spelling.
            putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
        }

        // Pads the root view so its content stays clear of the system bars.
        private fun applyInsetsPadding(v: View, inset: WindowInsetsCompat): WindowInsetsCompat {
            // Only the system bar insets are taken, so cutout or keyboard insets do not change the
            // padding.
            val insets = inset.getInsets(WindowInsetsCompat.Type.systemBars())
            // Left and right padding are left as they are; only top and bottom follow the status
            // and navigation bars.
            v.updatePadding(top = insets.top, bottom = insets.bottom)
            // The insets are returned unconsumed, so child views still receive them after the root
            // has padded itself.
            return inset
        }

        /**
         * Builds a "MILEAGE_SETTING" payload from both spinners as they stand at click time.
         * Picking the first transition entry sends the literal string "NONE" under "transition";
         * the key is not dropped. mapOf keeps insertion order, and a repeated key would keep only
         * its last value.
         */
        private fun sendMileageSettingPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            // selectedItem is the entry object from the adapter, so toString() gives back the same
            // enum name string that initViews put in the list.
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "MILEAGE_SETTING",
                        "pre_action" to preAction,
                        "transition" to transition
                    )
                )
            )
        }

        /**
         * Same shape as the mileage setting push, plus a fixed "history_type" of "DEPOSITED" that
         * no spinner can change.
         */
        private fun sendMileageHistoryPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "MILEAGE_HISTORY",
                        "pre_action" to preAction,
                        "transition" to transition,
                        "history_type" to "DEPOSITED"
                    )
                )
            )
        }

        /**
         * The only sender that carries display text and two button actions. It also sends both
         * spinner values, so an alert can be combined with any pre-action and transition.
         */
        private fun sendAlertPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            // positive_action and cancel_action are JSON written inside Kotlin string literals.
            // The escaped quotes produce text such as {"type":"SCHEDULE","id":1234}, which is kept
            // as one string value, not as a nested map. The cancel action carries only a
            // pre_action and no type.
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "ALERT",
                        "pre_action" to preAction,
                        "transition" to transition,
                        "title" to "새로 추가된 ALERT",
                        "description" to "설명입니다!",
                        "extra_description" to "당구장표시 영역입니다. 당구장표시 영역입니다. 당구장표시 영역입니다.",
                        "positive_label" to "제이디!",
                        "positive_action" to "{\"type\":\"SCHEDULE\",\"id\":1234}",
                        "cancel_label" to "취소합니다",
                        "cancel_action" to "{\"pre_action\":\"GO_MAIN_SCHEDULE\"}"
                    )
                )
            )
        }

        /**
         * Sends "OPEN_SETTING_NOTIFICATION" with the two spinner values and no other fields.
         */
        private fun sendOpenNotificationSettingPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "OPEN_SETTING_NOTIFICATION",
                        "pre_action" to preAction,
                        "transition" to transition
                    )
                )
            )
        }

        /**
         * Sends "RELOAD_STORE_TAB" with a fixed query string that begins with "?". Unlike most
         * senders, the payload has no "transition" key at all.
         */
        private fun sendReloadStoreTabPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            // Only the pre-action spinner is read here, so whatever is chosen in the transition
            // spinner has no effect on this button.
            val preAction = binding.preActionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "RELOAD_STORE_TAB",
                        "pre_action" to preAction,
                        "query" to "?tab=CHOICE"
                    )
                )
            )
        }

        /**
         * One of three "HOUSE::RESERVATION" senders that read both spinners and differ only in
         * cleaning_type; this one sends "STANDARD". The selections are read inline inside the map,
         * not into locals first, but they are still read at click time.
         */
        private fun sendStandardReservationPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "HOUSE::RESERVATION",
                        "pre_action" to binding.preActionSpinner.selectedItem.toString(),
                        "transition" to binding.transitionSpinner.selectedItem.toString(),
                        "cleaning_type" to "STANDARD"
                    )
                )
            )
        }

        /**
         * Identical to the standard reservation push except that cleaning_type is "ONEROOM".
         */
        private fun sendOneRoomReservationPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "HOUSE::RESERVATION",
                        "pre_action" to binding.preActionSpinner.selectedItem.toString(),
                        "transition" to binding.transitionSpinner.selectedItem.toString(),
                        "cleaning_type" to "ONEROOM"
                    )
                )
            )
        }

        /**
         * Deliberately has no "type" key, so the map holds just two entries, pre_action and
         * transition. This shows how processing treats a payload that has only navigation hints.
         */
        private fun sendNoTypePush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "pre_action" to preAction, "transition" to transition
                    )
                )
            )
        }

        /**
         * Sends "HOUSE::RESERVATION" with cleaning_type "REFRIGERATOR"; initViews wires it to
         * btnPartialReservation.
         */
        private fun sendRefrigeratorReservationPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "HOUSE::RESERVATION",
                        "pre_action" to binding.preActionSpinner.selectedItem.toString(),
                        "transition" to binding.transitionSpinner.selectedItem.toString(),
                        "cleaning_type" to "REFRIGERATOR"
                    )
                )
            )
        }

        /**
         * Takes no binding, so neither spinner can affect it; the payload is exactly two entries,
         * type and cleaning_type "KITCHEN".
         */
        private fun sendKitchenReservationPush(activity: PushDataTestActivity, button: RoundIconButton) {
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "HOUSE::RESERVATION",
                        "cleaning_type" to "KITCHEN"
                    )
                )
            )
        }

        /**
         * Uses cleaning_type "STANDARD", the same as sendStandardReservationPush, but with an
         * "OFFICE::" type prefix. Pressing both buttons therefore compares the two prefixes with
         * all else equal.
         */
        private fun sendOfficeReservationPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "OFFICE::RESERVATION",
                        "pre_action" to binding.preActionSpinner.selectedItem.toString(),
                        "transition" to binding.transitionSpinner.selectedItem.toString(),
                        "cleaning_type" to "STANDARD"
                    )
                )
            )
        }

        /**
         * Spinner-free payload naming a fixed "OFFICE" category.
         */
        private fun sendReservationCategoryPush(activity: PushDataTestActivity, button: RoundIconButton) {
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "RESERVATION_CATEGORY",
                        "category" to "OFFICE"
                    )
                )
            )
        }

        /**
         * The smallest payload on the screen: a single "type" entry.
         */
        private fun sendMyAccountPush(activity: PushDataTestActivity, button: RoundIconButton) {
            activity.sendPush(
                PushData(
                    mapOf("type" to "MY_ACCOUNT")
                )
            )
        }

        /**
         * Its extra key is "serviceType" in camel case, while the other senders use snake-case
         * keys. The key is sent exactly as spelled.
         */
        private fun sendServiceListPush(activity: PushDataTestActivity, button: RoundIconButton) {
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "SERVICE_LIST", "serviceType" to "ALL"
                    )
                )
            )
        }

        /**
         * Single-entry payload like sendMyAccountPush, with type "EVENT_LIST".
         */
        private fun sendEventListPush(activity: PushDataTestActivity, button: RoundIconButton) {
            activity.sendPush(
                PushData(
                    mapOf("type" to "EVENT_LIST")
                )
            )
        }

        /**
         * Ignores both spinners and sends a fixed absolute url string along with type "WEB".
         */
        private fun sendWebPush(activity: PushDataTestActivity, button: RoundIconButton) {
            activity.sendPush(
                PushData(
                    mapOf("type" to "WEB", "url" to "https://api-alpha.app.example/u/web_to_app.html?type=MY_ACCOUNT")
                )
            )
        }

        /**
         * All values are strings, including the fixed id "1234"; no number is put into the map.
         */
        private fun sendSchedulePush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "SCHEDULE",
                        "pre_action" to preAction,
                        "transition" to transition,
                        "id" to "1234"
                    )
                )
            )
        }

        /**
         * The trailing comma after the last pair is legal Kotlin and adds no entry, so the map
         * holds three entries.
         */
        private fun sendRefreshCallPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "REFRESH_CALL",
                        "pre_action" to preAction,
                        "transition" to transition,
                    )
                )
            )
        }

        /**
         * Sends "REFRESH_HOME" with both spinner values and nothing else.
         */
        private fun sendRefreshHomePush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "REFRESH_HOME",
                        "pre_action" to preAction,
                        "transition" to transition
                    )
                )
            )
        }

        /**
         * Sends "ADDRESS" with both spinner values and the fixed id string "1234".
         */
        private fun sendAddressPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "ADDRESS",
                        "pre_action" to preAction,
                        "transition" to transition,
                        "id" to "1234"
                    )
                )
            )
        }

        /**
         * Sends "REGISTER_ONETIME" with both spinner values and no further fields; initViews wires
         * it to btnRegister.
         */
        private fun sendRegisterOnetimePush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "REGISTER_ONETIME",
                        "pre_action" to preAction,
                        "transition" to transition
                    )
                )
            )
        }

        /**
         * Plain "CARD_LIST" payload; sendOfficeCardListPush differs from it only in the type
         * prefix.
         */
        private fun sendCardListPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "CARD_LIST", "pre_action" to preAction, "transition" to transition
                    )
                )
            )
        }

        /**
         * Same fields as sendCardListPush, but the type carries an "OFFICE::" prefix, so the two
         * buttons isolate the effect of that prefix.
         */
        private fun sendOfficeCardListPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "OFFICE::CARD_LIST",
                        "pre_action" to preAction,
                        "transition" to transition
                    )
                )
            )
        }

        /**
         * Type uses a "STORE::" prefix and carries no id or other fields beyond the spinner
         * values.
         */
        private fun sendMyCouponPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "STORE::MY_COUPON",
                        "pre_action" to preAction,
                        "transition" to transition
                    )
                )
            )
        }

        /**
         * Sends "PRICE_RESERVATION" with both spinner values only.
         */
        private fun sendPriceReservationPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "PRICE_RESERVATION",
                        "pre_action" to preAction,
                        "transition" to transition
                    )
                )
            )
        }

        /**
         * Entry point of the gift group; sends no id, while the option and detail senders below
         * each send one.
         */
        private fun sendGiftMainPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "GIFT_MAIN", "pre_action" to preAction, "transition" to transition
                    )
                )
            )
        }

        /**
         * Sends "GIFT_OPTION" with the fixed id string "240", which differs from the "1234" used
         * by the other gift senders.
         */
        private fun sendGiftOptionPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "GIFT_OPTION",
                        "pre_action" to preAction,
                        "transition" to transition,
                        "id" to "240"
                    )
                )
            )
        }

        /**
         * Sends "GIFT_SENT_LIST" with id "1234", although it names a list.
         */
        private fun sendGiftSentListPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "GIFT_SENT_LIST",
                        "pre_action" to preAction,
                        "transition" to transition,
                        "id" to "1234"
                    )
                )
            )
        }

        /**
         * Same payload as sendGiftSentListPush apart from the type "GIFT_SENT_DETAIL".
         */
        private fun sendGiftSentDetailPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "GIFT_SENT_DETAIL",
                        "pre_action" to preAction,
                        "transition" to transition,
                        "id" to "1234"
                    )
                )
            )
        }

        /**
         * Sends "GIFT_RECEIVE_DETAIL" with id "1234", the receive-side counterpart of the sent
         * detail push.
         */
        private fun sendGiftReceiveDetailPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "GIFT_RECEIVE_DETAIL",
                        "pre_action" to preAction,
                        "transition" to transition,
                        "id" to "1234"
                    )
                )
            )
        }

        /**
         * Sends "POINT" with both spinner values and no id.
         */
        private fun sendPointPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "POINT", "pre_action" to preAction, "transition" to transition
                    )
                )
            )
        }

        /**
         * Carries a fixed "code" of "TEST" instead of an "id" field.
         */
        private fun sendPointAddPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "POINT_ADD",
                        "pre_action" to preAction,
                        "transition" to transition,
                        "code" to "TEST"
                    )
                )
            )
        }

        /**
         * Sends "CHANGE_SCHEDULE" with the fixed id string "283835"; sendReviewPush sends the same
         * id.
         */
        private fun sendChangeSchedulePush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "CHANGE_SCHEDULE",
                        "pre_action" to preAction,
                        "transition" to transition,
                        "id" to "283835"
                    )
                )
            )
        }

        /**
         * Sends "REVIEW" with the same id string as sendChangeSchedulePush, so both buttons point
         * at one record.
         */
        private fun sendReviewPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "REVIEW",
                        "pre_action" to preAction,
                        "transition" to transition,
                        "id" to "283835"
                    )
                )
            )
        }

        /**
         * Sends "HOUSE::PHONE" with id "283836", one more than the id used by the review and
         * schedule-change pushes.
         */
        private fun sendPhonePush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "HOUSE::PHONE",
                        "pre_action" to preAction,
                        "transition" to transition,
                        "id" to "283836"
                    )
                )
            )
        }

        /**
         * Sends "STORE" with both spinner values only.
         */
        private fun sendStorePush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "STORE", "pre_action" to preAction, "transition" to transition
                    )
                )
            )
        }

        /**
         * Sends "DISPLAY" with both spinner values and the fixed id string "1234".
         */
        private fun sendDisplayPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "DISPLAY",
                        "pre_action" to preAction,
                        "transition" to transition,
                        "id" to "1234"
                    )
                )
            )
        }

        /**
         * Sends "ORDER" with both spinner values and the fixed id string "1234".
         */
        private fun sendOrderPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "ORDER",
                        "pre_action" to preAction,
                        "transition" to transition,
                        "id" to "1234"
                    )
                )
            )
        }

        /**
         * Sends "MY_PAGE" with both spinner values only.
         */
        private fun sendMyPagePush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "MY_PAGE", "pre_action" to preAction, "transition" to transition
                    )
                )
            )
        }

        /**
         * Sends "MY_REVIEW" with both spinner values only.
         */
        private fun sendMyReviewPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "MY_REVIEW", "pre_action" to preAction, "transition" to transition
                    )
                )
            )
        }

        /**
         * Sends "ADD_COUPON" with both spinner values and no coupon value.
         */
        private fun sendAddCouponPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "ADD_COUPON", "pre_action" to preAction, "transition" to transition
                    )
                )
            )
        }

        /**
         * Sends "RECOMMEND_FRIEND" with both spinner values only.
         */
        private fun sendRecommendFriendPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "RECOMMEND_FRIEND", "pre_action" to preAction, "transition" to transition
                    )
                )
            )
        }

        /**
         * Sends "NEW_NOTIFICATION_CENTER"; initViews wires it to
         * btnRefreshNotificationCenterStatus.
         */
        private fun sendNotificationCenterPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "NEW_NOTIFICATION_CENTER", "pre_action" to preAction, "transition" to transition
                    )
                )
            )
        }

        /**
         * Sends "PLUS_FRIEND" with both spinner values only.
         */
        private fun sendPlusFriendPush(binding: PushDataTestBinding, activity: PushDataTestActivity, button: RoundIconButton) {
            val preAction = binding.preActionSpinner.selectedItem.toString()
            val transition = binding.transitionSpinner.selectedItem.toString()
            activity.sendPush(
                PushData(
                    mapOf(
                        "type" to "PLUS_FRIEND", "pre_action" to preAction, "transition" to transition
                    )
                )
            )
        }
    }

    /**
     * Kept in a field so that layoutResId returns the same id every time it is read.
     */
    private val layoutId= LayoutIds.activity_push_data_test

    /**
     * The base activity reads this to choose the layout. It must stay the layout whose binding
     * class is PushDataTestBinding, or the cast in initViews throws ClassCastException.
     */
    override val layoutResId: Int get() = layoutId

    /**
     * Runs once per screen setup. It fills both spinners before wiring the buttons, because every
     * sender that reads a spinner expects its adapter to be set.
     */
    override fun initViews() {
        // The unchecked cast ties this screen to its layout. A different layout id would make the
        // cast throw here instead of failing later.
        val binding = viewDataBinding as PushDataTestBinding

        // Registers the companion's insets handler on the root, so padding is recomputed whenever
        // the system bar insets change.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyInsetsPadding)
        setToolbarTitle("Push Data Test")
        // Entries are the RedirectionAction names unchanged, so pre_action is always one of those
        // names. A Spinner selects position 0 when an adapter is set, so the first constant is
        // sent until the user picks another.
        binding.preActionSpinner.adapter = ArrayAdapter(this, LayoutIds.simple_spinner_item, RedirectionAction.values().map { it.name })
        // "NONE" comes first so a push can be sent without a transition.
        binding.transitionSpinner.adapter =
            ArrayAdapter(this, LayoutIds.simple_spinner_item, Transition.values().map { it.name.lowercase() }.toMutableList().also { it.add(0, "NONE") })

        // Each button calls exactly one sender and passes itself as the view argument. The binding
        // and this activity are captured by the lambda, and the senders read the spinners only
        // when the button fires.
        binding.btnNone.onDebouncedClick { btnNone -> sendNoTypePush(binding, this, btnNone) }
        binding.btnSchedule.onDebouncedClick { btnSchedule -> sendSchedulePush(binding, this, btnSchedule) }
        binding.btnRefreshCall.onDebouncedClick { btnRefreshCall -> sendRefreshCallPush(binding, this, btnRefreshCall) }
        binding.btnRefreshHome.onDebouncedClick { btnRefreshHome -> sendRefreshHomePush(binding, this, btnRefreshHome) }
        binding.btnAddress.onDebouncedClick { btnAddress -> sendAddressPush(binding, this, btnAddress) }
        binding.btnRegister.onDebouncedClick { btnRegister -> sendRegisterOnetimePush(binding, this, btnRegister) }
        binding.btnCardList.onDebouncedClick { btnCardList -> sendCardListPush(binding, this, btnCardList) }
        binding.btnOfficeCardList.onDebouncedClick { btnOfficeCardList -> sendOfficeCardListPush(binding, this, btnOfficeCardList) }
        binding.btnMyCoupon.onDebouncedClick { btnMyCoupon -> sendMyCouponPush(binding, this, btnMyCoupon) }
        binding.btnPriceReservation.onDebouncedClick { btnPriceReservation -> sendPriceReservationPush(binding, this, btnPriceReservation) }
        binding.btnGiftMain.onDebouncedClick { btnGiftMain -> sendGiftMainPush(binding, this, btnGiftMain) }
        binding.btnGiftOption.onDebouncedClick { btnGiftOption -> sendGiftOptionPush(binding, this, btnGiftOption) }
        binding.btnGiftSentList.onDebouncedClick { btnGiftSentList -> sendGiftSentListPush(binding, this, btnGiftSentList) }
        binding.btnGiftSentDetail.onDebouncedClick { btnGiftSentDetail -> sendGiftSentDetailPush(binding, this, btnGiftSentDetail) }
        binding.btnGiftReceiveDetail.onDebouncedClick { btnGiftReceiveDetail -> sendGiftReceiveDetailPush(binding, this, btnGiftReceiveDetail) }
        binding.btnPoint.onDebouncedClick { btnPoint -> sendPointPush(binding, this, btnPoint) }
        binding.btnPointAdd.onDebouncedClick { btnPointAdd -> sendPointAddPush(binding, this, btnPointAdd) }
        binding.btnChangeSchedule.onDebouncedClick { btnChangeSchedule -> sendChangeSchedulePush(binding, this, btnChangeSchedule) }
        binding.btnReview.onDebouncedClick { btnReview -> sendReviewPush(binding, this, btnReview) }
        binding.btnPhone.onDebouncedClick { btnPhone -> sendPhonePush(binding, this, btnPhone) }
        binding.btnStore.onDebouncedClick { btnStore -> sendStorePush(binding, this, btnStore) }
        binding.btnDisplay.onDebouncedClick { btnDisplay -> sendDisplayPush(binding, this, btnDisplay) }
        binding.btnOrder.onDebouncedClick { btnOrder -> sendOrderPush(binding, this, btnOrder) }
        binding.btnMyPage.onDebouncedClick { btnMyPage -> sendMyPagePush(binding, this, btnMyPage) }
        binding.btnMyReview.onDebouncedClick { btnMyReview -> sendMyReviewPush(binding, this, btnMyReview) }
        binding.btnAddCoupon.onDebouncedClick { btnAddCoupon -> sendAddCouponPush(binding, this, btnAddCoupon) }
        binding.btnRecommendFriend.onDebouncedClick { btnRecommendFriend -> sendRecommendFriendPush(binding, this, btnRecommendFriend) }
        binding.btnRefreshNotificationCenterStatus.onDebouncedClick { btnRefreshNotificationCenterStatus -> sendNotificationCenterPush(binding, this, btnRefreshNotificationCenterStatus) }
        binding.btnPlusFriend.onDebouncedClick { btnPlusFriend -> sendPlusFriendPush(binding, this, btnPlusFriend) }
        binding.btnMileageSetting.onDebouncedClick { btnMileageSetting -> sendMileageSettingPush(binding, this, btnMileageSetting) }
        binding.btnMileageHistory.onDebouncedClick { btnMileageHistory -> sendMileageHistoryPush(binding, this, btnMileageHistory) }
        binding.btnAlert.onDebouncedClick { btnAlert -> sendAlertPush(binding, this, btnAlert) }
        binding.btnOpenSettingNoti.onDebouncedClick { btnOpenSettingNoti -> sendOpenNotificationSettingPush(binding, this, btnOpenSettingNoti) }
        binding.btnReloadStoreTab.onDebouncedClick { btnReloadStoreTab -> sendReloadStoreTabPush(binding, this, btnReloadStoreTab) }

        // The reservation buttons: each sends "HOUSE::RESERVATION" or "OFFICE::RESERVATION" with a
        // different cleaning_type, or a reservation category.
        binding.btnStandardReservation.onDebouncedClick { btnStandardReservation -> sendStandardReservationPush(binding, this, btnStandardReservation) }
        binding.btnOneRoomReservation.onDebouncedClick { btnOneRoomReservation -> sendOneRoomReservationPush(binding, this, btnOneRoomReservation) }
        // This button's name says partial, but the sender it calls puts cleaning_type
        // "REFRIGERATOR" in the payload.
        binding.btnPartialReservation.onDebouncedClick { btnPartialReservation -> sendRefrigeratorReservationPush(binding, this, btnPartialReservation) }
        // No binding is passed, matching a sender whose payload ignores both spinners.
        binding.btnKitchenReservation.onDebouncedClick { btnKitchenReservation -> sendKitchenReservationPush(this, btnKitchenReservation) }
        binding.btnOfficeReservation.onDebouncedClick { btnOfficeReservation -> sendOfficeReservationPush(binding, this, btnOfficeReservation) }
        // Also binding-free, so the selected pre-action and transition never reach the category
        // payload.
        binding.btnReservationCategory.onDebouncedClick { btnReservationCategory -> sendReservationCategoryPush(this, btnReservationCategory) }

        // These four senders take only the activity, so their payloads are fixed no matter what
        // the spinners show.
        binding.btnAccount.onDebouncedClick { btnAccount -> sendMyAccountPush(this, btnAccount) }
        binding.btnServiceList.onDebouncedClick { btnServiceList -> sendServiceListPush(this, btnServiceList) }
        binding.btnEventList.onDebouncedClick { btnEventList -> sendEventListPush(this, btnEventList) }
        binding.btnWeb.onDebouncedClick { btnWeb -> sendWebPush(this, btnWeb) }

    }

    /**
     * The single exit for every sender. Routing all buttons through here means a change to how
     * payloads are dispatched needs only this method.
     */
    private fun sendPush(pushData: PushData) {
        // Passes this activity as the context for processing, so the outcome of the payload plays
        // out from this screen.
        pushData.process(this)
    }
}
