/*
 * Builds the Compose form for extra address details: pets, a baby at home, CCTV and free parking,
 * each drawn as a titled section with a row of selectable icon items and an optional error
 * message. AddressInformationContent stacks the four sections with dividers, holds one
 * BringIntoViewRequester per section, and scrolls to the first flagged section once the lifecycle
 * is resumed. Each tap is turned back from the item's label into an enum value and passed up
 * through a callback, so the caller owns all state and feeds it back in through
 * AddressInformationData. The pet section adds a caution pager and a pet guide edited in a
 * separate activity, and the parking section reveals a how-to-park text area with its own focus
 * handling.
 */
package address

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import app.address.AddressInformationData
import app.address.Existence
import app.address.PetType
import androidx.compose.animation.AnimatedVisibility
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.PrinovoButton
import app.pager.HorizontalPagerIndicator
import app.pager.InfinitePager
import app.resources.ColorResources
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.tooltip.Tooltip
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.pager.rememberPagerState
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.user.presentation.view.address.PetGuideInputActivity
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import textfield.CDSTextArea
import textfield.CDSTextAreaState
import ui.caution.petCautionList
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment

/**
 * Baby section: a titled Existence picker whose selection comes only from
 * addressInformationData.babyExist, so a tap changes nothing on screen until the caller updates
 * the data and recomposes.
 */
@Composable
fun AddressBabyInfo(
    addressInformationData: AddressInformationData,
    error: String?,
    modifier: Modifier = Modifier,
    onExistChanged: (Existence) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.title_baby),
                titleType = TitleSize.MEDIUM
            ),
            content = {
                if (!error.isNullOrBlank()) {
                    // Shown only for a non-null, non-blank error, so both "" and "   " leave the
                    // title slot empty.
                    AddressMoreInformationErrorMessage(error)
                }
            }
        )
        // Rendered only when babyWarningText is non-null; an empty string still adds an empty Text
        // with its 16dp bottom padding.
        addressInformationData.babyWarningText?.let { text ->
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 16.dp),
                text = text,
                color = AppTheme.color.textSupport,
                style = AppTheme.font.B3_R_A11Y,
            )
        }
        // One item per Existence entry in declaration order, and the tapped item's label is mapped
        // back through Existence.getExistByLabel, so labels must be unique across entries for the
        // round trip to give the same value.
        AddressDetailSelectableItemList(
            Existence.entries.map {
                AddressDetailSelectableItemData(
                    imageRes = if (it == Existence.YES) {
                        DrawableRes.ic_baby_wbg_s48
                    } else {
                        DrawableRes.ic_babynone_wbg_s48
                    },
                    name = it.label,
                    isSelected = it == addressInformationData.babyExist
                )
            },
            Modifier.fillMaxWidth()
        ) { item ->
            onExistChanged(Existence.getExistByLabel(item.name))
        }
    }
}

/**
 * CCTV section with the same layout as the baby section, but it takes the Existence value directly
 * instead of the whole AddressInformationData, and it shows no warning text.
 */
@Composable
fun AddressCCTVInfo(
    cctvExist: Existence?,
    error: String?,
    modifier: Modifier = Modifier,
    onCCTVChanged: (Existence) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.cctv),
                titleType = TitleSize.MEDIUM
            ),
            content = {
                if (!error.isNullOrBlank()) {
                    AddressMoreInformationErrorMessage(error)
                }
            }
        )
        AddressDetailSelectableItemList(
            Existence.entries.map {
                AddressDetailSelectableItemData(
                    imageRes = if (it == Existence.YES) {
                        DrawableRes.ic_cctv_wbg_s48
                    } else {
                        DrawableRes.ic_cctvnone_wbg_s48
                    },
                    name = it.label,
                    isSelected = it == cctvExist
                )
            },
            Modifier.fillMaxWidth()
        ) { item ->
            onCCTVChanged(Existence.getExistByLabel(item.name))
        }
    }
}

/**
 * Stateless screen body: every value and error comes in as a parameter and every change goes out
 * through a callback, so it holds only requesters and the pet guide launcher. The isRequest flags
 * ask for a section to be scrolled into view; pet, baby, CCTV and parking are handled by the
 * effect below, while isRequestHowToParkingFocus goes straight to AddressParkingInfo.
 */
@Composable
fun AddressInformationContent(
    addressInformationData: AddressInformationData,
    petError: String?,
    babyError: String?,
    cctvError: String?,
    parkingTypeError: String?,
    howToParkingError: String?,
    modifier: Modifier = Modifier,
    isRequestPetFocus: Boolean = false,
    isRequestCCTVFocus: Boolean = false,
    isRequestBabyFocus: Boolean = false,
    isRequestParkingFocus: Boolean = false,
    isRequestHowToParkingFocus: Boolean = false,
    sectionDivider: @Composable () -> Unit = {
        HorizontalDivider(
            color = AppTheme.color.surfaceDivider,
            thickness = 8.dp,
            modifier = Modifier.padding(bottom = 24.dp)
        )
    },
    onPetTypeListChanged: (PetType) -> Unit = {},
    onPetGuideChanged: (String?) -> Unit = {},
    onBabyExistChanged: (Existence) -> Unit = {},
    onCCTVChanged: (Existence) -> Unit = {},
    onFreeParkingTypeChanged: (FreeParkingType) -> Unit = {},
    onHowToParkingChanged: (String) -> Unit = {},
    onFocusCleared: () -> Unit = {}
) {
    // Observed as State so the effect restarts on every lifecycle change; a flag set while the
    // screen is paused is acted on when it reaches RESUMED.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    // One requester per section, remembered so the instance attached through the modifier stays
    // the same across recompositions; the how-to-park field keeps its own requester inside
    // AddressParkingInfo.
    val petBringIntoViewRequester = remember { BringIntoViewRequester() }
    val babyBringIntoViewRequester = remember { BringIntoViewRequester() }
    val cctvBringIntoViewRequester = remember { BringIntoViewRequester() }
    val freeParkingBringIntoViewRequester = remember { BringIntoViewRequester() }
    // Once resumed, scroll the first section that requested focus into view
    LaunchedEffect(
        lifecycleState.value,
        isRequestPetFocus,
        isRequestBabyFocus,
        isRequestCCTVFocus,
        isRequestParkingFocus
    ) {
        // Outside RESUMED the effect does nothing and leaves the flags set, so the request waits
        // for the next restart of the effect.
        if (lifecycleState.value == Lifecycle.State.RESUMED) {
            // The else-if chain handles a single flag per run, in on-screen order: with
            // isRequestBabyFocus and isRequestParkingFocus both true, only the baby section is
            // scrolled and onFocusCleared runs once.
            if (isRequestPetFocus) {
                petBringIntoViewRequester.bringIntoView()
                // Called only after bringIntoView returns, so the caller can reset the flags; a
                // flag left true does not retrigger the effect unless one of its keys changes.
                onFocusCleared()
            } else if (isRequestBabyFocus) {
                babyBringIntoViewRequester.bringIntoView()
                onFocusCleared()
            } else if (isRequestCCTVFocus) {
                cctvBringIntoViewRequester.bringIntoView()
                onFocusCleared()
            } else if (isRequestParkingFocus) {
                freeParkingBringIntoViewRequester.bringIntoView()
                onFocusCleared()
            }
        }
    }
    // Registered during composition so the launcher survives recomposition and configuration
    // changes; the pet guide screen's result comes back through this callback.
    val petGuideInputLauncher = rememberLauncherForActivityResult(
        contract = StartActivityForResult()
    ) { result ->
        result.data?.let {
            // A result without an Intent is ignored; with an Intent but no "EXTRA_PET_GUIDE"
            // extra, getStringExtra yields null and null is passed on.
            onPetGuideChanged(it.getStringExtra("EXTRA_PET_GUIDE"))
        }
    }
    // Read here because the click lambda below is not composable and cannot read LocalContext
    // itself.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The current petGuide goes into the intent so the input screen starts from the existing
        // text; the edited text returns through petGuideInputLauncher.
        AddressPetInfo(
            addressInformationData = addressInformationData,
            error = petError,
            modifier = Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(petBringIntoViewRequester),
            onPetTypeClick = onPetTypeListChanged,
            onPetGuideClick = {
                petGuideInputLauncher.launch(
                    PetGuideInputActivity.newIntent(context, addressInformationData.petGuide)
                )
            }
        )
        // Dividers go only between sections, three in total, so none follows the parking section.
        sectionDivider()
        AddressBabyInfo(
            addressInformationData = addressInformationData,
            error = babyError,
            modifier = Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(babyBringIntoViewRequester),
            onExistChanged = onBabyExistChanged
        )
        sectionDivider()
        // Only cctvExist is passed, since the CCTV section reads nothing else from the data.
        AddressCCTVInfo(
            addressInformationData.cctvExist,
            error = cctvError,
            modifier = Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(cctvBringIntoViewRequester),
            onCCTVChanged = onCCTVChanged
        )
        sectionDivider()
        // Parking receives the how-to-park focus flag and the shared onFocusCleared, so one
        // callback clears requests from both the effect above and the text area.
        AddressParkingInfo(
            addressInformationData.freeParkingType,
            addressInformationData.freeParkingGuide,
            error = parkingTypeError,
            howToParkingError = howToParkingError,
            modifier = Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(freeParkingBringIntoViewRequester),
            requestFocus = isRequestHowToParkingFocus,
            onHowToParkingFocusCleared = onFocusCleared,
            onTypeChanged = onFreeParkingTypeChanged,
            onHowToParkingChanged = onHowToParkingChanged
        )
    }
}

/**
 * Shared error line that each section places in its title's content slot.
 */
@Composable
fun AddressMoreInformationErrorMessage(errorMessage: String) {
    Text(
        text = errorMessage,
        color = AppTheme.color.textError,
        style = AppTheme.font.Label3_R
    )
}

/**
 * Pet caution block, shown only after a real pet is picked: an endlessly paging caution carousel,
 * then the current pet guide text with a button that opens the guide editor.
 */
@Composable
fun AddressMoreInformationExpendableContent(
    addressInformationData: AddressInformationData, modifier: Modifier = Modifier,
    onPetCautionClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The carousel pages come from petCautionList, and their count sizes the indicator below.
        val items = petCautionList()
        // Start in the middle so the pager can scroll endlessly in both directions
        val pagerState = rememberPagerState(
            initialPage = Int.MAX_VALUE / 2
        ) { Int.MAX_VALUE }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The pager state reports Int.MAX_VALUE pages while the item list is finite, so this
            // pager is given both; auto scrolling waits 3000 ms per page.
            InfinitePager(
                pagerItemList = items.toImmutableList(),
                pagerState = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorResource(ColorResources.b_0_3), RoundedCornerShape(10.dp)),
                enabled = true,
                autoScrollDuration = { 3000L },
                itemContent = ComposableSingletons.petPrecautionLambda,
            )
            // Given the real item count rather than the pager's page count, and aligned to the
            // Box's bottom start so it overlays the carousel's lower edge.
            HorizontalPagerIndicator(
                pageCount = items.size,
                pagerState = pagerState,
                modifier = Modifier
                    .padding(start = 26.dp, bottom = 20.dp)
                    .align(Alignment.BottomStart)
            )
        }
        // The guide button is drawn in the same Box after the text column, so it sits over the
        // column's top end instead of taking its own row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CDSSectionTitle(
                    state = CDSSectionTitleState(
                        titleText = stringResource(StringResources.common_caution),
                        titleType = TitleSize.SMALL
                    )
                )
                // A null or blank guide shows the hint in the support color; otherwise the guide
                // itself shows in the primary color.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .padding(horizontal = 24.dp),
                    text = if (addressInformationData.petGuide.isNullOrBlank()) {
                        stringResource(StringResources.hint_pet_guide_input)
                    } else {
                        addressInformationData.petGuide
                    },
                    color = if (addressInformationData.petGuide.isNullOrBlank()) {
                        AppTheme.color.textSupport
                    } else {
                        AppTheme.color.textPrimary
                    },
                    style = AppTheme.font.B1_R,
                )
            }
            // The label follows the same blank check, "input" for no guide and "change" otherwise,
            // and the click goes to onPetCautionClick, which AddressPetInfo wires to the guide
            // launcher.
            PrinovoButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 12.dp, end = 24.dp),
                text = stringResource(
                    if (addressInformationData.petGuide.isNullOrBlank()) {
                        StringResources.common_input
                    } else {
                        StringResources.common_change
                    }
                ),
                size = ButtonSize.SMALL,
                style = ButtonStyle.LINED_SECONDARY,
                onClick = onPetCautionClick,
            )
        }
    }
}

/**
 * Parking section: a FreeParkingType picker, plus a how-to-park text area that animates in only
 * for a type whose enable flag is true. A focus request for the text area runs from inside the
 * animation so it can follow the expand transition.
 */
@Composable
fun AddressParkingInfo(
    type: FreeParkingType?,
    howToParking: androidx.compose.foundation.text.input.TextFieldState?,
    error: String?,
    howToParkingError: String?,
    modifier: Modifier = Modifier,
    onHowToParkingFocusCleared: () -> Unit = {},
    requestFocus: Boolean = false,
    onTypeChanged: (FreeParkingType) -> Unit = {},
    onHowToParkingChanged: (String) -> Unit = {},
) {
    // Remembered so the same requesters stay attached to the text area across recompositions.
    val howToParkingBringIntoViewRequester = remember { BringIntoViewRequester() }
    val howToParkingFocusRequester = remember { FocusRequester() }
    // Used only when howToParking is null, so the text area always has a state; it is kept for the
    // life of this composable and never returned to the caller.
    val fallbackHowToParking = remember { androidx.compose.foundation.text.input.TextFieldState() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.free_parking),
                titleType = TitleSize.MEDIUM
            ),
            content = {
                if (!error.isNullOrBlank()) {
                    AddressMoreInformationErrorMessage(error)
                }
            }
        )
        AddressDetailSelectableItemList(
            FreeParkingType.entries.map { item ->
                AddressDetailSelectableItemData(
                    imageRes = when (item) {
                        FreeParkingType.POSSIBLE -> {
                            DrawableRes.ic_parking_wbg_s48
                        }
                        FreeParkingType.IMPOSSIBLE -> {
                            DrawableRes.ic_parkingnone_wbg_s48
                        }
                        else -> {
                            DrawableRes.ic_parkingidont_wbg_s48
                        }
                    },
                    name = item.label,
                    isSelected = item == type
                )
            },
            Modifier.fillMaxWidth()
        ) {
            // The tapped label is mapped back through getFreeParkingInfoByLabel, and the highlight
            // changes only when the caller passes the new type back in.
            onTypeChanged(FreeParkingType.getFreeParkingInfoByLabel(it.name))
        }
        // Visible only when type is non-null and its enable is true; a null type hides the field,
        // as does any type whose enable is false.
        AnimatedVisibility(
            visible = (type?.enable == true)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CDSSectionTitle(
                    modifier = Modifier
                        .fillMaxWidth(),
                    state = CDSSectionTitleState(
                        titleText = stringResource(StringResources.title_how_to_parking),
                        titleType = TitleSize.SMALL
                    )
                )
                // The bring-into-view and focus modifiers come before the padding, so they cover
                // the padded area as well as the field.
                CDSTextArea(
                    modifier = Modifier
                        .fillMaxWidth()
                        .bringIntoViewRequester(howToParkingBringIntoViewRequester)
                        .focusRequester(howToParkingFocusRequester)
                        .padding(top = 8.dp, bottom = 24.dp)
                        .padding(horizontal = 24.dp),
                    state = CDSTextAreaState(
                        placeholder = stringResource(StringResources.hint_how_to_parking),
                        inputText = howToParking ?: fallbackHowToParking,
                        errorText = howToParkingError,
                        hasCounter = true
                    ),
                    onTextChanged = onHowToParkingChanged
                )
            }
            // Inside the AnimatedVisibility scope, so transition is its enter and exit transition;
            // keying on its state and running flag reruns the call when the expand starts and when
            // it settles.
            LaunchedEffect(
                transition.currentState,
                transition.isRunning,
                requestFocus
            ) {
                // Passes whether the transition is still running together with both requesters and
                // the clear callback, so the focus request is handed over on every rerun.
                AddressCommonUtil.requestFocusOnScrollComplete(
                    requestFocus = requestFocus,
                    isScrolling = transition.isRunning,
                    focusRequester = howToParkingFocusRequester,
                    bringIntoViewRequester = howToParkingBringIntoViewRequester,
                    focusClear = onHowToParkingFocusCleared
                )
            }
        }
    }
}

/**
 * Pet section: a multi-select PetType list with an optional warning, and a tooltip plus the
 * caution block that appear only once a real pet is selected.
 */
@Composable
fun AddressPetInfo(
    addressInformationData: AddressInformationData,
    error: String?,
    modifier: Modifier = Modifier,
    onPetTypeClick: (PetType) -> Unit = {},
    onPetGuideClick: () -> Unit = {},
) {
    // Animating the size over 300 ms smooths the jump when the caution block appears or disappears
    // after a selection change.
    Column(
        modifier = modifier.animateContentSize(tween(300)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.title_animal),
                titleType = TitleSize.MEDIUM
            ),
            content = {
                if (!error.isNullOrBlank()) {
                    AddressMoreInformationErrorMessage(error)
                }
            }
        )
        // Rendered only when petWarningText is non-null, with the same spacing as the baby
        // warning.
        addressInformationData.petWarningText?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 16.dp),
                text = it,
                color = AppTheme.color.textSupport,
                style = AppTheme.font.B3_R_A11Y,
            )
        }
        // Highlight uses pets.contains, so several types can be selected at once; the click sends
        // only the tapped type, and adding or removing it is up to the caller.
        AddressDetailSelectableItemList(
            PetType.entries.map { item ->
                AddressDetailSelectableItemData(
                    imageRes = when (item) {
                        // DOG, CAT and ETC get their own icons; every other entry, such as NONE,
                        // gets the "none" icon.
                        PetType.DOG -> {
                            DrawableRes.ic_petsdog_wbg_s48
                        }
                        PetType.CAT -> {
                            DrawableRes.ic_petscat_wbg_s48
                        }
                        PetType.ETC -> {
                            DrawableRes.ic_petsetc_wbg_s48
                        }
                        else -> {
                            DrawableRes.ic_petsnone_wbg_s48
                        }
                    },
                    name = item.label,
                    isSelected = addressInformationData.pets.contains(item)
                )
            },
            Modifier.fillMaxWidth()
        ) {
            onPetTypeClick(PetType.getPetByLabel(it.name))
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The block shows only for a non-empty list without NONE: [DOG, CAT] shows it, while
            // [] or [DOG, NONE] hides it.
            if (addressInformationData.pets.isNotEmpty() && !addressInformationData.pets.contains(PetType.NONE)) {
                // Declared first in the Box, so content after it draws on top where they overlap;
                // the −40dp y offset lifts it above the Box's top edge toward the item row.
                Tooltip(
                    text = stringResource(StringResources.txt_pet_tooltip),
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .offset(x = 0.dp, y = (-40).dp),
                    backgroundColor = AppTheme.color.surfaceTertiary,
                )
                // Its guide button reuses onPetGuideClick, so both edit paths go through the same
                // launcher in AddressInformationContent.
                AddressMoreInformationExpendableContent(
                    addressInformationData = addressInformationData,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp),
                    onPetCautionClick = onPetGuideClick
                )
            }
        }
    }
}
