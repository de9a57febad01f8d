/*
 * Shows a full-screen confirmation after a gift is registered, then sends the user on to another
 * screen. newIntent packs the gift id, amount and gift type into extras. onCreate reads the amount
 * and closes the screen when the amount is missing. initViews builds a Compose layout whose
 * message depends on the gift type. Each of the two bottom buttons logs an analytics event through
 * sendGiftEvent, finishes this screen and opens either the received-gift box or the reservation
 * flow, while onResume logs a page view each time the screen comes back to the foreground.
 */
package kr.co.prinovo.user.presentation.view.setting.gift

import android.content.Context
import android.content.Intent
import android.os.Bundle
import analytics.AnalyticsManager
import analytics.TrackData
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.binding.LayoutComposeBinding
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.origin.GiftSource
import app.res2.DrawableRes
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.ViewIds
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import app.util.formattedPrice
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.bottomactionview.ContainerType
import app.button.buttongroup.CDSHorizontalButtonGroup
import app.button.buttongroup.HorizontalButtonGroupConfig
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.main.MainTab
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationIntroMainActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.ScreenDestination
import kr.co.prinovo.user.presentation.view.setting.gift.history.CalleTecFragment
import logging.AppLog

class GiftAddSuccessActivity : HiltGiftAddSuccessActivity() {

    companion object {

        /**
         * Builds the launch intent for this screen. A giftType of "POINT" selects the point
         * message that shows the amount, and any other value selects the coupon message.
         */
        fun newIntent(context: Context, giftId: Int, amount: Int, giftType: String): Intent {
            val intent = Intent(context, GiftAddSuccessActivity::class.java)
            // CLOSE_B is stored as the navigation-type extra, and the reservation destination
            // built in initViews uses the same ScreenTransition value.
            intent.putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            intent.putExtra("EXTRA_GIFT_ID", giftId)
            // Unlike the other keys, this one is lowercase, and onCreate reads the same
            // "extra_amount" spelling, so both places must change together.
            intent.putExtra("extra_amount", amount)
            intent.putExtra("EXTRA_GIFT_TYPE", giftType)

            return intent
        }
    }

    private val layoutId = LayoutIds.layout_compose
    /**
     * Holds the amount from the intent. It stays 0 until onCreate runs and becomes -1 when the
     * extra is absent.
     */
    private var extraAmount = 0

    override val layoutResId: Int get() = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives -1, so a launch without an amount closes the screen, while an
        // amount of 0 is let through.
        extraAmount = intent.getIntExtra("extra_amount", -1)
        if (extraAmount < 0) {
            finish()
        }
    }

    /**
     * The cast below needs the binding to be a LayoutComposeBinding, which matches the
     * layout_compose id returned by layoutResId, so changing layoutId means changing that binding
     * type as well.
     */
    override fun initViews() {
        AppLog.debug("--- extra_amount : $extraAmount")
        initStatusBar()
        setPaddingTopStatusBar()

        (viewDataBinding as LayoutComposeBinding).composeView.setContent {
            PrinoVoTheme {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) gives this box all the height left after the bottom action view,
                    // so the illustration and text stay centred above the buttons.
                    Box(
                        modifier = Modifier.weight(1.0f).fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(id = DrawableRes.ic_hand),
                                contentDescription = null,
                                modifier = Modifier.size(width = 162.dp, height = 150.dp)
                            )
                            Spacer(modifier = Modifier.height(44.dp))
                            Text(
                                text = getString(StringResources.gift_add_success),
                                color = AppTheme.color.textPrimary,
                                style = AppTheme.font.HD5_B
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // The gift type is read straight from the intent here, and a null type
                            // or any type other than "POINT" shows the coupon text. For a "POINT"
                            // gift of 5000, the detail string is filled with the result of
                            // 5000.formattedPrice().
                            Text(
                                text = if (intent.getStringExtra("EXTRA_GIFT_TYPE") == "POINT")
                                    getString(StringResources.gift_add_success_detail, extraAmount.formattedPrice())
                                else
                                    getString(StringResources.txt_gift_coupon_add_success),
                                color = AppTheme.color.textSupport,
                                style = AppTheme.font.B2_R,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                    }

                    // Both click handlers call finish() before starting the next screen, so this
                    // confirmation leaves the back stack and Back never returns to it.
                    CDSBottomActionView(
                        modifier = Modifier.fillMaxWidth(),
                        state = CDSBottomActionViewState(
                            contentArea = {
                                val onReceiveBoxClick = {
                                    sendGiftEvent("click_btn_receivedGiftbox")
                                    finish()
                                    startActivity(
                                        GiftMainActivity.newIntent(
                                            this@GiftAddSuccessActivity,
                                            ViewIds.calleTecFragment,
                                            CalleTecFragment.getBundle(null)
                                        )
                                    )
                                }
                                val onApplyServiceClick = {
                                    sendGiftEvent("click_btn_applyService")
                                    finish()
                                    // Home tab first, then the reservation intro on top of it
                                    startActivity(UserMainActivity.newIntent(this@GiftAddSuccessActivity, position = MainTab.HomeTab.index, history = false))
                                    startActivity(ReservationIntroMainActivity.newIntent(this@GiftAddSuccessActivity, source = GiftSource, screenDestination = ScreenDestination.ServiceListScreen(category = "ALL", destination = ScreenTransition.CLOSE_B)))
                                }
                                CDSHorizontalButtonGroup(
                                    onClickLeftButton = onReceiveBoxClick,
                                    onClickRightButton = onApplyServiceClick,
                                    config = HorizontalButtonGroupConfig(
                                        leftButton = ButtonState(
                                            buttonType = ButtonType.FixedLgRect,
                                            normalColor = ButtonVariant.OutlinedSecondary,
                                            labelText = stringResource(StringResources.btn_receive_box)
                                        ),
                                        rightButton = ButtonState(
                                            buttonType = ButtonType.FixedLgRect,
                                            labelText = stringResource(StringResources.btn_book_service)
                                        ),
                                    )
                                )
                            },
                            containerType = ContainerType.PRIMARY_GRADIENT
                        )
                    )

                }
            }
        }
    }

    /**
     * Runs on every resume, so the page view is logged again each time the user comes back to this
     * screen, not only once when it is created.
     */
    override fun onResume() {
        super.onResume()
        // Passes the same page name and business-type string that sendGiftEvent uses for the
        // button clicks.
        AnalyticsManager.addEvent(
            TrackData(
                "view_page_giftRegisterComplete",
                "giftRegisterComplete",
                "\uae30\ud0c0"
            )
        )
    }

    /**
     * Logs a click only when the intent carries a positive gift id. A missing id reads as -1, and
     * an id of 0 also skips logging, but the screen navigation still happens either way. For gift
     * id 12, the event carries the paramMap {"gift_info": {"gift_id": 12}}.
     */
    private fun sendGiftEvent(eventName: String) {
        val giftId = intent.getIntExtra("EXTRA_GIFT_ID", -1)
        if (giftId > 0) {
            AnalyticsManager.addEvent(
                TrackData(
                    eventName = eventName,
                    pageName = "giftRegisterComplete",
                    businessType = "\uae30\ud0c0",
                    paramMap = mapOf("gift_info" to mapOf("gift_id" to giftId))
                )
            )
        }
    }
}
