/*
 * Wraps the banner list found under the JSON key chatListBannerList.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class ChatListBottomBanners(
    @SerializedName("chatListBannerList")val banners: List<ChatListBottomBanner>
)
