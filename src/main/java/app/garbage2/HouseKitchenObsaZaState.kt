package app.garbage2

import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.reservation.WorkType

/**
 * 편집 화면 상태를 나타냅니다.
 * @property optionsOfGarbage 옵션 리스트
 */
data class HouseKitchenObsaZaState (
    val optionsOfGarbage: ImmutableList<WorkType.GarbageType> = persistentListOf(),
    val guideOfDisposeGarbage: TextFieldState? = null,
    val hintOfDisposeGarbage: String = "",
    val guideAfterEnteringTheRoom: TextFieldState? = null,
    val hintAfterEnteringTheRoom: String = "",
    val savedOptionsOfGarbage: ImmutableList<WorkType.GarbageType> = persistentListOf(),
    val savedGuideOfDisposeGarbage: String ?= null,
    val savedGuideAfterEnteringTheRoom: String ?= null
)
