/*
 * Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), which cannot be used here:
 * the served 19.x lacks this API and 25.x needs AndroidX versions whose resources aapt cannot link.
 * It loads no ad: every load ends in its failure callback, posted on the main thread.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ")";
    }
}
