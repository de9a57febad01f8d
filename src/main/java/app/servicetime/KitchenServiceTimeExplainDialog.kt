/*
 * Bottom sheet that explains service time. It sets the base-class options for no header image, a
 * regular title font and a close button on the right. Its body is a ComposeView from
 * layout_compose, filled with the themed explanation content. setUi runs right after the base
 * onViewCreated returns.
 */
package app.servicetime

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.binding.LayoutComposeBinding
import app.res2.LayoutIds
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility

/** 주방 서비스 시간 안내 다이얼로그이다. */
class KitchenServiceTimeExplainDialog : BaseBottomSheetDialogFragment<LayoutComposeBinding>() {
    override val imgHeadYn: Boolean = false
    override val layoutId: Int = LayoutIds.layout_compose
    override val behaviorMode: SheetState = SheetState.NONE
    override val titleMode: FontSize = FontSize.REGULAR
    override val closeButtonType: SideVisibility = SideVisibility.RIGHT

    private fun setUi() {
        setTitle("시간")
        viewDataBinding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(KitchenServiceTimeComposables.explainThemeLambda)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUi()
    }
}
