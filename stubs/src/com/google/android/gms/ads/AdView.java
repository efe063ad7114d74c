/*
 * Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), which cannot be used here:
 * the served 19.x lacks this API and 25.x needs AndroidX versions whose resources aapt cannot link.
 * It loads no ad: every load ends in its failure callback, posted on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        LoadAdError.deliver(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.failure());
        });
    }
}
