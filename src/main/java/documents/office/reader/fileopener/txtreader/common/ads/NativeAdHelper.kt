package documents.office.reader.fileopener.txtreader.common.ads

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import documents.office.reader.fileopener.txtreader.ReaderApp

object NativeAdHelper {

    fun attachNativeAdTo(
        context: Context,
        nativeId: String,
        headLine: AppCompatTextView,
        icon: AppCompatImageView,
        banner: AppCompatImageView?,
        body: AppCompatTextView,
        callToAction: AppCompatTextView,
        nativeAdView: CardView,
        nativeAdViewSdk: NativeAdView
    ) {

        if (ReaderApp.isPremiumUser()) {
            nativeAdView.visibility = View.GONE
        } else {
            AdLoader.Builder(context, nativeId)
                .forNativeAd { ad ->
                    attachAdToView(
                        headLine, icon, banner, body, callToAction, ad, nativeAdView, nativeAdViewSdk
                    )
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        nativeAdView.visibility = View.GONE
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    private fun attachAdToView(
        headLine: AppCompatTextView,
        icon: AppCompatImageView,
        banner: AppCompatImageView?,
        body: AppCompatTextView,
        callToAction: AppCompatTextView,
        ad: NativeAd,
        nativeAdView: CardView,
        nativeAdViewSdk: NativeAdView
    ) {
        try {
            headLine.text = ad.headline

            nativeAdViewSdk.headlineView = headLine
            body.text = ad.body
            nativeAdViewSdk.bodyView = body
            if (ad.icon != null) {
                icon.setImageDrawable(ad.icon?.drawable)
            }
            if (ad.images.firstOrNull() != null && banner != null) {
                banner.setImageDrawable(ad.images[0].drawable)
            }
            nativeAdViewSdk.iconView = icon
            callToAction.text = ad.callToAction
            nativeAdViewSdk.callToActionView = callToAction
            // Registered once its asset views are set, so their clicks and impressions count.
            nativeAdViewSdk.setNativeAd(ad)
            nativeAdView.visibility = View.VISIBLE
        } catch (_: Exception) {
        }
    }
}
