/*
 * Converts a presentation file to PDF through PptViewModel and shows the result, with a progress
 * bar while it works. setupScreen shows the spinner and gets the view model, then observes its
 * error and result before reading the path and requesting conversion. A result goes into a
 * PdfViewer built on the fragment's root view. An error shows a toast and leaves the screen.
 */
package documents.office.reader.fileopener.txtreader.content.file_reader.types

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.danjdt.pdfviewer.PdfViewer

import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import documents.office.reader.fileopener.txtreader.common.view.viewBinding
import documents.office.reader.fileopener.txtreader.content.file_reader.types.ppt.PptViewModel
import documents.office.reader.fileopener.txtreader.databinding.FragmentReaderPptBinding

import java.io.File

class PptReaderFragment : BaseFragment(R.layout.fragment_reader_ppt) {
    private val binding by viewBinding(FragmentReaderPptBinding::bind)

    private lateinit var viewModel: PptViewModel
    private var file = File("")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
    }

    private fun setupScreen() {
        binding.progressBar.visibility = View.VISIBLE
        // ViewModelProvider(this) keeps one PptViewModel per fragment across configuration
        // changes. setupScreen runs on every view creation, though, so conversion is requested
        // again each time.
        viewModel = ViewModelProvider(this).get(PptViewModel::class.java)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed; an
        // error hides the spinner and pops this screen off the back stack.
        viewModel.error.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            Toast.makeText(requireContext(), "Please try later", Toast.LENGTH_LONG).show()
            findNavController().popBackStack()
        }
        viewModel.result.observe(viewLifecycleOwner) {
            // A new PdfViewer is built for each result emitted.
            val pdfViewer = PdfViewer.Builder(requireView())
                .build()
            pdfViewer.load(it)
            binding.progressBar.visibility = View.GONE
        }
        getFileFromArgument()
        setupListeners()
        openDocument()
    }

    private fun openDocument() {
        viewModel.convertFileToPdf(file)
    }

    private fun getFileFromArgument() {
        // Throws through !! if the "filePath" argument is absent.
        file = File(arguments?.getString("filePath")!!)

    }

    private fun setupListeners() {

    }
}
