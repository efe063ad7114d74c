/*
 * Shows the files of one group as plain rows with no selection. Each row shows the name, a "date |
 * size" line and a type icon. Tapping a row sends an image to openFile and any other type to
 * openDocument. The options icon logs an analytics event and then hands the item to onPopupClick.
 */
package documents.office.reader.fileopener.txtreader.content.file_list.adapters

import android.annotation.SuppressLint
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.files.FileImageHelper
import documents.office.reader.fileopener.txtreader.common.files.FilesItem
import documents.office.reader.fileopener.txtreader.common.files.FilesType
import documents.office.reader.fileopener.txtreader.common.utils.LastModifyHelper
import documents.office.reader.fileopener.txtreader.content.file_list.FileListFragment

class FileListAdapter(private var callback: FileListFragment) :
    RecyclerView.Adapter<FileListAdapter.FileHolder>() {

    /**
     * addFiles replaces the contents instead of appending, and then rebinds every row.
     */
    private val files = ArrayList<FilesItem>()
    fun addFiles(files: List<FilesItem>) {
        this.files.clear()
        this.files.addAll(files)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_file, parent, false)
        return FileHolder(view)
    }

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        // Each bind attaches fresh listeners that capture this position's item, so recycled rows
        // act on the right file.
        holder.bind(files[position], callback)
    }

    override fun getItemCount(): Int = files.size

    class FileHolder(val root: View) : RecyclerView.ViewHolder(root) {
        private val title: AppCompatTextView = root.findViewById(R.id.file_name)
        private val desc: AppCompatTextView = root.findViewById(R.id.file_desc)
        private val icon: ImageView = root.findViewById(R.id.file_icon)
        private val popupMenu: AppCompatImageView = root.findViewById(R.id.popup_menu)

        @SuppressLint("SetTextI18n")
        fun bind(
            file: FilesItem, callback: FileListFragment
        ) {
            Log.d("fileRv", file.toString())
            // The file type decides the opening path, and only IMAGE goes to openFile.
            root.setOnClickListener {
                if (file.type == FilesType.IMAGE) {
                    callback.openFile(file)
                } else {
                    callback.openDocument(file)
                }
            }
            popupMenu.setOnClickListener {
                // The event is sent before the popup is handled, so it is logged on every tap of
                // the icon.
                callback.sendAnalyticEvent("documents_screen_options_tap")
                callback.onPopupClick(file)
            }
            title.text = file.fileName
            // formatFileSize turns the byte count into a short text with units, using the
            // fragment's context for the locale.
            val fileSize = Formatter.formatFileSize(callback.requireContext(), file.size)
            val fileUpdateTime = LastModifyHelper.parseLongToDate(file.lastUpdated)
            // The description reads as the formatted date, then " | ", then the size.
            desc.text = "$fileUpdateTime | $fileSize"
            FileImageHelper.setupIcon(file.type, icon, callback, file.filePath)
        }
    }
}
