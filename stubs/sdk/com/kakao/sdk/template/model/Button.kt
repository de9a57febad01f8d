// A stand-in for the Kakao SDK's share-template Button (com.kakao.sdk:v2-share), which no registry here serves.
package com.kakao.sdk.template.model

data class Button(val title: String, val link: Link)
