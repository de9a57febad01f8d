/*
 * Wraps Shortcut items read from the camelCase JSON key shortcutList.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.reservation.intro.Shortcut

data class ShortcutList (
    @SerializedName("shortcutList")
    val shortcutList: List<Shortcut>,
)
