package app.feature.payment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.user.presentation.view.setting.payment.house.list.HousePaymentListFragment
import kr.co.prinovo.user.presentation.view.setting.payment.office.list.OfficePaymentListFragment

class PaymentPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Both fragments are created once with the adapter as templates; each request gets a new
     * instance of the same class with a copy of its arguments. Each tab learns
     * its BusinessType only from the "EXTRA_BUSINESS_TYPE" argument.
     */
    private val fragments: List<Fragment> = listOf(
        HousePaymentListFragment().apply {
            arguments = Bundle().apply { putSerializable("EXTRA_BUSINESS_TYPE", BusinessType.HOUSE) }
        },

        OfficePaymentListFragment().apply {
            arguments = Bundle().apply { putSerializable("EXTRA_BUSINESS_TYPE", BusinessType.OFFICE) }
        }
    )

    override fun getItemCount() = fragments.size

    /**
     * Position 0 is the house list and 1 the office list. Any other position throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = fragments[position].let { template ->
        template.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = template.arguments?.let { Bundle(it) }
        }
    }
}
