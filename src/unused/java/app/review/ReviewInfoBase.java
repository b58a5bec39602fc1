/*
 * Parcelable base for ReviewInfo. It writes the pending intent and then the no-op flag as an int 1
 * or 0, and uses a shared TypedCreator to read them back.
 */
package app.review;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.TypedCreator;

public abstract class ReviewInfoBase implements Parcelable {

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The cast means only ReviewInfo instances can be written. A reader has to take the intent
        // first and the int second.
        ReviewInfo reviewInfo = (ReviewInfo) this;
        parcel.writeParcelable(reviewInfo.pendingIntent, 0);
        parcel.writeInt(reviewInfo.isNoOp ? 1 : 0);
    }

    public static final Creator<ReviewInfoBase> CREATOR = new TypedCreator(14);
}
