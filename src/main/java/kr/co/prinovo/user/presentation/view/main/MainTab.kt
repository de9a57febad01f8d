/*
 * Defines the four main tabs as singleton subtypes, each with a fixed id and position index; the
 * ids run 1 to 4 and the indexes 0 to 3, so every id equals its index plus one.
 */
package kr.co.prinovo.user.presentation.view.main

/**
 * 메인 탭 정의
 */
sealed class MainTab {
    
    // 홈
    data object HomeTab : MainTab() {
        override val id: Int = 1
        override val index: Int = 0
    }
    
    // 일정
    data object ScheduleTab : MainTab() {
        override val id: Int = 2
        override val index: Int = 1
    }
    
    // 스토어
    data object StoreTab : MainTab() {
        override val id: Int = 3
        override val index: Int = 2
    }
    
    // 설정
    data object SettingsTab : MainTab() {
        override val id: Int = 4
        override val index: Int = 3
    }
    
    /**
     * Each subtype must supply both values, so adding a tab means picking an id and an index that
     * no other tab uses.
     */
    abstract val id: Int
    abstract val index: Int
}
