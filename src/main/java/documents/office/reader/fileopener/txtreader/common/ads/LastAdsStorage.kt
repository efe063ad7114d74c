package documents.office.reader.fileopener.txtreader.common.ads

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.ads.interstitial.InterstitialAd

class LastAdsStorage(application: Application) : AndroidViewModel(application) {

    val lastInterAd = MutableLiveData<InterstitialAd>()
    val isCanToShowOpenAds = MutableLiveData<Boolean>()
}
