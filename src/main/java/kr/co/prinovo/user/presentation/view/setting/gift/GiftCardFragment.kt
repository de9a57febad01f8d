/*
 * Lets the user pick a message card for a gift and write a message, then hands both to an
 * activity-scoped view model and moves on to the payment summary screen. The card list comes from
 * giftCardListData; showCardList builds the adapter and preselects the first card, and adapter
 * clicks arrive through onClick as list indices. The selected card's background color tints both
 * the layout and the status bar, and the view model keeps a copy of that color. The next button
 * reads selectedCard, and destroying the view sets the status bar color back to -1.
 */
package kr.co.prinovo.user.presentation.view.setting.gift

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import app.databinding.FragmentGiftCardBinding
import app.dialog2.MessageDialog
import res.R
import app.util.collectWithViewLifeCycle
import app.util.getNavigationBarHeight
import app.util.gone
import app.util.setMargin
import app.util.setSimpleTextColor
import app.util.setStatusBarColorInt
import app.util.setStatusBarHexColor
import app.util.visible
import analytics.AnalyticsManager
import analytics.TrackData
import listener.ClickListener
import gift.GiftCardAdapter
import gift.GiftCardViewModel
import gift.GiftSendState
import kr.co.prinovo.user.network.model.GiftCard

@AndroidEntryPoint
class GiftCardFragment : Hilt_GiftCardFragment<FragmentGiftCardBinding>(), ClickListener {
    override val layoutId: Int = R.layout.fragment_gift_card
    /**
     * Scoped to the activity, so the gift state and card set through setGiftCard are still there
     * after navigating to the payment summary.
     */
    private val viewModel: GiftCardViewModel by activityViewModels()
    /**
     * Assigned only in showCardList; onClick indexes into it, so a list must have arrived before
     * any card click is delivered.
     */
    private lateinit var adapter: GiftCardAdapter
    /**
     * Stays null until a non-empty list arrives or a card is clicked; onNextClicked shows a dialog
     * instead of navigating while it is null.
     */
    private var selectedCard: GiftCard? = null

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        // Each emitted state rewrites the title and the message field, replacing whatever the user
        // had typed.
        collectWithViewLifeCycle(viewModel.giftData) { bindState(it) }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.addEvent(
            TrackData(
                "view_page_giftCardSelect",
                "giftCardSelect",
                "기타",
            )
        )
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(this, viewModel)
        viewModel.giftCardListData.observe(viewLifecycleOwner) {
            showCardList(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val defaultBgColor = ContextCompat.getColor(requireContext(), R.color.gift_card_bg)
        // Updates the view model's copy and the activity's status bar together so they stay in
        // step.
        viewModel.statusBarColorData.value = defaultBgColor
        requireActivity().setStatusBarColorInt(defaultBgColor)

        // The result arrives through giftCardListData, which observeViewModel routes to
        // showCardList.
        viewModel.getGiftCardList()
    }

    override fun setUi() {
        binding.editCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // For example, 12 characters show "12/50"; the counter switches to rd_main
                    // only when the length is exactly 50.
                    binding.tvCount.text = "${s.length}/50"
                    binding.tvCount.setSimpleTextColor(if (s.length == 50) R.color.rd_main else R.color.b_0_40)
                }
            }
        })

        with(binding) {
            btnNext.onDebouncedClick {
                onNextClicked(binding, it)
            }
            // Keep the button above the navigation bar
            btnNext.setMargin(
                btnNext.marginStart,
                btnNext.marginTop,
                btnNext.marginEnd,
                btnNext.marginBottom + getNavigationBarHeight(requireContext())
            )
        }

        // Root bottom padding follows the keyboard and navigation bar, so the content moves up
        // when the keyboard opens.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            applyBottomInsets(v, insets)
        }
    }

    override fun onHideKeyboard() {
        super.onHideKeyboard()
        binding.btnNext.visible()
    }

    override fun onShowKeyboard() {
        super.onShowKeyboard()
        // The next button is hidden while the keyboard is showing and shown again in
        // onHideKeyboard.
        binding.btnNext.gone()
    }

    private fun bindState(state: GiftSendState) {
        withBinding {
            bindGiftCard(state, this)
        }
    }

    private fun bindGiftCard(state: GiftSendState, binding: FragmentGiftCardBinding) {
        with(binding) {
            title.text = getString(R.string.title_gift_card, state.receiverName)
            // setText fires afterTextChanged, so the character counter is refreshed for the
            // restored message as well.
            editCard.setText(state.message)
        }
    }

    private fun showCardList(list: List<GiftCard>) {
        // A fresh adapter is built for every emission, which drops any selection made in the
        // previous one.
        adapter = GiftCardAdapter(list, this)
        if (list.isNotEmpty()) {
            // Sets the flag on the GiftCard object that the adapter also holds, so the first card
            // shows as selected.
            list[0].selected = true
            showSelectedCard(list[0])
        }
        binding.rvCard.adapter = adapter
    }

    override fun onClick(item: Any?) {
        // The item is treated as an Int index into the adapter's list.
        val clickedCard = adapter.list[item as Int]
        showSelectedCard(clickedCard)
        AnalyticsManager.addEvent(
            TrackData(
                "click_btn_giftCard",
                "giftCardSelect",
                "기타",
                paramMap = mapOf(
                    "gift_info" to mapOf(
                        "gift_card_id" to clickedCard.id
                    )
                )
            )
        )
    }

    private fun showSelectedCard(value: GiftCard?) {
        selectedCard = value
        if (value != null) {
            // backgroundColor is expected to be hex digits without a leading '#', e.g. "FFAA00"
            // becomes "#FFAA00"; Color.parseColor throws IllegalArgumentException on anything it
            // cannot parse.
            val bgColor = "#${value.backgroundColor}"
            binding.layoutRoot.setBackgroundColor(Color.parseColor(bgColor))
            val bgColorValue = Color.parseColor(bgColor)
            viewModel.statusBarColorData.value = bgColorValue
            requireActivity().setStatusBarHexColor(bgColor)

            // With an empty URL, the previously loaded image stays in ivBigCard.
            if (value.imgUrl.isNotEmpty()) {
                Glide.with(requireContext()).load(value.imgUrl).into(binding.ivBigCard)
            }
        }
    }

    override fun onDestroyView() {
        // As an ARGB int, -1 is opaque white.
        viewModel.statusBarColorData.value = -1
        requireActivity().setStatusBarColorInt(-1)
        super.onDestroyView()
    }

    private fun onNextClicked(binding: FragmentGiftCardBinding, it: Button) {
        if (selectedCard == null) {
            MessageDialog(requireContext()).show {
                showCardSelectDialog(this)
            }
        } else {
            viewModel.setGiftCard(selectedCard!!, binding.editCard.text.toString())
            navigateToPaySummary()
        }
    }

    private fun navigateToPaySummary() {
        findNavController().navigate(
            R.id.giftPaySummaryFragment,
            null,
            NavAnimations.setSlideAnimPullInRight()
        )
    }

    private fun showCardSelectDialog(it: MessageDialog) {
        it.title(text = "메시지 카드를 선택해 주세요.")
        it.positiveButton {
            onCardSelectConfirmed(it)
        }
    }

    private fun onCardSelectConfirmed(it: MessageDialog) {
        // Reloading the list runs showCardList again, which preselects the first card if the list
        // is not empty.
        viewModel.getGiftCardList()
        it.dismiss()
    }

    private fun applyBottomInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Taking the keyboard and navigation bar types together gives whichever bottom inset is
        // larger, so the padding covers the keyboard when it is open and the navigation bar
        // otherwise.
        val bottomInsets = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars())
        val bottomPadding = bottomInsets.bottom

        view.updatePadding(bottom = bottomPadding)
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
