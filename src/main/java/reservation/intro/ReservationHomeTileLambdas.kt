/*
 * Provides fixed composable lambdas that each draw one tile, ServiceTitle, SquareTile,
 * HorizontalTile or VerticalTile, with hard-coded Korean text, fixed sizes and a badge or icon.
 * The lambdas take no arguments and share no state, so any one can be invoked alone wherever a
 * composable slot is expected. Several pair long text with a narrow width, which shows how each
 * tile lays out text that may not fit.
 */
package reservation.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kr.co.prinovo.user.network.model.reservation.intro.Icon
import kr.co.prinovo.user.network.model.reservation.intro.IconType
import kr.co.prinovo.user.network.model.reservation.intro.ImageBadge

object ReservationHomeTileLambdas {
    /**
     * Only the width is fixed at 130 dp, so the height follows the content. The badge's 20 by 20
     * size is given as plain Ints, not dp.
     */
    val tileLambda1: @Composable () -> Unit = {

        ServiceTitle(
            serviceName = "가나다라마바사아자차카",
            modifier = Modifier
                .width(130.dp),
            badge = ImageBadge(
                imageUrl = "https://image.png",
                width = 20,
                height = 20
            ),
        )
    }

    /**
     * Bounded at 180 by 110 dp, with a 21-character name. The background comes after both size
     * modifiers, so the dark gray covers exactly that box.
     */
    val tileLambda2: @Composable () -> Unit = {
        SquareTile(
            serviceName = "가나다라마바사가나다라마바사가나다라마바사",
            description = "약국, 체육관, 학교 청소도 가능",
            modifier = Modifier
                .width(180.dp)
                .height(110.dp)
                .background(Color.DarkGray),
            badge = ImageBadge(
                imageUrl = "https://",
                width = 20,
                height = 20
            ),
        )
    }

    /**
     * Only the width is fixed at 360 dp, so the height comes from the content. The background
     * comes after the width, so it spans the full 360 dp.
     */
    val tileLambda3: @Composable () -> Unit = {
        HorizontalTile(
            serviceName = "가전•가구",
            description = "가나다라마사아자차카",
            modifier = Modifier
                .width(360.dp)
                .background(Color.DarkGray),
            badge = ImageBadge(
                imageUrl = "https://",
                width = 20,
                height = 20
            ),
        )
    }

    /**
     * Unlike the other tiles, this one takes an Icon of IMAGE type instead of an ImageBadge.
     */
    val tileLambda4: @Composable () -> Unit = {
        VerticalTile(
            title = "이사•입주",
            description = "가나다 라마바 사아자 사아자 사아자 사아자 사아자",
            modifier = Modifier
                .width(180.dp)
                .height(230.dp)
                .background(Color.DarkGray),
            icon = Icon(
                url = "http://",
                type = IconType.IMAGE
            )
        )
    }
}
