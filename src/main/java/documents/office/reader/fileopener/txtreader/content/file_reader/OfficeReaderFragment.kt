/*
 * Picks a viewer by the file extension in the navigation arguments. Text, Excel and PowerPoint
 * files get a child reader fragment in app_frame, given the same filePath. Any other type goes
 * through FileToHtmlHelper on an IO thread, and the resulting HTML file is loaded into a WebView
 * added to app_frame. The HTML work is tied to the view's lifecycle, so it is cancelled when the
 * view is destroyed.
 */
package documents.office.reader.fileopener.txtreader.content.file_reader

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.files.FilesType
import documents.office.reader.fileopener.txtreader.common.files.MimeTypeHelper
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import documents.office.reader.fileopener.txtreader.common.view.viewBinding
import documents.office.reader.fileopener.txtreader.content.file_reader.types.ExcelReaderFragment
import documents.office.reader.fileopener.txtreader.content.file_reader.types.FileToHtmlHelper
import documents.office.reader.fileopener.txtreader.content.file_reader.types.PptReaderFragment
import documents.office.reader.fileopener.txtreader.content.file_reader.types.TxtReaderFragment
import documents.office.reader.fileopener.txtreader.databinding.FragmentOfficeReaderBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows a text, Excel, PowerPoint or Word file in app_frame: the first three through their own
 * reader, given the same filePath, and Word as the HTML that FileToHtmlHelper writes, in a WebView.
 */
class OfficeReaderFragment : BaseFragment(R.layout.fragment_office_reader) {
    private val binding by viewBinding(FragmentOfficeReaderBinding::bind)
    /**
     * filePath is a filesystem path, read both here and by the child readers.
     */
    private val args by navArgs<OfficeReaderFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val file = File(args.filePath)
        // Every type not listed here, not only Word, takes the HTML path.
        when (MimeTypeHelper.requestMimeType(file.extension)) {
            FilesType.TXT -> showReader(TxtReaderFragment())
            FilesType.XLS -> showReader(ExcelReaderFragment())
            FilesType.PPT -> showReader(PptReaderFragment())
            else -> showAsHtml(file)
        }
    }

    private fun showReader(reader: Fragment) {
        // After a configuration change the child manager has restored the reader already.
        if (childFragmentManager.findFragmentById(R.id.app_frame) != null) return
        // The readers read their file from the same "filePath" key.
        reader.arguments = bundleOf("filePath" to args.filePath)
        childFragmentManager.beginTransaction().replace(R.id.app_frame, reader).commit()
    }

    private fun showAsHtml(file: File) {
        // A fresh WebView is created each time the view is created, because it is not part of the
        // layout.
        val webView = WebView(requireContext())
        // The HTML and the pictures it names are local files.
        webView.settings.allowFileAccess = true
        binding.appFrame.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // viewLifecycleOwner's scope cancels the conversion if the view goes away first.
        viewLifecycleOwner.lifecycleScope.launch {
            val html = withContext(Dispatchers.IO) { FileToHtmlHelper.convertDocument(file) }
            // An empty result loads nothing and leaves a blank WebView; otherwise the returned
            // path becomes a file URI.
            if (html.isNotEmpty()) webView.loadUrl(Uri.fromFile(File(html)).toString())
        }
    }
}
