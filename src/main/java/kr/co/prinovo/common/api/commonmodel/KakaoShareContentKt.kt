/*
 * Maps each Button, in order, to a Kakao SDK template Button with its title and both link URLs.
 */
@file:JvmName("KakaoShareContentKt")

package kr.co.prinovo.common.api.commonmodel

fun List<Button>.mapToKakaoLink(): List<com.kakao.sdk.template.model.Button> = map { button ->
    com.kakao.sdk.template.model.Button(
        button.title,
        com.kakao.sdk.template.model.Link(button.link.webUrl, button.link.mobileWebUrl)
    )
}
