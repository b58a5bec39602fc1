// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), for this project's build and tests.
package com.google.android.ump;

/** Parameters of a consent info update. */
public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder() {
        }

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
