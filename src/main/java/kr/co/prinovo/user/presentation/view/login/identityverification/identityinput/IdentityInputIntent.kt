package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput

import app.identity2.IdentityField
import kr.co.prinovo.user.network.model.user.MobileCarrier

/**
 * Every user action on the identity input screen. Changed* intents carry the raw typed text, while
 * Check* intents carry no value, so each check must work on input already delivered by an earlier
 * Changed* intent. Because the interface is sealed, an exhaustive `when` over it fails to compile
 * until a new intent is handled.
 */
sealed interface IdentityInputIntent {

  /** 통신사 리스트 및 CI 약관 조회 */
  data object FetchMobileCarrierAndTerms : IdentityInputIntent

  /** (성명) 성명 변경 */
  data class ChangedName(val name: String) : IdentityInputIntent

  /** (성명) 성명 검사 */
  data object CheckName : IdentityInputIntent

  /** (주민번호) 주민번호 앞자리 변경 */
  data class ChangedResidentFrontNumber(val frontNumber: String) : IdentityInputIntent

  /** (주민번호) 주민번호 앞자리 검사 */
  data object CheckResidentFrontNumber : IdentityInputIntent

  /** (주민번호) 주민번호 뒷자리 변경 */
  data class ChangedResidentBackNumber(val backNumber: String) : IdentityInputIntent

  /** (주민번호) 주민번호 뒷자리 포커스를 얻었을때 동작 */
  data object FocusedResidentBackNumber : IdentityInputIntent

  /** (주민번호) 주민번호 뒷자리 검사 */
  data object CheckResidentBackNumber : IdentityInputIntent

  /** (휴대전화) 이동통신사 선택 다이얼로그 띄우기 */
  data object ShowMobileCarrierSelectionDialog : IdentityInputIntent

  /** (휴대전화) 통신사를 선택했을때 */
  data class UpdateMobileCarrier(val selectedMobileCarrier: MobileCarrier) : IdentityInputIntent

  /** (휴대전화) 전화번호 변경 */
  data class ChangedPhoneNumber(val phoneNumber: String) : IdentityInputIntent

  /** (휴대전화) 전화번호 검사 */
  data object CheckPhoneNumber : IdentityInputIntent

  /** (CI) 고지사항 다이얼로그 띄우기 */
  data object ShowCiTermsDialog : IdentityInputIntent

  /** (휴대전화 통신사 선택 다이얼로그) 닫을 때 동작 */
  data object DismissMobileCarrierSelectionDialog : IdentityInputIntent

  /** (CI Terms Dialog) 닫을 때 동작 */
  data object DismissCiTermsDialog : IdentityInputIntent

  /** 모든 필수 입력값 유효한지 검사 */
  data object VerifyData : IdentityInputIntent

  /** 입력값으로 본인인증 요청하기 */
  data object RequestIdentityVerification : IdentityInputIntent

  /** 현재 입력 필드에서 다음 입력 필드로 포커스 이동 */
  data class MoveNextFocus(val currentInputField: IdentityField?) : IdentityInputIntent

  /** 포커스 초기화 */
  data object ClearFocus : IdentityInputIntent

  /** 본인인증 하단의 '다음' 버튼 클릭 */
  data object ClickNext : IdentityInputIntent

  /** 본인인증 하단 '다음' 버튼 활성화 유무 */
  data object CheckButtonEnabled : IdentityInputIntent

  /** 본인인증 뷰 화면 로그 남기기 */
  data object LogViewPage : IdentityInputIntent
}
