/*
 * Hosts the mileage home Compose screen inside the shared compose layout and turns the screen's
 * callbacks into navigation. initViews pads the top for the status bar, puts a history label with
 * an icon in the toolbar menu, and sets the Compose content with the view model and two method
 * references. Picking the toolbar menu opens the mileage history screen. The store callback opens
 * the main activity on its store tab, and the popup callback shows a MileageHomeDialog. newIntent
 * builds the launch intent and attaches a navigation type extra.
 */
package kr.co.prinovo.user.presentation.view.setting.mileage

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import app.dialog2.showDialogSafely
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.store.mileage.MileageHomePopup
import kr.co.prinovo.user.presentation.view.main.MainTab
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.setting.mileage.history.MileageHistoryActivity
import design.LabelType
import app.mileage.MileageHomeScreen
import app.mileage.MileageHomeViewModel
import app.resources.ColorResources
import app.res2.DrawableRes
import app.res2.LayoutIds
import app.res2.StringResources
import app.theme2.PrinoVoTheme
import app.theme.LabelStyle
import app.binding.LayoutComposeBinding

/**
 * Description: 마일리지 홈 화면 액티비티
 */
@AndroidEntryPoint
class MileageHomeActivity : Hilt_MileageHomeActivity() {

    /**
     * Created lazily on first access and kept across configuration changes. This is the same
     * instance the Compose screen receives.
     */
    private val viewModel : MileageHomeViewModel by viewModels()
    override val layoutResId: Int = LayoutIds.layout_compose

    override fun initViews() {
        setPaddingTopStatusBar()
        // Whatever label is set here, a selection ends up in onMenuTypeSelected, which ignores the
        // label and opens history.
        setCurrentMenuType(LabelStyle(
            labelType = LabelType.B3,
            textRes = StringResources.history_using,
            textColorRes = ColorResources.Text_Support,
            leftIconRes = DrawableRes.ic_timechange_s16,
            leftIconTint = ColorResources.Text_Support)
        )

        // Both callbacks are method references, so popup clicks and store navigation run in this
        // activity and not in the screen.
        binding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                MileageHomeScreen(
                    viewModel = viewModel,
                    modifier = Modifier.fillMaxSize(),
                    onPopupClick = ::showMileageHomeDialog,
                    onMoveToStore = ::moveToStoreHomeScreen
                )
            }
        }
    }

    /**
     * 툴바에 표시하는 menu 선택시 처리 로직
     */
    override fun onMenuTypeSelected(menuType: LabelStyle) {
        // menuType is not checked, so any menu selection opens history.
        openMileageHistory()
    }

    private fun openMileageHistory() {
        startActivity(MileageHistoryActivity.newIntent(this))
    }

    private fun moveToStoreHomeScreen() {
        startActivity(UserMainActivity.newIntent(this, MainTab.StoreTab.index, false))
    }

    private fun showMileageHomeDialog(popup: MileageHomePopup) {
        val dialog = MileageHomeDialog.newInstance(popup)
        showDialogSafely(dialog, supportFragmentManager)
    }

    /**
     * MileageHomeActivity 실행 시 필요한 데이터를 가공한다.
     */
    companion object {
        /**
         * Uses BACK_B unless the caller passes another transition.
         */
        fun newIntent(
            context: Context,
            navigationType: ScreenTransition = ScreenTransition.BACK_B
        ): Intent {
            return Intent(context, MileageHomeActivity::class.java).apply {
                // Uses the same extra key as LottieTestActivity.newIntent.
                putExtra("EXTRA_NAVI_TYPE", navigationType)
            }
        }
    }
}
