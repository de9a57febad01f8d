package cleaning.tool.state

import kr.co.prinovo.user.network.model.EditableAlertBox

/**
 * Events the screen handles as one-off side effects rather than as state.
 */
sealed interface ChangeOfficeOneTimeDalroTorEvent {
    /** 이전 페이지로 결과 정보 전달 */
    data class Finish(val result: EditableAlertBox) : ChangeOfficeOneTimeDalroTorEvent
}
