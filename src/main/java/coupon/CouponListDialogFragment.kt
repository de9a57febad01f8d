/*
 * Bottom sheet listing coupons for one kind of booking. Each newInstance sets one kind of params
 * and the request key. onResume asks the view model for that kind's coupons, and every list the
 * view model emits replaces the adapter's data. A tap returns the coupon and closes the sheet. The
 * add button opens CouponAddActivity with a business type taken from whichever params are set.
 * These fields are not fragment arguments, so they are written to and read back from the saved
 * state.
 */
package coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.coupon.HouseCouponParams
import app.coupon.model.BaseCoupon
import app.databinding.CouponListDialogBinding
import app.office.OfficeCouponParams
import app.res2.StringResources
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity
import store.pay.MelreVioParams

/**
 * Lists the coupons usable for a house or office booking, a booked house visit or a store order; the
 * picked coupon (null when unpicked) goes back as the fragment result "EXTRA_BASE_COUPON" under [requestKey].
 */
class CouponListDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set by the caller after newInstance. callType and serviceType are only passed on to
     * CouponAddActivity. selectedCoupon marks the current pick in the adapter, and
     * useCouponDescription replaces the hint text when set.
     */
    var callType: CallType? = null
    var serviceType: String? = null
    var selectedCoupon: BaseCoupon? = null
    var useCouponDescription: String? = null

    /**
     * Stays empty unless a newInstance sets it, and it is read back with an empty default.
     */
    private var requestKey: String = ""
    private var houseCouponParams: HouseCouponParams? = null
    private var officeCouponParams: OfficeCouponParams? = null
    private var melreVioParams: MelreVioParams? = null
    private var scheduleId: Int? = null

    // The host activity's factory builds the view model (the dialog has no component of its own).
    private val viewModel: CouponListViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created dialog takes its booking, selection and request key back from the saved state.
        savedInstanceState?.run {
            // Each value is read with a safe cast, so a missing or wrongly typed entry becomes
            // null.
            callType = getSerializable("EXTRA_CALL_TYPE") as? CallType
            serviceType = getString("EXTRA_SERVICE_TYPE")
            selectedCoupon = getSerializable("EXTRA_SELECTED_COUPON") as? BaseCoupon
            useCouponDescription = getString("EXTRA_USE_COUPON_DESCRIPTION")
            requestKey = getString("EXTRA_REQUEST_KEY", "")
            houseCouponParams = getParcelable("EXTRA_HOUSE_COUPON_PARAMS")
            officeCouponParams = getSerializable("EXTRA_OFFICE_COUPON_PARAMS") as? OfficeCouponParams
            melreVioParams = getSerializable("EXTRA_MELRE_VIO_PARAMS") as? MelreVioParams
            // The schedule id is stored as a Serializable so that a null id survives the round
            // trip.
            scheduleId = getSerializable("EXTRA_SCHEDULE_ID") as? Int
        }
    }

    /**
     * Writes the same keys that onCreate reads back; a key added to one method has to be added to
     * the other.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("EXTRA_CALL_TYPE", callType)
        outState.putString("EXTRA_SERVICE_TYPE", serviceType)
        outState.putSerializable("EXTRA_SELECTED_COUPON", selectedCoupon)
        outState.putString("EXTRA_USE_COUPON_DESCRIPTION", useCouponDescription)
        outState.putString("EXTRA_REQUEST_KEY", requestKey)
        outState.putParcelable("EXTRA_HOUSE_COUPON_PARAMS", houseCouponParams)
        outState.putSerializable("EXTRA_OFFICE_COUPON_PARAMS", officeCouponParams)
        outState.putSerializable("EXTRA_MELRE_VIO_PARAMS", melreVioParams)
        outState.putSerializable("EXTRA_SCHEDULE_ID", scheduleId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CouponListDialogBinding.inflate(inflater, container, false)
        // A tap sends the coupon if it is now selected, or null if it was unselected, so the
        // caller can clear its pick. The sheet then closes.
        val adapter = CouponListDialogAdapter(selectedCoupon) { coupon, isSelected ->
            setFragmentResult(requestKey, bundleOf("EXTRA_BASE_COUPON" to if (isSelected) coupon else null))
            dismiss()
        }
        binding.rvCouponList.adapter = adapter
        // Without a description, the layout's own hint text stays.
        useCouponDescription?.let { binding.tvCouponHint.text = it }
        binding.btnAddCoupon.setText(getString(StringResources.txt_add_coupon))
        binding.btnAddCoupon.setDebouncedClickListener {
            // The first matching check wins: office params, then store params, then house. A
            // dialog opened only with a schedule id therefore adds a coupon as HOUSE.
            val businessType = when {
                officeCouponParams != null -> BusinessType.OFFICE
                melreVioParams != null -> BusinessType.STORE
                else -> BusinessType.HOUSE
            }
            startActivity(
                CouponAddActivity.newIntent(
                    requireContext(), serviceType, callType, businessType,
                    houseCouponParams = houseCouponParams, melreVioParams = melreVioParams,
                    officeCouponParams = officeCouponParams, scheduleId = scheduleId
                )
            )
        }
        // Each coupon is wrapped as one list item, and every emission replaces the whole list.
        viewModel.couponList.observe(viewLifecycleOwner) { coupons ->
            adapter.setData(coupons.map { CouponListItem(it, null) })
        }
        return binding.root
    }

    // Reloaded on each return, so a coupon added from this dialog shows at once.
    override fun onResume() {
        super.onResume()
        // Each set of params sends its own request. Each newInstance sets only one of them, so
        // normally one request runs.
        houseCouponParams?.let { viewModel.requestHouseCouponList(it) }
        officeCouponParams?.let { viewModel.requestOfficeCouponList(it) }
        melreVioParams?.let { viewModel.requestStoreCouponList(it) }
        scheduleId?.let { viewModel.requestScheduleDetailCouponList(it) }
    }

    companion object {
        fun newInstance(houseCouponParams: HouseCouponParams, requestKey: String) =
            CouponListDialogFragment().apply { this.houseCouponParams = houseCouponParams; this.requestKey = requestKey }

        /**
         * The office params may be null. A dialog built that way sets no params, so onResume
         * requests nothing.
         */
        fun newInstance(couponParms: OfficeCouponParams?, requestKey: String) =
            CouponListDialogFragment().apply { officeCouponParams = couponParms; this.requestKey = requestKey }

        fun newInstance(scheduleId: Int, requestKey: String) =
            CouponListDialogFragment().apply { this.scheduleId = scheduleId; this.requestKey = requestKey }

        fun newInstance(couponParams: MelreVioParams, selectedCouponId: Int?, requestKey: String) =
            CouponListDialogFragment().apply {
                melreVioParams = couponParams
                // Only the id is set, so the adapter can mark the coupon already chosen for the
                // order.
                selectedCoupon = selectedCouponId?.let { BaseCoupon(id = it) }
                this.requestKey = requestKey
            }
    }
}
