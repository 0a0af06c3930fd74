/*
 * Stand-in for com.google.android.gms.ads.AdView of the Google Mobile Ads SDK
 * (play-services-ads / play-services-ads-lite), which no reachable registry serves.
 * This is a stand-in, not the SDK: an empty view that accepts ad requests and never shows an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner slot that takes ad requests and shows no ad. Inflatable from XML. */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the request and shows no ad: nothing is fetched and the view stays empty.
     *
     * @param request the request, as built by {@link AdRequest.Builder#build()}
     */
    public void loadAd(AdRequest request) {
    }
}
