/*
 * Base fragment that asks the user to confirm a file deletion and then deletes one or more files.
 * requestDeleteConfirm fills a custom dialog with the file's name, modified date, size and icon.
 * Its delete button hands the file to deleteFiles and can also leave the current screen.
 * deleteFiles turns each path into a FileProvider content URI and starts one IO coroutine per file
 * that calls the view model's deleteFile. viewModel is only set in onViewCreated, so both methods
 * need the view to have been created first.
 */
package documents.office.reader.fileopener.txtreader.common.view

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.files.FileImageHelper
import documents.office.reader.fileopener.txtreader.common.files.FilesItem
import documents.office.reader.fileopener.txtreader.common.utils.LastModifyHelper
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryItem
import documents.office.reader.fileopener.txtreader.common.utils.categories.getCategoryItem
import documents.office.reader.fileopener.txtreader.content.file_list.FileListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

open class FileManagementFragment(layout : Int): BaseFragment(layout) {


    /**
     * lateinit: reading it before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel : FileListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider(this) scopes the view model to this fragment, not to the activity, so
        // it outlives configuration changes of this fragment only.
        viewModel = ViewModelProvider(this)[FileListViewModel::class.java]
    }



    fun requestDeleteConfirm(file : FilesItem, isFileOpen: Boolean){
        val customView = LayoutInflater.from(requireContext()).inflate(R.layout.alert_delete, null)

        val fileName = customView.findViewById<AppCompatTextView>(R.id.file_name)
        val fileDesc = customView.findViewById<AppCompatTextView>(R.id.file_desc)
        val fileIcon  = customView.findViewById<AppCompatImageView>(R.id.file_icon)
        val cancelButton = customView.findViewById<AppCompatTextView>(R.id.cancel_button)
        val deleteButton = customView.findViewById<AppCompatTextView>(R.id.delete_button)

        // show() runs before the views are filled; this still works because the dialog displays
        // the same customView instance. Cancelable means back or an outside tap closes it without
        // deleting.
        val alert = AlertDialog.Builder(requireContext()).setView(customView).setCancelable(true).show()

        // A transparent window lets the inflated layout's own background shape show instead of the
        // default dialog frame.
        alert.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        fileName.text = file.fileName
        val size = Formatter.formatFileSize(requireContext(), file.size)
        // Produces text such as "<date> | <size>", where formatFileSize picks the unit from the
        // byte count.
        fileDesc.text = "${LastModifyHelper.parseLongToDate(file.lastUpdated)} | $size"
        FileImageHelper.setupIcon(file.type, fileIcon, this@FileManagementFragment, file.filePath)

        deleteButton.setOnClickListener {
            // Deletion runs in a background coroutine, so the navigateUp and dismiss below happen
            // before it finishes.
            deleteFiles(listOf(file), file.category.getCategoryItem())
            // When the file is open on the current screen, that screen is left because its file is
            // being removed.
            if(isFileOpen){
                findNavController().navigateUp()
            }
            alert.dismiss()
        }

        cancelButton.setOnClickListener {
            alert.dismiss()
        }
    }

    fun deleteFiles(files: List<FilesItem>, category: CategoryItem) {
        // The loop starts one coroutine per file, so several deletions can run in parallel.
        // getUriForFile throws IllegalArgumentException for a path outside the provider's
        // configured roots, which stops the rest of the loop.
        files.forEach { filesItem ->
            val uri = FileProvider.getUriForFile(requireContext(), requireActivity().application.packageName + ".provider", File(filesItem.filePath))
            // Taken now: the screen may already be gone when the coroutine runs.
            val activity = requireActivity()
            // Read here on the calling thread and passed by value into the coroutine.
            val sortType = localPreferences.sortType
            // This new scope is not tied to the fragment's lifecycle, so the work keeps running
            // after the fragment is destroyed.
            CoroutineScope(Dispatchers.IO).launch {

                viewModel.deleteFile(this@FileManagementFragment, category, activity, sortType, uri)
            }
        }
    }

}
