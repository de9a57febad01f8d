package kr.co.prinovo.user.network.model

enum class ScheduleStatus {
    NOT_MATCHED,
    MATCHED,
    MOVING,         // 이동 중
    STARTED,        // 작업 시작
    COMPLETED,      // 작업 종료
    COMPLAIN,       // 불만접수
    STOP,           // 정지
    MATCH_FAILED,   // 매칭 실패
    CANCELED;       // 취소 완료

    // 매니저 프로필을 보여줄 수 있는 상태 정의

    fun haveManagerProfile() = this == MATCHED || this == MOVING || this == STARTED || this == COMPLETED || this == COMPLAIN || this == STOP

    fun isNotMatched() = this == NOT_MATCHED


    /**
     * Same as haveManagerProfile minus COMPLAIN and STOP, so those two show a profile but are not
     * ready.
     */
    fun isReadyToJob() = this == MATCHED || this == MOVING || this == STARTED || this == COMPLETED

    /**
     * NOT_MATCHED is neither canceled nor ready.
     */
    fun isCanceled() = this == MATCH_FAILED || this == CANCELED

    fun isCompleted() = this == COMPLETED
}
