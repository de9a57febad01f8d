/*
 * Loads the reservation entrance screen once, when the view model is created, and publishes it as
 * an IntroUi StateFlow. It copies the repository result's titles, banners, categories and
 * shortcuts into immutable lists. Until loading finishes, collectors see the default IntroUi.
 */
package reservation.intro

import kr.co.prinovo.common.base.cleaningScopeLaunch
import app.reservation.data.ReservationIntroRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kr.co.prinovo.common.base.BaseViewModel2
import kotlinx.collections.immutable.toImmutableList

class ReservationEntranceViewModel(
  private val reservationIntroRepository: ReservationIntroRepository,
) : BaseViewModel2() {

  private val entranceState = MutableStateFlow(IntroUi())
  val introUiFlow: StateFlow<IntroUi> = entranceState

  init {
    loadEntrance()
  }

  /**
   * update with copy replaces only the listed fields, so any other IntroUi fields keep their
   * default values.
   */
  private fun loadEntrance() = cleaningScopeLaunch {
    val entrance = reservationIntroRepository.getReservationEntrance()
    entranceState.update {
      it.copy(
        title = entrance.categoryTitle,
        bannerList = entrance.bannerList.toImmutableList(),
        categoryList = entrance.categoryList.toImmutableList(),
        shortcutTitle = entrance.shortcutTitle,
        shortcutList = entrance.shortcutList.toImmutableList(),
        bottomBanner = entrance.bottomBanner,
      )
    }
  }


}
