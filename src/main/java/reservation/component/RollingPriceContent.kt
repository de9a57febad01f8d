package reservation.component

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import kr.co.prinovo.common.widget.RollingTextSetView

/**
 * 롤링 숫자 컨텐츠
 *
 * @param number 애니메이션 넣을 숫자
 * @param animate 롤링 애니메이션 적용 여부 (default: turn on)
 */
@Composable
fun RollingPriceContent(
    number: Int,
    animate: Boolean = true,
) {
    // The factory creates the view once. Each recomposition runs update with the new number and
    // animate on that same view.
    AndroidView(
        factory = { context ->
            createRollingTextSetView(context)
        },
        update = { view ->
            updateRollingNumber(number, animate, view)
        }
    )
}

private fun createRollingTextSetView(context: Context): RollingTextSetView {
    return RollingTextSetView(context)
}


private fun updateRollingNumber(
    number: Int,
    animate: Boolean,
    view: RollingTextSetView,
) {
    view.setNumber(number, animate)
}
