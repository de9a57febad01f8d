/*
 * Shows a confirm dialog that asks whether to pay again using a coupon. The dialog reads a
 * CheckedUseCoupon from its fragment arguments, which newInstance packs under a fixed key, and
 * draws its repaymentData as a Compose card. Confirming passes the stored coupon to the host
 * activity through RepaymentListener and closes the dialog. Cancelling only closes it. Without a
 * usable argument the dialog closes before drawing anything.
 */
package ixvavio

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import app.binding.LayoutComposeBinding
import app.compose.noRippleClickable
import app.house.manager.CheckedUseCoupon
import app.res2.DrawableRes
import app.res2.LayoutIds
import app.res2.StringResources
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.base.BaseBindingDialogFragment
import kr.co.prinovo.user.network.model.reservation.RepaymentData

class IxvaVioDialog : BaseBindingDialogFragment<LayoutComposeBinding>() {
    /**
     * This is set only while the dialog is attached and may stay null, in which case confirming
     * just dismisses.
     */
    private var listener: RepaymentListener? = null

    override val layoutId: Int get() = LayoutIds.layout_compose

    override val isCanceledOutTouch = true //외부 터치 시 dismiss 됨.

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the host activity is checked for the listener; a parent fragment is never
        // consulted.
        listener = if (activity is RepaymentListener) activity as RepaymentListener else null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the dialog keeps no reference to an activity it has left.
        listener = null
    }

    /**
     * The untyped getParcelable used below API 33 is deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data: CheckedUseCoupon? = arguments?.let {
            // The typed overload exists only from API 33 (Tiramisu); older devices fall back to an
            // unchecked read and a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("EXTRA_REPAYMENT_BY_COUPON", CheckedUseCoupon::class.java)
            else it.getParcelable<Parcelable>("EXTRA_REPAYMENT_BY_COUPON") as? CheckedUseCoupon
        }
        // A missing bundle, a missing key or a value of another type all end up here and close the
        // dialog with no content.
        if (data == null) {
            dismiss()
            return
        }
        viewDataBinding.composeView.run {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it lives
            // only as long as the dialog's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The transparent background lets the card's rounded corners show through.
                PrinoVoTheme(backgroundColor = Color.Transparent) {
                    RepaymentContent(
                        repaymentData = data.repaymentData,
                        onCancel = { dismiss() },
                        onRepayment = {
                            listener?.onRepayment(data.coupon)
                            dismiss()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The coupon is handed over through arguments, so it is restored along with the fragment.
         */
        fun newInstance(data: CheckedUseCoupon): IxvaVioDialog {
            val fragment = IxvaVioDialog()
            fragment.arguments = bundleOf(
                "EXTRA_REPAYMENT_BY_COUPON" to data
            )
            return fragment
        }
    }
}

/**
 * Lays out the card top to bottom: the title, an optional shaded description box, an optional
 * dotted warning line, then the cancel and OK actions aligned to the end.
 */
@Composable
fun RepaymentContent(
    repaymentData: RepaymentData,
    onCancel: () -> Unit,
    onRepayment: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.color.surfacePrimary)
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(28.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = repaymentData.title, style = AppTheme.font.T1_B)

                // A null, empty or whitespace-only description skips both the box and its spacer.
                if(!repaymentData.description.isNullOrBlank()){
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = repaymentData.description,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = AppTheme.color.surfaceSecondary,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(20.dp),
                        style = AppTheme.font.B2_R
                    )
                }



                // This gap is always added, even when no warning follows, leaving 12dp above the
                // block's 28dp bottom padding.
                Spacer(Modifier.height(12.dp))
                // Only null is tested here, so an empty warning string still draws the dot icon
                // with empty text.
                if (repaymentData.warningMessage != null) {
                    Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(DrawableRes.ic_singledot_s16),
                            contentDescription = null,
                            modifier = Modifier.size(11.dp),
                            tint = AppTheme.color.textSecondary
                        )
                        Text(
                            repaymentData.warningMessage,
                            color = AppTheme.color.textSecondary,
                            style = AppTheme.font.B4_R
                        )
                    }
                }
            }
            // The two padding calls add up to 4dp on top, 20dp on the bottom and 20dp on each
            // side.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, bottom = 20.dp)
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Because the click modifier comes before the padding, the padded area also
                // responds to taps.
                Text(
                    text = stringResource(StringResources.common_cancel),
                    modifier = Modifier
                        .noRippleClickable { onCancel() }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    style = AppTheme.font.Label1_SB
                )

                // Only this action is tinted with the accent colour, and it triggers the repayment
                // callback.
                Text(
                    text = stringResource(StringResources.common_ok),
                    modifier = Modifier
                        .noRippleClickable { onRepayment() }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = AppTheme.color.textAccent,
                    style = AppTheme.font.Label1_SB
                )
            }
        }

    }
}
