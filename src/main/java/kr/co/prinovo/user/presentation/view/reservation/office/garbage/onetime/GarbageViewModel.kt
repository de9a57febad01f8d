/*
 * The view model runs a one-time office garbage step. It loads garbage options and
 * excluded-service details from the repository, mirrors a shared reservation state holder into its
 * own state, and reduces user events into new state. Option toggles and guide texts are written to
 * the shared holder, and its collector feeds them back through UpdateState, so the holder is what
 * ends up filling options and guides here. NextScreen requires a disposal guide when any option is
 * selected and only then emits the navigation effect.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime

import android.content.Context
import analytics.AnalyticsTracker
import analytics.TrackData
import androidx.compose.foundation.text.input.TextFieldState
import app.compose.update
import app.guide.DisposeGuideType
import office.garbage.OfficeOneTimeGarbageState
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.model.office.toggleOption
import logging.AppLog
import app.office.OfficeReservationStateHolder
import app.office.repository.OfficeRepository
import app.res2.StringResources

class GarbageViewModel(
    private val officeRepository: OfficeRepository,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val context: Context,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<OfficeOneTimeGarbageState, OneTimeGarbageEvent, OneTimeEffect>(
    OfficeOneTimeGarbageState()
) {
    init {
        loadGarbageOptions()
        loadNotIncludedService()

        // Collects the shared holder for the view model's lifetime without showing loading. Each
        // emission is routed through the reducer as UpdateState rather than copied in directly.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect { state ->
                submitViewModelAction(OneTimeGarbageEvent.UpdateState(state))
            }
        }
    }

    private fun loadGarbageOptions() = cleaningScopeLaunch {
        val fetchGarbageOptions = officeRepository.getOfficeGarbageOptions()
        submitViewModelAction(OneTimeGarbageEvent.UpdateGarbageOptionList(fetchGarbageOptions))
    }

    private fun loadNotIncludedService() = cleaningScopeLaunch {
        val urlLink = officeRepository.getNotIncludeService()
        submitViewModelAction(OneTimeGarbageEvent.UpdateNotIncludeServices(urlLink))
    }

    override suspend fun reduceState(
        current: OfficeOneTimeGarbageState,
        action: OneTimeGarbageEvent,
    ): OfficeOneTimeGarbageState {
        AppLog.debug("-- action : $action")
        when (action) {
            is OneTimeGarbageEvent.UpdateState -> action.state.run {
                // When the holder has a guide string, the existing TextFieldState is passed it
                // through update, or a new one is built if none exists yet. A null guide in the
                // holder keeps the current field.
                return current.copy(
                    addressId = this.addressId,
                    optionsOfGarbage = this.optionsOfGarbage,
                    guideOfDisposeGarbage = this.guideOfDisposeGarbage?.let {
                        current.guideOfDisposeGarbage?.update(it)
                            ?: TextFieldState(it)
                    } ?: current.guideOfDisposeGarbage,
                    guideAfterEnteringTheRoom = this.guideAfterEnteringTheRoom?.let {
                        current.guideAfterEnteringTheRoom?.update(it)
                            ?: TextFieldState(it)
                    } ?: current.guideAfterEnteringTheRoom
                )
            }

            is OneTimeGarbageEvent.UpdateGarbageOptionList -> {
                // The local state is not changed here; the merged list only arrives when the
                // holder emits and UpdateState copies it. A fetched option takes runYn from an
                // existing option of the same type, so a type already set to true stays true even
                // if fetched as false. Types with no match keep their fetched runYn.
                globalStateContainer.updateState {
                    it.copy(
                        optionsOfGarbage = action.garbageOptions.map { new ->
                            new.copy(
                                runYn = current.optionsOfGarbage.find { old -> new.type == old.type }?.runYn
                                    ?: new.runYn
                            )
                        }.toImmutableList()
                    )
                }
            }

            is OneTimeGarbageEvent.UpdateNotIncludeServices -> return current.copy(
                excludeServiceMessages = action.messages
            )

            is OneTimeGarbageEvent.UpdateOptionOfGarbage -> {
                // The toggled list is built once, then both pushed to the holder and returned, so
                // local and shared options agree before the holder's emission arrives.
                val updatedState = current.copy(
                    optionsOfGarbage = current.optionsOfGarbage.toggleOption(action.officeGarbageOption)
                        .toImmutableList()
                )
                globalStateContainer.updateState {
                    it.copy(optionsOfGarbage = updatedState.optionsOfGarbage.toImmutableList())
                }
                return updatedState
            }
            is OneTimeGarbageEvent.UpdateGuideOfDisposeGarbage -> {
                globalStateContainer.updateState {
                    it.copy(guideOfDisposeGarbage = action.message)
                }
                // The error is cleared only when the new message is non-blank; a blank message
                // keeps any existing error. The guide text itself comes back later through
                // UpdateState.
                return current.copy(
                    errorOfDisposeGarbageGuide = if (action.message.isBlank()) current.errorOfDisposeGarbageGuide else null
                )
            }

            is OneTimeGarbageEvent.UpdateGuideAfterEnteringTheRoom -> {
                // Only the holder is updated; control falls through to return the unchanged state.
                globalStateContainer.updateState {
                    it.copy(guideAfterEnteringTheRoom = action.message)
                }
            }

            is OneTimeGarbageEvent.NextScreen -> {
                // 옵션 하나라도 선택 시 : 분리수거 가이드 필수값 검증
                // 옵션 하나도 선택 안할 시 : 분리수거 가이드 선택값 -> PASS
                if (current.optionsOfGarbage?.any { garbage -> garbage.runYn } == true) {
                    // For example, with one option whose runYn is true and a guide of only spaces,
                    // focus moves to the disposal guide, the required-input error is set and no
                    // navigation effect is emitted.
                    val currentError = current.guideOfDisposeGarbage?.text.isNullOrBlank()
                    if (currentError) {
                        return current.copy(
                            garbageFocusType = DisposeGuideType.GUIDE_OF_DISPOSE_GARBAGE,
                            errorOfDisposeGarbageGuide = context.getString(StringResources.error_required_input),
                        )
                    }
                }
                emitViewEvent(OneTimeEffect.NextScreen)
                return current
            }

            is OneTimeGarbageEvent.ClickExclusiveService -> {
                // When the URL is null, no effect is emitted.
                current.excludeServiceMessages.urlLink?.let {
                    emitViewEvent(OneTimeEffect.ClickExclusiveService(it))
                }
                return current
            }

            is OneTimeGarbageEvent.ClearFocus -> {
                return current.copy(garbageFocusType = null)
            }

            is OneTimeGarbageEvent.LogViewPage -> {
                // Records a page view for the garbage page; the state stays as it is.
                trackHandler.addTrackEvent(
                    TrackData(
                        "view_page_garbage",
                        mapOf(
                            "page_name" to "garbage"
                        )
                    )
                )
            }
        }
        return current
    }
}
