/*
 * Shows payments split into house and office tabs over a ViewPager, opening on the office tab when
 * the activity is launched for that business type. newIntent stores the type as a serializable
 * extra. initViews sets the toolbar, then setupTabs attaches the lazy adapter, links tabs to pages
 * through TabLayoutMediator and reads the extra back to choose the starting page.
 */
package kr.co.prinovo.user.presentation.view.setting.payment

import app.feature.payment.PaymentPagerAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabPaymentListBinding
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.R

@AndroidEntryPoint
class TabPaymentListActivity : Hilt_TabPaymentListActivity() {
    companion object {
        /**
         * The type defaults to HOUSE but may also be passed as null; both open the first tab,
         * since only OFFICE changes the starting page.
         */
        fun newIntent(
            context: Context,
            type: BusinessType? = BusinessType.HOUSE
        ) : Intent {
            return Intent(context, TabPaymentListActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
                putExtra("EXTRA_BUSINESS_TYPE", type)
            }
        }
    }

    override val layoutResId: Int get() = R.layout.activity_tab_payment_list

    /**
     * Built on first use in setupTabs and bound to this activity's fragment manager and lifecycle.
     */
    private val pagerAdapter : PaymentPagerAdapter by lazy { createPagerAdapter(this@TabPaymentListActivity) }

    private fun createPagerAdapter(activity: TabPaymentListActivity): PaymentPagerAdapter {
        return PaymentPagerAdapter(activity.supportFragmentManager, activity.lifecycle)
    }

    private fun setupTabs() = with(binding<TabPaymentListBinding>()) {
        viewPager.adapter = pagerAdapter

        // The two true flags make the mediator rebuild the tabs when the adapter's data changes
        // and smooth-scroll the pager when a tab is clicked.
        TabLayoutMediator(
            layoutTab,
            viewPager,
            true,
            true
        ) { tab, position ->
            configureTab(this@TabPaymentListActivity, tab, position)
        }.attach()

        // Open the office tab when the caller asked for it
        val checkBusinessType =     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getIntent().getSerializableExtra(
            "EXTRA_BUSINESS_TYPE", BusinessType::class.java) as BusinessType? else getIntent().getSerializableExtra("EXTRA_BUSINESS_TYPE") as? BusinessType

        // Index 1 is the page that configureTab labels as office; null or HOUSE leave the pager on
        // page 0.
        if(checkBusinessType == BusinessType.OFFICE){
            viewPager.setCurrentItem(1)
        }


    }

    private fun configureTab(activity: TabPaymentListActivity, tab: TabLayout.Tab, position: Int) {
        tab.text = when (position) {
            0 -> activity.getText(R.string.title_house)
            else -> activity.getText(R.string.title_office)
        }
    }

    override fun onPostCreateHook() {

    }

    override fun initViews() {
        super.setPaddingTopStatusBar()
        setToolbarTitle(R.string.title_tap_payment_list_activity_toolbar)

        setupTabs()
    }
}
