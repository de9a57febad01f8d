/*
 * Shows a reservation-complete dialog whose body is Compose content drawn from a view model's
 * state flow. When the view is created it logs an analytics event for office reservations, and it
 * logs a page view on every resume. A tap on an order box opens the order screen in the store. A
 * tap on a banner is routed as push data, and an unhandled "HIDDEN_DISPLAY" push opens the store
 * detail for a result. A RESULT_OK from that store screen dismisses the dialog.
 */
package reservationsuccess

import analytics.AnalyticsManager
import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.binding.LayoutComposeBinding
import app.house.manager.ReservationType
import app.house.manager.isHouse
import app.house.manager.isOffice
import app.res2.LayoutIds
import app.store.StoreDestination
import app.store.StoreVisibility
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.user.global.handlePushParam
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.PaySuccess
import kr.co.prinovo.user.presentation.view.store.StoreActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSWrapButton
import app.compose.noRippleClickable
import app.theme2.AppTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import resources.R
import kr.co.prinovo.user.network.model.OrderResult

/**
 * Fragment dialog with no header image, no sheet behaviour and a close button on the right, which
 * hosts a single ComposeView from the compose layout.
 */
class ReservationSuccessDialog : ReservationSuccessBaseFragment<LayoutComposeBinding>() {

    override val imgHeadYn: Boolean
        get() = false

    override val layoutId: Int
        get() = LayoutIds.layout_compose
    override val behaviorMode: SheetState
        get() = SheetState.NONE
    override val titleMode: FontSize
        get() = FontSize.REGULAR
    override val closeButtonType: SideVisibility
        get() = SideVisibility.RIGHT

    private val viewModel: ReservationSuccessViewModel by viewModels()
    /**
     * Registered as a property initializer so that it exists before the fragment is started, which
     * the Activity Result API requires. Its results go to onStoreResult.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onStoreResult
    )

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a launched store or order screen logs the page
        // view again.
        viewModel.logViewPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs only when paySuccess and its scheduleType are both non-null and the type is an
        // office type. OFFICE_ONETIME gives call_type "onetime", and every other office type gives
        // "regular".
        viewModel.paySuccess?.let { paySuccess ->
            paySuccess.scheduleType?.let {
                if (it.isOffice()) {
                    AnalyticsManager.addEvent(
                        "\uc0ac\ubb34\uc2e4_\uc608\uc57d\uc2e0\uccad\uc644\ub8cc\ud31d\uc5c5",
                        mapOf("call_type" to (if (it == ReservationType.OFFICE_ONETIME) "onetime" else "regular"))
                    )
                }
            }
        }

        // Runs after the logging, and every dialog interaction starts from the content built here.
        setUi()
    }

    /**
     * Gives the push to the shared router first. process returns whether it handled it. For
     * example, an unhandled push of type "HIDDEN_DISPLAY" with id "42" passes 42L to
     * handlePushParam, whose callback opens store detail 42. A non-numeric or missing id passes
     * null.
     */
    fun handlePushData(pushData: PushData) {
        val isParsed = process(pushData, requireContext())
        // Pushes not handled by the router that point to a hidden store item open the store detail
        if (!isParsed && pushData.type == "HIDDEN_DISPLAY") {
            handlePushParam(pushData.getValue("id")?.toLongOrNull(), requireContext()) {
                openStoreActivity(it)
            }
        }
    }

    /**
     * Launched through resultLauncher rather than startActivity so that the store's result can
     * close this dialog.
     */
    private fun openStoreActivity(id: Long) {
        resultLauncher.launch(
            StoreActivity.newIntent(
                requireContext(),
                ScreenTransition.CLOSE_B,
                StoreVisibility.HIDDEN_DISPLAY,
                StoreDestination.DETAIL,
                id,
            )
        )
    }

    /**
     * Any result code other than RESULT_OK, including a back press, leaves the dialog open.
     */
    private fun onStoreResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            dismiss()
        }
    }

    /**
     * Logs a banner event only for house or office types, and any other type returns without
     * logging. For example, house ONETIME with bannerId 7 logs {call_type: "onetime", banner_id:
     * "7"}. A null bannerId leaves out the banner_id key.
     */
    fun logReservationEvent(scheduleType: ReservationType, bannerId: Int?) {
        val group = if (scheduleType.isHouse()) {
            "\uac00\uc0ac_\uc608\uc57d\uc2e0\uccad\uc644\ub8cc\ud31d\uc5c5_\ubc30\ub108"
        } else if (scheduleType.isOffice()) {
            "\uc0ac\ubb34\uc2e4_\uc608\uc57d\uc2e0\uccad\uc644\ub8cc\ud31d\uc5c5_\ubc30\ub108"
        } else {
            null
        }
        group?.let {
            // Mutable so that banner_id can be added only when a banner id is given.
            val properties = mutableMapOf<String, String>()
            properties["call_type"] =
                if (scheduleType == ReservationType.OFFICE_ONETIME || scheduleType == ReservationType.ONETIME || scheduleType == ReservationType.PARTIAL) "onetime" else "regular"

            bannerId?.let {
                properties["banner_id"] = it.toString()
            }

            AnalyticsManager.addEvent(it, properties)
        }
    }

    private fun setUi() {
        viewDataBinding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // collectAsStateWithLifecycle stops collecting while the view lifecycle is below
            // STARTED, and recomposes when the state flow emits.
            setContent {
                val state = viewModel.reservationSuccessState.collectAsStateWithLifecycle()
                PrinoVoTheme {
                    // Passes the fragment itself so the content's callbacks can start activities
                    // and route push data through it.
                    ReservationSuccessBody(this@ReservationSuccessDialog, state.value)
                }
            }
        }
    }

    companion object {
        /**
         * success may be null and is stored as-is. The "EXTRA_PAY_SUCCESS" key must match the key
         * used wherever the payment result is read back.
         */
        fun newInstance(success: PaySuccess?): ReservationSuccessDialog {
            return ReservationSuccessDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_PAY_SUCCESS", success)
                }
            }
        }
    }
}

/** The dialog's content: an order opens its detail in the store, a banner is routed as a push link. */
@Composable
fun ReservationSuccessBody(dialog: ReservationSuccessDialog, state: ReservationSuccessState) {
    // Order detail uses plain startActivity, so returning from the order screen never dismisses
    // the dialog, unlike the banner path.
    ReservationSuccessDialogScreen(
        reservationSuccessState = state,
        onClickOrderDetail = { orderCode ->
            dialog.startActivity(
                StoreActivity.newIntent(
                    dialog.requireContext(),
                    ScreenTransition.CLOSE_B,
                    destination = StoreDestination.ORDER,
                    orderId = orderCode,
                )
            )
        },
        onClickBanner = { pushData -> dialog.handlePushData(pushData) },
    )
}

/**
 * Stateless layout that stacks the title, the description, an optional order box and an optional
 * banner. All clicks go back through the two callbacks.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ReservationSuccessDialogScreen(
    reservationSuccessState: ReservationSuccessState,
    onClickOrderDetail: (String) -> Unit,
    onClickBanner: (PushData) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = reservationSuccessState.title,
            textAlign = TextAlign.Center,
            color = AppTheme.color.textPrimary,
            style = AppTheme.font.HD5_B
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = reservationSuccessState.description,
            textAlign = TextAlign.Center,
            color = AppTheme.color.textSupport,
            style = AppTheme.font.Label2_R
        )
        // When an order box follows, this adds to the next spacer to give a 40dp gap, and without
        // one the gap is 24dp.
        Spacer(modifier = Modifier.height(24.dp))
        reservationSuccessState.orderResult?.let {
            Spacer(modifier = Modifier.height(16.dp))
            ReservationSuccessOrderResultView(
                it,
                onClickOrderDetail,
                modifier = Modifier.padding(horizontal = 24.dp),
            )
        }
        // The banner shows only when both the banner and its imgUrl are non-null, so push data
        // without an image URL is never reachable.
        reservationSuccessState.reservationCompleteBanner?.imgUrl?.let { imageUrl ->
            Spacer(modifier = Modifier.height(16.dp))
            // aspectRatio 2.85 comes after the horizontal padding, so the height follows the
            // padded width. For example, 285dp of width gives a 100dp high image.
            GlideImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .aspectRatio(2.85f)
                    .noRippleClickable {
                        // In ReservationSuccessBody this goes to handlePushData, which may open
                        // the store and dismiss the dialog on RESULT_OK.
                        onClickBanner(reservationSuccessState.reservationCompleteBanner.pushData)
                    }
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}


/**
 * Rounded card that shows a fixed title, the order notice with an optional highlighted span, and a
 * button that reports the order code.
 */
@Composable
fun ReservationSuccessOrderResultView(
    orderResult: OrderResult,
    onClickOrderDetail: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(AppTheme.color.surfaceSecondary, RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(35.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.txt_reservation_success_order_title),
            textAlign = TextAlign.Center,
            color = AppTheme.color.textPrimary,
            style = AppTheme.font.T3_SB
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Only the first occurrence of the highlight gets the primary colour. For example, text
        // "Pay by 6pm" with highlight "6pm" gives indexOf 7, so 7 to 10 is styled and the rest
        // keeps textSupport.
        val styledText = buildAnnotatedString {
            append(orderResult.orderNoticeMessage.text)
            // An empty highlight is skipped, since indexOf of an empty string returns 0 and would
            // add a span with no length.
            if (orderResult.orderNoticeMessage.highlight.isNotEmpty()) {
                val start = orderResult.orderNoticeMessage.text.indexOf(orderResult.orderNoticeMessage.highlight)
                // The highlight may be absent from the text
                if (start >= 0) {
                    addStyle(
                        style = SpanStyle(
                            color = AppTheme.color.textPrimary
                        ),
                        start = start,
                        end = start + orderResult.orderNoticeMessage.highlight.length
                    )
                }
            }
        }
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            text = styledText,
            textAlign = TextAlign.Center,
            color = AppTheme.color.textSupport,
            style = AppTheme.font.Label2_R
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The label is a fixed string rather than a resource, so it is not localized the way the
        // card title above it is.
        val buttonState = ButtonState(
            buttonType = ButtonType.WrapSmRound,
            normalColor = ButtonVariant.OutlinedSecondaryIcWarning,
            selectedColor = ButtonVariant.SecondaryIcWarning,
            labelText = "플러스샵 주문내역 확인"
        )
        // Only the order code leaves this view, and the caller decides which screen opens.
        CDSWrapButton(state = buttonState, onClick = {
            onClickOrderDetail(orderResult.orderCode)
        })
        Spacer(modifier = Modifier.height(34.dp))
    }
}
