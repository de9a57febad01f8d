package kr.co.prinovo.user.presentation.view.main.home

import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * Only HandlePushData carries data. The other actions are plain navigation or scroll commands.
 */
sealed interface HomeAction {
    /** 스크롤을 최상단으로 이동 */
    data object ScrollToTop : HomeAction
    
    /** 알림센터로 이동 */
    data object MoveToNotificationCenter : HomeAction
    
    /** 채팅목록으로 이동 */
    data object MoveToChatList : HomeAction
    
    /** 배너 전체보기로 이동 */
    data object MoveToBannerMore : HomeAction
    
    /** 푸시 데이터 처리 */
    data class HandlePushData(val pushData: PushData) : HomeAction
}
