/*
 * Shows the reservation category screen in a Compose view inside the fragment's layout, and routes
 * any push data chosen there through PushRouter. The fragment-scoped CategoryViewModel feeds both
 * the screen and the category state. When a loaded state carries service push data, the menu
 * switches to ScreenAction, and a menu click routes that same data. The activity-scoped
 * ReservationViewModel is only used to set the status bar color.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation.intro

import app.menu.ScreenAction
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.binding.LayoutComposeBinding
import reservation.intro.CategoryUiState
import reservation.intro.CategoryViewModel
import reservation.intro.ReservationCategoryScreen
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.global.PushRouter
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationViewModel
import app.theme.LabelStyle
import app.resources7.ColorResources
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import app.util.collectLatestWithViewLifeCycle

@AndroidEntryPoint
class ReservationCategoryFragment : Hilt_ReservationCategoryFragment<LayoutComposeBinding>() {

    companion object {
        /**
         * ReservationCategoryFragment 인자 생성
         */
        fun getBundle(categoryType: String, navigationType: ScreenTransition): Bundle {
            // bundleOf throws for value types it cannot store, so ScreenTransition must be a type
            // a Bundle accepts.
            return bundleOf(
                "EXTRA_CATEGORY_TYPE" to categoryType, "EXTRA_NAVI_TYPE" to navigationType
            )
        }
    }

    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val categoryViewModel: ReservationViewModel by activityViewModels()
    private val sharedViewModel: CategoryViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the white color comes back after another screen changes it.
        categoryViewModel.changeStatusColor(ColorResources.white)
    }

    override fun setUi() {
        applyStatusBarPadding()
        contentBinding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, which ends before
            // the fragment itself does.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    ReservationCategoryScreen(sharedViewModel, ::onClickChoice)
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observeLoadingAndDialog(sharedViewModel)
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()

        // Collection runs only while the view is at least STARTED.
        collectLatestWithViewLifeCycle(sharedViewModel.category, Lifecycle.State.STARTED) { category ->
            onCategoryLoaded(category)
        }
    }

    override fun onMenuClicked(menuType: LabelStyle) {
        // Reads the state at click time; a null push data makes the click do nothing.
        sharedViewModel.category.value.servicePushData?.let {
            PushRouter.process(it, requireContext())
        }
    }

    private fun onCategoryLoaded(category: CategoryUiState) {
        // The menu type is only set here and is never reset if the push data later becomes null.
        if (category.servicePushData != null) {
            setMenuType(ScreenAction)
        }
    }

    private fun onClickChoice(servicePushData: PushData?) {
        servicePushData?.let {
            PushRouter.process(it, requireContext())
        }
    }
}
