/*
 * Shows a plain-text file. After the view is created, the path from the fragment arguments is
 * stored in the file field. TxtOpener then reads that file's text straight into the text view.
 */
package documents.office.reader.fileopener.txtreader.content.file_reader.types

import android.os.Bundle
import android.view.View

import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.reader.txt.TxtOpener
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import documents.office.reader.fileopener.txtreader.common.view.viewBinding
import documents.office.reader.fileopener.txtreader.databinding.FragmentReaderTxtBinding

import java.io.File

class TxtReaderFragment : BaseFragment(R.layout.fragment_reader_txt) {
    private val binding by viewBinding(FragmentReaderTxtBinding::bind)

    private var file = File("")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
    }

    private fun setupScreen() {
        // The argument must be read first, since openText uses the file field.
        getFileFromArgument()
        setupListeners()
        openText()
    }

    private fun openText() {
        binding.textValue.text = TxtOpener.getTxtTextFromFile(file)
    }

    private fun getFileFromArgument() {
        // If arguments or "filePath" are missing, !! throws before any text is shown.
        file = File(arguments?.getString("filePath")!!)

    }

    private fun setupListeners() {

    }
}
