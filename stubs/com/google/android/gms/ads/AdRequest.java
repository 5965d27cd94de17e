/*
 * Stand-in for Google Mobile Ads' AdRequest. The ad service is not rebuilt here: with no ads to
 * serve, the request carries nothing, and the builder takes the step screens' calls as they are.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
