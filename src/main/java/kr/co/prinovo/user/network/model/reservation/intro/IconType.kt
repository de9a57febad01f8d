package kr.co.prinovo.user.network.model.reservation.intro

/**
 * 네트워크 통신 시 사용할 아이콘 포맷 타입 정의
 */
enum class IconType {

    /** Lottie 파일,  json 형식 */
    LOTTIE,

    /** Gif 이미지 */
    GIF,

    /** Image 형태 */
    IMAGE,
}
