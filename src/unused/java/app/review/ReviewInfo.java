/*
 * Immutable value holding a PendingIntent and a no-op flag. Equality, hash and string form cover
 * both fields, and ReviewInfoBase writes them to a Parcel.
 */
package app.review;

import android.app.PendingIntent;

public final class ReviewInfo extends ReviewInfoBase {

    public final PendingIntent pendingIntent;

    public final boolean isNoOp;

    public ReviewInfo(PendingIntent pendingIntent,
                      boolean isNoOp) {
        // Rejecting null here lets equals, hashCode and toString call methods on the intent
        // without checks.
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.pendingIntent = pendingIntent;
        this.isNoOp = isNoOp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReviewInfoBase) {
            ReviewInfo other = (ReviewInfo) o;
            if (this.pendingIntent.equals(other.pendingIntent) && isNoOp == other.isNoOp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the standard Boolean hash values for true and false. The intent hash
        // is mixed with 1000003 before the flag is xored in.
        return (pendingIntent.hashCode() ^ 1000003) * 1000003 ^ (isNoOp ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ReviewInfo{pendingIntent=" + pendingIntent.toString() + ", isNoOp=" + isNoOp + "}";
    }
}
