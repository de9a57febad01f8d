/*
 * Pairs a chosen coupon with its repayment data so both can go through a Parcel: the coupon is
 * written as a Serializable, and the repayment data through its own Parcelable writer.
 */
package app.house.manager

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import app.coupon.model.BaseCoupon
import kr.co.prinovo.user.network.model.reservation.RepaymentData

data class CheckedUseCoupon(
    val coupon: BaseCoupon,
    val repaymentData: RepaymentData,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(coupon)
        repaymentData.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CheckedUseCoupon> {
        /**
         * Reads in the order writeToParcel wrote, the serialized coupon and then the repayment
         * data; swapping either side breaks decoding.
         */
        override fun createFromParcel(parcel: Parcel): CheckedUseCoupon {
            return CheckedUseCoupon(
                parcel.readSerializable() as BaseCoupon,
                parcelableCreator<RepaymentData>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CheckedUseCoupon?> {
            return arrayOfNulls(size)
        }
    }
}
