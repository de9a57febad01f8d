package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput

import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.user.network.model.user.MobileCarrier

/**
 * The show action carries the carrier list to display. Dismiss carries nothing.
 */
sealed interface MobileCarrierDialogAction {
  /** 휴대전화 이동통신사 선택 다이얼로그를 띄울 때의 동작 */
  data class ShowSelectionDialog(val mobileCarrierList: ImmutableList<MobileCarrier>) : MobileCarrierDialogAction

  /** 휴대전화 이동통신사 선택 다이얼로그를 닫을 때의 동작 */
  data object Dismiss : MobileCarrierDialogAction
}
