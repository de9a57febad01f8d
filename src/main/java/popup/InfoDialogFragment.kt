package popup

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.binding.LayoutComposeBinding
import app.res2.DrawableRes
import app.res2.LayoutIds
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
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
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        CDSSectionTitle(
                            modifier = Modifier.fillMaxWidth(),
                            state = CDSSectionTitleState(
                                titleType = TitleSize.SMALL,
                                leftIconImage = DrawableRes.ic_servicetime_s24,
                                titleText = stringResource(StringResources.title_service_time),
                            ),
                        )
                        Spacer(Modifier.height(6.dp))
                        Text(
                            modifier = Modifier.fillMaxWidth().padding(start = 56.dp, end = 24.dp),
                            text = stringResource(R.string.desc_time_explain_office),
                            color = AppTheme.color.textSecondary,
                            style = AppTheme.font.Label1_R,
                        )
                        Spacer(Modifier.height(40.dp))
                    }
                }
            }
        }
    }
}
