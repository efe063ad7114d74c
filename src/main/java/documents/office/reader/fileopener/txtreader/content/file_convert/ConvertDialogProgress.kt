/*
 * Shows a dialog fragment built from the full-screen progress layout, with its card tinted from a
 * color resource and its window styled by the theme that getTheme returns.
 */
package documents.office.reader.fileopener.txtreader.content.file_convert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.databinding.DialogFullScreenProgressBinding

class ConvertDialogProgress: DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with attachToRoot false lets the fragment attach the view itself.
        val viewBind = DialogFullScreenProgressBinding.bind(inflater.inflate(R.layout.dialog_full_screen_progress, container, false))
        // requireContext throws if the fragment is detached.
        viewBind.cvDialogFullScreen.setCardBackgroundColor(ContextCompat.getColor(requireContext(),  R.color.card_dialog_bg))
        return viewBind.root
    }

    /**
     * DialogFragment uses this style when it builds its dialog.
     */
    override fun getTheme(): Int {
        return R.style.full_screen_dialog_progress
    }
}
