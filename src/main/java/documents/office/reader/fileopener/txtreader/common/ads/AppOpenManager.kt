/*
 * Registers itself for activity callbacks and starts loading an ad as soon as it is built. The
 * callbacks keep currentActivity pointing at the activity in front, except while an ad is showing.
 * showAdIfAvailable shows the loaded ad over that activity. If there is no ad or no activity, it
 * only starts a load. When the ad is dismissed or fails to show, adGone clears it and loads the
 * next one. The isLoading, isShowing and appOpenAd state is shared between those paths.
 */
package documents.office.reader.fileopener.txtreader.common.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAdLoadCallback
import documents.office.reader.fileopener.txtreader.ReaderApp
import documents.office.reader.fileopener.txtreader.common.preferences.LocalPreferences

/**
 * Keeps one app-open ad loaded and shows it over the activity in front when asked, unless the user is
 * premium. After the ad closes, the next one is loaded.
 */
class AppOpenManager(
    private val application: ReaderApp,
    private val userSession: LocalPreferences,
) : Application.ActivityLifecycleCallbacks {

    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false
    /**
     * Blocks a second show, and freezes currentActivity while an ad is on screen.
     */
    private var isShowing = false
    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        loadAd()
    }

    fun showAdIfAvailable() {
        // Premium users never see an ad; a call while an ad is showing does nothing.
        if (ReaderApp.isPremiumUser() || isShowing) return
        val ad = appOpenAd
        val activity = currentActivity
        // Nothing is shown on this call; the ad loaded now serves a later call.
        if (ad == null || activity == null) {
            loadAd()
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowing = true
            }

            override fun onAdDismissedFullScreenContent() {
                // Dismissal and failure both end here, so the ad is used at most once.
                adGone()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                adGone()
            }
        })
        ad.show(activity)
    }

    private fun adGone() {
        appOpenAd = null
        isShowing = false
        loadAd()
    }

    private fun loadAd() {
        // Allows at most one load in flight and at most one ad held; a premium user loads nothing.
        if (isLoading || appOpenAd != null || ReaderApp.isPremiumUser()) return
        isLoading = true
        AppOpenAd.load(application, AD_UNIT_ID, AdRequest.Builder().build(), object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                isLoading = false
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // No retry follows; the next showAdIfAvailable or adGone starts a new load.
                isLoading = false
            }
        })
    }

    override fun onActivityStarted(activity: Activity) {
        // Activities that start while an ad is on screen are not taken as the one to show over.
        if (!isShowing) currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isShowing) currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Releases a destroyed activity, so no ad is shown over it.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    private companion object {
        const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }
}
