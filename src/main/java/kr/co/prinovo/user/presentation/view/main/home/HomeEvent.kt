package kr.co.prinovo.user.presentation.view.main.home

import kr.co.prinovo.user.network.model.GlobalNotice
import kr.co.prinovo.user.network.model.home.UserHomeBanner
import kr.co.prinovo.user.network.model.home.UserHomeBlock
import kr.co.prinovo.user.network.model.home.UserHomeLargeTile
import kr.co.prinovo.user.network.model.home.UserHomeNewsContent
import kr.co.prinovo.user.network.model.home.UserHomeNewsHeader
import kr.co.prinovo.user.network.model.home.UserHomeNewsNotice
import kr.co.prinovo.user.network.model.home.UserHomeShortcut

/**
 * 홈 화면의 이벤트를 나타내는 sealed interface
 * 
 * 이 인터페이스는 UI 이벤트를 타입 안전하게 처리하기 위해 사용됩니다.
 * 각 이벤트는 구체적인 데이터를 포함할 수 있으며, 이벤트 타입별로 처리 로직을 분삽할 수 있습니다.
 */
sealed interface HomeEvent {

    /** 홈 화면 데이터 가져오기 이벤트 */
    data class FetchHomeBlocks(val showLoading: Boolean = true) : HomeEvent
    
    /** 알림 센터 상태 데이터 가져오기 이벤트 */
    data object FetchNotificationCenterStatus : HomeEvent
    
    /** 알림 센터 상태 업데이트 이벤트 */
    data class UpdateNotificationCenterStatus(
        val isNew: Boolean,
    ) : HomeEvent
    
    /** 읽지 않은 채팅 상태 업데이트 이벤트 */
    data class UpdateUnreadChatStatus(
        val hasUnreadChat: Boolean
    ) : HomeEvent
    
    /** 전역 공지사항 데이터 가져오기 이벤트 */
    data object FetchGlobalNotice : HomeEvent
    
    /** 오류 상태 빈 화면 표시 이벤트 */
    data object ShowErrorEmptyScreen : HomeEvent
    
    /** 전체 상단으로 스크롤 이벤트 */
    data object ScrollToTop : HomeEvent
    
    /** 홈 배너 자동 스크롤 설정 이벤트 */
    data class SetHomeBannerAutoScroll(
        val enable: Boolean,
    ) : HomeEvent
    
    /** 뉴스보드 헤더 클릭 이벤트 */
    data class ClickNewsBoardHeader(
        val newsHeader: UserHomeNewsHeader,
    ) : HomeEvent
    
    /** 뉴스보드 게시글 클릭 이벤트 */
    data class ClickNewsBoardContent(
        val boardContent: UserHomeNewsContent,
    ) : HomeEvent
    
    /** 뉴스 공지사항 클릭 이벤트 */
    data class ClickNewsNotice(
        val newsNotice: UserHomeNewsNotice,
    ) : HomeEvent
    
    /** 배너 클릭 이벤트 */
    data class ClickBanner(
        val banner: UserHomeBanner,
    ) : HomeEvent
    
    /** 스크롤 임계값 변경 이벤트 */
    data class ScrollThresholdChanged(
        val scrollThreshold: Int,
    ) : HomeEvent
    
    /** 전역 공지사항 업데이트 이벤트 */
    data class UpdateGlobalNotice(
        val globalNotice: GlobalNotice,
    ) : HomeEvent

    /** 홈 블록 데이터 업데이트 이벤트 */
    data class UpdateHomeBlocks(
        val userHomeBlocks: List<UserHomeBlock>,
    ) : HomeEvent
    
    /** 배너 더보기 클릭 이벤트 */
    data object ClickBannerMore : HomeEvent
    
    /** 바로가기 클릭 이벤트 */
    data class ClickShortcut(
        val shortcut: UserHomeShortcut,
    ) : HomeEvent
    
    /** 알림 센터 클릭 이벤트 */
    data object ClickNotificationCenter : HomeEvent
    
    /** 채팅 클릭 이벤트 */
    data object ClickChat : HomeEvent
    /**
     * 페이지 조회 로그 이벤트
     */
    data object LogViewPage : HomeEvent
    /**
     * 전역 공지사항 닫기 이벤트
     */
    data object DismissGlobalNotice : HomeEvent
    /**
     * 큰 형태의 메뉴 클릭 이벤트
     */
    data class ClickLargeTile(val largeTile: UserHomeLargeTile) : HomeEvent
}
