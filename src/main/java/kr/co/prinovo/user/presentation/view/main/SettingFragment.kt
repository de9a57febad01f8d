/*
 * Shows the "more" tab of the main screen: a list of account, payment, benefit, help and policy
 * rows, plus a developer-only debug list. Every row tap goes to MoreTabViewModel.onClick, and the
 * view model sends the chosen SettingMenuItem back through onClickUi, which observeViewModel
 * routes into handleUiAction and then to one open or show helper. Most helpers read their target
 * URL or list from viewModel.moreTab, so a row does nothing until that data has loaded. Choices
 * from the bottom item dialogs come back as fragment results and are routed by
 * handleFlatBottomResult. Debug entries are matched by label in onItemClick.
 */
package kr.co.prinovo.user.presentation.view.main

import app.dialog2.showDialogSafely
import app.util.getFromFragmentManager
import app.common.sendKakaoTalkMsg
import analytics.AnalyticsManager
import analytics.TrackData
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.catalog.CatalogNavigator
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import app.common.AppHelper
import app.common.DebugHostDialog
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.UserSettingBinding
import app.di.dialog.DialogHelper
import app.di.dialog.FriendCodeDialog
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kr.co.prinovo.common.api.commonmodel.LinkMessage
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.base.TabSelectionListener
import kr.co.prinovo.user.global.DebugHostApiProvider
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.OrderResult
import kr.co.prinovo.user.network.model.PaySuccess
import kr.co.prinovo.user.network.model.reservation.payment.HighlightText
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.login.identityverification.IdentityVerifyActivity
import kr.co.prinovo.user.presentation.view.setting.DataStoreViewActivity
import kr.co.prinovo.user.presentation.view.setting.account.AccountActivity
import kr.co.prinovo.user.presentation.view.setting.address.AddressListActivity
import kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon.MyCouponActivity
import kr.co.prinovo.user.presentation.view.setting.gift.GiftMainActivity
import kr.co.prinovo.user.presentation.view.setting.lottietest.LottieTestActivity
import kr.co.prinovo.user.presentation.view.setting.mileage.MileageHomeActivity
import kr.co.prinovo.user.presentation.view.setting.payment.TabPaymentListActivity
import kr.co.prinovo.user.presentation.view.setting.payment.store.retry.PaymentRetryActivity
import kr.co.prinovo.user.presentation.view.setting.point.PointActivity
import kr.co.prinovo.user.presentation.view.setting.servicepolicy.ServicePolicyActivity
import kr.co.prinovo.user.presentation.view.setting.test.PushDataTestActivity
import kr.co.prinovo.user.presentation.view.setting.test.WeekdayTestActivity
import home.popup.MoreTabViewModel
import home.popup.PlaceType
import home.popup.SettingMenuItem
import app.resources.AppPreferences
import app.res2.LayoutIds
import app.res2.StringResources
import app.house.manager.ReservationType
import app.dialog2.DebugHostSheet
import app.dialog2.FlatBottomItem
import app.ui.WebViewDialog
import ui.webview.WebViewUrlDialog

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<UserSettingBinding>(), AdapterView.OnItemClickListener, TabSelectionListener {

    /**
     * Held by this fragment instance. showHostDialog reads it to avoid opening a second host
     * dialog while one is already visible.
     */
    private var debugHostDialog: DebugHostDialog? = null

    /**
     * Injected by Hilt. Holds the debug API and web hosts that the debug dialogs read and write,
     * and the revision data cleared by the "Reset all of Revisions" debug entry.
     */
    @Inject
    lateinit var userDataStore: UserDataStore

    /**
     * Scoped to this fragment. It turns row taps into onClickUi events, produces the link messages
     * sent by sendLinkMessage, and holds the moreTab data the open helpers read.
     */
    private val viewModel by viewModels<MoreTabViewModel>()

    /**
     * Labels for the developer list, in display order. onItemClick picks a branch by the label at
     * the tapped position, so renaming an entry here also means renaming its branch there. Each
     * label listed here has a branch in onItemClick.
     */
    private val debugMenuItems = arrayOf(
        "CDS Catalog",
        "Delete authToken & preferences",
        "디버그 호스트",
        "디버그 웹 호스트",
        "DataStore",
        "Lottie Test",
        "WebView Test",
        "오피스 사무실 계정 on/off",
        "결제관리 > 결제수단 사용불가 on/off",
        "Reset all of Revisions",
        "PushData Test",
        "홈 퀵메뉴 테스트",
        "네트워크 에러 스낵바",
        "원룸 예약 플로우",
        "예약 성공 다이얼로그",
        "재결제 수단 화면",
        "바텀웹다이얼로그"
    )

    override val layoutId: Int get() {
        return LayoutIds.view_user_setting
    }

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. It is launched only by openAddressList when no phone number is
     * stored.
     */
    private val identityVerifyLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            handleIdentityResult(it)
        }

    /**
     * Each row tap only reports a SettingMenuItem to the view model, and the actual navigation
     * happens when the view model emits it back on onClickUi. A new row therefore needs both a
     * binding here and a branch in handleUiAction.
     */
    private fun setupClickListeners() {
        binding.apply {
            cleaningGuide.onDebouncedClick { onServiceScopeClick(it) }
            paymentList.onDebouncedClick { onCardDialogClick(it) }
            couponItem.onDebouncedClick { onCouponClick(it) }
            pointItem.onDebouncedClick { onPointClick(it) }
            giftItem.onDebouncedClick { onGiftClick(it) }
            accountItem.onDebouncedClick { onAccountClick(it) }
            homeItem.onDebouncedClick { onAddressClick(it) }
            noticeItem.onDebouncedClick { onNoticeClick(it) }
            cleaningTipItem.onDebouncedClick { onCleaningTipClick(it) }
            faqItem.onDebouncedClick { onFaqClick(it) }
            qnaItem.onDebouncedClick { onQnaClick(it) }
            partnershipInquiry.onDebouncedClick { onPartnershipClick(it) }
            recommendFriendItem.onDebouncedClick { onRecommendFriendClick(it) }
            friendCodeInputItem.onDebouncedClick { onFriendCodeClick(it) }
            appVersionItem.onDebouncedClick { onAppVersionClick(it) }
            privacyInfo.onDebouncedClick { onPrivacyInfoClick(it) }
            servicePolicy.onDebouncedClick { onServicePolicyClick(it) }
            prinoVoInfo.onDebouncedClick { onAppInfoClick(it) }
            openLicenses.onDebouncedClick { onOssClick(it) }
            mileageItem.onDebouncedClick { onMileageClick(it) }
        }
    }

    /**
     * 청소이야기 클릭
     */
    private fun onCleaningTipClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.CLEANING_TIP)
    }

    /**
     * 자주묻는 질문 클릭
     */
    private fun onFaqClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.FAQ)
    }

    /**
     * 1:1문의 클릭
     */
    private fun onQnaClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.QNA)
    }

    /**
     * 제휴문의 클릭
     */
    private fun onPartnershipClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.PARTNERSHIP)
    }

    /**
     * 친구추천 클릭
     */
    private fun onRecommendFriendClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.RECOMMEND_FRIEND)
    }

    /**
     * 친구코드 입력
     */
    private fun onFriendCodeClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.FRIEND_CODE)
    }

    /**
     * 앱 버전
     */
    private fun onAppVersionClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.APP_VERSION)
    }

    /**
     * 개인정보 처리방침
     */
    private fun onPrivacyInfoClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.PRIVACY_INFO)
    }

    /**
     * 서비스 이용약관
     */
    private fun onServicePolicyClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.SERVICE_POLICY)
    }

    /**
     * 앱 소개
     */
    private fun onAppInfoClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.APP_INFO)
    }

    /**
     * 서비스 범위 확인
     */
    private fun onServiceScopeClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.SERVICE_SCOPE)
    }

    /**
     * 라이센스
     */
    private fun onOssClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.OSS)
    }

    /**
     * 마일리지
     */
    private fun onMileageClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.MILEAGE)
    }

    /**
     * 카드 관리
     */
    private fun onCardDialogClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.CARD_DIALOG)
    }

    /**
     * 쿠폰 리스트
     */
    private fun onCouponClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.COUPON)
    }

    /**
     * 포인트 리스트
     */
    private fun onPointClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.POINT)
    }

    /**
     * 선물하기 클릭
     */
    private fun onGiftClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.GIFT)
    }

    /**
     * 프로필 클릭
     */
    private fun onAccountClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.ACCOUNT)
    }

    /**
     * 주거지 등록 수정
     */
    private fun onAddressClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.ADDRESS)
    }

    /**
     * 공지 사항
     */
    private fun onNoticeClick(view: LinearLayout) {
        viewModel.onClick(SettingMenuItem.NOTICE)
    }

    /**
     * 디버그 호스트 선택 다이얼로그 표시
     */
    private fun showHostDialog(context: Context?, message: String = "") {
        // A null context does nothing. A null fragment manager from the context also does nothing.
        context?.let {
            val fragmentManager = it.getFromFragmentManager()
            if (fragmentManager != null) {
                // If the earlier dialog exists but is no longer visible, it is replaced by the new
                // instance below.
                if (debugHostDialog != null && debugHostDialog?.isVisible == true) return

                // The dialog gets a call that loads the host list from the debug API, the caller's
                // error message (empty by default), and the currently saved host. Picking a host
                // writes it straight to userDataStore.
                debugHostDialog = DebugHostDialog().apply {
                    setCall {
                        DebugHostApiProvider.debugHostApi.getDebugAddressList().result
                    }
                    setErrorMessage(message)
                    host = userDataStore.debugHost
                    onHostSelected = { selectedHost ->
                        saveDebugHost(selectedHost)
                    }
                }
                debugHostDialog?.show(
                    fragmentManager,
                    DebugHostDialog::class.java.simpleName
                )
            }
        }
    }

    /**
     * 디버그 호스트 저장
     */
    private fun saveDebugHost(host: String) {
        userDataStore.debugHost = host
    }

    /**
     * 디버그 웹 호스트 선택 다이얼로그 표시
     */
    private fun showWebHostDialog() {
        // The sheet starts from the saved web host and writes the picked one back through
        // saveDebugWebHost. It is shown on the child fragment manager, so it belongs to this
        // fragment.
        DebugHostSheet().apply {
            host = userDataStore.debugWebHost
            onHostSelected = { selectedWebHost ->
                saveDebugWebHost(selectedWebHost)
            }
        }
            .show(childFragmentManager, DebugHostSheet::class.simpleName)
    }

    /**
     * 디버그 웹 호스트 저장
     */
    private fun saveDebugWebHost(host: String) {
        userDataStore.debugWebHost = host
    }

    /**
     * Shown on the parent fragment manager through showDialogSafely rather than a plain show call.
     */
    private fun showFriendCodeDialog() {
        val dialog = FriendCodeDialog()

        showDialogSafely(dialog, parentFragmentManager)
    }

    private fun openPaymentList() {
        requireActivity().startActivity(TabPaymentListActivity.newIntent(requireContext()))
    }

    private fun openMarketDetail() {
        startActivity(AppHelper.getPackageMarketDetailIntent(requireActivity()))
    }

    private fun openAccount() {
        requireActivity().startActivity(AccountActivity.newIntent(requireActivity()))
    }

    /**
     * An empty or null phone number counts as missing. In that case identity verification runs
     * first, and handleIdentityResult opens the address list only when verification returns
     * RESULT_OK.
     */
    private fun openAddressList() {
        //휴대폰번호 정보 없는 경우, 본인인증 필요함
        if (TextUtils.isEmpty(GlobalSettings.getPhoneNumber())) {
            identityVerifyLauncher.launch(IdentityVerifyActivity.newIntent(requireActivity(), false,
                ScreenTransition.BACK_B))
        } else {
            val intent = AddressListActivity.newIntent(requireActivity())
            requireActivity().startActivity(intent)
        }
    }

    /**
     * A moreTab that is not loaded yet, or a null coverage URL, makes the tap do nothing.
     * openAppInfo and openPrivacyPolicy below follow the same rule.
     */
    private fun openServiceCoverage() {
        viewModel.moreTab.value?.serviceCoverageUrl?.let {
            requireActivity().startActivity(UserCommonWebViewActivity.newIntent(requireContext(), it))
        }
    }

    private fun openAppInfo() {
        viewModel.moreTab.value?.prinovoInfoUrl?.let {
            val intent = UserCommonWebViewActivity.newIntent(requireActivity(), it, "")
            requireActivity().startActivity(intent)
        }
    }

    /**
     * The analytics event is logged before the URL check, so it is recorded even when no page
     * opens. openFaq, openNotice and openTermsOfUse work the same way.
     */
    private fun openUserTip() {
        AnalyticsManager.addEvent("menu--tip")
        viewModel.moreTab.value?.userTipUrl?.let {
            val intent = UserCommonWebViewActivity.newIntent(requireContext(), it, "")
            requireActivity().startActivity(intent)
        }
    }

    private fun openCoupon() {
        requireActivity().startActivity(MyCouponActivity.newIntent(requireContext(), null))
    }

    private fun openFaq() {
        AnalyticsManager.addEvent("menu--faq")
        viewModel.moreTab.value?.faqUrl?.let {
            val intent = UserCommonWebViewActivity.newIntent(requireContext(), it, "")
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Logs a structured TrackData event, not a plain event name, then opens the gift screen
     * unconditionally.
     */
    private fun openGift() {
        AnalyticsManager.addEvent(
            TrackData("click_cell_gift", "moreMenu", "기타", null, null, "선물하기", null, null)
        )
        val intent = GiftMainActivity.newIntent(requireActivity())
        requireActivity().startActivity(intent)
    }

    private fun openNotice() {
        AnalyticsManager.addEvent("menu--notice")
        viewModel.moreTab.value?.noticeUrl?.let {
            val intent = UserCommonWebViewActivity.newIntent(requireContext(), it, "")
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Each inquiry's title is used both as the label and as the click key. handleFlatBottomResult
     * matches the returned key against these titles, so if two inquiries share a title, only the
     * first is ever reached. A null inquiry list shows no dialog.
     */
    private fun openPartnershipInquiry() {
        viewModel.moreTab.value?.associatedInquiryList?.let {
            val flatBottomItems = it.map { associateInquiry -> FlatBottomItem(associateInquiry.title, associateInquiry.title) }
            val title =  getString(StringResources.make_question)
            DialogHelper.showInquireDialog(
                activity = requireActivity(),
                title = title,
                items = flatBottomItems
            )
        }
    }

    private fun openPoint() {
        val intent = PointActivity.newIntent(requireActivity())
        requireActivity().startActivity(intent)
    }

    private fun openPrivacyPolicy() {
        viewModel.moreTab.value?.privacyOutUrl?.let {
            val intent = UserCommonWebViewActivity.newIntent(requireActivity(), it, "")
            requireActivity().startActivity(intent)
        }
    }

    /**
     * The keys "HOUSE" and "OFFICE" must equal PlaceType entry names, because
     * handleFlatBottomResult compares the returned click key with PlaceType.entries by name.
     */
    private fun showInquiryDialog() {
        val title = getString(StringResources.make_question)
        val cleanInquiry = FlatBottomItem(
            getString(StringResources.txt_inquire_clean),
            "HOUSE"
        )
        val officeInquiry = FlatBottomItem(
            getString(StringResources.txt_office_inquire),
            "OFFICE"
        )
        val items = listOf(cleanInquiry, officeInquiry)

        DialogHelper.showInquireDialog(
            activity = requireActivity(),
            title = title,
            items = items
        )
    }

    /**
     * The terms list is passed to the intent builder as a new ArrayList built from it.
     */
    private fun openTermsOfUse() {
        AnalyticsManager.addEvent("menu--agreements")
        viewModel.moreTab.value?.termsOfUseUrl?.let {
            val intent = ServicePolicyActivity.newIntent(
                requireActivity(), ArrayList(it)
            )
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Only RESULT_OK continues to the address list. A cancelled or any other result leaves the
     * user on this tab with no message.
     */
    private fun handleIdentityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> {}
            Activity.RESULT_OK -> {
                val intent = AddressListActivity.newIntent(requireContext())
                requireActivity().startActivity(intent)
            }

            else -> {}
        }
    }

    private fun openMileage() {
        startActivity(MileageHomeActivity.newIntent(requireContext()))
    }

    /**
     * Receives items emitted by viewModel.onClickUi. Most branches open an activity or a dialog.
     * RECOMMEND_FRIEND only asks the view model for a link, which arrives later through
     * linkMessageData.
     */
    private fun handleUiAction(it: SettingMenuItem) {
        when (it) {
            SettingMenuItem.SERVICE_SCOPE -> openServiceCoverage()
            SettingMenuItem.CARD_DIALOG -> openPaymentList()
            SettingMenuItem.COUPON -> openCoupon()
            SettingMenuItem.POINT -> openPoint()
            SettingMenuItem.MILEAGE -> openMileage()
            SettingMenuItem.GIFT -> openGift()
            SettingMenuItem.ACCOUNT -> openAccount()
            SettingMenuItem.ADDRESS -> openAddressList()
            SettingMenuItem.QNA -> showInquiryDialog()
            SettingMenuItem.NOTICE -> openNotice()
            SettingMenuItem.CLEANING_TIP -> openUserTip()
            SettingMenuItem.FAQ -> openFaq()
            SettingMenuItem.PARTNERSHIP -> openPartnershipInquiry()
            SettingMenuItem.RECOMMEND_FRIEND -> requestRecommendFriend()
            SettingMenuItem.FRIEND_CODE -> showFriendCodeDialog()
            SettingMenuItem.PRIVACY_INFO -> openPrivacyPolicy()
            SettingMenuItem.SERVICE_POLICY -> openTermsOfUse()
            SettingMenuItem.APP_VERSION -> openMarketDetail()
            SettingMenuItem.APP_INFO -> openAppInfo()
            // The licenses screen's title is set on the library activity before the intent starts,
            // so the screen opens with the localized title.
            SettingMenuItem.OSS -> {
                OssLicensesMenuActivity.setActivityTitle(requireContext().getString(StringResources.open_licenses))
                requireActivity().startActivity(
                    Intent(
                        context,
                        OssLicensesMenuActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Called for each LinkMessage emitted by the view model. It hands the message and this
     * fragment's context to the shared messaging helper.
     */
    private fun sendLinkMessage(it: LinkMessage) {
        sendKakaoTalkMsg(requireContext(), it)
    }

    /**
     * Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again with the next view.
     */
    override fun observeViewModel() {
        observeLoadingAndDialog(
            fragment = this,
            viewModel = viewModel
        )
        viewModel.onClickUi.observe(viewLifecycleOwner) { handleUiAction(it) }
        viewModel.linkMessageData.observe(viewLifecycleOwner) { sendLinkMessage(it) }
    }

    /**
     * The position indexes debugMenuItems directly. This works because setUi builds the list
     * adapter from that same array.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        when (debugMenuItems[position]) {
            "CDS Catalog" -> {
                CatalogNavigator.showCatalogApp(requireContext())
            }

            "WebView Test" -> {
                WebViewUrlDialog().apply {
                    setOnInputWebViewUrl { url ->
                        openWebUrl(this, url)
                    }
                    show(childFragmentManager, WebViewUrlDialog::class.simpleName)
                }
            }

            "홈 퀵메뉴 테스트" -> {
                // Each toggle entry reads the current flag, stores its negation, and reports the
                // new state. For example, a flag that is false becomes true and the snackbar says
                // "on".
                val isEnable = GlobalSettings.getHomeQuickMenuTestEnable()
                GlobalSettings.setHomeQuickMenuTestEnable(!isEnable)

                DialogHelper.showSnackbar(binding.rootLayout, "홈 퀵메뉴 테스트 설정이 ${if (!isEnable) "on" else "off"} 되었습니다.")
            }

            "결제관리 > 결제수단 사용불가 on/off" -> {
                // The snackbar reflects the new value: if the stored state was true it becomes
                // false, and the message reports the unusable state.
                val isEnable = GlobalSettings.getPaymentValidState()
                GlobalSettings.changePaymentValidState(!isEnable)

                DialogHelper.showSnackbar(
                    binding.rootLayout,
                    "결제수단이 " + " ${if (!isEnable) "사용가능" else "사용불가"} 상태가 되었습니다."
                )
            }

            "오피스 사무실 계정 on/off" -> {
                val isOn = GlobalSettings.getOfficeRegistration()
                GlobalSettings.setOfficeRegistration(!isOn)
                DialogHelper.showSnackbar(
                    binding.rootLayout,
                    "사무실 계정이 " + "${if (!isOn) "on" else "off"} 되었습니다."
                )
            }

            "디버그 호스트" -> showHostDialog(requireActivity())
            "네트워크 에러 스낵바" -> viewModel.showNetworkErrorSnackbar()
            "디버그 웹 호스트" -> showWebHostDialog()
            "Delete authToken & preferences" -> {
                GlobalSettings.unregister()
            }
            "Reset all of Revisions" -> {
                // The home view-more revision is reset to 0. runBlocking waits for clearRevision
                // to finish before the snackbar asks the user to restart the app.
                GlobalSettings.setRevisionOfHomeViewMoreButton(0)
                runBlocking {
                    userDataStore.clearRevision()
                }
                DialogHelper.showSnackbar(binding.rootLayout, "앱을 다시 켜주세요~")
            }
            "DataStore" -> {
                requireActivity().startActivity(DataStoreViewActivity.newIntent(requireContext()))
            }
            "Lottie Test" -> {
                requireActivity().startActivity(LottieTestActivity.newIntent(requireContext()))
            }
            "예약 성공 다이얼로그" -> {
                // Shows the pay-complete dialog with fixed sample PaySuccess data, so its layout
                // can be checked without a real order.
                DialogHelper.showPayCompleteDialog(
                    childFragmentManager,
                    PaySuccess(
                        null,
                        ReservationType.ONETIME,
                        null,
                        0,
                        OrderResult(
                            "12345",
                            HighlightText("주문하신 상품은 영업일 기준\n2~3일 뒤 배송됩니다.", "2~3일 뒤 배송")
                        )
                    )
                )
            }
            "원룸 예약 플로우" -> {
                startActivity(Intent(requireContext(), WeekdayTestActivity::class.java))
            }
            "PushData Test" -> {
                startActivity(PushDataTestActivity.newIntent(requireContext()))
            }
            "바텀웹다이얼로그" -> {
                val url = "https://gate-alpha.service.example/m/recruiting_info.html?temp_str=&setting-revision=31&os=android&os_version=34&app_version=707&and_status_bar_height=50&view_height=0&gauid=-1"
                WebViewDialog.show(url, parentFragmentManager, 250, "바텀웹다이얼로그 테스트")
            }
            "재결제 수단 화면" -> {
                startActivity(PaymentRetryActivity.newIntent(requireContext(), ""))
            }
        }
    }

    /**
     * Runs on every resume, including returns from the screens opened here, so a page view is
     * logged each time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.logViewPage()
    }

    /**
     * Tapping the already-selected tab scrolls the settings list smoothly back to the top.
     */
    override fun onTabReselected() {
        binding.scrollView.smoothScrollTo(0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results from the bottom item dialogs arrive under this key. Registering the listener in
        // onViewCreated ties it to this fragment's lifecycle.
        setFragmentResultListener("FLAT_BOTTOM_RESULT_KEY") { requestKey, bundle -> handleFlatBottomResult(
            requestKey,
            bundle
        )
        }
    }

    override fun onTabSelected() {
    }

    override fun onTabUnselected() {
    }

    /**
     * Sets up click listeners, status bar padding, the version label, the friend code row, and the
     * debug section.
     */
    override fun setUi() {
        setupClickListeners()
        // Only the top padding is replaced with the status bar height; the other sides keep their
        // padding. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            return@setOnApplyWindowInsetsListener insets
        }
        binding.txtVersionName.text = "v5.5.0"
        // The friend code input row appears only when the stored recommend-friend preference is
        // true.
        binding.friendCodeInputItem.isVisible = AppPreferences.getRecommendFriend()

        binding.debug.isVisible = AppHelper.isDev()

        // The debug list gets its adapter and click listener only in dev builds, so onItemClick is
        // never reached otherwise.
        if (AppHelper.isDev()) {
            binding.debugList.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, debugMenuItems)
            binding.debugList.onItemClickListener = this
        }
    }

    /**
     * Uses the dialog's own activity. If the dialog is no longer attached, its activity is null
     * and no page opens.
     */
    private fun openWebUrl(it: WebViewUrlDialog, url: String) {
        it.activity?.apply {
            startActivity(UserCommonWebViewActivity.newIntent(it.requireContext(), url, title = null))
        }
    }

    /**
     * Checks run in order, and the first match wins. "HOUSE" opens the chat list. "OFFICE" opens
     * the office inquiry page if its URL exists; otherwise it falls through to the title search.
     * Any other key is looked up as a partnership inquiry title, and that inquiry's push data, if
     * any, is processed.
     */
    private fun handleFlatBottomResult(requestKey: String, bundle: Bundle) {
        val clickKey = bundle.getString("CLICK_KEY")
        // 1) 주거지 + 클린 문의
        if (PlaceType.entries.firstOrNull { it.name == clickKey } == PlaceType.HOUSE) {
            requireActivity().startActivity(ChatListActivity.newIntent(requireContext()))
            return
        }
        // 2) 오피스 문의 => webview
        if (PlaceType.entries.firstOrNull { it.name == clickKey } == PlaceType.OFFICE) {
            // A null office URL does not return here. The key "OFFICE" then goes on to the title
            // search, which does nothing unless some inquiry is titled exactly "OFFICE".
            viewModel.moreTab.value?.officeInquireUrl?.let { url ->
                requireActivity().startActivity(UserCommonWebViewActivity.newIntent(requireActivity(), url))
                return
            }
        }
        // 3) 제휴 문의 => pushData 처리
        viewModel.moreTab.value?.associatedInquiryList?.find { it.title == clickKey }?.let { item ->
            item.pushData?.let { pushData ->
                pushData.process(requireContext())
            }
        }
    }

    /**
     * Only asks the view model to start the request. The share itself happens in sendLinkMessage
     * when linkMessageData emits.
     */
    private fun requestRecommendFriend() {
        viewModel.requestRecommendFriend()
    }
}
