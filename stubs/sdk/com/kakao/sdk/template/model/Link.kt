// A stand-in for the Kakao SDK's share-template Link (com.kakao.sdk:v2-share), which no registry here serves.
package com.kakao.sdk.template.model

data class Link(val webUrl: String? = null, val mobileWebUrl: String? = null)
