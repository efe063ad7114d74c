/*
 * Flips a stored first-opening flag each time the view is created, and on alternate creations pops
 * the main_container back stack.
 */
package documents.office.reader.fileopener.txtreader.content.file_reader.types

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.findNavController
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment

class FileLoaderFragment : BaseFragment(R.layout.fragment_preloader) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
    }

    private fun setupScreen() {
        Log.d("onResumeT1", localPreferences.isFirstFileOpening.toString())
        // When the flag is false, this pops the back stack and sets the flag true; otherwise it
        // only sets the flag false, so the next creation pops.
        if (!localPreferences.isFirstFileOpening) {
            requireActivity().findNavController(R.id.main_container).popBackStack()
            localPreferences.isFirstFileOpening = true
        } else {
            localPreferences.isFirstFileOpening = false
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
