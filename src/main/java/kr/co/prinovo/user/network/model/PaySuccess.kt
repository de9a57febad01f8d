/*
 * Carries the result of a successful payment between Android components as a hand-written
 * Parcelable. writeToParcel writes the fields in a fixed order. Each nullable enum and the nested
 * OrderResult get an int flag first: 0 for null, 1 for present. Enums are stored by their name.
 * CREATOR reads the values back in exactly the same order, so adding, removing or reordering a
 * field must be done in both places.
 */
package kr.co.prinovo.user.network.model

import android.os.Parcel
import android.os.Parcelable
import app.cleaning.CleaningType
import app.house.manager.ReservationType
import kr.co.prinovo.common.api.commonmodel.BusinessType

data class PaySuccess(
    val serviceType: String?,
    val scheduleType: ReservationType? = null,
    val nextOfficeReservationPaymentDate: String? = null,
    val firstScheduleId: Int = 0,
    val orderResult: OrderResult? = null,
    val isInvoicePayment: Boolean = false,
    val cleaningType: CleaningType? = null,
    val businessType: BusinessType? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable strings need no flag because Parcel writes and reads a null String itself.
        dest.writeString(serviceType)
        if (scheduleType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(scheduleType.name)
        }
        dest.writeString(nextOfficeReservationPaymentDate)
        dest.writeInt(firstScheduleId)
        if (orderResult == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // OrderResult is written inline rather than through writeParcelable, so the reader
            // must call OrderResult.CREATOR directly, with no class name in the stream.
            orderResult.writeToParcel(dest, flags)
        }
        // The Boolean is stored as 1 or 0, and the reader turns it back with != 0.
        dest.writeInt(if (isInvoicePayment) 1 else 0)
        if (cleaningType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(cleaningType.name)
        }

        if (businessType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(businessType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaySuccess> = object : Parcelable.Creator<PaySuccess> {
            // Arguments are read positionally in the same order they were written. valueOf throws
            // IllegalArgumentException if a stored enum name no longer matches a constant, and the
            // !! throws if the name came back null.
            override fun createFromParcel(parcel: Parcel) = PaySuccess(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ReservationType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else OrderResult.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else CleaningType.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) BusinessType.valueOf(parcel.readString()!!) else null,
            )

            override fun newArray(size: Int): Array<PaySuccess?> = arrayOfNulls(size)
        }
    }
}
