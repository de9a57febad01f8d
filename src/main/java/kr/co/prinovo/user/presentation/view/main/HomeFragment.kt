/*
 * Runs the home tab screen: an app bar with coupon and reservation button, a banner pager, a tips
 * list, embedded web content and chat and notification icons, all filled from HomeViewModel
 * LiveData and flows. setUi wires the views and listeners once and observeViewModel binds the
 * data. onResume and the parent's child events ask the view model for fresh home data, unread chat
 * count and notification status, and the results come back through those observers. The banner
 * pager moves forward by a one-shot timer that page-change callbacks start again with the delay of
 * the banner on screen. The activity-scoped MainViewModel holds the web content's image
 * more-button state, which the page-finished callback turns on and the scroll handlers act on.
 */
package kr.co.prinovo.user.presentation.view.main

import analytics.AnalyticsManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.marginStart
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity
import com.google.android.material.appbar.AppBarLayout
import component.CouponLabelMaker
import component.HomeBannerAdapter
import component.HomeQuickScreen
import component.HomeTipAdapter
import component.ScheduleDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentHomeBinding
import app.dialog2.showDialogSafely
import entry.HomeEntryPoint
import app.resources.LiveDataObserver
import app.common.animationGone
import app.common.animationVisible
import ext.findYPositionInView
import ext.observeLoadingAndDialog
import app.common.onDebouncedClick
import home.ChildEventListener
import home.HomeBottomDialogListener
import home.HomePopupDialog
import home.HomeViewModel
import homeevent.MainHomeEvent
import homeevent.NotificationCenterEvent
import homeevent.SafeNumberEvent
import homeevent.UnreadCountEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.base.MainPageCallback
import kr.co.prinovo.common.base.WebContentCallback
import kr.co.prinovo.common.widget.viewpager.InfiniteViewPagerAdapter
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.home.HomePopup
import kr.co.prinovo.user.network.model.home.MainHome
import kr.co.prinovo.user.network.model.home.MainHomeBanner
import kr.co.prinovo.user.network.model.home.MoreSchedule
import app.webview.WebViewBridge
import kr.co.prinovo.user.presentation.view.main.home.bannerlist.HomeBannerListActivity
import kr.co.prinovo.user.presentation.view.main.notificationcenter.NotificationCenterActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationIntroMainActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationTabMenu
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.OfficeScheduleDetailActivity
import logging.Logger
import res.R
import safecall.SafeCallDialogHelper
import app.theme2.PrinoVoTheme
import tooltip.ChatToolTip
import app.util.disableClipOnParents
import app.util.gone
import app.util.setMargin
import app.util.toPx
import app.util.visible

/**
 * Besides being the screen, it is the banner ViewPager's page listener, takes tab callbacks as
 * MainPageCallback and takes parent events as ChildEventListener.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(), ViewPager.OnPageChangeListener, MainPageCallback, ChildEventListener {

    // 메인 뷰모델
    private val mainViewModel by viewModels<HomeViewModel>()
    /**
     * Activity-scoped, unlike mainViewModel, so it is the same instance the host activity holds
     * and outlives this fragment's view.
     */
    private val popupViewModel by activityViewModels<MainViewModel>()

    // 홈 배너 어댑터
    private lateinit var homeBannerAdapter: HomeBannerAdapter

    // 배너 infinite 어댑터
    private lateinit var bannerAdapterWrapper: InfiniteViewPagerAdapter

    // 자동 스크롤 배너 타이머
    private var bannerTimerJob: Job? = null

    // 배너 포지션
    private var bannerPosition: Int = 0

    // 팝업 다이얼로그
    private var popupDialog: HomePopupDialog? = null

    // 스케쥴 다이얼로그
    private var scheduleDialog: ScheduleDialog? = null

    // 토글 툴바 높이
    private var collapsibleToolbarOffset = 0

    // 이용중 배지표시 플래그
    private var nowBadgeVisible: Boolean = false

    // 다이얼로그
    private var moreDialog: HomePopupDialog? = null

    // 웹 뷰 콜백
    private val webViewCallback = object : WebContentCallback {
        override fun onPageStarted(url: String) {}
        override fun onPageFinished(url: String) {
            // Every finished page load turns the image more button on; the onClickImageMoreButton
            // observer and the containerBody scroll listener then act on it.
            popupViewModel.setShowImageMoreButton(true)
        }
        override fun onReceivedError(code: Int?) {
            Logger.error("-- onReceivedError code : $code")
        }
        override fun onReceivedTitle(title: String) {}
        override fun onCloseWebView() {}
    }

    // 레이아웃 아이디
    override val layoutId: Int
        get() = R.layout.view_home

    // 스테이터스바 셋팅
    override fun setUiOfStatusBar(height: Int) {
        // Can be called before the view exists, so the call is dropped while the binding is not
        // yet set.
        if (!isViewBindingInitialized()) return
        viewBinding.spaceStatusBar.updateLayoutParams {
            this.height = height
        }
    }

    // 홈 퀵 리스너
    private fun makeHomeQuickListener(data: PushData) {
        // 로그 생성
        AnalyticsManager.addEvent(
            "퀵메뉴_클릭",
            mapOf(
                "push_type" to data.type
            )
        )
        // 페이지 이동 처리
        data.process(requireContext())
    }

    // 채팅 리스트 진입
    private fun openChatList() {
        startActivity(ChatListActivity.newIntent(requireContext()))
    }

    // 더보기 일정 클릭 처리
    private fun showScheduleDetail(schedule: MoreSchedule) {
        // The schedule picker is closed before leaving. HOUSE opens the house detail screen, and
        // every other business type opens the office detail screen.
        scheduleDialog?.dismiss()
        when (schedule.businessType) {
            BusinessType.HOUSE -> requireContext().startActivity(
                HouseScheduleDetailActivity.newIntent(
                    context = requireContext(),
                    scheduleId = schedule.scheduleId
                )
            )
            else -> requireContext().startActivity(
                OfficeScheduleDetailActivity.newIntent(
                    context = requireContext(),
                    scheduleId = schedule.scheduleId
                )
            )
        }
    }

    // 배지 마진 복원
    private fun restoreNowBadgeMargin(savedInstanceState: Bundle?) {
        val start = savedInstanceState?.getInt(BUNDLE_NOW_BADGE_MARGIN_START)
        val top = savedInstanceState?.getInt(BUNDLE_NOW_BADGE_MARGIN_TOP)
        if (start != null && top != null) {
            (viewBinding.imgNowBadge.layoutParams as? RelativeLayout.LayoutParams)?.let {
                it.setMargins(start, top, 0, 0)
                viewBinding.imgNowBadge.layoutParams = it
            }
        }
    }

    // 배너 자동 스크롤 시작
    private fun startBannerAutoScroll() {
        viewBinding.bannerViewPager.post {
            // The advance runs later on the pager's message queue, not directly inside the timer
            // coroutine.
            autoScrollBanner()
        }
    }

    // 자동 스크롤 배너
    private fun autoScrollBanner() {
        // Skips the advance if the timer fires before any banners were set or after the binding is
        // gone. Otherwise it smooth-scrolls one page forward from the current item.
        if (::homeBannerAdapter.isInitialized) {
            if (homeBannerAdapter.count > 0 && isViewBindingInitialized()) {
                viewBinding.bannerViewPager.setCurrentItem(viewBinding.bannerViewPager.currentItem + 1, true)
            }
        }
    }

    // 배너 타이머 시작
    private fun startBannerTimer(delay: Int) {
        // 타이머 취소
        cancelBannerTimer()

        // ticker sends its first element only after delay milliseconds, so a banner with delay
        // 3000 gives one advance 3 seconds later.
        val tickerChannel = ticker(delay.toLong())

        // 타이머 정보 체크
        runCatching {
            // The job waits for one tick, posts the advance and then cancels itself, so each timer
            // fires once. The next one is started by onPageSelected or onPageScrollStateChanged.
            // Because it runs in the view lifecycle scope, it also ends when the view is
            // destroyed.
            bannerTimerJob = viewLifecycleOwner.lifecycleScope.launch {
                tickerChannel.receive()
                startBannerAutoScroll()

                // 배너는 delay 만큼 다음 걸로 넘김
                cancelBannerTimer()
            }
            // Closes the ticker however the job ends, whether it finishes or cancelBannerTimer
            // cancels it, so the channel produces no more ticks.
            bannerTimerJob?.invokeOnCompletion { tickerChannel.cancel() }
        }.onFailure {
            // If the launch throws, for example because viewLifecycleOwner is not available
            // without a view, the channel is closed and the error is logged instead of crashing.
            tickerChannel.cancel()
            AnalyticsManager.addFirebaseEvent("setBannerTimer error : ${it.message}")
        }
    }

    // 이용중 배지 위치 조정
    private fun alignNowBadge() {
        // The left margin puts the badge at the end of a span as wide as the hidden text view,
        // centred in the reservation button and moved by the button's start margin. For example, a
        // 300px button, a 100px hidden view and a 20px start margin give (300-100)/2 + 100 + 20 =
        // 220px.
        val width = viewBinding.btnReservation.width
        val hiddenViewWidth = viewBinding.tvHiddenView.width
        viewBinding.imgNowBadge.setMargin(
            left = (width - hiddenViewWidth) / 2 +
                    hiddenViewWidth +
                    viewBinding.btnReservation.marginStart,
            top = 0,
            right = 0,
            bottom = 0
        )
        // After alignment the badge is hidden. The app bar offset listener shows it again when the
        // bar is fully expanded and nowBadgeVisible is true.
        viewBinding.imgNowBadge.gone()
    }

    // 채팅 알림 툴팁
    private fun setUiOfChatAlarmToolTip() {
        viewBinding.ivChatNotification.onDebouncedClick { openChatList() }
        viewBinding.chatAlarmTooltip.apply {
            // The tooltip draws outside its parents' bounds, so clipping is turned off up the view
            // tree, and the composition is disposed together with the view tree lifecycle.
            disableClipOnParents()
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme(backgroundColor = Color.Transparent) {
                    // The count is 0 until unreadFlow emits. derivedStateOf recomposes ChatToolTip
                    // only when the count moves between 0 and a positive number.
                    val unreadCount = mainViewModel.unreadFlow.collectAsStateWithLifecycle(initialValue = 0)
                    val isVisible by remember { derivedStateOf { unreadCount.value > 0 } }
                    ChatToolTip(isVisible)
                }
            }
        }
    }

    // 쿠폰 영역
    private fun setUiOfCoupon(home: MainHome) {
        // When there is a coupon name, a label is built from it and the container is shown; null
        // hides the whole container.
        if (home.availableCouponName != null) {
            viewBinding.tvCouponPrice.text = CouponLabelMaker.makeHomeCouponLabel(requireContext(), home.availableCouponName)
            viewBinding.containerCoupon.visible()
        } else {
            viewBinding.containerCoupon.gone()
        }
    }

    // 홈 퀵 컨텐츠
    private fun setUiOfHomeQuick() {
        viewBinding.composeHomeQuick.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        viewBinding.composeHomeQuick.setContent {
            PrinoVoTheme {
                // Quick-menu taps go to makeHomeQuickListener, which logs the push type before
                // routing the push data.
                HomeQuickScreen(mainViewModel, ::makeHomeQuickListener)
            }
        }
    }

    // 메인 홈 컨텐츠 처리
    private fun setUiOfMainHome(home: MainHome) {
        // 쿠폰
        setUiOfCoupon(home)

        // 이용중 배지
        if (home.showNowBadgeYn) {
            // nowBadgeVisible keeps the intended state, so repeated home refreshes change the view
            // only on a real change. The app bar listener reads the same flag before it animates
            // the badge.
            if (!nowBadgeVisible) {
                viewBinding.imgNowBadge.visible()
                nowBadgeVisible = true
            }
        } else {
            if (nowBadgeVisible) {
                viewBinding.imgNowBadge.gone()
                nowBadgeVisible = false
            }
        }

        // 예약하기 버튼
        viewBinding.btnReservation.onDebouncedClick {
            // The click listener is set again on every home update. Each tap logs the event and
            // opens the reservation intro on its main tab with the home entry point.
            AnalyticsManager.addEvent("유저_홈_예약하기_버튼_클릭")

            // 예약페이지 컨텐츠 이동
            requireActivity().startActivity(
                ReservationIntroMainActivity.newIntent(
                    context = requireActivity(),
                    defaultTabMenu = ReservationTabMenu.Main,
                    entryPoint = HomeEntryPoint
                )
            )
        }

        // 타이틀
        viewBinding.tvTitle.text = home.topMessage

        // 배너 관련
        setBanners(home.banners)

        // 홈 팁 목록
        viewBinding.rvTips.adapter = HomeTipAdapter(tips = home.homeTips, context = requireContext())
    }

    // 배너 관련
    private fun setBanners(list: List<MainHomeBanner>) {
        // An empty list leaves the earlier banners and timer as they are. An identical list with
        // an adapter already attached is also skipped, so repeated refreshes do not rebuild the
        // pager or reset its timer.
        if (list.isEmpty()) return
        // 동일한 배너면 처리 안함
        if (::homeBannerAdapter.isInitialized && viewBinding.bannerViewPager.adapter != null && isSameBanners(list, homeBannerAdapter.list)) return

        // 배너 최대 페이징 숫자
        viewBinding.bannerViewPager.offscreenPageLimit = list.size + 1

        // 홈 배너 어댑터 설정
        homeBannerAdapter = HomeBannerAdapter(requireActivity(), list) { pushData ->
            pushData.process(requireContext())
        }
        // The pager gets the wrapper, and onPageSelected maps its positions back to real banner
        // indexes with toRealPosition.
        bannerAdapterWrapper = InfiniteViewPagerAdapter(homeBannerAdapter)
        viewBinding.bannerViewPager.adapter = bannerAdapterWrapper
        // The listener is only added here, after homeBannerAdapter is assigned, so the page
        // callbacks that read currentBannerDelay never find it uninitialized.
        viewBinding.bannerViewPager.addOnPageChangeListener(this)

        // 홈 배너 인디케이터 처리
        viewBinding.indicatorHomeBanner.initHomeBannerIndicator(list.size) {
            // More Action 발생 시
            mainViewModel.mainHome.value?.banners?.takeIf { it.isNotEmpty() }?.let {
                // The more action reads the latest banners from the view model at tap time, not
                // the list captured here, and does nothing when there are none.
                startActivity(HomeBannerListActivity.newIntent(requireContext(), it))
            }
        }

        // 배너 타이머 처리
        list.firstOrNull()?.let { startBannerTimer(it.delay) }
    }

    // 알림센터 아이콘
    private fun setUiOfNotification() {
        viewBinding.ivNotification.onDebouncedClick {
            AnalyticsManager.addEvent("알림센터_홈아이콘")
            startActivity(NotificationCenterActivity.newIntent(requireContext()))
        }
    }

    // 알림센터 읽지 않은 뱃지
    private fun setNotificationBadgeVisible(visible: Boolean) {
        // Set from notificationCenterStatus: true shows the unread dot, and false removes it from
        // the layout.
        viewBinding.ivNotificationBadge.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // 웹뷰 세팅
    private fun setUiOfWebView() {
        // 웹 뷰 브릿지
        val bridge = WebViewBridge(viewBinding.webView.webView, requireActivity())

        // 웹 뷰 셋팅
        viewBinding.webView.initWebView(webViewCallback)
        viewBinding.webView.isVerticalScrollBarEnabled = false

        // 웹 뷰 브릿지 달기
        viewBinding.webView.webView.addJavascriptInterface(bridge, "prinovo")

        // 슬라이딩 활성화
        viewBinding.webView.setEnableHorizontalScroll(true)

        // 버전 설정
        viewBinding.webView.setAppVersion(879)

        // 줌기능 비활성화
        viewBinding.webView.setZoomEnable(false)

        // URL 적용
        val viewMoreUrl = GlobalSettings.homeViewMore!!
        // GlobalSettings.homeViewMore has to be non-null or the !! throws. An empty string loads
        // nothing and leaves the bridge, which scripts reach under the name prinovo, without a
        // uri.
        if (viewMoreUrl.isNotEmpty()) {
            bridge.uri = Uri.parse(viewMoreUrl)
            viewBinding.webView.loadUrl(viewMoreUrl)
        }
    }

    // 스크롤시 이벤트 처리
    private fun setUiOfScroll() {
        // Tips are listed vertically. The adapter itself is set on each home update in
        // setUiOfMainHome.
        viewBinding.rvTips.layoutManager = LinearLayoutManager(activity)

        // 접는 툴바 높이 계산
        viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first call, so the heights are measured once,
                // after the first full layout.
                viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Stored as a negative number to match AppBarLayout offsets, which are 0 when
                // expanded and grow more negative as the bar collapses. For example, a 200px
                // collapsible toolbar gives -200.
                collapsibleToolbarOffset = -viewBinding.toolbarCollapsible.height
                // The toolbar cannot shrink below the height of the part that stays visible.
                viewBinding.toolbar.minimumHeight = viewBinding.toolbarRemain.height
                // 높이 연산 완료시 위치 보정
                alignNowBadge()
            }
        })

        viewBinding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (!isViewBindingInitialized()) return@OnOffsetChangedListener

            // At offset 0, the fully expanded bar, the badge fades in if it should show and is
            // currently gone.
            if (verticalOffset == 0 && nowBadgeVisible) {
                if (viewBinding.imgNowBadge.visibility == View.GONE) {
                    animationVisible(viewBinding.imgNowBadge, duration = 400L)
                }
            } else if (verticalOffset < (collapsibleToolbarOffset - collapsibleToolbarOffset / 5) && nowBadgeVisible) {
                // The badge fades out once the bar collapses past four fifths of the toolbar. With
                // -200, the limit is -200 - (-200/5) = -160, so offsets below -160 hide it, and
                // between 0 and -160 it keeps its current state.
                if (viewBinding.imgNowBadge.visibility == View.VISIBLE) {
                    animationGone(viewBinding.imgNowBadge, duration = 400L)
                }
            }
        })

        viewBinding.containerBody.setOnScrollChangeListener(
            View.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
                val previewYPosition = scrollY - findYPositionInView(viewBinding.containerBody, viewBinding.webView, 0)
                // previewYPosition is the scroll position measured from the web view's top inside
                // containerBody. A negative value means the scroll has not reached the web view
                // yet, and the more button is hidden.
                if (previewYPosition < 0) {
                    // 웹뷰 영역 위로 스크롤되면 더보기 버튼 숨김
                    popupViewModel.completeAndHideImageMoreButton(false)
                }
            }
        )
    }

    // 타이머 제거
    private fun cancelBannerTimer() {
        // The field is read once into a local, so the null check and the cancel act on the same
        // job.
        val job = bannerTimerJob
        if (job != null && !job.isCancelled) {
            job.cancel()
        }
    }

    // 동일한 배너인지 체크
    private fun isSameBanners(list: List<MainHomeBanner>?, old: List<MainHomeBanner>?): Boolean {
        // Uses List equality, which compares the elements in order with MainHomeBanner.equals.
        return list == old
    }

    /**
     * The delay of the banner at bannerPosition, or null when the adapter returns no item there.
     * It reads homeBannerAdapter, so only the page callbacks that are registered after the adapter
     * exists call it.
     */
    private val currentBannerDelay: Int?
        get() = homeBannerAdapter
            .getItem(bannerPosition)
            ?.delay

    // 홈 하단 팝업 리스너
    fun makeHomeBottomDialogListener(): HomeBottomDialogListener {
        return object : HomeBottomDialogListener {
            /**
             * Never-show marks the popup as read through the view model. A push action is routed
             * through process, the same way as banners and quick menus.
             */
            override fun onClickNeverShow(homePopup: HomePopup) {
                mainViewModel.setReadPopup(homePopup)
            }

            override fun onClickPushData(pushData: PushData) {
                pushData.process(requireContext())
            }
        }
    }

    // 뷰 모델 관찰
    override fun observeViewModel() {
        // 로딩 및 다이얼로그 처리
        observeLoadingAndDialog(this, mainViewModel)

        // 메인 홈
        mainViewModel.mainHome.observe(viewLifecycleOwner, Observer { setUiOfMainHome(it) })

        // 더보기 일정
        mainViewModel.showMoreSchedules.observe(viewLifecycleOwner, Observer { schedules ->
            if (schedules.list.size > 1) {
                // The picker opens only for two or more schedules; with 0 or 1 nothing is shown.
                // The dialog is kept so showScheduleDetail can dismiss it.
                scheduleDialog = ScheduleDialog(schedules) { showScheduleDetail(it) }
                scheduleDialog?.showDialogSafely(requireActivity().supportFragmentManager)
            }
        })

        // 안심번호 안전콜 처리 다이얼로그
        mainViewModel.showSafeNumberDialog.observe(viewLifecycleOwner, LiveDataObserver<String> {
            SafeCallDialogHelper.showAskSafeCallDialog(requireActivity(), it)
        })

        // 이미지 [더 보기] 버튼 클릭
        popupViewModel.onClickImageMoreButton.observe(viewLifecycleOwner, LiveDataObserver<Unit> {
            // toolbar 숨김 및 해당 뷰 상단으로 스크롤
            viewBinding.appbar.setExpanded(false, true)
            // 최상위 Layout 에서 적절히 스크롤 시도
            val yPosition = findYPositionInView(viewBinding.containerBody, viewBinding.webView, 0)
            // 탭 영역 아래로 보내기 위해 35dp 추가
            viewBinding.containerBody.smoothScrollTo(0, yPosition + 35.toPx(requireContext()))
        })

        // 알림센터 안읽은 메시지 관찰
        mainViewModel.notificationCenterStatus.observe(viewLifecycleOwner, Observer {
            setNotificationBadgeVisible(it)
        })

        // unread count
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is at least STARTED and restarts when it comes back.
            // collectLatest drops a count that is still being handled when a newer one arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.unreadFlow.collectLatest { count ->
                    viewBinding.ivChatNotification.visibility = if (count > 0) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Wires the views and listeners; the data comes later through observeViewModel and the
     * requests made in onResume.
     */
    override fun setUi() {
        setUiOfScroll()
        setUiOfWebView()
        setUiOfNotification()
        setUiOfChatAlarmToolTip()
        setUiOfHomeQuick()
    }

    override fun onTabSelected() { }

    override fun onTabUnselected() { }

    // 부모 프래그먼트에서 이벤트 수신
    override fun onChildEvent(eventObject: Any) {
        // Events of any other type are ignored. Each known event only starts a view model request,
        // and its result reaches the UI through the observers.
        when(eventObject) {
            // 메인 홈
            is MainHomeEvent -> mainViewModel.getMainHome()

            // 알림센터 읽은 알림 처리
            is NotificationCenterEvent -> mainViewModel.getNotificationCenterStatus()

            // 안심번호 안전콜 신청
            is SafeNumberEvent -> mainViewModel.getSafeNumber(eventObject.scheduleId, eventObject.businessType)

            // 채팅 메시지 Unread Count 증가
            is UnreadCountEvent -> mainViewModel.addUnreadCount()
        }
    }

    override fun onDestroyView() {
        // false clears only the in-memory cache and keeps the disk files.
        viewBinding.webView.webView.clearCache(false)
        popupDialog?.dismiss()
        moreDialog?.dismiss()
        // 배너 타이머 취소
        cancelBannerTimer()
        super.onDestroyView()
    }

    override fun onPageScrollStateChanged(state: Int) {
        // When scrolling settles to idle, the timer starts again with the current banner's delay.
        // Starting a drag cancels it, and the settling state changes nothing.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            currentBannerDelay?.let(::startBannerTimer)
        } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            cancelBannerTimer()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        val realPosition = bannerAdapterWrapper
                .toRealPosition(position)
        // Only a change of real index moves the indicator and restarts the timer; a selection that
        // maps to the banner already shown changes nothing here.
        if (bannerPosition != realPosition) {
            viewBinding.indicatorHomeBanner.setIndicatorIndex(realPosition)
            bannerPosition = realPosition
            // Starting again also cancels the running timer, so each banner waits its own delay.
            // For example, a 3000ms banner followed by a 5000ms one waits 5000ms before the next
            // advance.
            currentBannerDelay?.let(::startBannerTimer)
        }
    }

    /**
     * Every resume fetches the home data, unread count and notification status again; the
     * observers apply whatever comes back.
     */
    override fun onResume() {
        super.onResume()
        // 메인 홈 데이터 갱신
        mainViewModel.getMainHome()

        // 채팅 메시지 unread count
        mainViewModel.getUnreadCount()

        // 알림 센터 읽음 처리 여부 최신화
        mainViewModel.getNotificationCenterStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 로그 생성
        AnalyticsManager.addEvent("유저_홈_화면")
    }

    // 기존에 이용중인 배지가 있다면 이후 UI 생성 완료 후 위치 지정을 하기 위해 기존 필드 저장
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Margin 값을 저장
        if (viewBinding.imgNowBadge.visibility == View.VISIBLE) {
            outState.putInt(
                BUNDLE_NOW_BADGE_MARGIN_START,
                viewBinding.imgNowBadge.marginStart
            )
            outState.putInt(
                BUNDLE_NOW_BADGE_MARGIN_TOP,
                (viewBinding.imgNowBadge.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            )
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Runs after onViewCreated, so the binding exists when the badge margins are put back.
        super.onViewStateRestored(savedInstanceState)
        // 이용중 배지 복구
        restoreNowBadgeMargin(savedInstanceState)
    }

    override fun onStop() {
        // Without this, the timer, which lives in the view lifecycle scope, would keep advancing
        // banners while the screen is stopped.
        super.onStop()
        // 백그라운드 진입시 배너 인터벌 중지
        cancelBannerTimer()
    }

    companion object {
        /**
         * Bundle keys for the badge margins, written in onSaveInstanceState and read in
         * restoreNowBadgeMargin.
         */
        private const val BUNDLE_NOW_BADGE_MARGIN_START = "BUNDLE_NOW_BADGE_MARGIN_START"
        private const val BUNDLE_NOW_BADGE_MARGIN_TOP = "BUNDLE_NOW_BADGE_MARGIN_TOP"
    }
}
