/*
 * Loads one reservation category when the view model is created and exposes it as a StateFlow of
 * CategoryUiState. The category type comes from the saved-state arguments. The repository's
 * sections are flattened into a single IntroItem list, and an analytics event is logged after the
 * state is emitted. Until loading finishes, or when no type is given, the state keeps an empty
 * title and an empty list.
 */
package reservation.intro

import kr.co.prinovo.common.base.cleaningScopeLaunch
import analytics.AnalyticsManager
import app.reservation.data.ReservationIntroRepository
import app.resources.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.SavedStateHandle
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.base.BaseViewModel2

class CategoryViewModel(
  private val reservationIntroRepository: ReservationIntroRepository,
  savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

  /**
   * A missing argument leaves this null, and loadCategory then returns without loading or logging
   * anything.
   */
  private val categoryType: String? = savedStateHandle["EXTRA_CATEGORY_TYPE"]
  private val categoryState = MutableStateFlow(CategoryUiState(""))
  val category: StateFlow<CategoryUiState> = categoryState

  var pushData: Event<PushData>? = null

  init {
    loadCategory()
  }

  /**
   * Runs through cleaningScopeLaunch. It is started from init, so it runs once per view model.
   */
  private fun loadCategory() = cleaningScopeLaunch {
    categoryType ?: return@cleaningScopeLaunch

    val reservationCategory = reservationIntroRepository.getReservationCategory(categoryType)
    val title = reservationCategory.title
    val subTitle = reservationCategory.subTitle
    val serviceCoveragePushData = reservationCategory.serviceCoveragePushData

    val serviceUiList = mutableListOf<IntroItem>()

    // For example, section 0 titled with two services and section 1 with a blank title and one
    // service give SmallTitle(0), ServiceType(0,0), ServiceType(0,1), Space(0), ServiceType(1,0),
    // Space(1).
    for ((groupIndex, section) in reservationCategory.sectionList.withIndex()) {
      val uiList = mutableListOf<IntroItem>()

      // Null or blank titles add no header row.
      section.title?.takeIf { it.isNotBlank() }?.let {
        uiList += IntroItem.SmallTitle(
          index = groupIndex,
          title = section.title
        )
      }

      for ((itemIndex, service) in section.serviceList.withIndex()) {
        uiList += service.convert(
          groupIndex = groupIndex,
          childIndex = itemIndex
        )
        // Each section ends with a spacer after its last service
        if (itemIndex == section.serviceList.lastIndex) {
          // A section with no services adds no Space, so it contributes only its title row, if it
          // has one.
          uiList += IntroItem.Space(groupIndex)
        }
      }
      serviceUiList += uiList
    }

    categoryState.emit(
      CategoryUiState(
        title = title,
        desc = subTitle,
        servicePushData = serviceCoveragePushData,
        serviceUiList = serviceUiList
      )
    )

    // The "ab_test" parameter is added only when the category carries an A/B test value.
    val eventParams = mutableMapOf<String, String?>(
      "term" to categoryType
    )
    reservationCategory.abTest?.let { eventParams += "ab_test" to it }
    AnalyticsManager.addEvent("소카테고리_화면", eventParams)
  }

}
