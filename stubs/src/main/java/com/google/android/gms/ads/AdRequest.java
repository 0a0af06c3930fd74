/*
 * Stand-in for com.google.android.gms.ads.AdRequest of the Google Mobile Ads SDK
 * (play-services-ads), which no reachable registry serves. This is a stand-in, not the SDK:
 * it carries no targeting data and only exists so the app can build a request for AdView.
 */
package com.google.android.gms.ads;

/** An ad request; built with {@link Builder}. Holds nothing. */
public final class AdRequest {

    private AdRequest() {
    }

    /** Builds an {@link AdRequest}, as {@code new AdRequest.Builder().build()}. */
    public static final class Builder {

        public Builder() {
        }

        /** Returns a new, empty request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
