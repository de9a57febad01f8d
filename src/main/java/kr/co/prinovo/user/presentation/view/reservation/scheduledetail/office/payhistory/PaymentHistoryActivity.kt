/*
 * Lists the payment history for one office schedule. The intent passes the schedule id and a back
 * navigation type. initViews pads the screen around the system bars, titles the toolbar and
 * creates the adapter. onPostCreateHook then observes the view model's list, switching between an
 * empty message and the RecyclerView and handing each new list to the adapter.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.payhistory

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import app.util.observeLoadingAndDialog
import app.databinding.PaymentHistoryBinding
import kr.co.prinovo.common.base.ScreenTransition
import office.paymenthistory.OfficePaymentHistoryViewModel
import paymenthistory.PaymentHistoryAdapter
import res.R

class PaymentHistoryActivity : PaymentHistoryBaseActivity() {

    companion object {
        fun newIntent(context: Context, scheduleId: Int): Intent =
            Intent(context, PaymentHistoryActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
                putExtra("EXTRA_SCHEDULE_ID", scheduleId)
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
            }
    }

    override val layoutResId: Int = R.layout.activity_payment_history

    private val viewModel: OfficePaymentHistoryViewModel by viewModels()
    /**
     * This calls the base class binding lookup on every access instead of keeping the result in a
     * field.
     */
    private val binding get() = binding<PaymentHistoryBinding>()

    /**
     * setupAdapter assigns this, and the list observer reads it, so the observer must not fire
     * before initViews has run or the access throws.
     */
    private lateinit var paymentHistoryAdapter: PaymentHistoryAdapter

    override fun initViews() {
        setPaddingTopStatusBar()
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            // Keep the list clear of the navigation bar
            val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.rvPaymentHistory.updatePadding(bottom = bars.bottom)
            // The insets are returned unconsumed, so other views still receive them.
            insets
        }
        setToolbarTitle("결제내역")
        setupAdapter()
    }

    override fun onPostCreateHook() {
        observeLoadingAndDialog(viewModel)

        viewModel.paymentHistoryList.observe(this) { list ->
            binding.tvEmptyMessage.isVisible = list.isEmpty()
            binding.rvPaymentHistory.isVisible = list.isNotEmpty()
            paymentHistoryAdapter.updatePaymentHistory(list)
        }
    }

    private fun setupAdapter() {
        paymentHistoryAdapter = PaymentHistoryAdapter()
        binding.rvPaymentHistory.adapter = paymentHistoryAdapter
    }
}
