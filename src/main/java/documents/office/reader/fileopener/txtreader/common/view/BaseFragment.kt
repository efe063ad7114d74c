/*
 * Gives screen fragments shared helpers, most of them built around interstitial ads. onViewCreated
 * builds LocalPreferences and fetches two activity-scoped ViewModels, so those lateinit fields can
 * be used only from then on. showInterAd and showInterAdSplash decide from premium status,
 * connectivity and UserSession whether an ad should appear. showInter or showSplashInter then load
 * one through requestInterAd or requestInterAdSplash, which keep it in LastAdsStorage.lastInterAd,
 * and run the caller's action once the ad closes, fails or times out. openFile shows such an ad on
 * every second file opened, then navigates to the viewer.
 */
package documents.office.reader.fileopener.txtreader.common.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics

import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.ReaderApp
import documents.office.reader.fileopener.txtreader.common.ads.LastAdsStorage
import documents.office.reader.fileopener.txtreader.common.files.FilesItem
import documents.office.reader.fileopener.txtreader.common.preferences.LocalPreferences
import documents.office.reader.fileopener.txtreader.common.proclamation.ProclamationTransporter
import documents.office.reader.fileopener.txtreader.common.utils.USER_SESSION
import documents.office.reader.fileopener.txtreader.common.utils.UserSession

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class BaseFragment(layout: Int) : Fragment(layout) {
    lateinit var localPreferences: LocalPreferences
    lateinit var proclamationTransporter: ProclamationTransporter
    lateinit var lastAdsStorage: LastAdsStorage
    /**
     * Counts openFile calls since the last ad; it is an instance field, so a recreated fragment
     * starts again from 0.
     */
    var openFileClickCount = 0

    /**
     * Both setups run on every view creation, so returning from the back stack rebuilds
     * LocalPreferences and fetches the same activity-scoped ViewModels again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUserSession()
        setupViewModels()
    }

    private fun setupUserSession() {
        // getSharedPreferences returns one shared instance per name, so every fragment's
        // LocalPreferences wraps the same USER_SESSION store.
        val sharedPreferences =
            requireContext().getSharedPreferences(USER_SESSION, Context.MODE_PRIVATE)
        localPreferences = LocalPreferences(sharedPreferences)
    }

    fun sendAnalyticEvent(eventName: String) {
        // Logs the event with no parameters; requireContext throws if the fragment is not
        // attached.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mFirebaseAnalytics.logEvent(eventName, null)
    }

    fun vibratePhone() {
        // The cast is not nullable, so this needs an attached context; API 26 and up use
        // VibrationEffect, older versions the plain duration overload.
        val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrate for 100 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            v.vibrate(100)
        }
    }

    private fun setupViewModels() {
        // Scoped to the activity, so every fragment in it shares one ProclamationTransporter and
        // one LastAdsStorage, including lastInterAd and isCanToShowOpenAds.
        proclamationTransporter = ViewModelProvider(requireActivity()).get(
            ProclamationTransporter::class.java
        )
        lastAdsStorage = ViewModelProvider(requireActivity()).get(LastAdsStorage::class.java)
    }

    /**
     * Loads one interstitial and reports the outcome through success. A loaded ad replaces
     * lastInterAd, and a failed load clears it, so an older ad is never shown in its place.
     */
    fun requestInterAd(success: (b: Boolean) -> Unit) {
        Log.d("EternetLog", "false")
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireActivity(),
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    lastAdsStorage.lastInterAd.setValue(null)
                    success.invoke(false)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    lastAdsStorage.lastInterAd.setValue(interstitialAd)
                    success.invoke(true)
                }
            })
    }

    /**
     * Same flow as requestInterAd with the splash ad unit, writing to the same lastInterAd slot.
     */
    fun requestInterAdSplash(success: (b: Boolean) -> Unit) {
        Log.d("EternetLog", "false")
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireActivity(),
            "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    lastAdsStorage.lastInterAd.setValue(null)
                    success.invoke(false)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    lastAdsStorage.lastInterAd.setValue(interstitialAd)
                    success.invoke(true)
                }
            })
    }

    /**
     * Premium users and offline devices get the action at once. Splash calls go straight to
     * showInter and are not counted. Otherwise, when UserSession.lastActionIsInter() is true the
     * action runs with no ad, else showInter starts. Either way increaseAction is then called,
     * usually before the ad has even loaded.
     */
    fun showInterAd(timeOut: Long = 3000, isSplash: Boolean = false, action: (() -> Unit)? = null) {
        if (!ReaderApp.isPremiumUser() && isOnline()) {
            if (isSplash) {
                showInter(timeOut, action)
                return
            }
            if (!UserSession.lastActionIsInter()) showInter(timeOut, action)
            else action?.invoke()
            UserSession.increaseAction()
        } else {
            action?.invoke()
        }
    }

    /**
     * Unlike showInterAd it skips the UserSession check, so an ad is attempted on every call from
     * a non-premium, online user, and the call still counts as one action.
     */
    fun showInterAdSplash(timeOut: Long = 3000, action: (() -> Unit)? = null) {
        if (!ReaderApp.isPremiumUser() && isOnline()) {
            showSplashInter(timeOut, action)
            UserSession.increaseAction()
        } else action?.invoke()
    }

    private fun showSplashInter(timeOut: Long, action: (() -> Unit)?) {
        // Fallback: if no ad has shown after timeOut ms (3000 by default), the action runs anyway,
        // and the ad's outcome is then ignored. Every outcome except dismissal cancels this job.
        val timeoutJob = lifecycleScope.launch {
            delay(timeOut)
            action?.invoke()
        }
        // Example with timeOut 3000: an ad that loads at 1200 ms shows, and onAdShowed cancels the
        // timer, so the action runs once, on dismissal. An ad that loads at 4000 ms finds the
        // timer completed and is dropped.
        requestInterAdSplash {
            // The timer has run the action already, or the fragment is gone (its scope then
            // cancels the timer): a late ad neither shows nor runs the action again.
            if (timeoutJob.isCompleted) return@requestInterAdSplash
            if (it) {
                lastAdsStorage.isCanToShowOpenAds.setValue(false)
                lastAdsStorage.lastInterAd.value?.show(requireActivity())
                lastAdsStorage.lastInterAd.value?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            // On the success path the action runs only here, when the user closes
                            // the ad; the timer was cancelled when the ad showed.
                            action?.invoke()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            timeoutJob.cancel()
                            action?.invoke()
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            timeoutJob.cancel()
                        }
                    }
            } else {
                timeoutJob.cancel()
                action?.invoke()
            }
        }
    }

    private fun showInter(timeOut: Long, action: (() -> Unit)?) {
        // Fallback: if no ad has shown after timeOut ms (3000 by default), the action runs anyway,
        // and the ad's outcome is then ignored. Every outcome except dismissal cancels this job.
        val timeoutJob = lifecycleScope.launch {
            delay(timeOut)
            action?.invoke()
        }
        // Mirrors showSplashInter step for step, but loads through requestInterAd.
        requestInterAd {
            // The timer has run the action already, or the fragment is gone (its scope then
            // cancels the timer): a late ad neither shows nor runs the action again.
            if (timeoutJob.isCompleted) return@requestInterAd
            if (it) {
                lastAdsStorage.isCanToShowOpenAds.setValue(false)
                lastAdsStorage.lastInterAd.value?.show(requireActivity())
                lastAdsStorage.lastInterAd.value?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            action?.invoke()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            timeoutJob.cancel()
                            action?.invoke()
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            timeoutJob.cancel()
                        }
                    }
            } else {
                timeoutJob.cancel()
                action?.invoke()
            }
        }
    }

    /**
     * A null active network and any exception both count as offline, which makes showInterAd run
     * the action without an ad.
     */
    private fun isOnline(): Boolean {
        var isOnline = false
        try {
            val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            isOnline = cm.activeNetworkInfo?.isConnectedOrConnecting ?: false
        } catch (_: Exception) {
        }
        return isOnline
    }

    fun navigateTo(dest: Int) {
        // Navigates by destination or action id; the Navigation library throws
        // IllegalArgumentException when the id cannot be reached from the current destination.
        findNavController().navigate(dest)
    }

    fun navigateTo(dest: Int, bundle: Bundle) {
        findNavController().navigate(dest, bundle)
    }


    fun shareFile(filePath: String) {
        val mPath = File(filePath)
        val intent = Intent(Intent.ACTION_SEND)
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for the app; getUriForFile throws IllegalArgumentException for a file outside
        // that provider's paths.
        val uri =
            FileProvider.getUriForFile(requireContext(),
                requireActivity().packageName + ".provider",
                mPath)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "*/*"
        requireContext().startActivity(intent)
    }

    fun openFile(fileItem: FilesItem) {
        // The shared flag is cleared on every open, whether or not an ad follows.
        lastAdsStorage.isCanToShowOpenAds.setValue(false)
        // Pre-increment: the first call makes the count 1 and shows nothing. The second makes it
        // 2, shows an ad with no follow-up action and resets the count to 0, so ads come on opens
        // 2, 4, 6 and so on.
        if (++openFileClickCount > 1) {
            showInterAd()
            openFileClickCount = 0
        }
        // Navigation happens at once, without waiting for the ad. It passes the absolute path and
        // the item's category under the filePath and fileType keys.
        try {
            val file = File(fileItem.filePath)
            findNavController().navigate(
                R.id.imageViewerFragment,
                bundleOf("filePath" to file.absolutePath, "fileType" to fileItem.category)
            )
        } catch (e: Exception) {
            Log.d("exextn", e.toString())
            Toast.makeText(requireContext(), "No application found to run the file", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
