/*
 * Parcelable value for a review flow, made of a PendingIntent plus a no-op flag. It is created
 * through ReviewInfoImpl and read back by ReviewInfoCreator.
 */
package review;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ReviewInfo implements Parcelable {

    public static final Parcelable.Creator<ReviewInfo> CREATOR = new ReviewInfoCreator();

    public static ReviewInfo create(PendingIntent pendingIntent, boolean isNoOp) {
        return new ReviewInfoImpl(pendingIntent, isNoOp);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order, intent first and then the flag as 1 or 0, must match the read order in
        // ReviewInfoCreator.createFromParcel.
        parcel.writeParcelable(getPendingIntent(), 0);
        parcel.writeInt(isNoOp() ? 1 : 0);
    }

    abstract PendingIntent getPendingIntent();

    abstract boolean isNoOp();
}
