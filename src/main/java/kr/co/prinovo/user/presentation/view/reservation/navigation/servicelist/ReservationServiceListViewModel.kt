/*
 * Holds the state of the reservation service-list screen and changes it only through reduceState.
 * Construction submits FetchServiceList, whose branch starts a repository load and returns the
 * state unchanged. The loaded ServiceList comes back as an UpdateServiceList action, which
 * flattens sections into one list of header and service rows and sets the title and subtitle.
 * OnScreenResumed only records an analytics event and leaves the state as it is.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist

import analytics.AnalyticsTracker
import analytics.TrackData
import androidx.lifecycle.SavedStateHandle
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import app.reservation.data.ReservationIntroRepository
import reservation.ReservationServiceListState

class ReservationServiceListViewModel(
    private val repository: ReservationIntroRepository,
    private val trackHandler: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
): BaseViewModel<ReservationServiceListState, ReservationServiceListAction, Nothing>(
    initialState = ReservationServiceListState()
) {
    /**
     * Read once when the view model is built. If it is absent, fetchServiceList does nothing and
     * the list keeps its initial state.
     */
    private val serviceType = savedStateHandle.get<String>("EXTRA_SERVICE_TYPE")

    init {
        // Loading begins as soon as the view model exists, before any screen event arrives.
        submitViewModelAction(ReservationServiceListAction.FetchServiceList)
    }

    override suspend fun reduceState(
        currentState: ReservationServiceListState,
        action: ReservationServiceListAction
    ): ReservationServiceListState {
        return when(action) {
            is ReservationServiceListAction.OnScreenResumed -> {
                val trackingData = TrackData(
                    eventName = "view_page_serviceList",
                    eventParam = mapOf(
                        "page_name" to "serviceList",
                        "main_service_type" to serviceType,
                        "business_type" to "기타",
                    )
                )
                // Because the returned state is unchanged, each resume adds exactly one page-view
                // event, tagged with the service type from saved state.
                trackHandler.addTrackEvent(trackingData)

                currentState
            }

            is ReservationServiceListAction.FetchServiceList -> {
                fetchServiceList()
                currentState
            }

            is ReservationServiceListAction.UpdateServiceList -> {
                val title = action.serviceList.title
                val subTitle = action.serviceList.subTitle
                val sectionList = action.serviceList.sectionList
                // Each section becomes one Title row followed by its services in their original
                // order. For example, section A with two services and section B with one give
                // Title A, Service, Service, Title B, Service.
                val serviceList = sectionList.flatMap { section ->
                    mutableListOf<ReservationServiceItem>().apply {
                        // A section with no title still gets a header row, with an empty string as
                        // its title.
                        add(ReservationServiceItem.Title(
                            title = section.title ?: ""
                        ))

                        section.serviceList.mapTo(this) { serviceData ->
                            ReservationServiceItem.Service(
                                title = serviceData.title,
                                iconUrl = serviceData.iconUrl,
                                imagerBadge = serviceData.imageBadge,
                                pushData = serviceData.pushData,
                            )
                        }
                    }
                }

                currentState.copy(
                    title = title,
                    subTitle = subTitle,
                    list = serviceList.toImmutableList(),
                )
            }
        }
    }

    /**
     * The result is submitted as an action instead of being applied here, so every state change
     * still passes through reduceState.
     */
    private fun fetchServiceList() = cleaningScopeLaunch {
        serviceType?.let {
            val result = repository.getServiceList(it)

            submitViewModelAction(
                ReservationServiceListAction.UpdateServiceList(
                    serviceList = result,
                )
            )
        }
    }
}
