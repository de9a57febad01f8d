package review;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

final class ReviewInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads in the order writeToParcel writes; a null intent makes the ReviewInfoImpl
        // constructor throw.
        PendingIntent pendingIntent = (PendingIntent)
                parcel.readParcelable(ReviewInfo.class.getClassLoader());
        boolean z = 0 != parcel.readInt();
        return new ReviewInfoImpl(pendingIntent, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ReviewInfo[i];
    }
}
