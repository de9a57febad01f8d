/*
 * Shows a price summary sheet for an office reservation and lets the user start choosing a coupon
 * from it. The totals and two price tables are filled once from the `officePriceDialog` field of
 * the activity-scoped reservation view model's state. A clickable coupon label in the discount
 * table logs an analytics event and asks the fragment-scoped coupon view model for a coupon list.
 * When that list arrives, the fragment tells the reservation view model which coupon screen to
 * open and then dismisses itself.
 */
package kr.co.prinovo.user.presentation.view.reservation.office

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsManager
import app.databinding.ReservationSummaryDialogBinding
import app.house.manager.ReservationType
import app.locationtype.makeCouponLabel
import app.office.OfficeAction
import app.office.OfficeCouponViewModel
import app.office.OfficeHiltFragment
import app.res2.LayoutIds
import app.res2.StringResources
import app.util.toPx
import app.views.setMaybeText
import presentation.BottomSpaceDecoration
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import price.table.ui.PriceTableAdapter

internal class OfficePriceDialogFragment : OfficeHiltFragment<ReservationSummaryDialogBinding>() {

    /**
     * Scoped to the host activity, so the price data and the actions submitted here outlive this
     * dialog; the coupon view model lives only as long as this fragment.
     */
    private val reservationViewModel: OfficeReservationViewModel by activityViewModels()
    private val couponViewModel: OfficeCouponViewModel by viewModels()

    override val layoutId: Int = LayoutIds.dialog_reservation_summary
    override val behaviorMode: SheetState = SheetState.NONE
    override val titleMode: FontSize = FontSize.REGULAR
    override val closeButtonType: SideVisibility = SideVisibility.RIGHT
    override val imgHeadYn = false

    /**
     * Lazy because `requireContext()` throws before the fragment is attached; both labels are
     * first read in `setupDiscountList` during `onViewCreated`.
     */
    private val changeLabel by lazy { makeChangeLabel() }
    private val applyLabel by lazy { makeApplyLabel() }

    private lateinit var itemsAdapter: PriceTableAdapter
    private lateinit var discountItemsAdapter: PriceTableAdapter

    /**
     * One span is shared by the apply and change labels, so tapping either runs the same coupon
     * request.
     */
    private val couponSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            AnalyticsManager.addEvent(
                "\uc0ac\ubb34\uc2e4_\uc790\uc138\ud788\ubaa8\ub2ec_\ucfe0\ud3f0\uc801\uc6a9",
                mapOf(
                    "call_type" to if (reservationViewModel.state.value.scheduleType == ReservationType.OFFICE_ONETIME) "onetime" else "regular",
                )
            )
            // When `newOfficeCouponParams` returns null, no request is made and the dialog stays
            // open.
            reservationViewModel.newOfficeCouponParams()?.run {
                couponViewModel.requestOfficeCouponList(this)
            }
        }
    }

    private fun makeApplyLabel(): SpannableStringBuilder {
        return makeCouponLabel(requireContext(), OfficeAction.APPLY, couponSpan)
    }

    private fun makeChangeLabel(): SpannableStringBuilder {
        return makeCouponLabel(requireContext(), OfficeAction.CHANGE, couponSpan)
    }

    private fun observeViewModel() {
        couponViewModel.apply {
            // The fragment itself, not its view lifecycle, is used as the lifecycle owner for this
            // observer.
            officeCouponList.observe(this@OfficePriceDialogFragment) { couponList ->
                handleCouponListResult(couponList)
            }
        }
        // Reads the state value once instead of collecting it, so later state changes do not
        // refresh this dialog; when `officePriceDialog` is null the texts keep their layout values
        // and both lists stay empty.
        reservationViewModel.state.value.officePriceDialog?.let {
            viewDataBinding.also { binding ->
                binding.finalPriceTitle.text = it.totalTitle
                binding.finalPrice.text = it.totalDescription
                binding.itemAllTime.text = it.itemsTotalTitle
                binding.itemAllPrice.text = it.itemsTotalDescriptions
                setMaybeText(binding.tvFinalPriceWarning, it.totalWarningText)
            }
            itemsAdapter.submitList(it.items)
            discountItemsAdapter.submitList(it.discountItems)
        }
    }

    /**
     * An empty list leads to the coupon add screen and any other list to the coupon list dialog;
     * in both cases the sheet closes afterwards.
     */
    private fun handleCouponListResult(couponList: List<*>) {
        if (couponList.isEmpty()) {
            reservationViewModel.submitViewModelAction(OfficeReservationAction.ShowCouponAddScreen)
        } else {
            reservationViewModel.submitViewModelAction(OfficeReservationAction.ShowCouponListDialog)
        }
        dismiss()
    }

    private fun setUi() {
        setTitle(getString(StringResources.price_2))
        setupSelectedServiceList()
        setupDiscountList()
    }

    private fun setupSelectedServiceList() {
        viewDataBinding.selectedServiceRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // Built without coupon labels, unlike the discount table, so service rows offer no
            // coupon action.
            itemsAdapter = PriceTableAdapter(
                PriceTableAdapter.ItemViewType.DETAIL,
            )
            adapter = itemsAdapter
            // Adds a bottom gap below each row, using 8 converted with `toPx` for the current
            // context.
            addItemDecoration(BottomSpaceDecoration(8.toPx(requireContext())))
        }
    }

    private fun setupDiscountList() {
        viewDataBinding.discountRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            discountItemsAdapter = PriceTableAdapter(
                PriceTableAdapter.ItemViewType.DETAIL,
                applyLabel,
                changeLabel,
            )
            adapter = discountItemsAdapter
            addItemDecoration(BottomSpaceDecoration(8.toPx(requireContext())))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `setUi` must run first because it assigns the lateinit adapters that `observeViewModel`
        // submits lists to; reversing the calls would throw
        // `UninitializedPropertyAccessException`.
        setUi()
        observeViewModel()
    }

}
