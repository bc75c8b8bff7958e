// Stand-in for the ad service's request: only the members that this app calls. Not the real SDK.
package com.google.android.gms.ads;

public class AdRequest {

    public static final int GENDER_FEMALE = 2;

    private AdRequest() {
    }

    public static class Builder {

        public Builder setGender(int gender) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
