/*
 * Shows a bottom sheet whose title is set from a string resource and whose body is one Compose
 * text drawn into the layout's ComposeView; the base class draws the sheet itself, with the close
 * button on the right, as the overridden properties configure it.
 */
package popup

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.binding.LayoutComposeBinding
import app.res2.LayoutIds
import app.res2.StringResources
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import res.R

/** The office service-time explanation sheet that the regular office date step opens from its question mark. */
class InfoDialogFragment : BaseBottomSheetDialogFragment<LayoutComposeBinding>() {
    override val imgHeadYn: Boolean = false
    override val layoutId: Int = LayoutIds.layout_compose
    override val behaviorMode: SheetState = SheetState.NONE
    override val titleMode: FontSize = FontSize.REGULAR
    override val closeButtonType: SideVisibility = SideVisibility.RIGHT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setTitle and viewDataBinding belong to the base class, so its own view setup runs first.
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(StringResources.title_service_time))
        viewDataBinding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle ends, so it goes with the
            // fragment's view, which can be destroyed and recreated while the fragment itself
            // lives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    // With 24dp on each side, the text wraps within the sheet's width minus 48dp.
                    Text(
                        modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 40.dp),
                        text = stringResource(R.string.desc_time_explain_office),
                        color = AppTheme.color.textSecondary,
                        style = AppTheme.font.Label1_R,
                    )
                }
            }
        }
    }
}
