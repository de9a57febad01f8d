/*
 * Names what follows a failed manager targeting, either rematching or cancellation.
 */
package kr.co.prinovo.user.network.model

import android.content.Context
import app.res2.StringResources

enum class ManagerAfterType {
    AFTER_REMATCHING, // 재매칭
    AFTER_CANCEL; // 취소

    /**
     * Looks up the label through the given Context; the exhaustive when makes any new constant
     * need a branch.
     */
    fun getLabel(context: Context): String = when(this) {
        // 담당자 지정 실패 시 표시할 라벨
        AFTER_CANCEL -> context.getString(StringResources.txt_after_cancel_label_when_manager_targeted_failed)
        AFTER_REMATCHING -> context.getString(StringResources.txt_after_rematching_label_when_manager_targeted_failed)
    }
}
