/*
 * Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), which cannot be used here:
 * the served 19.x lacks this API and 25.x needs AndroidX versions whose resources aapt cannot link.
 * It loads no ad: every load ends in its failure callback, posted on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** A banner as wide as asked, at the standard banner height of 50 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
