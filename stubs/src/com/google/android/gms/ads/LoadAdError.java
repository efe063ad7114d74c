/*
 * Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), which cannot be used here:
 * the served 19.x lacks this API and 25.x needs AndroidX versions whose resources aapt cannot link.
 * It loads no ad: every load ends in its failure callback, posted on the main thread.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    /** The SDK's code for "no fill": there is no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show.");
    }

    /** Runs a load's outcome later on the main thread, as the SDK delivers its callbacks. */
    public static void deliver(Runnable outcome) {
        new Handler(Looper.getMainLooper()).post(outcome);
    }

    /** The failure that ends every load of this stand-in. */
    public static LoadAdError failure() {
        return noFill();
    }
}
