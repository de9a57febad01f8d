/*
 * Compose UI for editing how an office is entered and exited: the user picks an open or password
 * gate, and the matching expandable section shows rows for the entrance and exit methods.
 * OfficeEntranceContent reads the current OfficeAddressEntranceData and picks the open or the
 * password section, and both sections build their rows with EntranceInfoWithOption. No state is
 * kept here: every choice goes up through callbacks, and the caller passes back new data, error
 * messages and scroll or focus flags. In the password section, the exit is either a summary row
 * or, when the entry point is the reservation one, an inline radio choice with a free-text area
 * for the ETC type.
 */
package office.entrance.base

import app.common.getPassword
import address.AddressDetailSelectableItemData
import address.AddressDetailSelectableItemList
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.address.OfficeAddressEntranceData
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.PrinovoButton
import app.house.manager.ReservationType
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import androidx.compose.foundation.text.input.TextFieldState
import sectionfield.trailingcell.preview.SelectionCell
import sectionfield.trailingcell.preview.ChangeOneRoomRegularUiState
import textfield.CDSTextArea
import textfield.CDSTextAreaState
import visit.access.type.EntranceType
import visit.access.type.ExitType
import visit.access.type.GateType

// 오피스 출입 정보 컴포넌트들 모음

const val ENTRY_POINT_ADDRESS = "address"
/**
 * These are the only two entryPoint values that OfficeEntrancePwdExpandableContent checks: the
 * address value shows a summary exit row, and the reservation value shows the inline exit
 * selection. Any other string shows neither.
 */
const val ENTRY_POINT_RESERVATION = "reservation"

/**
 * Builds one row: a small section title, with an optional one-line subtitle under it, and a small
 * button on the right. Whether the subtitle is blank decides both the filler below the title and
 * the button label.
 */
@Composable
fun EntranceInfoWithOption(
	title: String,
	modifier: Modifier = Modifier,
	subtitle: String? = null,
	onClick: () -> Unit = {}
) {
	Row(
		modifier
			.fillMaxWidth(),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top
	) {
		Column(
			Modifier.weight(1f),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			CDSSectionTitle(
				state = CDSSectionTitleState(
					titleText = title,
					titleType = TitleSize.SMALL
				)
			)
			// A null or blank subtitle counts as empty. For example, subtitle "  " puts a 14dp
			// Spacer in place of the text and labels the button common_input. A subtitle "Front
			// door" shows ellipsized text with 24dp bottom padding and labels the button
			// common_change.
			if (!subtitle.isNullOrBlank()) Text(
				modifier = Modifier
					.padding(horizontal = 24.dp)
					.padding(
						top = 8.dp,
						bottom = 24.dp
					),
				text = subtitle,
				style = AppTheme.font.B1_R,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1,
			)
			else Spacer(Modifier.height(14.dp))
		}
		// The button is aligned to the row top with 12dp top padding, so it stays next to the
		// title whether or not a subtitle is shown below it.
		PrinovoButton(
			size = ButtonSize.SMALL,
			modifier = Modifier
				.align(Alignment.Top)
				.padding(
					top = 12.dp,
					end = 24.dp
				),
			text = stringResource(if (!subtitle.isNullOrBlank()) StringResources.common_change else StringResources.common_input),
			style = ButtonStyle.LINED_SECONDARY,
			onClick = onClick
		)
	}
}

/**
 * Top-level entrance editor. It shows the two gate choices, then animates in the section for the
 * chosen gate. Every event is forwarded unchanged to the caller's callbacks, and the
 * bring-into-view and focus flags are passed down to the child that owns the matching requester.
 */
@Composable
fun OfficeEntranceContent(
	officeEntranceData: OfficeAddressEntranceData,
	scheduleType: ReservationType,
	entryPoint: String,
	modifier: Modifier = Modifier,
	isOpenBringIntoView: Boolean = false,
	openMeetingMessage: String? = null,
	pwdMeetingMessage: String? = null,
	pwdExitNotice: String? = null,
	pwdExitMessage: String? = null,
	isPwdBringIntoView: Boolean = false,
	isExitBringIntoView: Boolean = false,
	isExitRequestFocus: Boolean = false,
	onGateTypeChange: (GateType) -> Unit = {},
	onOpenEntranceTypeChange: () -> Unit = {},
	onOpenExitTypeChange: () -> Unit = {},
	onPwdEntranceTypeChange: () -> Unit = {},
	onPwdExitChange: () -> Unit = {},
	onPwdExitTypeChange: (ExitType) -> Unit = {},
	onPwdExitGuideChange: (String) -> Unit = {},
	onEntranceChange: () -> Unit = {},
) {
	Column(
		modifier
			.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// Selection state comes only from officeEntranceData.gateType. When gateType is null,
		// neither item is selected and the section below stays hidden.
		val addressItems = listOf(
			AddressDetailSelectableItemData(
				imageRes = DrawableRes.ic_manincharge_s48,
				name = stringResource(StringResources.txt_office_entrance_open),
				isSelected = officeEntranceData.gateType == GateType.OPEN,
			),
			AddressDetailSelectableItemData(
				imageRes = DrawableRes.ic_pwd_wbg_s48,
				name = stringResource(StringResources.txt_pwd),
				isSelected = officeEntranceData.gateType == GateType.PASSWORD
			),
		)
		// The click is mapped back to a GateType from the item's displayed name, which is the
		// localized string resource.
		AddressDetailSelectableItemList(
			itemList = addressItems,
			modifier = Modifier.fillMaxWidth(),
			onItemClick = { item ->
				onGateTypeChange(GateType.getGateTypeByLabel(item.name))
			},
		)
		// The block is visible for any non-null gateType, but only OPEN and PASSWORD render
		// content inside it. Any other non-null value would animate in an empty block.
		AnimatedVisibility(visible = officeEntranceData.gateType != null) {
			if (officeEntranceData.gateType == GateType.OPEN) {
				Column(
					Modifier.fillMaxWidth(),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start,
				) {
					CDSDivider(config = DividerConfig(ScrollUnit.LINE, PageMarginType.PAGE))
					Spacer(Modifier.height(8.dp))
					// isOpenBringIntoView is passed as isExpanded, and that flag only triggers a
					// scroll into view.
					OfficeEntranceOpenExpandableContent(
						entranceType = officeEntranceData.openEntranceType,
						onOfficeOpenEntranceTypeChange = onOpenEntranceTypeChange,
						onOfficeOpenExitTypeChange = onOpenExitTypeChange,
						meetingMessage = openMeetingMessage,
						entranceGuide = officeEntranceData.openEntranceGuide,
						exitType = officeEntranceData.openExitType,
						exitGuide = officeEntranceData.openExitGuide,
						isExpanded = isOpenBringIntoView,
						scheduleType = scheduleType,
					)
				}
			} else if (officeEntranceData.gateType == GateType.PASSWORD) {
				Column(
					Modifier.fillMaxWidth(),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start,
				) {
					CDSDivider(config = DividerConfig(ScrollUnit.LINE, PageMarginType.PAGE))
					Spacer(Modifier.height(8.dp))
					// Open and password gates read different fields of the same data object, so
					// the entrance and exit values kept for one gate type stay separate from the
					// other's.
					OfficeEntrancePwdExpandableContent(
						entryPoint = entryPoint,
						meetingMessage = pwdMeetingMessage,
						publicPwd = officeEntranceData.publicPwd,
						privatePwd = officeEntranceData.privatePwd,
						pwdExitNotice = pwdExitNotice,
						exitType = officeEntranceData.pwdExitType,
						exitGuide = officeEntranceData.pwdExitGuide,
						exitMessage = pwdExitMessage,
						isEntranceBringIntoView = isPwdBringIntoView,
						isExitBringIntoView = isExitBringIntoView,
						isExitRequestFocus = isExitRequestFocus,
						onEntranceTypeChange = onPwdEntranceTypeChange,
						onExitChange = onPwdExitChange,
						onExitTypeChange = onPwdExitTypeChange,
						onExitGuideChange = onPwdExitGuideChange,
						onGuideChange = onEntranceChange,
					)
				}
			}
		}
	}
}

/**
 * 사무실 출입 - 보안방식이 오픈일 때 하위 아이템
 *
 * */
@Composable
fun OfficeEntranceOpenExpandableContent(
	entranceType: EntranceType?,
	onOfficeOpenEntranceTypeChange: () -> Unit,
	onOfficeOpenExitTypeChange: () -> Unit,
	meetingMessage: String?,
	entranceGuide: String?,
	exitType: ExitType?,
	exitGuide: String?,
	modifier: Modifier = Modifier,
	isExpanded: Boolean = false,
	scheduleType: ReservationType = ReservationType.OFFICE_REGULAR,
) {
	// The requester is attached to this column below, so bringIntoView scrolls the whole open
	// section into view.
	val bringIntoViewRequester = remember { BringIntoViewRequester() }
	// Because the effect is keyed on the flag, it runs again only when the value changes. A change
	// from false to true scrolls once, and a flag that stays true does not scroll again on
	// recomposition.
	LaunchedEffect(isExpanded) {
		if (isExpanded) bringIntoViewRequester.bringIntoView()
	}

	Column(
		modifier = modifier
			.fillMaxWidth()
			.bringIntoViewRequester(bringIntoViewRequester),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		if (!meetingMessage.isNullOrBlank()) {
			Text(
				modifier = Modifier
					.padding(
						top = 16.dp,
						end = 24.dp,
						bottom = 8.dp
					)
					.align(Alignment.End),
				text = meetingMessage,
				color = AppTheme.color.textError,
				style = AppTheme.font.Label3_R,
			)
		}

		// For the ETC type, the user's free-text guide is the subtitle. Other types use a string
		// resource chosen by the schedule type. A null entranceType, or ETC with a null guide,
		// gives a null subtitle, so the row shows the input button.
		val entranceSubtitle = if (entranceType == EntranceType.ETC) {
			entranceGuide
		} else {
			entranceType?.getStringId(scheduleType)?.let { stringResource(it) }
		}

		EntranceInfoWithOption(
			stringResource(StringResources.how_to_entrance),
			subtitle = entranceSubtitle, onClick = onOfficeOpenEntranceTypeChange,
		)

		// Exit works like entrance except that the resource id does not depend on the schedule
		// type. For example, exitType ETC with exitGuide "Lock the door" shows that text, and a
		// null exitType shows no subtitle.
		val exitSubtitle = if (exitType == ExitType.ETC) {
			exitGuide
		} else {
			exitType?.stringId?.let { stringResource(it) }
		}

		EntranceInfoWithOption(
			stringResource(StringResources.title_how_to_exit),
			subtitle = exitSubtitle,
			onClick = onOfficeOpenExitTypeChange
		)
	}
}

/**
 * 사무실 출입 - 보안방식이 비밀번호일 때 하위 아이템
 * */
@Composable
fun OfficeEntrancePwdExpandableContent(
	entryPoint: String,
	meetingMessage: String?,
	publicPwd: String?,
	privatePwd: String?,
	pwdExitNotice: String?,
	exitType: ExitType?,
	exitGuide: TextFieldState?,
	exitMessage: String?,
	modifier: Modifier = Modifier,
	isEntranceBringIntoView: Boolean = false,
	isExitBringIntoView: Boolean = false,
	isExitRequestFocus: Boolean = false,
	onEntranceTypeChange: () -> Unit = {},
	onExitChange: () -> Unit = {},
	onExitTypeChange: (ExitType) -> Unit = {},
	onExitGuideChange: (String) -> Unit = {},
	onGuideChange: () -> Unit = {},
) {
	// Only the entrance flag scrolls this whole section. The exit flags go down to
	// OfficeExitInfoWithSelection, which has its own requesters.
	val bringIntoViewRequester = remember { BringIntoViewRequester() }
	LaunchedEffect(isEntranceBringIntoView) {
		if (isEntranceBringIntoView) bringIntoViewRequester.bringIntoView()
	}

	Column(
		modifier = modifier
			.fillMaxWidth()
			.bringIntoViewRequester(bringIntoViewRequester),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		if (!meetingMessage.isNullOrBlank()) {
			Text(
				modifier = Modifier
					.padding(
						top = 16.dp,
						end = 24.dp,
						bottom = 8.dp
					)
					.align(Alignment.End),
				text = meetingMessage,
				color = AppTheme.color.textError,
				style = AppTheme.font.B3_R,
			)
		}
		// Each password is passed through getPassword only when it is non-null. A null password
		// gives no subtitle, so the row offers input instead of change.
		EntranceInfoWithOption(
			stringResource(StringResources.txt_office_common_entrance_title),
			subtitle = publicPwd?.let { getPassword(it) },
			onClick = onEntranceTypeChange,
		)
		EntranceInfoWithOption(
			stringResource(StringResources.txt_password_of_office),
			subtitle = privatePwd?.let { getPassword(it) },
			onClick = onExitChange
		)

		// The string comparison decides the exit UI. With the address entry point, exit is one
		// summary row that reports clicks through onGuideChange. With the reservation entry point,
		// the radio choice is shown inline.
		if (entryPoint == ENTRY_POINT_ADDRESS) {
			val exitSubtitle = if (exitType == ExitType.ETC) {
				// exitGuide is a TextFieldState here, so its CharSequence text is turned into a
				// String for the subtitle. A null state gives a null subtitle.
				exitGuide?.text?.toString()
			} else {
				exitType?.stringId?.let { stringResource(it) }
			}

			EntranceInfoWithOption(
				stringResource(StringResources.title_how_to_exit),
				subtitle = exitSubtitle,
				onClick = onGuideChange,
			)
		} else if (entryPoint == ENTRY_POINT_RESERVATION) {
			Spacer(Modifier.height(8.dp))
			CDSDivider(config = DividerConfig(ScrollUnit.LINE, PageMarginType.PAGE))
			// This path uses the ExitType and String callbacks, so the choice and the typed guide
			// go straight to the caller without a separate picker screen.
			OfficeExitInfoWithSelection(
				exitNotice = pwdExitNotice,
				exitType = exitType,
				exitGuide = exitGuide,
				exitMessage = exitMessage,
				modifier = Modifier.fillMaxWidth(),
				onExitTypeChange = onExitTypeChange,
				onExitGuideChange = onExitGuideChange,
				isBringIntoView = isExitBringIntoView,
				isRequestFocus = isExitRequestFocus,
			)
		}
	}
}


/**
 * 공간 예약 - 비밀번호 방식 선택 시
 * 퇴실 안내 + 내용
 * */
@Composable
fun OfficeExitInfoWithSelection(
	exitNotice: String?,
	exitType: ExitType?,
	exitGuide: TextFieldState?,
	exitMessage: String?,
	modifier: Modifier = Modifier,
	onExitTypeChange: (ExitType) -> Unit = {},
	onExitGuideChange: (String) -> Unit = {},
	isBringIntoView: Boolean = false,
	isRequestFocus: Boolean = false
) {
	// Two requesters are needed because the section title and the free-text area scroll into view
	// for different flags. The FocusRequester is used only on the text area.
	val bringIntoViewRequester = remember { BringIntoViewRequester() }
	val focusRequester = remember { FocusRequester() }
	val guideBringIntoViewRequester = remember { BringIntoViewRequester() }

	LaunchedEffect(isBringIntoView) {
		if (isBringIntoView) bringIntoViewRequester.bringIntoView()
	}

	Column(
		modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// The title carries the first requester, so the scroll for isBringIntoView targets the
		// exit heading. The notice appears in the title's content slot only when it is non-blank.
		CDSSectionTitle(
			modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester),
			state = CDSSectionTitleState(
				titleText = stringResource(StringResources.title_how_to_exit),
				titleType = TitleSize.SMALL
			),
			content = {
				if (!exitNotice.isNullOrBlank()) {
					Text(
						text = exitNotice,
						color = AppTheme.color.textError,
						style = AppTheme.font.B3_R
					)
				}
			},
		)

		val tileModifier = Modifier.fillMaxWidth()

		// These are three radio cells with one shared modifier. Each click reports a fixed
		// ExitType and does not change selection locally. Comparing enum constants with === works
		// the same as == because each constant is a single instance.
		SelectionCell(
			title = stringResource(StringResources.txt_just_exit),
			checked = exitType === ExitType.NONE,
			modifier = tileModifier,
			type = ChangeOneRoomRegularUiState.Radio,
			onClick = { onExitTypeChange(ExitType.NONE) }
		)

		SelectionCell(
			title = stringResource(StringResources.txt_exit_option_call),
			checked = exitType === ExitType.CONTACT,
			modifier = tileModifier,
			type = ChangeOneRoomRegularUiState.Radio,
			onClick = { onExitTypeChange(ExitType.CONTACT) }
		)

		SelectionCell(
			title = stringResource(StringResources.txt_exit_option_specific),
			checked = exitType === ExitType.ETC,
			modifier = tileModifier,
			type = ChangeOneRoomRegularUiState.Radio,
			onClick = { onExitTypeChange(ExitType.ETC) }
		)

		// The text area is composed only while ETC is selected. Its focus and bring-into-view
		// requesters are therefore attached only in this branch, which is why the focus effect
		// sits inside it.
		if (exitType === ExitType.ETC) {
			CDSTextArea(
				state = CDSTextAreaState(
					placeholder = stringResource(StringResources.hint_stay_home_etc_guide),
					inputText = exitGuide,
					errorText = exitMessage,
					hasCounter = true,
				),
				modifier = Modifier
					.fillMaxWidth()
					.focusRequester(focusRequester)
					.bringIntoViewRequester(guideBringIntoViewRequester)
					.padding(top = 8.dp)
					.padding(horizontal = 24.dp),
				onTextChanged = onExitGuideChange,
			)
			// 직접 입력 영역을 화면에 보이게 한 뒤 포커스를 준다
			LaunchedEffect(isRequestFocus) {
				// The effect is created inside this branch, so it restarts each time ETC is
				// selected again. If isRequestFocus is already true at that point, the text area
				// scrolls into view and gets focus again.
				if (isRequestFocus) {
					guideBringIntoViewRequester.bringIntoView()
					// requestFocus finds a target because the focusRequester modifier belongs to
					// the text area composed just above in this same branch.
					focusRequester.requestFocus()
				}
			}
		}
	}
}
