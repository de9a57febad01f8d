/*
 * Lists the gifts that can be registered for one gift id and lets the user register them through a
 * bottom sheet. onCreate reads the id from the intent and asks the view model for the list.
 * Observers then show the list and turn the add button into a close button when no PAID items
 * remain. On successful registration they dismiss the sheet and open the success screen with the
 * summed PAID amount. The sheet reference is shared between the click handler and the observers,
 * so either a success or an error can dismiss it.
 */
package kr.co.prinovo.user.presentation.view.setting.gift

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity
import dialog.CommonDialogParams
import app.di.dialog.DialogHelper
import app.util.observeLoadingAndDialog
import app.common.onDebouncedClick
import gift.GiftAvailableAdapter
import gift.GiftBottomSheetDialog
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.R
import kr.co.prinovo.user.databinding.ActivityGiftAddBinding
import kr.co.prinovo.user.network.model.GiftStatus
import kr.co.prinovo.user.network.model.GiftType
import kr.co.prinovo.user.presentation.view.setting.gift.detail.GiftDetailViewModel
import logging.Logger
import androidx.lifecycle.Observer
import popup.CommonDialogHelper

class GiftAddActivity : BaseGiftActivity() {
    companion object {
        /**
         * The id is read back in onCreate under the same key, and a value below 1 makes the screen
         * finish.
         */
        fun newIntent(context: Context, id: Int) = Intent(context, GiftAddActivity::class.java).apply {
            putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            putExtra("EXTRA_ID", id)
        }
    }

    private val binding: ActivityGiftAddBinding get() = viewDataBinding as ActivityGiftAddBinding
    override val layoutRes: Int = R.layout.activity_gift_add
    private val viewModel: GiftDetailViewModel by viewModels()
    /**
     * Stays 0 until onCreate reads the extra, then is used for list reloads and passed to the
     * success screen.
     */
    private var giftId = 0
    /**
     * Holds the latest sheet, replaced on each add tap, so the enroll observers can dismiss it.
     */
    private var bottomSheet: GiftBottomSheetDialog? = null

    override fun setupViews() {
        binding.btnAdd.onDebouncedClick {
            bottomSheet = GiftBottomSheetDialog()
            bottomSheet?.let {
                DialogHelper.showDialogSafely(it, supportFragmentManager)
            }
        }
        setupQuestionButton()
    }

    private fun setupQuestionButton() {
        val btnQuestion = binding.btnQuestion

        btnQuestion.setTitle(getString(R.string.txt_question))

        btnQuestion.setLeftIcon(ResourcesCompat.getDrawable(btnQuestion.resources, R.drawable.ic_chatfill_s16, null), null)

        btnQuestion.onDebouncedClick {
            startActivity(ChatListActivity.newIntent(this))
        }
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(viewModel)
        viewModel.availableList.observe(this) {
            binding.recycler.adapter = GiftAvailableAdapter(it)
            // Nothing left to register: the add button only closes the screen
            if (it.filter { it.status == GiftStatus.PAID }.isEmpty()) {
                binding.btnAdd.setBackgroundResource(R.drawable.bg_button_next_red)
                binding.btnAdd.setText(R.string.common_close)
                binding.btnAdd.onDebouncedClick { finish() }
            }
        }
        viewModel.enrollData.observe(this, Observer { _: Unit ->
            // Total amount of the paid gifts that were registered
            val total = viewModel.availableList.value?.sumOf { if (it.status == GiftStatus.PAID) it.amount else 0 } ?: return@Observer
            // Example: PAID items of 1000 and 500 plus a non-PAID item of 300 give a total of
            // 1500; if the list was never loaded, the observer returns early and the sheet stays
            // open.
            bottomSheet?.dismiss()
            finish()
            startActivity(GiftAddSuccessActivity.newIntent(this, giftId, total, GiftType.POINT.name))
        })
        viewModel.enrollErrorData.observe(this, Observer { _: Throwable ->
            CommonDialogHelper.showCommon(
                context = this,
                params = CommonDialogParams(
                    title = R.string.gift_error_enroll_all,
                    message = R.string.gift_error_enroll_all_desc
                )) { bottomSheet?.dismiss() }
            // Reloading after a failure refreshes the adapter and reruns the no-PAID check with
            // current statuses.
            viewModel.getGiftAvailableList(giftId)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        giftId = intent.getIntExtra("EXTRA_ID", 0)
        Logger.debug("-- giftId : $giftId")
        // Ids below 1, including the 0 default when the extra is absent, close the screen.
        if(giftId < 1) finish()
        viewModel.getGiftAvailableList(giftId)
    }
}
