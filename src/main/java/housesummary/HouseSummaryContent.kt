/*
 * Lays out the summary as one scrolling column of sections, with an optional bottom row below it
 * for the price and a next button. The column takes all the height the bottom row leaves, so the
 * row stays pinned while the sections scroll. Entries that are null, blank, unselected or zero are
 * left out rather than shown as empty lines. The only state held here is the scroll position.
 */
package housesummary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.CDSFillButton

import app.house.manager.ManagerSelection
import app.house.option.PartialOptionData
import app.res2.StringResources
import app.theme2.AppTheme
import app.util.toCommaString
import kr.co.prinovo.user.network.model.address.AddressSummary
import kr.co.prinovo.user.network.model.reservation.WorkType
import reservation.component.EditableSummarySectionTitle
import reservation.component.ManagerSummaryContent

/**
 * The booking summary before payment: date and time, manager, address, chosen options, garbage
 * and entry guides, notices and the total, each section with its edit link. Everything shown comes
 * from the caller; every tap goes back through a callback.
 */
@Composable
fun HouseSummaryContent(
    reservationInfo: String,
    visitInfoTitle: String,
    managerUi: ManagerSelection,
    garbageDischargeAndNoticeText: String,
    garbageCollectionTitle: String,
    initialGarbageDischargeGuide: String?,
    enterNotice: String,
    afterEnteringGarbageCollectionGuide: String?,
    totalPrice: Int,
    cleaningAreaType: AddressSummary,
    serviceOptionOfGarbage: List<WorkType.GarbageType>,
    freeTasks: List<WorkType.FreeType>,
    paidTasks: List<WorkType.PaidType>,
    cancellationPolicy: List<String>,
    cartSize: Int?,
    reservationLink: String,
    modifier: Modifier = Modifier,
    showBottom: Boolean = true,
    partialOption: PartialOptionData? = null,
    onAddressEditClick: () -> Unit = {},
    onEntranceEditClick: () -> Unit = {},
    onGuideEditClick: () -> Unit = {},
    onHouseDetailEditClick: () -> Unit = {},
    onCleaningGuideEditClick: () -> Unit = {},
    onNextButtonClick: () -> Unit = {},
    onNoticeLinkClick: () -> Unit = {},
    onPriceDetailClick: () -> Unit = {},
    onServiceOptionEditClick: () -> Unit = {},
) {
    // Most text lines share this modifier so they line up: full width, 24dp from each side and 4dp
    // between lines. The clickable lines add their click to this same modifier.
    val textModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 24.dp, vertical = 4.dp)
    Column(modifier = modifier.fillMaxSize()) {
        // weight(1f) gives this column whatever height the bottom row leaves, and it scrolls when
        // its sections are taller than that.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(text = reservationInfo, style = AppTheme.font.HD4_B, modifier = textModifier)
            Text(text = visitInfoTitle, style = AppTheme.font.B2_R, modifier = textModifier)
            ManagerSummaryContent(managerUi = managerUi)

            EditableSummarySectionTitle(
                title = stringResource(StringResources.txt_address),
                onEditClicked = onAddressEditClick,
            )
            val houseAddress = cleaningAreaType.houseAddress
            // Trimmed so that an empty detail leaves no trailing space; for example, address "A"
            // with detail "" gives "A".
            Text(
                text = "${houseAddress.address} ${houseAddress.detail}".trim(),
                style = AppTheme.font.B2_R,
                modifier = textModifier,
            )

            // The entrance and house-detail sections show only their titles and edit links, with
            // no body text.
            EditableSummarySectionTitle(
                title = stringResource(StringResources.title_address_entrance),
                onEditClicked = onEntranceEditClick,
            )
            EditableSummarySectionTitle(
                title = stringResource(StringResources.title_reservation_address_detail),
                onEditClicked = onHouseDetailEditClick,
            )

            // Selected free tasks are listed before selected paid tasks, each by name on its own
            // line, and unselected tasks are dropped.
            EditableSummarySectionTitle(
                title = stringResource(StringResources.title_service_option),
                onEditClicked = onServiceOptionEditClick,
            )
            (freeTasks.filter { it.selectedYn }.map { it.name } + paidTasks.filter { it.selectedYn }.map { it.name })
                .forEach { Text(text = it, style = AppTheme.font.B2_R, modifier = textModifier) }
            // When given, the partial option shows as its name followed by its count.
            partialOption?.let { Text(text = "${it.name} ${it.count}", style = AppTheme.font.B2_R, modifier = textModifier) }
            // The cart line shows only for a positive count, so null or 0 hides it. Tapping it
            // calls onCleaningGuideEditClick.
            cartSize?.takeIf { it > 0 }?.let {
                Text(
                    text = "${stringResource(StringResources.title_cart)} $it",
                    style = AppTheme.font.B2_R,
                    modifier = textModifier.clickable(onClick = onCleaningGuideEditClick),
                )
            }

            // This section's title comes from the caller rather than from a string resource.
            EditableSummarySectionTitle(title = garbageDischargeAndNoticeText, onEditClicked = onGuideEditClick)
            Text(text = garbageCollectionTitle, style = AppTheme.font.B3_R, modifier = textModifier)
            // Only garbage options with runYn set are listed, each by its title.
            serviceOptionOfGarbage.filter { it.runYn }.forEach {
                Text(text = it.title, style = AppTheme.font.B2_R, modifier = textModifier)
            }
            // Both garbage guides show only when they are non-null and not blank, so an empty
            // guide adds no blank line.
            initialGarbageDischargeGuide?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, style = AppTheme.font.B2_R, modifier = textModifier)
            }
            Text(text = enterNotice, style = AppTheme.font.B3_R, modifier = textModifier)
            afterEnteringGarbageCollectionGuide?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, style = AppTheme.font.B2_R, modifier = textModifier)
            }

            // Each cancellation policy entry gets its own line in the order given, and an empty
            // list shows nothing.
            cancellationPolicy.forEach { Text(text = it, style = AppTheme.font.B3_R, modifier = textModifier) }
            // A blank link hides this line, so onNoticeLinkClick can fire only when there is text
            // to tap.
            if (reservationLink.isNotBlank()) {
                Text(
                    text = reservationLink,
                    style = AppTheme.font.B3_R,
                    modifier = textModifier.clickable(onClick = onNoticeLinkClick),
                )
            }
        }
        // A screen whose host shows its own bottom button leaves this row out.
        if (showBottom) Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Tapping the total, not the button, calls onPriceDetailClick.
            Text(
                text = "${totalPrice.toCommaString()}원",
                style = AppTheme.font.HD4_B,
                modifier = Modifier.clickable(onClick = onPriceDetailClick),
            )
            // weight(1f) lets the button take the row width left after the price text.
            CDSFillButton(
                onClick = onNextButtonClick,
                modifier = Modifier.weight(1f),
                state = ButtonState(labelText = stringResource(StringResources.common_next)),
            )
        }
    }
}
