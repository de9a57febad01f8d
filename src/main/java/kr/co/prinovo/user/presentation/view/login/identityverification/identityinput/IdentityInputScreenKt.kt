/*
 * Renders the identity-verification input screen in Compose, with fields for name, resident number
 * (six front digits and one back digit), mobile carrier and phone number. IdentityInputScreen
 * collects the view model's state with lifecycle awareness and hands one-shot view events to a
 * collector that can navigate forward. It also turns any clear-focus request from the content into
 * a ClearFocus intent. IdentityInputContent is stateless: it lays the sections out in a scrolling
 * column above a bottom action, and it reports every edit, Done press or tap through callbacks
 * that the caller maps to intents. The carrier and terms dialogs are driven only by state and are
 * composed only while the keyboard is hidden.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.identity.MobileCarrierSelectionDialog
import app.identity2.IdentityFieldOrder
import app.ui.citerms.CiTermsDialog
import app.compose.noRippleClickable
import app.compose.textDp
import app.theme2.AppTheme
import app.theme2.LocalClearFocusHandle
import app.layout.collapsing.BottomActionViewLayout
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import melsavel.CDSMelsaVel
import melsavel.CDSMelsaVelState
import textfield.CDSTextField
import textfield.CDSTextFieldState
import app.designsystem.font.CleaningScaffold
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.user.MobileCarrier

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun IdentityInputScreen(
    viewModel: IdentityInputViewModel,
    onBackClick: () -> Unit,
    moveToNextScreen: () -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value. Reading state.value inside the slot lambdas limits
    // recomposition to the parts that read it.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    val view = LocalView.current

    // Keyed on Unit, so the collector starts once when the screen enters composition and runs
    // until it leaves. The view and focus manager passed in are the ones current at launch.
    LaunchedEffect(Unit) {
        viewModel.viewEvent.collect(InputEventCollector(moveToNextScreen, view, focusManager))
    }
    CleaningScaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {
            CDSMelsaVel(
                modifier = Modifier.fillMaxWidth(),
                state = CDSMelsaVelState(
                    leftIconImg = when (state.value.navigationType) {
                        ScreenTransition.CLOSE_B -> {
                            DrawableRes.ic_dismissaction_s24
                        }

                        else -> {
                            DrawableRes.ic_backaction_s24
                        }
                    }
                ),
                onLeftIconClick = onBackClick
            )
        },
        content = { paddingValue ->
            CompositionLocalProvider(
                LocalClearFocusHandle provides {
                    // Any descendant that reads LocalClearFocusHandle, such as NameSection,
                    // invokes this lambda. Focus clearing is therefore routed through the view
                    // model as an intent rather than done directly.
                    viewModel.submitViewModelAction(IdentityInputIntent.ClearFocus)
                }
            ) {
                // Builds a composable lambda from the scaffold padding, the view model and the
                // state holder, then invokes it immediately inside the provider.
                IdentityInputContentLambdas(paddingValue, viewModel, state)()
            }
        }
    )

    // A local copy is needed to smart-cast the dialog states below.
    val currentState = state.value

    // While the keyboard is visible, the dialog is not composed even if the state asks for it. It
    // appears once the IME hides.
    if (!WindowInsets.isImeVisible && currentState.mobileCarrierSelectionDialogState is MobileCarrierDialogAction.ShowSelectionDialog) {
        // The dialog stays composed for as long as the state is ShowSelectionDialog. Picking a
        // carrier or dismissing only submits an intent, so the dialog disappears only once the
        // view model moves the state away from that value.
        MobileCarrierSelectionDialog(
            mobileCarrierList = currentState.mobileCarrierSelectionDialogState.mobileCarrierList,
            onMobileCarrierClick = { mobileCarrier ->
                viewModel.submitViewModelAction(
                    IdentityInputIntent.UpdateMobileCarrier(
                        mobileCarrier
                    )
                )
            },
            onDismiss = {
                viewModel.submitViewModelAction(IdentityInputIntent.DismissMobileCarrierSelectionDialog)
            }
        )
    }

    // Uses the same IME gate as the carrier dialog. Agreeing sends the verification request.
    if (!WindowInsets.isImeVisible && currentState.ciTermsDialogState is IdentityInputAction.ShowDialog) {
        // The terms shown come from the ShowDialog state. Like the carrier dialog, it closes only
        // when the state changes after an intent is submitted.
        CiTermsDialog(
            ciTerms = currentState.ciTermsDialogState.terms,
            onAgreeTerms = {
                viewModel.submitViewModelAction(IdentityInputIntent.RequestIdentityVerification)
            },
            onDismiss = {
                viewModel.submitViewModelAction(IdentityInputIntent.DismissCiTermsDialog)
            }
        )
    }
}

/**
 * Sections appear top to bottom as phone, carrier, resident number and name. The first three are
 * toggled by flags in state and animate in and out, while the name section is always composed. One
 * BringIntoViewRequester is shared between the resident-number Box and the name field.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun IdentityInputContent(
    state: IdentityInputState,
    onNextClick: () -> Unit,
    onNameDoneClick: () -> Unit,
    onNameChanged: (String) -> Unit,
    onResidentFrontNumberChanged: (String) -> Unit,
    onResidentFrontNumberDoneClick: () -> Unit,
    onResidentBackNumberChanged: (String) -> Unit,
    onResidentBackNumberFocused: () -> Unit,
    onResidentBackNumberDoneClick: () -> Unit,
    onMobileCarrierClick: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    onPhoneNumberDoneClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered once per composition of this content. The same instance is attached to the
    // resident section's Box and passed into NameSection, where its bringIntoView call runs.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // The column takes the remaining height through weight(1f) and scrolls on its own, so the
    // bottom action stays outside the scrolling area.
    BottomActionViewLayout(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CDSLargeTitle(
                    state = CDSLargeTitleViewState(
                        titleText = stringResource(StringResources.title_identity_verification)
                    )
                )

                Text(
                    text = stringResource(StringResources.desc_identity_verification),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(top = 12.dp),
                    color = AppTheme.color.textSecondary,
                    style = AppTheme.font.B2_R
                )

                Spacer(Modifier.height(16.dp))

                // Each AnimatedVisibility removes its section from the layout when hidden.
                // Sections further down therefore shift up as sections are hidden or revealed.
                AnimatedVisibility(
                    visible = state.showPhoneNumberSection
                ) {
                    PhoneNumberSection(
                        phoneNumber = state.phoneNumber,
                        errorText = state.phoneNumberErrorMessage,
                        onPhoneNumberChanged = onPhoneNumberChanged,
                        onDoneClick = onPhoneNumberDoneClick
                    )
                }

                AnimatedVisibility(
                    visible = state.showMobileCarrierSection
                ) {
                    MobileCarrierSection(
                        carrier = state.mobileCarrier,
                        onClick = onMobileCarrierClick,
                        warningText = state.mobileCarrierErrorMessage
                    )
                }

                AnimatedVisibility(
                    visible = state.showResidentNumberSection
                ) {
                    // The Box exists only to carry the shared bringIntoViewRequester, so the whole
                    // resident section becomes a target for bring-into-view.
                    Box(
                        modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester)
                    ) {
                        ResidentNumberSection(
                            frontValue = state.residentFrontNumber,
                            backValue = state.residentBackNumber,
                            isFrontError = state.hasResidentFrontNumberError,
                            isBackError = state.hasResidentBackNumberError,
                            warningText = state.residentNumberErrorMessage,
                            onFrontChanged = onResidentFrontNumberChanged,
                            onFrontDoneClick = onResidentFrontNumberDoneClick,
                            onBackChanged = onResidentBackNumberChanged,
                            onBackFocused = onResidentBackNumberFocused,
                            onBackDoneClick = onResidentBackNumberDoneClick
                        )
                    }
                }

                // NameSection emits its title, field and spacers straight into this Column rather
                // than wrapping them in its own container.
                NameSection(
                    name = state.name,
                    nameErrorMessage = state.nameErrorMessage,
                    focusType = state.focusType,
                    onNameChanged = onNameChanged,
                    onDoneClick = onNameDoneClick,
                    bringIntoViewRequester = bringIntoViewRequester
                )
            }
        },
        bottomAction = {
            val imeVisible = WindowInsets.isImeVisible
            if (!imeVisible) {
                // The bottom action, which holds the Next button, is left out of composition
                // entirely while the keyboard is visible. During typing, each field's Done action
                // is the only way to move on.
                CDSBottomActionView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .imePadding()
                        .wrapContentHeight(),
                    state = CDSBottomActionViewState(
                        contentArea = {
                            NextButtonContent(state, onNextClick)()
                        }
                    )
                )
            }
        },
        modifier = modifier
    )
}

/**
 * Field for the name. When focusType becomes NAME, the field scrolls into view, takes focus and
 * then fires the clear-focus handle. If the caller omits a bringIntoViewRequester, the default
 * creates a private one that only this field uses.
 */
@Composable
private fun NameSection(
    name: TextFieldState,
    nameErrorMessage: String?,
    focusType: IdentityFieldOrder?,
    onNameChanged: (String) -> Unit,
    onDoneClick: () -> Unit,
    bringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
) {
    val clearFocus = LocalClearFocusHandle.current
    val focusRequester = remember { FocusRequester() }

    // Keyed on focusType, so the effect restarts only when that value changes. If focusType stays
    // NAME across recompositions, focus is not requested again. Any other value does nothing.
    LaunchedEffect(focusType) {
        if (focusType == IdentityFieldOrder.NAME) {
            bringIntoViewRequester.bringIntoView()
            // bringIntoView suspends while the scroll is requested. Focus is then requested 100 ms
            // after it returns.
            delay(100)
            focusRequester.requestFocus()
            // Under IdentityInputScreen, this handle submits IdentityInputIntent.ClearFocus, and
            // it runs right after focus is requested on the name field.
            clearFocus()
        }
    }

    CDSSectionTitle(
        modifier = Modifier.fillMaxWidth(),
        state = CDSSectionTitleState(
            titleText = stringResource(StringResources.common_name),
            titleType = TitleSize.SMALL
        )
    )
    Spacer(Modifier.height(8.dp))
    // The requester and focus modifiers come before the horizontal padding. The area brought into
    // view therefore includes the 24 dp side padding.
    CDSTextField(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewRequester(bringIntoViewRequester)
            .focusRequester(focusRequester)
            .padding(horizontal = 24.dp),
        state = CDSTextFieldState(
            inputText = name,
            placeholder = stringResource(StringResources.common_name),
            errorText = nameErrorMessage
        ),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done,
        ),
        onTextChanged = onNameChanged,
        onKeyboardAction = {
            onDoneClick.invoke()
        },
    )

    Spacer(Modifier.height(24.dp))
}

/**
 * Phone number input with a section title. The focusRequester is remembered locally unless the
 * caller passes one, and it is attached to the field.
 */
@Composable
private fun PhoneNumberSection(
    phoneNumber: TextFieldState,
    errorText: String?,
    onPhoneNumberChanged: (String) -> Unit,
    onDoneClick: () -> Unit,
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.title_phone_number_2),
                titleType = TitleSize.SMALL
            )
        )
        Spacer(Modifier.height(8.dp))
        // The phone field uses a number keyboard, and maxLength 11 is applied by CDSTextField.
        CDSTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .focusRequester(focusRequester),
            state = CDSTextFieldState(
                inputText = phoneNumber,
                placeholder = stringResource(StringResources.txt_phone_number),
                errorText = errorText,
                maxLength = 11
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            onTextChanged = onPhoneNumberChanged,
            onKeyboardAction = {
                onDoneClick.invoke()
            },
        )

        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Pairs a weighted front field with a fixed-width back field. The two focus requesters let
 * directional focus move right from front to back and left from back to front. Each field gets its
 * own error border, and a single shared warning line sits below both.
 */
@Composable
private fun ResidentNumberSection(
    frontValue: TextFieldState,
    backValue: TextFieldState,
    isFrontError: Boolean,
    isBackError: Boolean,
    warningText: String?,
    onFrontChanged: (String) -> Unit,
    onFrontDoneClick: () -> Unit,
    onBackChanged: (String) -> Unit,
    onBackFocused: () -> Unit,
    onBackDoneClick: () -> Unit,
    frontFocusRequester: FocusRequester = remember { FocusRequester() },
    backFocusRequester: FocusRequester = remember { FocusRequester() },
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        CDSSectionTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_resident_number),
                titleType = TitleSize.SMALL
            )
        )

        Spacer(Modifier.height(8.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the front field take all row width that the divider, the 48 dp back
            // field and the mask text leave free.
            ResidentFrontNumberContent(
                modifier = Modifier
                    .focusRequester(frontFocusRequester)
                    .focusProperties { right = backFocusRequester },
                value = frontValue,
                isError = isFrontError,
                onDoneClick = onFrontDoneClick,
                onValueChange = onFrontChanged
            )

            // An 8 dp wide, 1 dp thick divider drawn between the two fields.
            HorizontalDivider(
                modifier = Modifier.width(8.dp),
                thickness = 1.dp,
                color = AppTheme.color.textSupportIcon
            )

            ResidentBackNumberContent(
                modifier = Modifier
                    .focusRequester(backFocusRequester)
                    .focusProperties { left = frontFocusRequester }
                    .onFocusChanged { focusState ->
                        if (focusState.hasFocus) {
                            // onFocusChanged runs whenever the focus state changes. onBackFocused
                            // fires on each transition into focus, not only the first one.
                            onBackFocused()
                        }
                    },
                value = backValue,
                isError = isBackError,
                onDoneClick = onBackDoneClick,
                onValueChange = onBackChanged,
            )
        }

        // Null, empty and whitespace-only messages all hide the warning. For example, a message of
        // a single space shows nothing.
        if (!warningText.isNullOrBlank()) {
            Text(
                modifier = Modifier.padding(
                    start = 28.dp,
                    top = 6.dp,
                    end = 24.dp,
                ),
                text = warningText,
                color = AppTheme.color.textWarning,
                style = AppTheme.font.Label4_R
            )
        }

        // The 24 dp bottom spacer is always present, whether or not the warning is shown.
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * The RowScope receiver is needed for weight(). The border is always 2 dp wide and only its colour
 * changes on error, so the field keeps the same size in both states.
 */
@Composable
private fun RowScope.ResidentFrontNumberContent(
    value: TextFieldState,
    isError: Boolean,
    onValueChange: (String) -> Unit,
    onDoneClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CDSTextField(
        modifier = modifier
            .weight(1f)
            .border(
                width = 2.dp,
                color = if (isError) AppTheme.color.fieldError else Color.Transparent,
                shape = RoundedCornerShape(8.dp)
            ),
        state = CDSTextFieldState(
            placeholder = stringResource(StringResources.hint_resident_number_front),
            inputText = value
        ),
        inputTransformation = InputTransformation.maxLength(6),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
        onTextChanged = onValueChange,
        onKeyboardAction = {
            onDoneClick.invoke()
        },
    )
}

/**
 * Uses BasicTextField directly, with its own decorator, instead of CDSTextField, so there is no
 * text-change callback. Changes reach onValueChange through the snapshotFlow below, and the mask
 * text is placed after the field in the caller's Row.
 */
@Composable
private fun ResidentBackNumberContent(
    value: TextFieldState,
    isError: Boolean,
    onValueChange: (String) -> Unit,
    onDoneClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the TextFieldState instance. The flow emits the current text as soon as it starts
    // and then after each change, so onValueChange also runs once at launch. Passing a different
    // state object cancels collection and restarts it.
    LaunchedEffect(value) {
        snapshotFlow { value.text }
            .collect { newText ->
                onValueChange(newText.toString())
            }
    }

    // maxLength(1) allows a single character. With "1" already entered, typing "2" is rejected and
    // the text stays "1", so a digit must be deleted before it can be replaced.
    BasicTextField(
        state = value,
        modifier = modifier.width(48.dp),
        inputTransformation = InputTransformation.maxLength(1),
        textStyle = AppTheme.font.Label1_R_A11Y,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
        onKeyboardAction = {
            onDoneClick.invoke()
        },
        lineLimits = TextFieldLineLimits.SingleLine,
        cursorBrush = SolidColor(AppTheme.color.indicatorActiveAccent),
        decorator = object : TextFieldDecorator {
            @Composable
            override fun Decoration(innerTextField: @Composable () -> Unit) {
                Box(
                    modifier = Modifier
                        .background(
                            color = AppTheme.color.fieldBG,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .border(
                            width = 2.dp,
                            color = if (isError) AppTheme.color.surfaceWarning else Color.Transparent,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 16.dp, vertical = 14.dp)
                ) {
                    innerTextField()
                }
            }
        }
    )

    // The mask label follows the back field in the enclosing Row. It uses 11 text-dp type with 3
    // text-dp letter spacing and takes only the width it needs.
    Text(
        text = stringResource(StringResources.txt_resident_number_back_mask_code),
        modifier = Modifier
            .wrapContentWidth(),
        color = AppTheme.color.textSupportIcon,
        style = AppTheme.font.Label6_B.copy(
            fontSize = 11.textDp(),
            letterSpacing = 3.textDp()
        ),
    )
}

/**
 * Tappable carrier selector. It only reports taps through onClick and never opens the dialog
 * itself. When no carrier is set, it shows the section label in the support colour as a
 * placeholder.
 */
@Composable
private fun MobileCarrierSection(
    carrier: MobileCarrier?,
    onClick: () -> Unit,
    warningText: String?,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        CDSSectionTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_mobile_carrier),
                titleType = TitleSize.SMALL
            )
        )
        Spacer(Modifier.height(8.dp))
        // Modifier order matters here. The outer 24 dp padding comes before noRippleClickable, so
        // that margin is not tappable, while the inner 16 by 14 dp padding comes after the
        // background and stays inside the tappable, filled area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .noRippleClickable(onClick = onClick)
                .background(
                    color = AppTheme.color.fieldBG,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = carrier?.displayText ?: stringResource(StringResources.txt_mobile_carrier),
                color = if (carrier == null) AppTheme.color.textSupport else AppTheme.color.textPrimary,
                style = AppTheme.font.Label1_R_A11Y
            )

            Icon(
                painter = painterResource(DrawableRes.ic_arrowfilldown_s16),
                contentDescription = null,
                tint = AppTheme.color.textPrimary
            )
        }

        // Uses the same rule as the resident section: a null or blank warning text is not shown.
        if (!warningText.isNullOrBlank()) {
            Text(
                modifier = Modifier.padding(
                    start = 28.dp,
                    top = 6.dp,
                    end = 24.dp,
                ),
                text = warningText,
                color = AppTheme.color.textWarning,
                style = AppTheme.font.Label4_R
            )
        }

        Spacer(Modifier.height(24.dp))
    }
}
