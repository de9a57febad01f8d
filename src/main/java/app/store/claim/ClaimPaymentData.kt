/*
 * Carries a claim payment request across a Parcel with hand-written code. writeToParcel emits the
 * fields in a fixed order, and ClaimPaymentDataCreator reads them back in exactly that order, so
 * any field added, removed or reordered must change in both methods together. The description and
 * addresses are parcelled by their own code. The id list gets a leading count, and the optional
 * shipping address gets a leading flag.
 */
package app.store.claim

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kr.co.prinovo.user.network.model.store.OrderPaymentDescription
import kr.co.prinovo.user.network.model.store.claim.ClaimAddress

data class ClaimPaymentData(
    val orderItemCompositionIds: List<Long>,
    val description: OrderPaymentDescription,
    val reasonId: Long,
    val detailReason: String?,
    val imageUrlList: List<String>,
    val pickupAddress: ClaimAddress,
    val shippingAddress: ClaimAddress?,
    val pickupLocation: PickupLocation,
    val etcPickupLocation: String?,
    val customerName: String,
    val customerPhone: String,
    val errorMessage: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimPaymentData> = ClaimPaymentDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Count prefix: ids [7, 9] are written as 2, 7, 9, and createFromParcel loops that many
        // times.
        dest.writeInt(this.orderItemCompositionIds.size)
        for (element in this.orderItemCompositionIds) dest.writeLong(element)

        description.writeToParcel(dest, flags)
        dest.writeLong(this.reasonId)
        dest.writeString(this.detailReason)
        dest.writeStringList(this.imageUrlList)

        this.pickupAddress.writeToParcel(dest, flags)

        // Presence flag, then the optional shipping address
        this.shippingAddress?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        // The enum is written as its constant name and read back with valueOf, which throws for a
        // name that PickupLocation does not declare.
        dest.writeString(pickupLocation.name)
        dest.writeString(etcPickupLocation)
        dest.writeString(customerName)
        dest.writeString(customerPhone)
        dest.writeString(errorMessage)
    }

    class ClaimPaymentDataCreator : Parcelable.Creator<ClaimPaymentData> {
        override fun createFromParcel(parcel: Parcel): ClaimPaymentData {
            val orderItemCompositionIds = mutableListOf<Long>().apply {
                // Reads the count first, then that many longs; a count of 0 yields an empty list.
                repeat(parcel.readInt()) {
                    add(parcel.readLong())
                }
            }

            val description = OrderPaymentDescription.CREATOR.createFromParcel(parcel)

            val reasonId = parcel.readLong()
            val detailReason = parcel.readString()
            // createStringArrayList has a nullable result and is asserted non-null when the object
            // is built, since writeStringList is given the non-null imageUrlList.
            val imageList = parcel.createStringArrayList()

            val pickupAddress = parcelableCreator<ClaimAddress>().createFromParcel(parcel)

            // Any nonzero flag means a ClaimAddress follows, matching the 1 written before a
            // present shipping address.
            val shippingAddress = when (parcel.readInt()) {
                0 -> null
                else -> parcelableCreator<ClaimAddress>().createFromParcel(parcel)
            }

            val pickupLocation = PickupLocation.valueOf(parcel.readString()!!)
            val etcPickupLocation = parcel.readString()
            // Name and phone are written from non-null fields, so these assertions hold for
            // parcels made by writeToParcel.
            val customerName = parcel.readString()!!
            val customerPhone = parcel.readString()!!
            val errorMessage = parcel.readString()

            return ClaimPaymentData(
                orderItemCompositionIds,
                description,
                reasonId,
                detailReason,
                imageList!!,
                pickupAddress,
                shippingAddress,
                pickupLocation,
                etcPickupLocation,
                customerName,
                customerPhone,
                errorMessage
            )
        }

        override fun newArray(size: Int): Array<ClaimPaymentData?> = arrayOfNulls(size)
    }
}
