/*
 * Shows the payment history of one schedule as a list and lets the user change the payment card or
 * open a transaction confirmation. The schedule id arrives as an intent extra, is read in onCreate
 * and drives the view model fetch. Each list the view model emits rebuilds the RecyclerView
 * adapter. Card changes go through a registered result launcher: a successful result shows a
 * snackbar and fetches again, so the list redraws.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.payhistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.dialog.DialogHelper
import app.common.observeLoadingAndDialog
import app.databinding.PayHistoryDetailBinding
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.base.WebViewMode
import kr.co.prinovo.user.presentation.view.setting.payment.house.selection.HousePaymentSelectionActivity
import app.payhistory.CardPaymentListener
import kr.co.prinovo.user.network.model.PaymentHistoryDetail
import app.payhistory.PaymentHistoryAdapter
import app.payhistory.PaymentHistoryDetailViewModel
import app.res2.DrawableRes
import app.res2.LayoutIds
import app.res2.StringResources
import app.ui.DividerDecoration

class PayHistoryDetailActivity : PayHistoryDetailBaseActivity() {
    companion object {
        /**
         * Builds the launch intent; the extra keys here must match the ones onCreate reads back.
         */
        fun newIntent(context: Context, scheduleId: Int, payId: Int): Intent {
            val intent = Intent(context, PayHistoryDetailActivity::class.java)
            intent.putExtra("intent_pay_id", payId)
            intent.putExtra("intent_schedule_id", scheduleId)
            intent.putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
            return intent
        }
    }

    override val layoutResId = LayoutIds.activity_pay_history_detail

    private val viewModel: PaymentHistoryDetailViewModel by viewModels()
    private var scheduleId: Int = 0
    private var payId = 0


    /**
     * Starts observing loading and dialog state and the payment list, so every later emission
     * rebuilds the list.
     */
    override fun onPostCreateHook() {
        observeLoadingAndDialog(this, viewModel)
        viewModel.payHistoryList.observe(this) { onPayHistoryLoaded(it) }
    }

    private fun onPayHistoryLoaded(list: List<PaymentHistoryDetail>) {
        setupRecyclerView(list)
    }

    /**
     * Pads the top for the status bar and the list bottom for the navigation bar.
     */
    override fun initViews() {
        setPaddingTopStatusBar()
        ViewCompat.setOnApplyWindowInsetsListener(binding<PayHistoryDetailBinding>().root) { view, insets ->
            applyNavigationBarPadding(view, insets)
        }
    }

    /**
     * Registered as a property initializer so registration happens while the activity is being
     * created, before it starts, as the Activity Result API requires.
     */
    private  val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleActivityResult(result) }

    /**
     * Only RESULT_OK counts as a changed payment; a cancel does nothing. The refetch emits a new
     * list, which the observer turns into a fresh adapter.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            DialogHelper.showSnackbar(
                binding<PayHistoryDetailBinding>().rootLayout,
                StringResources.snack_bar_change_payment)
            viewModel.getPayHistoryDetail(scheduleId)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to 0, and the fetch is then made with schedule id 0.
        payId = intent.getIntExtra("intent_pay_id", 0)
        scheduleId = intent.getIntExtra("intent_schedule_id", 0)

        // Fetches right away; the result reaches the screen through the observer set up in
        // onPostCreateHook.
        loadPayHistory()
        setTitle("결제내역")
    }

    private fun loadPayHistory() {
        viewModel.getPayHistoryDetail(scheduleId)
    }

    /**
     * Gives the adapter its click callbacks: adding a card opens payment selection, and a
     * confirmation opens the URL in a web view that downloads the image.
     */
    private fun createPaymentListener() = object : CardPaymentListener {
        override fun onClickAddCard() {
            launchPaymentSelection()
        }

        override fun onClickTransactionConfirmation(url: String, title: String?) {
            val imageUrl = url
            startActivity(
                UserCommonWebViewActivity.newIntent(
                    context = this@PayHistoryDetailActivity,
                    url = imageUrl,
                    title = "거래확인증",
                    webViewMode = WebViewMode.DOWNLOAD_IMAGE
                )
            )
        }
    }

    /**
     * Keeps the list's left, top and right padding and sets the bottom to the navigation bar
     * height. The last rows can then scroll clear of it. The insets are returned unchanged.
     */
    private fun applyNavigationBarPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        binding<PayHistoryDetailBinding>().rvPayHistory.setPadding(
            binding<PayHistoryDetailBinding>().rvPayHistory.paddingLeft,
            binding<PayHistoryDetailBinding>().rvPayHistory.paddingTop,
            binding<PayHistoryDetailBinding>().rvPayHistory.paddingRight,
            navBarInsets.bottom
        )
        return insets
    }

    /**
     * Runs on each emitted list and replaces the adapter rather than updating it.
     */
    private fun setupRecyclerView(items: List<PaymentHistoryDetail>) {
        binding<PayHistoryDetailBinding>().rvPayHistory.adapter = PaymentHistoryAdapter(
            items,
            createPaymentListener()
        )
        val dividerItemDecoration = DividerDecoration(
            context = this,
            orientation = DividerItemDecoration.VERTICAL,
            dividerRes = DrawableRes.divider_gray_052,
            false
        )
        // Reloads call this again, so the divider is added only when no decoration exists; without
        // the check each refetch would add another divider.
        if (binding<PayHistoryDetailBinding>().rvPayHistory.itemDecorationCount == 0) {
            binding<PayHistoryDetailBinding>().rvPayHistory.addItemDecoration(dividerItemDecoration)
        }
        binding<PayHistoryDetailBinding>().rvPayHistory.layoutManager = LinearLayoutManager(this)
    }

    private fun launchPaymentSelection() {
        // Requests the "HOUSE" payment selection; its result comes back through paymentLauncher.
        val intent = HousePaymentSelectionActivity.newIntent(this, "HOUSE")
        paymentLauncher.launch(intent)
    }
}
