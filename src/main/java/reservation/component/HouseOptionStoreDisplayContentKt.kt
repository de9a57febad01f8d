/*
 * Builds a vertical block with an optional medium section title over a horizontally scrolling row
 * of store display cards, one for each ReservationDisplayUi. The editCart and onClickThumbnail
 * callbacks go unchanged to every card, which calls them with its own pair of Long values. The
 * only state held here is the row's remembered scroll position.
 */
package reservation.component

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.SectionCardType
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import reservation.store.ui.ReservationStoreDisplay
import reservation2.ReservationDisplayUi

@Composable
fun HouseOptionStoreDisplayContent(
    stageIndicatorPageLabel: String?,
    displays: List<ReservationDisplayUi>,
    editCart: (Long, Long) -> Unit,
    onClickThumbnail: (Long, Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null label leaves out the title completely, but the cards below still appear when the
        // list is not empty.
        if (stageIndicatorPageLabel != null) {
            CDSSectionTitle(
                state = CDSSectionTitleState(
                    titleText = stageIndicatorPageLabel,
                    titleType = TitleSize.MEDIUM,
                    containerType = SectionCardType.SECTION,
                ),
            )
        }

        // An empty list renders neither the row nor the 12dp and 24dp spacers, so no blank gap is
        // left under the title.
        if (displays.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            // The padding comes after horizontalScroll, so the 20dp inset scrolls with the cards.
            // IntrinsicSize.Max together with each card's fillMaxHeight makes every card as tall
            // as the tallest one.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp)
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                displays.forEach { display ->
                    key(display.displayId) {
                        // Every card gets a fixed width of 130dp, so the row's scroll length grows
                        // with the number of displays.
                        ReservationStoreDisplay(
                            reservationDisplayUi = display,
                            editCart = editCart,

                            onClickThumbnail = onClickThumbnail,
                            width = 130.dp,
                            modifier = Modifier.fillMaxHeight(),
                        )
                    }
                }
            }

            Spacer(Modifier.height(24.dp))
        }
    }
}
