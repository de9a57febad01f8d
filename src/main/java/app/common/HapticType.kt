package app.common

/**
 * 햅틱 피드백 Type 설정
 * */
enum class HapticType {

    /**
     * 요청 수락시 발생되는 햅틱
     * */
    CONFIRM,

    /**
     * 요청 거부시 발생되는 햅틱
     * */
    REJECT,

    /**
     * 일반적으로 클릭, 기타 버튼 터치시 발생되는 기본 햅틱
     * */
    TICK;

    companion object {

        /**
         * 이름이 일치하는 타입을 찾고, 없으면 TICK 반환
         * */
        fun getType(type : String) : HapticType {

            // The match is exact and case-sensitive. Unknown, empty or lowercase names all give
            // TICK.
            return HapticType.entries.find { it.name == type } ?: TICK

        }

    }

}
