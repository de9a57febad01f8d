package ixvavio

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import app.binding.LayoutComposeBinding
import app.house.manager.CheckedUseCoupon
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.base.BaseBindingDialogFragment

class IxvaVioDialog : BaseBindingDialogFragment<LayoutComposeBinding>() {
    private var listener: RepaymentListener? = null

    override fun getLayoutId() = LayoutIds.layout_compose

    override fun isCanceledOutTouch() = true //외부 터치 시 dismiss 됨.

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null unless the host activity implements RepaymentListener, in which case the
        // repayment tap only dismisses.
        listener = if (activity is RepaymentListener) activity as RepaymentListener else null
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so the activity is not held after it.
        listener = null
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data: CheckedUseCoupon? = arguments?.let {
            // API 33 and up use the typed lookup; older versions use the deprecated call, and as?
            // turns a value of another type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("EXTRA_REPAYMENT_BY_COUPON", CheckedUseCoupon::class.java)
            else it.getParcelable<Parcelable>("EXTRA_REPAYMENT_BY_COUPON") as? CheckedUseCoupon
        }
        // Without a valid argument there is nothing to show, so the dialog closes at once.
        if (data == null) {
            dismiss()
            return
        }
        viewDataBinding.composeView.run {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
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
        fun newInstance(data: CheckedUseCoupon): IxvaVioDialog {
            val fragment = IxvaVioDialog()
            // The key must match the one read in onViewCreated.
            fragment.arguments = bundleOf(
                "EXTRA_REPAYMENT_BY_COUPON" to data
            )
            return fragment
        }
    }
}
