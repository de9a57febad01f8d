/*
 * The two choices the confirm screen can return to its caller.
 */
package addresscheck

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ConfirmAction : Parcelable {
    SKIP,
    MODIFY,
}
