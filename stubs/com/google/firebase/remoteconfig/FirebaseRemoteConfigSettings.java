// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), for this project's build and tests.
package com.google.firebase.remoteconfig;

/** Fetch settings of Remote Config; the stand-in reads a local file, so they change nothing. */
public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        public Builder() {
        }

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public Builder setFetchTimeoutInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
