/*
 * Drives the kitchen-garbage step of the kitchen reservation flow, keeping a screen-local
 * HouseKitchenGarbageState in step with the shared HouseKitchenReservationGlobalState. Each global
 * emission comes back in as an UpdateState intent, and that intent starts the repository loads for
 * hints, options, the saved comment and the address summary. Each load ends by submitting a Fetch
 * or Update intent, and reduceState writes its result into the local state, the global container
 * or both. Edits made on the screen go to the global container, and some of them reach the local
 * state only on the next UpdateState.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen

import android.content.Context
import analytics.AnalyticsManager
import analytics.TrackData
import addresscheck.ConfirmAction
import app.address.AddressInformationData
import app.address.mapperToAddressEntranceData
import app.address.mapperToAddressInformation
import app.address4.AddressRepository
import app.compose.update
import app.di.kitchen.HouseKitchenReservationGlobalState
import app.di.kitchen.HouseKitchenReservationMainViewModel
import house.kitchen.garbage.HouseKitchenGarbageState
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.network.model.reservation.toggleOption
import androidx.compose.foundation.text.input.TextFieldState

/**
 * Every state change goes through reduceState, which is run from submitViewModelAction, so
 * repository loads never touch state directly and report back only by submitting intents.
 */
class KitchenGarbageViewModel(
    private val context: Context,
    private val addressRepository: AddressRepository,
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: HouseKitchenReservationMainViewModel
) : BaseViewModel<HouseKitchenGarbageState, GarbageGuideIntent, UiEffect>(
    initialState = HouseKitchenGarbageState()
) {
    init {
        // Hint loading starts before the global-state collection so that it does not wait for an
        // address, and it runs with the loading indicator off.
        loadGuideHints()
        cleaningScopeLaunch(showLoading = false) {
            // Each value the global container emits, including values this class writes through
            // updateState, is fed back as an UpdateState intent.
            globalStateContainer.state.collect {
                submitViewModelAction(GarbageGuideIntent.UpdateState(it))
            }
        }
    }

    /**
     * 주소 확인 다이얼로그의 결과를 전역상태에 저장하는 함수
     */
    private fun HouseKitchenReservationGlobalState.applyConfirmResult(action: GarbageGuideIntent) =
        copy(
            addressCheckConfirmDialogResult = (action as GarbageGuideIntent.SetAddressCheckConfirmResult).result
        )


    private fun loadAddress(addressId: Int) = cleaningScopeLaunch {
        val addressSummary = addressRepository.getAddress(addressId)
        submitViewModelAction(action = GarbageGuideIntent.UpdateAddressSummary(addressSummary))
    }

    /**
     * 쓰레기 배출위치에 대한 입력 힌트와 요청사항에 대한 입력 힌트를 가져오는 함수
     */
    private fun loadGuideHints() = cleaningScopeLaunch(showLoading = false) {
        // A null hint from the repository becomes an empty string, so the hint fields in state are
        // always set once this load finishes.
        val hintOfDisposeGarbage = reservationRepository.getKitchenGarbageLocationHint() ?: ""
        val hintOfMessageToManager = reservationRepository.getKitchenMsgToManagerHint() ?: ""

        submitViewModelAction(
            action = GarbageGuideIntent.FetchHintOfGuide(
                hintOfDisposeGarbage = hintOfDisposeGarbage,
                hintOfMessageToManager = hintOfMessageToManager
            )
        )
    }

    /**
     * 주방 쓰레기 배출 위치에 관한 옵션을 가져옴
     */
    private fun loadGarbageOptions() = cleaningScopeLaunch {
        val garbageTypes = reservationRepository.getKitchenGarbageOption()

        submitViewModelAction(GarbageGuideIntent.FetchOptionsOfGarbage(optionsOfGarbage = garbageTypes))
    }

    private fun loadComment(addressId: Int) {
        cleaningScopeLaunch {
            // Asks for the one-time KITCHEN comment saved for this address, which holds the
            // earlier garbage guide and the message to the manager.
            val comment = reservationRepository.getReservationComment(
                addressId = addressId,
                callType = CallType.ONETIME,
                serviceType = "KITCHEN"
            )
            submitViewModelAction(
                action = GarbageGuideIntent.FetchPreviousGuides(
                    comment = comment
                )
            )
        }
    }

    /**
     * Takes the UpdateAddressSummary intent and the already mapped AddressInformationData, and
     * stores the first-confirm flag, the information and the entrance data built from the summary
     * with the context. Calling it with any other intent throws ClassCastException.
     */
    private fun HouseKitchenReservationGlobalState.applyAddressSummary(
        action: GarbageGuideIntent,
        addressInformationData: AddressInformationData
    ): HouseKitchenReservationGlobalState =
        (action as GarbageGuideIntent.UpdateAddressSummary).addressSummary.let { addressSummary ->
                copy(
                    addressFirstConfirmYn = addressSummary.houseAddress.firstConfirmYn,
                    addressInformationData = addressInformationData,
                    addressEntranceData = addressSummary.mapperToAddressEntranceData(
                        context
                    )
                )
            }

    override suspend fun reduceState(
        state: HouseKitchenGarbageState,
        intent: GarbageGuideIntent
    ): HouseKitchenGarbageState = when (intent) {
        is GarbageGuideIntent.UpdateState -> {
            val newState = intent.state

            // This value is the address the global state holds now. state.addressId is the address
            // this screen saw last.
            val newAddressId: Int? = newState.addressId

            // 이전에 입력한 배출위치 정보가 있으면 API를 호출하면 안됨
            if (newAddressId != null &&
                state.addressId != newAddressId &&
                newState.guideAfterEnteringTheRoom == null &&
                newState.guideOfDisposeGarbage == null
            ) {
                // Both loads run only when the address changes and neither guide has been filled.
                // FetchPreviousGuides writes both guides into global state, with empty strings for
                // nulls, so the UpdateState that follows does not reload them.
                loadComment(newAddressId)
                loadAddress(newAddressId)
            }
            // An empty option list starts a fetch. FetchOptionsOfGarbage then writes the options
            // into global state, and the UpdateState that follows carries a non-empty list, so it
            // does not start another fetch.
            if (newState.optionsOfGarbage.isEmpty()) {
                loadGarbageOptions()
            }

            // A non-null guide from global state is passed through update on the existing value,
            // or through TextFieldState when there is none. A null guide keeps the current value. addressId is
            // copied even when it is null.
            state.copy(
                addressId = newAddressId,
                addressFirstConfirmYn = newState.addressFirstConfirmYn,
                addressCheckConfirmDialogResult = newState.addressCheckConfirmDialogResult,
                optionsOfGarbage = newState.optionsOfGarbage,
                guideOfDisposeGarbage = newState.guideOfDisposeGarbage?.let { guideOfDisposeGarbage ->
                    state.guideOfDisposeGarbage?.let { original ->
                        original.update(guideOfDisposeGarbage)
                    } ?: TextFieldState(guideOfDisposeGarbage)
                } ?: state.guideOfDisposeGarbage,
                guideAfterEnteringTheRoom = newState.guideAfterEnteringTheRoom?.let { guideAfterEnteringTheRoom ->
                    state.guideAfterEnteringTheRoom?.let { original ->
                        original.update(guideAfterEnteringTheRoom)
                    } ?: TextFieldState(guideAfterEnteringTheRoom)
                } ?: state.guideAfterEnteringTheRoom
            ).also {
                // The check runs on the merged state, so when it fails the error dialog is emitted
                // while that state is still returned.
                if (it.isUnexpectedStateError()) {
                    emitViewEvent(event = UiEffect.ShowReservationErrorDialog)
                }
            }
        }

        GarbageGuideIntent.LogViewPage -> {
            AnalyticsManager.addEvent(TrackData("view_page_garbage", "garbage"))
            state
        }

        is GarbageGuideIntent.FetchOptionsOfGarbage -> {
            // The same immutable list goes to both the global and the local state, so the two
            // match before the next UpdateState arrives.
            val options = intent.optionsOfGarbage.toImmutableList()
            globalStateContainer.updateState { it.copy(optionsOfGarbage = options) }
            state.copy(optionsOfGarbage = options)
        }

        is GarbageGuideIntent.FetchHintOfGuide -> {
            state.copy(
                hintOfDisposeGarbage = intent.hintOfDisposeGarbage,
                hintMessageToManager = intent.hintOfMessageToManager
            )
        }

        is GarbageGuideIntent.FetchPreviousGuides -> {
            // The global guides are stored as plain strings. The local guides are fresh
            // TextFieldStates, which replace any text the fields held.
            globalStateContainer.updateState { globalState ->
                intent.comment.let { comment ->
                    globalState.copy(
                        guideOfDisposeGarbage = comment.garbageGuide ?: "",
                        guideAfterEnteringTheRoom = comment.msgToManager ?: ""
                    )
                }
            }
            state.copy(
                guideOfDisposeGarbage = TextFieldState(intent.comment.garbageGuide ?: ""),
                guideAfterEnteringTheRoom = TextFieldState(intent.comment.msgToManager ?: "")
            )
        }

        is GarbageGuideIntent.UpdateOptionOfGarbage -> {
            val changeOption = intent.optionOfGarbage

            // The option is toggled locally first, and the resulting list is then copied to global
            // state, so both hold the same list.
            state.toggleOption(changeOption).also { newState ->
                globalStateContainer.updateState { it.applyOptionsFrom(newState) }
            }
        }

        is GarbageGuideIntent.UpdateGuideOfDisposeGarbage -> {
            // applyGuideAfterEntering writes this intent's guide into guideOfDisposeGarbage. The
            // local state stays the same here, and the text reaches it through the next
            // UpdateState, which updates the existing TextFieldState.
            globalStateContainer.updateState { it.applyGuideAfterEntering(intent) }
            state
        }

        is GarbageGuideIntent.UpdateGuideAfterEnteringTheRoom -> {
            // applyDisposeGuide writes this intent's guide into guideAfterEnteringTheRoom. As with
            // the other guide, the local copy changes only through the UpdateState that follows.
            globalStateContainer.updateState { it.applyDisposeGuide(intent) }
            state
        }

        GarbageGuideIntent.NextScreen -> {
            // A dialog result stored earlier decides the next screen without showing the dialog
            // again: SKIP goes to SUMMARY and MODIFY goes to ADDRESS_INFO.
            if (state.addressCheckConfirmDialogResult != null) {
                when (state.addressCheckConfirmDialogResult) {
                    ConfirmAction.SKIP -> {
                        emitViewEvent(
                            UiEffect.MoveNextScreen(
                                KitchenGarbageScreen.SUMMARY.screenId
                            )
                        )
                    }

                    ConfirmAction.MODIFY -> {
                        emitViewEvent(
                            UiEffect.MoveNextScreen(
                                KitchenGarbageScreen.ADDRESS_INFO.screenId
                            )
                        )
                    }
                }
            } else {
                // With no stored result, the address check dialog is shown only when
                // addressFirstConfirmYn is true. When addressId is null the dialog gets 0. When
                // the flag is false the flow goes straight to ADDRESS_INFO.
                if (state.addressFirstConfirmYn) {
                    emitViewEvent(
                        UiEffect.ShowAddressCheckDialog(
                            addressId = state.addressId ?: 0
                        )
                    )
                } else {
                    emitViewEvent(
                        UiEffect.MoveNextScreen(
                            KitchenGarbageScreen.ADDRESS_INFO.screenId
                        )
                    )
                }
            }
            // Navigation is only emitted as an effect, so the state is returned unchanged.
            state
        }

        is GarbageGuideIntent.UpdateAddressSummary -> {
            // The pet and baby warning texts are read from the address repository while the intent
            // is being reduced, and they are added to the mapped address information before it is
            // stored globally.
            intent.addressSummary.mapperToAddressInformation().let {
                val petWarningText =
                    addressRepository.getPetWarningText()

                val babyWarningText =
                    addressRepository.getBabyWarningText()

                it.copy(
                    petWarningText = petWarningText,
                    babyWarningText = babyWarningText
                )
            }.also { addressInformationData ->
                globalStateContainer.updateState {
                    it.applyAddressSummary(intent, addressInformationData)
                }
            }

            // Locally only the first-confirm flag is kept, because NextScreen needs it to choose
            // between the dialog and ADDRESS_INFO.
            state.copy(
                addressFirstConfirmYn = intent.addressSummary.houseAddress.firstConfirmYn
            )
        }

        is GarbageGuideIntent.SetAddressCheckConfirmResult -> {
            // The result is saved to global state before navigating. It then comes back through
            // UpdateState, so a later NextScreen follows the saved choice.
            globalStateContainer.updateState { it.applyConfirmResult(intent) }
            // The mapping is the same as in NextScreen: SKIP goes to SUMMARY and MODIFY goes to
            // ADDRESS_INFO.
            when (intent.result) {
                ConfirmAction.SKIP -> {
                    emitViewEvent(
                        event = UiEffect.MoveNextScreen(nextScreenId = KitchenGarbageScreen.SUMMARY.screenId)
                    )
                }

                ConfirmAction.MODIFY -> {
                    emitViewEvent(
                        event = UiEffect.MoveNextScreen(
                            nextScreenId = KitchenGarbageScreen.ADDRESS_INFO.screenId
                        )
                    )
                }
            }
            state
        }
    }

    /**
     * The inner call resolves to the imported list extension toggleOption, not to this extension.
     */
    private fun HouseKitchenGarbageState.toggleOption(changeOption: WorkType.GarbageType) = copy(
        optionsOfGarbage = optionsOfGarbage.toggleOption(
            changeOption
        ).toImmutableList()
    )

    /**
     * 쓰레기 배출 위치와 관련된 옵션을 관리하는 함수
     */
    private fun HouseKitchenReservationGlobalState.applyOptionsFrom(garbageState: HouseKitchenGarbageState) =
        copy(
            optionsOfGarbage = garbageState.optionsOfGarbage
        )

    /**
     * 주방 배출 위치에 대한 가이드를 전역상태에 저장하는 함수
     */
    private fun HouseKitchenReservationGlobalState.applyGuideAfterEntering(action: GarbageGuideIntent) =
        copy(
            guideOfDisposeGarbage = (action as GarbageGuideIntent.UpdateGuideOfDisposeGarbage).guide
        )

    /**
     * 주방 요청사항에 대한 가이드를 전역상태에 저장하는 함수
     */
    private fun HouseKitchenReservationGlobalState.applyDisposeGuide(action: GarbageGuideIntent) =
        copy(
            guideAfterEnteringTheRoom = (action as GarbageGuideIntent.UpdateGuideAfterEnteringTheRoom).guide
        )
}
