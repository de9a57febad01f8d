/*
 * Bottom sheet fragment that inflates view_point_desc and only overrides presentation options of
 * the base sheet: no header image, a stretched sheet state, a regular title size and a close
 * button on the right.
 */
package kr.co.prinovo.user.presentation.view.setting.point

import androidx.annotation.LayoutRes
import app.databinding.ViewPointDescBinding
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import app.res2.LayoutIds

class PointScreenConfig : BaseBottomSheetDialogFragment<ViewPointDescBinding>() {
    @LayoutRes
    override val layoutId: Int = LayoutIds.view_point_desc

    override val imgHeadYn = false

    override val behaviorMode = SheetState.STRETCH

    override val titleMode = FontSize.REGULAR

    override val closeButtonType = SideVisibility.RIGHT
}
