/*
 * Shows the user's point balance, the automatic-use switch and a list of guide texts, all fed by
 * LiveData streams of PointViewModel. onCreate asks the view model for the balance and the guide
 * items and attaches the guide RecyclerView, while onPostCreateHook binds each stream to a view
 * update. initViews sets the history menu label, the bottom inset handling and the click
 * listeners. The add button opens PointChargeActivity through an activity-result launcher, and an
 * OK result triggers a new balance request. Selecting the menu label opens PointHistoryActivity.
 */
package kr.co.prinovo.user.presentation.view.setting.point

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.observeLoadingAndDialog
import app.common.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PointBinding
import app.di.dialog.DialogHelper
import app.di.dialog.PointPriorityBottomSheet
import app.resources.LiveDataObserver
import app.dialog2.showDialogSafely
import design.LabelType
import app.resources.ColorResources
import app.res2.DrawableRes
import res.R
import app.res2.StringResources
import app.theme.LabelStyle
import app.util.toCommaString
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.PointOwn

@AndroidEntryPoint
class PointActivity : Hilt_PointActivity() {
    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            navigationType: ScreenTransition = ScreenTransition.BACK_B
        ): Intent {
            return Intent(context, PointActivity::class.java).apply {
                // The transition type is stored under "EXTRA_NAVI_TYPE"; BACK_B is used when the
                // caller passes none.
                putExtra("EXTRA_NAVI_TYPE", navigationType)
            }
        }
    }

    override val layoutResId: Int = R.layout.activity_point

    private val viewModel: PointViewModel by viewModels()
    /**
     * Lazy, so setupGuideList and updateGuideItems work on the same adapter instance.
     */
    private val guideAdapter by lazy { createGuideAdapter() }
    /**
     * Registered as a property initializer, so the launcher exists before the activity starts.
     * Only RESULT_OK reloads the balance, so a cancelled charge leaves the shown numbers
     * unchanged.
     */
    private val handleChargeResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                viewModel.requestGettingPoint()
            }
        }

    private fun createGuideAdapter() = PointGuideAdapter()

    private fun setupGuideList() {
        binding<PointBinding>().rvPointGuide.adapter = guideAdapter
        binding<PointBinding>().rvPointGuide.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    //뷰모델 초기화
    override fun onPostCreateHook() {
        observeLoadingAndDialog(viewModel)
        viewModel.pointOwnData.observe(this) { updatePointText(it) }
        viewModel.automaticYn.observe(this) { updateAutomaticSwitch(it) }
        // The dialog and error streams go through LiveDataObserver, unlike the plain lambdas used
        // for the other streams.
        viewModel.autoUsePointDialog.observe(this, LiveDataObserver { handleAutoUseDialog(it) })
        // The !! throws if the guide list ever emits null.
        viewModel.pointGuideList.observe(this) { updateGuideItems(it!!) }
        viewModel.commonError.observe(this, LiveDataObserver { showErrorSnackbar(it) })  // Snackbar를 표시
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        setCurrentMenuType(
            LabelStyle(
                labelType = LabelType.B3,
                textRes = StringResources.history_using,
                textColorRes = ColorResources.Text_Support,
                leftIconRes = DrawableRes.ic_timechange_s16,
                leftIconTint = ColorResources.Text_Support
            )
        )

        // Pads the bottom of the layout by the navigation bar height each time insets are
        // dispatched.
        ViewCompat.setOnApplyWindowInsetsListener(binding<PointBinding>().root) { _, insets ->
            applyNavigationBarInsets(insets)
        }
        binding<PointBinding>().viewModel = viewModel

        setupListeners()
    }

    // 내비게이션 바 높이만큼 하단 패딩 적용
    private fun applyNavigationBarInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
        val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val rootLayout = binding<PointBinding>().rootLayout
        // Only the bottom padding is replaced. With a 48px navigation bar, the bottom padding
        // becomes 48px and the other three sides keep their current values.
        rootLayout.setPadding(
            rootLayout.paddingLeft,
            rootLayout.paddingTop,
            rootLayout.paddingRight,
            navigationBarInsets.bottom
        )
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    // 클릭 리스너 설정
    private fun setupListeners() {
        binding<PointBinding>().imgQuestion.onDebouncedClick { showHelpDialog(it) }
        binding<PointBinding>().btnAdd.onDebouncedClick { openChargeScreen(it) }
    }

    private fun showHelpDialog(it: ImageView) {
        PointScreenConfig()
            .showDialogSafely(supportFragmentManager)
    }

    private fun openChargeScreen(it: Button) {
        // The launcher routes the charge screen's result to handleChargeResult, which does not
        // happen with a plain startActivity.
        handleChargeResult.launch(PointChargeActivity.newIntent(this))
    }

    private fun updatePointText(own: PointOwn) {
        binding<PointBinding>().txtPointNum.text = own.point.toCommaString()

        // The string's two placeholders receive the refundable points first and the free points
        // second, in that order.
        binding<PointBinding>().txtRefundablePoint.text = getString(
            StringResources.description_point_free_paid,
            own.refundablePoint.toCommaString(),
            own.freePoint.toCommaString()
        )
    }

    private fun updateAutomaticSwitch(automaticYn: Boolean) {
        binding<PointBinding>().switch1.isChecked = automaticYn
    }

    private fun handleAutoUseDialog(it: List<String>) {
        showAutoUseDialog(it)
    }


    private fun updateGuideItems(it: List<String>) {
        guideAdapter.updateItems(it)
    }

    private fun showAutoUseDialog(item: List<Any>) {
        // The safe cast returns silently for any List that is not an ArrayList, and no bottom
        // sheet is shown in that case.
        val priorities = item as? ArrayList<String> ?: return
        PointPriorityBottomSheet(priorities)
            .showDialogSafely(supportFragmentManager)
    }

    private fun showErrorSnackbar(i: Int) {
        DialogHelper.showSnackbar(binding<PointBinding>().rootLayout, i)
    }

    override fun onMenuTypeSelected(menuType: LabelStyle) {
        super.onMenuTypeSelected(menuType)
        // The base handling runs first, then the history screen opens for every selected label.
        startActivity(PointHistoryActivity.newIntent(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both requests start in onCreate, and their results arrive through the streams observed
        // in onPostCreateHook.
        viewModel.requestGettingPoint()
        viewModel.getPointGuide()
        setupGuideList()
    }
}
