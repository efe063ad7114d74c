/*
 * Shows a PDF whose path comes from the fragment arguments. Once the view exists, setupScreen
 * copies the path into the file field, then passes that file to the PDF view. The view renders it
 * with swiping, annotation rendering and a scroll handle.
 */
package documents.office.reader.fileopener.txtreader.content.file_reader.types

import android.os.Bundle
import android.view.View

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle

import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import documents.office.reader.fileopener.txtreader.common.view.viewBinding
import documents.office.reader.fileopener.txtreader.databinding.FragmentReaderPdfBinding

import java.io.File

class PdfReaderFragment : BaseFragment(R.layout.fragment_reader_pdf) {
    private val binding by viewBinding(FragmentReaderPdfBinding::bind)

    private var file = File("")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
    }

    /**
     * The path must be read before openPDF runs, because openPDF loads whatever the file field
     * holds at that moment.
     */
    private fun setupScreen() {
        getFileFromArgument()
        setupListeners()
        openPDF()
    }

    private fun openPDF() {
        // Pages are zero-based, so defaultPage(0) opens the first page; the scroll handle is built
        // from the attached fragment's context.
        binding.pdfView
            .fromFile(file)
            .enableSwipe(true)
            .defaultPage(0)
            .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
            .scrollHandle(DefaultScrollHandle(requireContext()))
            .load()
    }

    private fun getFileFromArgument() {
        // The "filePath" argument is required: if arguments or that key are missing, !! throws and
        // the screen fails to open.
        file = File(arguments?.getString("filePath")!!)

    }

    private fun setupListeners() {

    }
}
