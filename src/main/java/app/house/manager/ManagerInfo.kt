/*
 * Holds the manager details and writes them to a Parcel by hand, field by field. The reader in
 * CREATOR must consume values in exactly the write order. The nullable enum is stored as an int
 * flag, followed by its constant name only when it is set.
 */
package app.house.manager

import android.os.Parcel
import android.os.Parcelable
import kr.co.prinovo.user.network.model.ManagerAfterType

data class ManagerInfo(
    val id: Int = 0,
    val name: String = "",
    val profileImageUrl: String? = "",
    val lastStartAt: String?,
    val targetAvailableYn: Boolean = true,
    val managerAfterType: ManagerAfterType? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(profileImageUrl)
        parcel.writeString(lastStartAt)
        // Booleans are written as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (targetAvailableYn) 1 else 0)
        if (managerAfterType == null) {
            parcel.writeInt(0) // Flag indicating managerAfterType is null
        } else {
            parcel.writeInt(1) // Flag indicating managerAfterType is not null
            parcel.writeString(managerAfterType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManagerInfo> {
        /**
         * The name is read with !! because the writer always stores it non-null. The enum is
         * rebuilt with valueOf, which throws if the stored name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): ManagerInfo {
            return ManagerInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ManagerAfterType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ManagerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
