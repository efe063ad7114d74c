package documents.office.reader.fileopener.txtreader.content.file_convert

import android.content.Context.MODE_PRIVATE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.ads.NativeAdHelper
import documents.office.reader.fileopener.txtreader.common.preferences.LocalPreferences
import documents.office.reader.fileopener.txtreader.common.utils.USER_SESSION
import documents.office.reader.fileopener.txtreader.common.utils.setSingleClickListener
import documents.office.reader.fileopener.txtreader.databinding.DialogFullScreenSuccessBinding

class ConvertDialogSuccess(val done: IDoneListener? = null) : DialogFragment() {

    private lateinit var viewBind: DialogFullScreenSuccessBinding
    private lateinit var userSession: LocalPreferences
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBind = DialogFullScreenSuccessBinding.bind(inflater.inflate(R.layout.dialog_full_screen_success, container, false))
        // Any other reader of the sort state must open this same USER_SESSION preferences file to
        // see the value saved below.
        val pref = requireContext().getSharedPreferences(USER_SESSION, MODE_PRIVATE)
        userSession = LocalPreferences(pref)
        // Must run after viewBind is assigned, because the ad is attached to its views.
        loadNativeAd()
        // The listener is notified before the sort state is saved and the dialog is dismissed.
        viewBind.btnDoneConvert.setSingleClickListener {
            // Re-created by the fragment manager (after a rotation, say), the dialog has no
            // listener of its own: the screen it was shown over is the navigation's current one.
            (done ?: parentFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? IDoneListener)
                ?.donePress()
            userSession.sortOfConverting = LocalPreferences.ESortConvert.CONVERTED
            dismiss()
        }
        return viewBind.root
    }

    private fun loadNativeAd(){
        NativeAdHelper.attachNativeAdTo(requireContext(), "ca-app-pub-0000000000000000/0000000000", viewBind.nativeAdTitle,
            viewBind.nativeAdLeftImage , viewBind.nativeAdTopImage,
            viewBind.nativeAdBody , viewBind.nativeAdCallToAction,
            viewBind.successConvertAdView, viewBind.nativeViewSdk)
    }

    override fun getTheme(): Int {
        return R.style.full_screen_dialog_progress
    }
    interface IDoneListener{
        fun donePress()
    }
}
