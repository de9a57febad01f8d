/*
 * Shows the address-management screen as a tabbed pager. initViews sets the title, attaches
 * AddressPagerAdapter to the pager and links the pager to the tab strip, while onCreate records an
 * analytics event. Any UI event that is a SnackbarEvent is shown as a snackbar over the root view.
 */
package kr.co.prinovo.user.presentation.view.setting.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import analytics.AnalyticsManager
import app.databinding.ActivityAddressListBinding
import app.di.address.AddressPagerAdapter
import app.di.address.SnackbarEvent
import app.chat3.showSnackbar
import app.res2.LayoutIds
import app.res2.StringResources
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition

@AndroidEntryPoint
class AddressListActivity : HiltAddressListActivity() {

    private var pagerAdapter: AddressPagerAdapter? = null

    private val binding get() = binding<ActivityAddressListBinding>()

    override val layoutResId: Int
        get() = LayoutIds.activity_address_list

    companion object {
        /**
         * Adds EXTRA_NAVI_TYPE with ScreenTransition.BACK_B, so the started screen carries that
         * transition value.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, AddressListActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addEvent("주소 리스트 화면")
    }

    private fun setupViewPager() {
        pagerAdapter = AddressPagerAdapter(this)
        binding.addressViewPager.adapter = pagerAdapter

        // The mediator calls setTabTitle for each page position, so the tabs follow the adapter's
        // page count. attach() must run after the adapter is set, which is why the adapter is
        // assigned first.
        TabLayoutMediator(binding.addressTab, binding.addressViewPager) { tab, position ->
            setTabTitle(tab, position)
        }.attach()
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Only position 0 gets the first label; every other position, for example 1, gets the
        // second.
        tab.text = if (position == 0) "집" else "사무실"
    }

    override fun initViews() {
        setTitle(getString(StringResources.title_address_management))
        setupViewPager()
        setPaddingTopStatusBar()
    }

    override fun handleUiEvent(eventObject: Any) {
        super.handleUiEvent(eventObject)
        // Events other than SnackbarEvent stop here, after the base class has handled them.
        val event = eventObject as? SnackbarEvent ?: return
        showSnackbar(binding.rootView, event.message)
    }
}
