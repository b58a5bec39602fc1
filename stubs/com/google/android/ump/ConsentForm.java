// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), for this project's build and tests.
package com.google.android.ump;

import android.app.Activity;

/** A consent form that can be shown to the user. */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    /** Told when the form is closed; formError is null when it closed normally. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
