/*
 * Holds the extra office details that Gson maps from JSON keys onto the fields below, and defines
 * which differences between two instances matter. Equality compares the gate, entrance, exit, CCTV
 * and parking fields and the memos, treating a blank memo on either side as matching a blank one
 * on the other. The hash code is built from the same fields so that equal instances hash alike.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

data class OfficeAddInfo(
    @SerializedName("office_address_id")
    val id: Int = 0,
    @SerializedName("garbage_types")
    val garbageType: List<String>? = null,
    @SerializedName("garbage_memo")
    val garbageMemo: String? = null,
    @SerializedName("caution_memo")
    val cautionMemo: String? = null,
    @SerializedName("buy_dalrotor_yn")
    val buyDalroTorYn: Boolean = false,
    @SerializedName("dalrotor_memo")
    val dalroTorMemo: String? = null,
    @SerializedName("gate_type")
    val gateType: String,
    @SerializedName("entrance_type")
    val entranceType: String?,
    @SerializedName("entrance_meeting_memo")
    val entranceMeetingMemo: String?,
    @SerializedName("entrance_etc_memo")
    val entranceDesc: String?,
    @SerializedName("exit_type")
    val exitType: String,
    @SerializedName("exit_etc_memo")
    val exitDesc: String?,
    @SerializedName("cctv_yn")
    val cctvYn: Boolean,
    @SerializedName("freeparking_type")
    val freeParkingType: String,
    @SerializedName("parking_memo")
    val parkMemo: String?,
    @SerializedName("etc_memo")
    val etcMemo: String?,
) {
    // Null and empty memos count as equal; id and the garbage/caution/cleaning-tool fields are not compared
    override fun equals(other: Any?): Boolean {
        // A null argument is rejected before the type check and never reaches the field
        // comparisons.
        if (null === other) {
            return false
        }
        if (other is OfficeAddInfo) {
            // Inside this block, unqualified names read the argument's fields, while
            // this@OfficeAddInfo reads the receiver's.
            with(other) {
                if (gateType != this@OfficeAddInfo.gateType || entranceType != this@OfficeAddInfo.entranceType)
                    return false
                // A memo passes when both sides are null or empty, or when both are non-empty and
                // equal; for example null against "" passes, "a" against "" fails on the emptiness
                // clause, and "a" against "b" fails on the value clause.
                if (!(entranceMeetingMemo.isNullOrEmpty() || entranceMeetingMemo == this@OfficeAddInfo.entranceMeetingMemo) ||
                    !(entranceMeetingMemo.isNullOrEmpty() == this@OfficeAddInfo.entranceMeetingMemo.isNullOrEmpty()))
                    return false
                if (!(entranceDesc.isNullOrEmpty() || entranceDesc == this@OfficeAddInfo.entranceDesc) ||
                    !(entranceDesc.isNullOrEmpty() == this@OfficeAddInfo.entranceDesc.isNullOrEmpty()))
                    return false
                if (exitType != this@OfficeAddInfo.exitType)
                    return false
                if (!(exitDesc.isNullOrEmpty() || exitDesc == this@OfficeAddInfo.exitDesc) ||
                    !(exitDesc.isNullOrEmpty() == this@OfficeAddInfo.exitDesc.isNullOrEmpty()))
                    return false
                if (cctvYn != this@OfficeAddInfo.cctvYn)
                    return false
                if (freeParkingType != this@OfficeAddInfo.freeParkingType)
                    return false
                if (!(parkMemo.isNullOrEmpty() || parkMemo == this@OfficeAddInfo.parkMemo) ||
                    !(parkMemo.isNullOrEmpty() == this@OfficeAddInfo.parkMemo.isNullOrEmpty()))
                    return false
                if (!(etcMemo.isNullOrEmpty() || etcMemo == this@OfficeAddInfo.etcMemo) ||
                    !(etcMemo.isNullOrEmpty() == this@OfficeAddInfo.etcMemo.isNullOrEmpty()))
                    return false
                // Every compared field matched, so the two instances count as equal even if their
                // ids differ.
                return true
            }
        } else {
            return false
        }
    }

    /**
     * Combines the same ten fields that equals compares, in the 31 * result style; a null memo and
     * "" both hash to 0, so instances that equals treats as equal get the same hash.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + gateType.hashCode()
        result = 31 * result + entranceType.hashCode()
        result = 31 * result + entranceMeetingMemo.hashCode()
        result = 31 * result + entranceDesc.hashCode()
        result = 31 * result + exitType.hashCode()
        result = 31 * result + exitDesc.hashCode()
        result = 31 * result + cctvYn.hashCode()
        result = 31 * result + freeParkingType.hashCode()
        result = 31 * result + parkMemo.hashCode()
        result = 31 * result + etcMemo.hashCode()
        return result
    }
}
