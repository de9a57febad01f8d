/*
 * Supplies a pager with exactly two pages: position 0 builds the home address fragment, and every
 * other position builds the office address fragment.
 */
package app.di.address

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import kr.co.prinovo.user.presentation.view.setting.address.HomeAddressFragment
import kr.co.prinovo.user.presentation.view.setting.address.OfficeAddressFragment

class AddressPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeAddressFragment()
            else -> OfficeAddressFragment()
        }
    }

    /**
     * Fixed at two, so only positions 0 and 1 exist.
     */
    override fun getItemCount(): Int = 2
}
