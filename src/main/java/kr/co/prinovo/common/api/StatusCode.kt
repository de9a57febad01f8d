/*
 * Integer status code constants. Some values repeat: 500 is both SERVER_ERROR and
 * UNREGISTER_ERROR_EXIST_SCHEDULE, and -500 is both SERVER_ERROR_2 and UNREGISTER_ERROR_UNKNOWN. A
 * when over these constants takes the first matching branch.
 */
package kr.co.prinovo.common.api

object StatusCode {

    // 100 ~ 인증관련

    const val AUTHTOKEN_INVALID = 100

    /**
     * 버전 업데이트 필요함 (강제)
     */
    const val APP_UPDATE_REQUIIRED = 2

    /**
     * 버전 업데이트 권유
     */
    const val APP_UPDATE_REQUIRED_SOFT = 4

    /**
     * Int.MIN_VALUE equals no other constant in this object.
     */
    const val UNKNOWN = Int.MIN_VALUE

    /**
     * 성공
     */
    const val OK = 0

    /**
     * 500: 서버 오류
     */
    const val SERVER_ERROR = 500
    const val SERVER_ERROR_2 = -500
    const val SERVER_ERROR_501 = 501
    const val SERVER_ERROR_601 = 601
    const val SERVER_ERROR_900 = 900
    const val SERVER_ERROR_COMPANY_INQUIRY = -501


    const val NETWORK_ERROR = 452

    const val UNREGISTER_ERROR_EXIST_SCHEDULE = 500
    const val UNREGISTER_ERROR_GO_CHATTING = 501
    const val UNREGISTER_ERROR_CHECK = 502
    const val UNREGISTER_ERROR_UNKNOWN = -500
}
