/*
 * Pairs a permission string with an integer version and makes it Parcelable through Parcelize.
 */
package permission.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VersionedPermission(val version: Int, val permission: String) : Parcelable
