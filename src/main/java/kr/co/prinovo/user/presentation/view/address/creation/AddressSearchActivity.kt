/*
 * Lets the user search addresses by typed text, shows the results in a paged list, and opens a
 * detail screen for the picked address, passing that screen's result back to the caller. A
 * debounced text watcher calls updateSearchResultVisibility, which asks the view model to search.
 * Its LiveData results come back to showAddressList for a first page or to addAddressList for
 * later pages. The scroll listener asks for more pages until a page has fewer than 20 items. The
 * observers call resetScrollState, which uses the scrollListener set in initViews, so results must
 * not arrive before initViews has run.
 */
package kr.co.prinovo.user.presentation.view.address.creation

import address.injection.AddressListAdapter
import address.injection.SearchAddressViewModel
import analytics.AnalyticsManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.onDebouncedClick
import kotlinx.coroutines.flow.launchIn
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.model.ScheduleData
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.store.pay.address.StorePayDetailAddressActivity
import listener.ClickListener
import app.databinding.AddressSearchBinding
import app.res2.LayoutIds
import app.res2.StringResources
import app.house.manager.ReservationType
import app.home.setup.HomeSetupStep
import app.ui.EndlessRecyclerViewScrollListener
import util.doOnDebouncedTextChanged
import app.util.getNavigationBarHeight
import app.util.gone
import app.util.maybePopulateText
import app.util.visible
import app.util.visibleOrGone

class AddressSearchActivity : AddressSearchActivityBase() {

    private val viewModel by viewModels<SearchAddressViewModel>()

    @LayoutRes
    override val layoutResId: Int = LayoutIds.activity_address_search

    /**
     * Relays the detail screen's result to this screen's caller. OK, RESULT_ADD and
     * RESULT_MODIFIED copy the code and data and then close this screen. Any other result code is
     * ignored.
     */
    private val addressPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            var needToFinish = false
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    setResult(Activity.RESULT_OK, it.data)
                    needToFinish = true
                }

                StorePayDetailAddressActivity.RESULT_ADD -> {
                    setResult(StorePayDetailAddressActivity.RESULT_ADD, it.data)
                    needToFinish = true
                }

                StorePayDetailAddressActivity.RESULT_MODIFIED -> {
                    setResult(StorePayDetailAddressActivity.RESULT_MODIFIED, it.data)
                    needToFinish = true
                }

                // A cancel sets the result but leaves the search open, so the user can pick
                // another address.
                Activity.RESULT_CANCELED -> {
                    setResult(Activity.RESULT_CANCELED, it.data)
                }
            }
            if (needToFinish) {
                finish()
            }
        }

    private lateinit var addressAdapter: AddressListAdapter
    /**
     * Last query sent to the view model. It is compared with the field so an unchanged query is
     * not searched twice, and it is handed to the adapter along with each page.
     */
    private var searchWord = ""
    /**
     * Only read, never reassigned here, so every new query asks for page 1.
     */
    private var currentPage = 1

    /**
     * Filled from the intent extra in handleIntentData.
     */
    private var scheduleData: ScheduleData? = null
    /**
     * Set when a page returns fewer than 20 items, which stops onLoadMore from asking for more.
     * Cleared by resetScrollState when a new first page arrives.
     */
    private var reachedEnd: Boolean = false
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun onResume() {
        super.onResume()
        viewModel.logViewPage()
    }

    /**
     * Makes the keyboard-triggered collapse happen only once per activity instance.
     */
    private var hasCollapsed = false

    override fun onPostCreateHook() {
        // A first-page result restarts paging before the list is replaced.
        viewModel.addressListResult.observe(this) {
            resetScrollState()
            showAddressList(searchWord, it)
        }
        viewModel.addressListMoreResult.observe(this) {
            // A short page ends paging. For example, 20 items keep loading allowed, while 13 items
            // set reachedEnd.
            if (it.isNullOrEmpty() || it.size < 20) {
                reachedEnd = true
            }
            addressAdapter.addAddressList(searchWord, it)
        }
        // The office search results take the same path as the address results.
        viewModel.officeAddressListResult.observe(this) {
            resetScrollState()
            showAddressList(searchWord, it)
        }
        viewModel.officeAddressListMoreResult.observe(this) {
            if (it.isNullOrEmpty() || it.size < 20) {
                reachedEnd = true
            }
            addressAdapter.addAddressList(searchWord, it)
        }
    }

    override fun initViews() {
        // 상단 패딩 추가
        setPaddingTopStatusBar()

        getViewDataBinding<AddressSearchBinding>().apply {
            //하단 네비게이션 여백만큼 리스트 아래에 패딩값 추가
            listResult.setPadding(
                0, 0, 0, this@AddressSearchActivity.getNavigationBarHeight()
            )

            // Reads the intent before the analytics event and the state-based setup below.
            handleIntentData()
            AnalyticsManager.addFirebaseEvent(
                "주소검색화면_진입", bundleOf(
                    "state" to HomeSetupStep.getLogParam(viewModel.addressUsageState)
                )
            )

            val addressUsageState = viewModel.addressUsageState
            tvDateTitle.maybePopulateText(StringResources.title_address_search)

            // Picks the hint and the no-result text by usage state. The office and commerce states
            // also hide the service area button. Other states keep the layout defaults.
            when (addressUsageState) {
                HomeSetupStep.SETTING_HOME_ADDRESS, HomeSetupStep.SCHEDULE_HOME, HomeSetupStep.INIT_HOME -> {
                    tvNoResultDesc.text =
                        getString(StringResources.address_no_result_common)
                    etAddress.setHint(getString(StringResources.txt_house_address_search))
                }

                HomeSetupStep.SETTING_OFFICE_ADDRESS, HomeSetupStep.SCHEDULE_OFFICE, HomeSetupStep.INIT_OFFICE, HomeSetupStep.SETTING_OFFICE_PAYMENT_LIST -> {
                    btnServiceArea.gone()
                    tvNoResultDesc.text =
                        getString(StringResources.address_no_result_common)
                    etAddress.setHint(getString(StringResources.txt_office_address_search))
                }

                HomeSetupStep.COMMERCE_INIT -> {
                    btnServiceArea.gone()
                    tvNoResultDesc.text =
                        getString(StringResources.store_address_no_result)
                    etAddress.setHint(getString(StringResources.txt_house_address_search))
                }

                else -> Unit
            }

            // 주소 클릭 시 AddressBasicInfoActivity or OfficeAddressBasicInfoActivity 실행
            val listener = ClickListener { obj -> val item = obj as Address
                // The state is read again when the item is clicked, not captured at setup time.
                val addressUsageState = viewModel.addressUsageState
                when (addressUsageState) {
                    HomeSetupStep.SETTING_HOME_ADDRESS, HomeSetupStep.SCHEDULE_HOME, HomeSetupStep.INIT_HOME -> {
                        addressPickerLauncher.launch(
                            // 집, 같거주지 : 집 정보 설정 화면
                            AddressBasicInfoActivity.newIntent(
                                this@AddressSearchActivity,
                                addressUsageState,
                                item,
                                viewModel.scheduleType
                            )
                        )
                    }

                    HomeSetupStep.SETTING_OFFICE_ADDRESS, HomeSetupStep.SCHEDULE_OFFICE, HomeSetupStep.INIT_OFFICE, HomeSetupStep.SETTING_OFFICE_PAYMENT_LIST -> {
                        addressPickerLauncher.launch(
                            // 직장 : 직장 정보 설정 화면
                            OfficeAddressBasicInfoActivity.newIntent(
                                this@AddressSearchActivity,
                                addressUsageState,
                                item,
                                viewModel.scheduleType
                            )
                        )
                    }

                    // The store detail screen returns the RESULT_ADD and RESULT_MODIFIED codes
                    // that addressPickerLauncher relays.
                    HomeSetupStep.COMMERCE_INIT -> {
                        // 상가
                        addressPickerLauncher.launch(
                            StorePayDetailAddressActivity.newIntent(
                                this@AddressSearchActivity,
                                item,
                                isClaimAddress = viewModel.isClaimAddress
                            )
                        )
                    }

                    else -> Unit
                }
            }

            addressAdapter = AddressListAdapter(listener)
            listResult.apply {
                adapter = addressAdapter
                val linearLayoutManager = LinearLayoutManager(this@AddressSearchActivity)
                layoutManager = linearLayoutManager

                //스크롤 리스너 추가 (무한 스크롤을 위해)
                val scrollListener =
                    object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                        // The page number from the listener is passed on, and loadNextPage adds
                        // one to it.
                        override fun onLoadMore(
                            page: Int, totalItemsCount: Int, view: RecyclerView
                        ) {
                            // 더 불러올 데이터가 없으면 로딩을 하지 않음
                            if (!reachedEnd) {
                                loadNextPage(page)
                            }
                        }
                    }
                this@AddressSearchActivity.scrollListener = scrollListener
                addOnScrollListener(scrollListener)
            }

            // Runs on every layout pass of the tree. hasCollapsed limits the collapse to the first
            // time the keyboard is seen.
            etAddress.viewTreeObserver.addOnGlobalLayoutListener {
                if (isKeyboardShown() && !hasCollapsed) {
                    containerExpandable.collapse()
                    hasCollapsed = true
                }
            }

            // Waits until typing has paused for 1.3 seconds. The lambda ignores query and reads
            // the field itself. Collection is tied to the activity's lifecycleScope.
            etAddress.editText.doOnDebouncedTextChanged(
                1300L // 1.3초 이후 실행
            ) { query ->
                updateSearchResultVisibility()
            }.launchIn(this@AddressSearchActivity.lifecycleScope)

            // 서비스 가능 지역 보기 버튼 클릭
            btnServiceArea.onDebouncedClick {
                openServiceRegionUrl()
            }
        }
    }

    private fun handleIntentData() {
        // On API 33 and higher, the typed overload is used. Older versions use the untyped call
        // with a safe cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            scheduleData = intent.getSerializableExtra(
                "EXTRA_SCHEDULE_DATA", ScheduleData::class.java
            )
        } else {
            // The as? cast yields null when the extra is missing or has another type.
            @Suppress("DEPRECATION") scheduleData =
                intent.getSerializableExtra("EXTRA_SCHEDULE_DATA") as? ScheduleData
        }
    }

    /**
     * Must run before a new first page is shown, or a finished earlier query would block loading
     * more pages for the new one.
     */
    private fun resetScrollState() {
        reachedEnd = false
        scrollListener.resetState()
    }

    private fun updateSearchResultVisibility() {
        with(getViewDataBinding<AddressSearchBinding>()) {
            // TextUtils.equals compares the text content, so a field that still matches the last
            // query starts no new search.
            if (!TextUtils.equals(
                    searchWord, etAddress.editText.text
                )
            ) {
                if (etAddress.editText.text.toString().isNotBlank()) {
                    searchWord = etAddress.editText.text.toString()
                    viewModel.searchAddress(
                        etAddress.editText.text.toString(), currentPage, viewModel.addressUsageState
                    )
                } else {
                    // Clearing searchWord lets the same query be searched again when it is
                    // retyped. The screen goes back to showing only the service area button.
                    searchWord = ""
                    btnServiceArea.visible()
                    listResult.gone()
                    txtNoResult.gone()
                }
            }
        }
    }

    private fun isKeyboardShown(): Boolean {
        getViewDataBinding<AddressSearchBinding>().also {
            val rootView: View = it.root // 액티비티의 root view
            // The gap between the root view's bottom and the visible window frame's bottom is
            // treated as the keyboard's height. With density 2.75 the threshold is 275 px, so an
            // 800 px gap counts as the keyboard being shown.
            val heightDiff: Int = rootView.bottom - Rect().also { rect ->
                rootView.getWindowVisibleDisplayFrame(rect)
            }.bottom
            if (heightDiff > 100 * rootView.resources.displayMetrics.density) {
                // 높이가 100dp 이상 차이가 나면 키보드가 올라온 것으로 간주
                return true
            }
        }
        return false
    }

    private fun loadNextPage(page: Int) {
        // Always uses the stored searchWord, not the current field text, so later pages belong to
        // the query already shown. Page 1 from the listener requests page 2.
        viewModel.searchAddress(searchWord, page + 1, viewModel.addressUsageState)
    }

    private fun showAddressList(
        searchWord: String, addressList: List<Address>
    ) {
        with(getViewDataBinding<AddressSearchBinding>()) {
            btnServiceArea.gone()
            // Jumps back to the top so a new result set does not open at the old scroll position.
            listResult.layoutManager?.scrollToPosition(0)
            addressAdapter.setAddressList(searchWord, addressList)
            // A full page of exactly 20 leaves paging open. If the next page then comes back
            // empty, the more-result observer ends paging.
            if (addressList.isNullOrEmpty() || addressList.size < 20) {
                reachedEnd = true
            }
            // The button was hidden just above, so this keeps it hidden.
            btnServiceArea.visibleOrGone(btnServiceArea.visibility == View.VISIBLE)
            // An empty result shows the no-result text in place of the list.
            if (addressList.isNullOrEmpty()) {
                txtNoResult.visible()
                listResult.gone()
            } else {
                txtNoResult.gone()
                listResult.visible()
            }
        }
    }

    /**
     * The web view opens only when a URL is configured. A null or blank URL does nothing.
     */
    private fun openServiceRegionUrl() {
        val serviceRegionUrl = GlobalSettings.getUserServiceRegionUrl()

        if (serviceRegionUrl.isNullOrBlank()) {
            return
        }

        startActivity(
            UserCommonWebViewActivity.newIntent(this, serviceRegionUrl)
        )
    }

    companion object {
        fun newIntent(
            context: Context,
            addressUsageState: HomeSetupStep,
            isClaimAddress: Boolean = false,
            scheduleType: ReservationType? = null
        ): Intent {
            // The usage state is stored by its enum name. The claim flag and the nullable schedule
            // type travel as extras, and CLOSE_B sets the navigation type.
            return Intent(context, AddressSearchActivity::class.java).apply {
                putExtra("EXTRA_ADDRESS_TYPE", addressUsageState.name)
                putExtra(
                    "EXTRA_NAVI_TYPE",
                    ScreenTransition.CLOSE_B
                )
                putExtra("EXTRA_STORE_IS_CLAIM_ADDRESS", isClaimAddress)
                putExtra("EXTRA_SCHEDULE_TYPE", scheduleType)
            }
        }
    }
}
