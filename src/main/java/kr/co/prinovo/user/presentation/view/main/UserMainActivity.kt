/*
 * Hosts the user app's four-tab main screen: a ViewPager2 with swiping turned off, driven by a tab
 * bar whose taps go through selectTab into MainViewModel.tabIndex. Collectors registered in
 * onPostCreateHook read that index back to highlight the tab, inform the PopupViewModel and notify
 * the page's TabSelectionListener, so the current tab is held by the view model rather than by the
 * views. Pushes, new intents and UI events are routed to PushRouter, dialogs, badges or tab
 * changes. Startup resets two GlobalSettings flags and adds launcher shortcuts when none exist,
 * and onDestroy commits settings and clears shared managers.
 */
package kr.co.prinovo.user.presentation.view.main

import app.util.isNetworkConnected
import app.util.getNavigationBarHeight
import analytics.AnalyticsManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common.AppHelper
import app.util.observeLoadingAndDialog
import app.databinding.MainActivityBinding
import app.di.dialog.DialogHelper
import app.di.dialog.FriendCodeDialog
import app.dialog2.showDialogSafely
import app.error.AllowState
import app.event.AppEventBus
import app.res2.R
import app.resources.LiveDataObserver
import app.schedule2.ManagerEvent
import app.schedule2.ScheduleSubTabEvent
import app.ui.LoadingDialogManager
import app.util.collectLatestWithViewLifeCycle
import app.util.collectWithViewLifeCycle
import app.util.isGrantedNotificationPermission
import app.util.setStatusBarDarkTextColor
import app.util.toDp
import home.popup.HomePopupPresenter
import popup.PopupViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.base.PushNotificationStore
import kr.co.prinovo.common.base.PushStoreData
import kr.co.prinovo.common.base.TabSelectionListener
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.global.PushRouter
import kr.co.prinovo.user.network.model.GlobalNoticeManager
import kr.co.prinovo.user.presentation.view.main.store.StoreWebFragment
import kr.co.prinovo.user.presentation.view.splash.SplashActivity
import kr.co.prinovo.user.presentation.view.store.pay.complete.StorePayCompleteFragment
import payment.StorePayCompleteLocation
import ui.tabs.TabItemData

class UserMainActivity : Hilt_UserMainActivity() {

    companion object {
        /**
         * The position extra is written only when non-null, and onNewIntent acts only when that
         * extra is present. Assigning flags replaces any earlier flags: history=true gives
         * NEW_TASK|CLEAR_TOP, history=false gives CLEAR_TOP alone. For example, newIntent(ctx, 1)
         * carries index 1 and both flags.
         */
        fun newIntent(context: Context, position: Int? = null, history: Boolean = true): Intent =
            Intent(context, UserMainActivity::class.java).apply {
                if (position != null) {
                    putExtra("EXTRA_CURRENT_INDEX", position)
                }
                flags = if (history) (Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP)
                else {
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }
    }

    private val mainViewModel: MainViewModel by viewModels()
    private val tabStateViewModel: PopupViewModel by viewModels()
    /**
     * Lazy because supportFragmentManager and lifecycle are usable only once the activity exists;
     * it is first touched in setupViewPager.
     */
    private val pagerAdapter: MainPagerAdapter by lazy { MainPagerAdapter(supportFragmentManager, lifecycle) }
    private val binding: MainActivityBinding by lazy { MainActivityBinding.inflate(layoutInflater) }
    /**
     * Held so the presenter lives as long as the activity, and released in onDestroy.
     */
    private var popupPresenter: HomePopupPresenter? = null

    /**
     * Field-injected by Hilt through the generated base class; its push flow is collected in
     * onPostCreateHook.
     */
    @Inject
    lateinit var pushStore: PushNotificationStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addBranchEvent(this, "MAIN_LAUNCHED")
        // The view must be set before the pager and tab bar are wired, because setupTabBar hands
        // the pager to the tab bar.
        setContentView(binding.root)
        setupViewPager()
        setupTabBar()
        // Bottom padding equal to the navigation bar height keeps the tab bar above the system
        // navigation bar.
        binding.rootLayout.setPadding(0, 0, 0, this.getNavigationBarHeight())
        initialize()
    }

    private fun setupViewPager() {
        binding.viewpager.also {
            it.adapter = pagerAdapter
            // With swiping disabled, pages change only through the tab bar and selectTab.
            it.offscreenPageLimit = 1
            it.isUserInputEnabled = false
        }
    }

    private fun setupTabBar() {
        val homeTabItem = TabItemData(
            getString(R.string.home),
            R.drawable.ic_tab_home,
        )

        val scheduleTabItem = TabItemData(
            getString(R.string.schedule),
            R.drawable.ic_tab_schedule
        )

        val storeTabItem = TabItemData(
            getString(R.string.store),
            R.drawable.ic_tab_store
        )
        val settingTabItem = TabItemData(
            getString(R.string.setting),
            R.drawable.ic_tab_setting
        )

        // The list order gives each tab its index, which the MainTab checks elsewhere rely on. A
        // tap goes to selectTab, which records the index in the view model and logs it.
        binding.run {
            tabBar.setViewPager(
                viewpager,
                listOf(homeTabItem, scheduleTabItem, storeTabItem, settingTabItem)
            ) { index ->
                selectTab(index)
            }
        }
    }

    override fun onPostCreateHook() {
        observeLoadingAndDialog(mainViewModel)

        lifecycleScope.launch {
            // This runs only while RESUMED, so the highlight and the popup view model's tab index
            // are updated only while the screen is in front. collectLatest drops an older index if
            // a newer one arrives first.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mainViewModel.tabIndex.collectLatest {
                    binding.tabBar.getTabAt(it)?.select()
                    tabStateViewModel.setCurrentTabIndex(it)
                }
            }
        }
        lifecycleScope.launch {
            // Because this collector lives from CREATED onward, pages are notified even while the
            // activity is merely started. Pages that are not TabSelectionListener are skipped by
            // the safe cast.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainViewModel.tabIndex.collectLatest {
                    (pagerAdapter.getItem(it) as? TabSelectionListener)?.onTabSelected()
                }
            }
        }

        // The current tabIndex.value picks the page that receives onTabReselected.
        mainViewModel.scrollToTop.observe(
            this@UserMainActivity,
            LiveDataObserver {
                (pagerAdapter.getItem(mainViewModel.tabIndex.value) as? TabSelectionListener)?.onTabReselected()
            })

        mainViewModel.userTabList.observe(this) {
            pagerAdapter.setUserTabList(it)
        }

        collectLatestWithViewLifeCycle(
            mainViewModel.isVisibleOfStoreTabBadge,
            Lifecycle.State.STARTED,
            ::setStoreBadgeVisible
        )

        // Each PushStoreData emitted while the activity is at least STARTED is handed to
        // handlePushEvent.
        collectWithViewLifeCycle(
            pushStore.push,
            Lifecycle.State.STARTED,
            ::handlePushEvent
        )

        mainViewModel.statusBarTheme.observe(this) {
            setStatusBarDarkTextColor(it)
        }
        mainViewModel.showSafeNumberDialog.observe(this,
            LiveDataObserver {
                DialogHelper.showAskSafeCallDialog(
                    this,
                    it
                )
            })
    }

    override fun initViews() {
        // nop
    }

    private fun initialize() {
        // The GlobalSettings reads and writes run off the main thread. Each flag is written only
        // when it differs from the forced value: payment-valid becomes true and the quick-menu
        // test becomes false.
        lifecycleScope.launch(Dispatchers.IO) {
            if (GlobalSettings.getPaymentValidState().not()) {
                GlobalSettings.changePaymentValidState(true)
            }
            if (GlobalSettings.getHomeQuickMenuTestEnable()) {
                GlobalSettings.setHomeQuickMenuTestEnable(false)
            }
        }

        mainViewModel.run {
            getStatus()
            sendAdid(this@UserMainActivity)
        }
        AnalyticsManager.flush()

        showNetworkErrorIfOffline()
        // It shares tabStateViewModel with the RESUMED collector that feeds it the current tab
        // index.
        popupPresenter =
            HomePopupPresenter(
                this,
                tabStateViewModel,
            )

        launchShortcutUpdate()
    }

    /**
     * The existing dynamic shortcuts are read on IO. If any exist, the coroutine returns, so
     * shortcuts are added only when the list is empty. Each shortcut opens SplashActivity with
     * ACTION_VIEW, because shortcut intents must carry an action, and with an extra that tells the
     * splash where to go.
     */
    private fun launchShortcutUpdate() = lifecycleScope.launch {

        val shortcuts = withContext(Dispatchers.IO) {
            ShortcutManagerCompat.getDynamicShortcuts(applicationContext)
        }
        if (shortcuts.isEmpty().not()) {
            return@launch
        }

        val shortcutSchedule =
            ShortcutInfoCompat.Builder(this@UserMainActivity, "MY_SCHEDULE")
                .setShortLabel(getString(R.string.txt_schedule_shortcut))
                .setIcon(IconCompat.createWithResource(this@UserMainActivity, R.drawable.ic_myreserv_off))
                .setIntent(SplashActivity.newIntent(this@UserMainActivity)
                    .apply {
                        putExtra("pre_action", "GO_MAIN_SCHEDULE")
                        action = Intent.ACTION_VIEW
                    })
                .build()

        val shortcutOneTime =
            ShortcutInfoCompat.Builder(this@UserMainActivity, "RESERVATION")
                .setShortLabel(getString(R.string.txt_reservation_shortcut))
                .setIcon(IconCompat.createWithResource(this@UserMainActivity, R.drawable.ic_home_off))
                .setIntent(SplashActivity.newIntent(this@UserMainActivity)
                    .apply {
                        putExtra("type", "REGISTER_ONETIME")
                        action = Intent.ACTION_VIEW
                    })
                .build()

        val shortcutStore =
            ShortcutInfoCompat.Builder(this@UserMainActivity, "PLUS_SHOP")
                .setShortLabel(getString(R.string.txt_plus_shop_shortcut))
                .setIcon(IconCompat.createWithResource(this@UserMainActivity, R.drawable.ic_storeoff_s24))
                .setIntent(SplashActivity.newIntent(this@UserMainActivity)
                    .apply {
                        putExtra("type", "STORE")
                        action = Intent.ACTION_VIEW
                    })
                .build()

        withContext(Dispatchers.IO) {
            // The shortcuts are added in the order one-time, schedule, store.
            ShortcutManagerCompat.addDynamicShortcuts(
                this@UserMainActivity,
                listOf(shortcutOneTime, shortcutSchedule, shortcutStore)
            )
        }
    }

    private fun showNetworkErrorIfOffline() {
        // Connectivity is checked once, during initialize; later drops are not watched here.
        if (!this.isNetworkConnected()) {
            mainViewModel.showNetworkErrorSnackbar(getString(R.string.txt_network_error))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra("EXTRA_CURRENT_INDEX")) {
            // If the extra is not an Int, getIntExtra falls back to the home tab index. Choosing
            // the schedule tab first posts ScheduleSubTabEvent(0), before the tab change is
            // recorded.
            val position = intent.getIntExtra("EXTRA_CURRENT_INDEX", MainTab.HomeTab.index)
            if (position == MainTab.ScheduleTab.index) {
                AppEventBus.post(ScheduleSubTabEvent(0))
            }
            selectTab(position)
        }
    }

    override fun handleUiEvent(eventObject: Any) {
        // The base class handles the event first. A QueryKeyEvent turns a null key into an empty
        // string and reaches the store page only if that page is a StoreWebFragment. Unmatched
        // events are ignored.
        super.handleUiEvent(eventObject)
        when (eventObject) {
            is ManagerEvent.NoOpEvent -> {
                startActivity(AppHelper.getPackageMarketDetailIntent(this))
            }
            is ManagerEvent.IndexEvent -> {
                selectTab(eventObject.index)
            }
            is ManagerEvent.MessageEvent -> {
                // Posting waits until the tab bar has a measured height. The margin is the tab bar
                // dp plus the navigation bar dp minus 12: for example, 56 + 48 − 12 = 92.
                binding.tabBar.post {
                    DialogHelper.showSnackbar(
                        binding.root, eventObject.message,
                        bottomMargin = binding.tabBar.height.toDp(this) +
                                this.getNavigationBarHeight().toDp(this) - 12
                    )
                }
            }
            is ManagerEvent.CountEvent -> {
                setReservationBadgeCount(eventObject.count)
            }
            is ManagerEvent.StoreOrderEvent -> {
                StorePayCompleteFragment.newInstance(
                    StorePayCompleteLocation.HOME,
                    eventObject.storeOrderId
                ).showDialogSafely(supportFragmentManager)
            }
            is ManagerEvent.CodeEvent -> {
                FriendCodeDialog().also {
                    it.arguments = bundleOf("EXTRA_CODE" to eventObject.code)
                }.showDialogSafely(
                    supportFragmentManager
                )
            }
            is ManagerEvent.QueryKeyEvent -> {
                (pagerAdapter.getItem(MainTab.StoreTab.index) as? StoreWebFragment)?.setWebViewQueryParams(
                    eventObject.queryKey.orEmpty()
                )
            }
            is ManagerEvent.PushEvent -> {
                // The Boolean result of process is ignored here, unlike in handlePushEvent.
                PushRouter.process(eventObject.pushEvent, this)
            }
            is ManagerEvent.ManagerDiscountCode -> {
                mainViewModel.postManagerDiscountCode(eventObject.code)
            }
            is ManagerEvent.BusinessScheduleEvent -> {
                mainViewModel.getSafeNumber(eventObject.scheduleId, eventObject.businessType)
            }
            else -> Unit
        }
    }

    /**
     * Every tab change goes through here, so the view model update and the analytics event stay
     * together.
     */
    private fun selectTab(position: Int) {
        mainViewModel.setTabPosition(position)
        trackTabEvent(position)
    }

    private fun trackTabEvent(position: Int) {
        // The event names stay as the literal strings below. Positions outside the four MainTab
        // indices give null, and no event is logged.
        val name = when (position) {
            MainTab.HomeTab.index -> "홈"
            MainTab.ScheduleTab.index -> "내예약"
            MainTab.StoreTab.index -> "스토어"
            MainTab.SettingsTab.index -> "더보기"
            else -> null
        }
        name?.let {
            AnalyticsManager.addEvent("유저앱_탭_이동", mapOf("탭" to name))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Settings are committed and shared singletons reset, so the next main screen starts with
        // the notice unchecked and no leftover loading dialogs.
        GlobalSettings.allCommit()
        LoadingDialogManager.removeAll()
        GlobalNoticeManager.isChecked = false
        AnalyticsManager.flush()
        popupPresenter = null
    }

    private fun setReservationBadgeCount(count: Int) {
        // The count goes onto the schedule tab's badge.
        binding.tabBar.setBadgeCount(MainTab.ScheduleTab.index, count)

    }

    override fun onResume() {
        super.onResume()
        // The permission state is re-read on every resume, so a change made in system settings is
        // reported once the user returns.
        refreshNotificationPermission()
    }

    private fun refreshNotificationPermission() {
        mainViewModel.checkNotificationPermission(
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                AllowState.ON
            } else {
                AllowState.OFF
            }
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only request code 9002 is handled. The view model receives 0 when notification
            // permission was granted and -1 otherwise.
            9002 -> {
                if (grantResults.isGrantedNotificationPermission()) {
                    mainViewModel.updateRequestPostNotificationPermissionsResult(0)
                } else {
                    mainViewModel.updateRequestPostNotificationPermissionsResult(-1)
                }
            }
        }
    }

    private fun handlePushEvent(data: PushStoreData) {
        // Any deep link is requested before routing, whether or not PushRouter then consumes the
        // event.
        data.deepLinkUri?.let(mainViewModel::requestUrl)

        // When PushRouter reports it handled the event, the UI event fallback is skipped;
        // otherwise the event goes through handleUiEvent like any other.
        if (PushRouter.process(data.event, this)) {
            return
        }

        handleUiEvent(data.event)
    }

    private fun setStoreBadgeVisible(required: Boolean) {
        // It toggles the "new" badge on the store tab, driven by isVisibleOfStoreTabBadge while
        // the activity is STARTED.
        binding.tabBar.setVisibleNewBadge(MainTab.StoreTab.index, required)
    }
}
