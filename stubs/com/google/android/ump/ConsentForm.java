// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), for this project's build and tests.
package com.google.android.ump;

/** A consent form. The stand-in never needs one; only its dismissal listener is used. */
public interface ConsentForm {

    /** Told when the form is closed; formError is null when it closed normally. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
