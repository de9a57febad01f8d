package app.agreement

/**
 * 개별 약관의 사용자 액션 정의한다.
 *
 * @see AgreementAdapter
 */
sealed class AgreementAction {
    /** 이용약관 토글 선택(on/off)시 발생한 액션을 정의한다. */
    object CheckToggleAction : AgreementAction()

    /** 이용약관 링크 선택시 발생한 클릭 액션을 정의한다. */
    object LinkClickAction : AgreementAction()
}
