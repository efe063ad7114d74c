/*
 * Shows one image file full screen and goes back to the previous screen when the back button is
 * tapped. The image path comes from the "filePath" argument and is given to the photo viewer as a
 * file URI.
 */
package documents.office.reader.fileopener.txtreader.content.file_reader.types

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import documents.office.reader.fileopener.txtreader.common.view.viewBinding
import documents.office.reader.fileopener.txtreader.databinding.FragmentImageViewerBinding
import java.io.File

class ImageViewerFragment :
    BaseFragment(R.layout.fragment_image_viewer) {
    private val binding by viewBinding(FragmentImageViewerBinding::bind)
    private val filesItemArgs by navArgs<ImageViewerFragmentArgs>()
    private val fileType by lazy { filesItemArgs.fileType }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
    }

    private fun setupScreen() {
        binding.backBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        // The path is read directly from the arguments bundle. If "filePath" is missing, the !!
        // below throws and the screen fails to open.
        val path = arguments?.getString("filePath")
        val file = File(path!!)

        binding.photoViewer.setPhotoUri(Uri.fromFile(file))
    }

}
