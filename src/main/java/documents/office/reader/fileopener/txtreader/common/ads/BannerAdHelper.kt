package documents.office.reader.fileopener.txtreader.common.ads

import android.app.Activity
import android.graphics.Insets
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

import documents.office.reader.fileopener.txtreader.ReaderApp

object BannerAdHelper {

    fun setAdView(adView: AdView) {
        if (ReaderApp.isPremiumUser()) {
            adView.visibility = View.GONE
        } else {
            val adRequest: AdRequest = AdRequest.Builder().build()
            try {
                adView.loadAd(adRequest)
                adView.adListener = object : AdListener() {
                    override fun onAdClicked() {
                    }

                    override fun onAdClosed() {
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        adView.visibility = View.GONE
                    }

                    override fun onAdOpened() {
                    }

                    override fun onAdLoaded() {
                        adView.visibility = View.VISIBLE
                    }
                }
            } catch (_: Exception) {
                adView.visibility = View.GONE
            }
        }
    }

    private fun getAdSize(activity: AppCompatActivity): AdSize {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, getScreenWidth(activity))
    }

    private fun getScreenWidth(activity: Activity): Int {
        val width: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets: Insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

            width = windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
        }
        return width
    }
}
