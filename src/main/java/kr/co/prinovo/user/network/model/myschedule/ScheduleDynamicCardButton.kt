package kr.co.prinovo.user.network.model.myschedule

import dd.c_2
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * Only buttonType may be null; titleText and pushData are declared non-null.
 */
data class ScheduleDynamicCardButton(
    @c_2("titleText")
    val titleText: String,

    @c_2("buttonType")
    val buttonType: String?,

    @c_2("pushData")
    val pushData: PushData
)
