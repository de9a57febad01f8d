/*
 * Tracks the user's point balance and how much of it is applied to a price, and parcels its five
 * fields in declaration order. createBy builds the first state from a PointOwn.
 * calculatePointUiWithCouponAndFinalPrice recomputes the cap when the final price changes, for
 * example after a coupon.
 */
package app.house.manager

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.min
import kr.co.prinovo.user.network.model.PointOwn

data class PointUi(
    val myPoint: Int = 0,
    // 할인에 적용되는 포인트 금액
    val appliedPoint: Int = 0,
    // 사용가능한 포인트(본인의 포인트) 최대한 중 최대치
    val maxUsablePoint: Int = 0,
    val automaticYn: Boolean = false,
    val availableYn: Boolean = false,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(myPoint)
        parcel.writeInt(appliedPoint)
        parcel.writeInt(maxUsablePoint)
        parcel.writeInt(if (automaticYn) 1 else 0)
        parcel.writeInt(if (availableYn) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointUi> = object : Parcelable.Creator<PointUi> {
            override fun createFromParcel(parcel: Parcel): PointUi {
                return PointUi(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PointUi?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Points never exceed the price. With 3000 points and a 2000 price, maxUsablePoint is
         * 2000, and appliedPoint is 2000 only when automatic use is on, otherwise 0.
         */
        fun createBy(
            pointOwn: PointOwn,
            finalPrice: Int,
        ) = PointUi(
            myPoint = pointOwn.point,
            appliedPoint = if (pointOwn.automaticYn) min(pointOwn.point, finalPrice) else 0,
            maxUsablePoint = min(pointOwn.point, finalPrice),
            automaticYn = pointOwn.automaticYn,
            availableYn = pointOwn.availableYn
        )

        fun calculatePointUiWithCouponAndFinalPrice(pointUi: PointUi, finalPrice: Int): PointUi {
            var result = pointUi.copy(
                maxUsablePoint = min(pointUi.myPoint, finalPrice),
            )

            // Clamps an applied amount above the new cap down to the cap, and in automatic mode
            // raises it up to the cap. For example, 5000 applied with a cap of 3000 gives 3000.
            val newAppliedPoint = when {
                result.appliedPoint > result.maxUsablePoint -> result.maxUsablePoint
                result.automaticYn && result.maxUsablePoint > result.appliedPoint -> result.maxUsablePoint
                else -> result.appliedPoint
            }

            // The copy is skipped when the old applied amount and the new cap are both zero, and
            // when the value is unchanged.
            if (
                !(result.appliedPoint == 0 && result.maxUsablePoint == 0) &&
                pointUi.appliedPoint != newAppliedPoint
            ) {
                result = result.copy(appliedPoint = newAppliedPoint)
            }
            return result
        }
    }
}
