package gift.success

import kr.co.prinovo.common.api.commonmodel.LinkMessage

/**
 * Every field has a default, so GiftSuccessState() is valid; both share fields start null.
 */
data class GiftSuccessState(
    /** 나에게 선물하였는지 여부입니다. */
    val isSentToMe: Boolean = false,
    /** 선물을 받을 사람의 닉네임입니다. */
    val receiverName: String = "",
    /** 기프트 카드의 공유 URL 입니다. */
    val shareUrl: String? = null,
    /** 카카오톡 공유하기 콘텐츠 영역입니다. */
    val kakaoShareContents: LinkMessage? = null
)
