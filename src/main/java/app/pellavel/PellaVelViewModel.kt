/*
 * Turns gift-option actions into a new selection state: the item is stored, the count is stepped
 * with both button flags recomputed, and the two send actions log a click event and emit a
 * dismissal effect carrying item, count and recipient flag. Each branch returns either a copy or
 * the current state unchanged.
 */
package app.pellavel

import analytics.AnalyticsManager
import analytics.TrackData
import kr.co.prinovo.common.base.BaseViewModel

class PellaVelViewModel : BaseViewModel<PellaVelSelectionState, PellaVelAction, PellaVelEffect>(
    initialState = PellaVelSelectionState(),
) {
    override suspend fun reduceState(
        current: PellaVelSelectionState,
        action: PellaVelAction,
    ): PellaVelSelectionState {
        return when (action) {
            is PellaVelAction.SetPellaVelItem -> {
                // Only the item changes; count and flags keep their values, so an earlier count
                // carries over to a new item.
                current.copy(
                    item = action.item,
                )
            }

            PellaVelAction.ClickPlusCount -> {
                // Flags follow the new count: from 99, plus gives 100 with plusEnabled false; the
                // reducer sets no bound itself, so the flags are what stop further steps.
                val newCount = current.count + 1
                current.copy(
                    count = newCount,
                    minusEnabled = newCount > 1,
                    plusEnabled = newCount <= 99,
                )
            }

            PellaVelAction.ClickMinusCount -> {
                // Mirrors plus: from 2, minus gives 1 and minusEnabled becomes false.
                val newCount = current.count - 1
                current.copy(
                    count = newCount,
                    minusEnabled = newCount > 1,
                    plusEnabled = newCount <= 99,
                )
            }

            PellaVelAction.ClickSendToMe -> {
                // With no item set, nothing is logged or emitted, and the state comes back
                // unchanged either way.
                current.item?.let { item ->
                    AnalyticsManager.addEvent(
                        TrackData(
                            "click_btn_giftToMyself",
                            "giftOption",
                            "기타",
                            paramMap = mapOf(
                                "gift_info" to mapOf(
                                    "gift_list_id" to item.giftListId,
                                ),
                            ),
                        ),
                    )

                    // The count comes from current, the state this action was applied to; toMeYn
                    // true marks sending to oneself.
                    emitViewEvent(
                        PellaVelEffect.DismissWithSelection(
                            item = item,
                            count = current.count,
                            toMeYn = true,
                        ),
                    )
                }

                current
            }

            PellaVelAction.ClickSendToAnother -> {
                // Same flow as ClickSendToMe, but with a different event name and toMeYn false.
                current.item?.let { item ->
                    AnalyticsManager.addEvent(
                        TrackData(
                            "click_btn_giftToOther",
                            "giftOption",
                            "기타",
                            paramMap = mapOf(
                                "gift_info" to mapOf(
                                    "gift_list_id" to item.giftListId,
                                ),
                            ),
                        ),
                    )

                    emitViewEvent(
                        PellaVelEffect.DismissWithSelection(
                            item = item,
                            count = current.count,
                            toMeYn = false,
                        ),
                    )
                }

                current
            }

            is PellaVelAction.LogViewPage -> {
                // Logs even when the state holds no item or a different one, and leaves the state
                // untouched.
                AnalyticsManager.addEvent(
                    TrackData(
                        "view_halfModal_giftOption",
                        "giftOption",
                        "기타",
                        paramMap = mapOf(
                            "gift_info" to mapOf(
                                "gift_list_id" to action.item.giftListId,
                            ),
                        ),
                    ),
                )
                current
            }
        }
    }
}
