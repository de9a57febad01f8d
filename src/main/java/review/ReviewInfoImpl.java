/*
 * Immutable ReviewInfo that holds a non-null PendingIntent and a no-op flag. It has value equality
 * with any ReviewInfo.
 */
package review;

import android.app.PendingIntent;

final class ReviewInfoImpl extends ReviewInfo {

    private final PendingIntent pendingIntent;

    private final boolean noOp;

    ReviewInfoImpl(PendingIntent pendingIntent, boolean noOp) {
        // Rejecting null here is what lets equals, hashCode and toString dereference the intent
        // without checks.
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.pendingIntent = pendingIntent;
        this.noOp = noOp;
    }

    @Override
    final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    final boolean isNoOp() {
        return this.noOp;
    }


    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReviewInfo) {
            ReviewInfo reviewInfo = (ReviewInfo) o;
            // The comparison goes through the ReviewInfo getters, so any ReviewInfo with an equal
            // intent and the same flag matches.
            if (this.pendingIntent.equals(reviewInfo.getPendingIntent()) && this.noOp == reviewInfo.isNoOp()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.pendingIntent.hashCode();
        // Mixes the intent's hash with the prime 1000003 and then the flag's Boolean hash, 1231
        // for true and 1237 for false. Fields that are equal under equals therefore give equal
        // hashes.
        return ((hashCode ^ 1000003) * 1000003) ^ (true != this.noOp ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return "ReviewInfo{pendingIntent=" + this.pendingIntent.toString() + ", isNoOp=" + this.noOp + "}";
    }
}
