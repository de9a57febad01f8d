/*
 * Rebuilds a ReviewInfo from a Parcel, reading the PendingIntent with ReviewInfo's class loader
 * and then the int flag.
 */
package review;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

final class ReviewInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = (PendingIntent)
                parcel.readParcelable(ReviewInfo.class.getClassLoader());
        // Any nonzero int reads as true, such as the 1 written for a no-op. A null intent makes
        // ReviewInfoImpl throw.
        boolean isNoOp = 0 != parcel.readInt();
        return new ReviewInfoImpl(pendingIntent, isNoOp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ReviewInfo[size];
    }
}
