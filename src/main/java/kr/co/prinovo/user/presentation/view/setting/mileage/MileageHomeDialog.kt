/*
 * Shows a mileage popup as a fragment whose body is Compose content. The overridden properties set
 * the header image flag, the sheet behavior, the title font size and the close button side.
 * newInstance stores the popup in the arguments bundle. onViewCreated calls createComposeView
 * after super, and that method reads the popup back from the arguments inside the composition and
 * hands it to MileageHomeDialogScreen.
 */
package kr.co.prinovo.user.presentation.view.setting.mileage

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.user.network.model.store.mileage.MileageHomePopup
import app.mileage.HiltFragmentBase
import app.mileage.MileageHomeDialogScreen
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import app.binding.LayoutComposeBinding

/**
 * Description: 마일리지 홈 팝업 다이얼로그
 */
class MileageHomeDialog : HiltFragmentBase<LayoutComposeBinding>() {

    override val imgHeadYn: Boolean = false
    override val layoutId : Int = LayoutIds.layout_compose
    override val behaviorMode: SheetState = SheetState.STRETCH
    override val titleMode : FontSize = FontSize.REGULAR
    override val closeButtonType : SideVisibility = SideVisibility.RIGHT

    /**
     * Compose View 생성
     */
    private fun createComposeView(): ComposeView {
        // with returns its last expression, here the bound ComposeView. onViewCreated ignores that
        // return value.
        return with(viewDataBinding.composeView) {
            // The composition is disposed when the view tree's lifecycle is destroyed, so a
            // recreated fragment view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    // If the arguments are missing, the key is absent or the stored object is not
                    // a MileageHomePopup, popup is null, and null is still passed to the screen.
                    val popup = arguments?.let {
                        // On API 33 and later the typed getParcelable is used. Older versions fall
                        // back to the deprecated untyped call followed by a safe cast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelable(
                                "EXTRA_MILEAGE_HOME_POPUP",
                                MileageHomePopup::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelable<Parcelable>(
                                "EXTRA_MILEAGE_HOME_POPUP"
                            ) as? MileageHomePopup
                        }
                    }
                    MileageHomeDialogScreen(
                        popup = popup,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            this
        }
    }

    /**
     * 뷰를 초기화(DataBinding 수행 후)하고 Compose ComposeView 설정
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createComposeView()
    }

    /**
     * MileageHomeDialog 실행 시 필요한 데이터를 가공한다.
     */
    companion object {
        fun newInstance(mileageHomePopup: MileageHomePopup): MileageHomeDialog {
            return MileageHomeDialog().apply {
                // The key must match the one read in createComposeView. Keeping the popup in the
                // arguments lets it survive fragment recreation, which constructor parameters
                // would not.
                arguments = bundleOf(
                    "EXTRA_MILEAGE_HOME_POPUP" to mileageHomePopup
                )
            }
        }
    }
}
