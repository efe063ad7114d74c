/*
 * Shows a list of files on the convert screen, where each row can be opened or marked for
 * conversion. Each row shows the file name, a "date | size" line, a type icon and a check mark.
 * Tapping the row sends an image to openFile and any other type to openDocument. Tapping the check
 * area flips the item's own `checker` field, redraws the mark and passes the item to
 * selectFileToConvert. The selection is kept on the FilesItem objects rather than in the adapter,
 * so it survives rebinding and replacing the list.
 */
package documents.office.reader.fileopener.txtreader.content.file_list.adapters

import android.annotation.SuppressLint
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.files.FileImageHelper
import documents.office.reader.fileopener.txtreader.common.files.FilesItem
import documents.office.reader.fileopener.txtreader.common.files.FilesType
import documents.office.reader.fileopener.txtreader.common.utils.ECheckState
import documents.office.reader.fileopener.txtreader.common.utils.LastModifyHelper
import documents.office.reader.fileopener.txtreader.common.utils.setSingleClickListener
import documents.office.reader.fileopener.txtreader.content.file_list.FragmentFileConvert

class FileConvertAdapter(private var callback: FragmentFileConvert) :
    RecyclerView.Adapter<FileConvertAdapter.CandidateHolder>() {

    /**
     * addFiles clears this list before copying the new items in, so each call replaces the whole
     * list rather than appending. An empty list clears the screen.
     */
    private val files = ArrayList<FilesItem>()
    fun addFiles(files: List<FilesItem>) {
        this.files.clear()
        this.files.addAll(files)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CandidateHolder {
        val view =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_file_convert, parent, false)

        return CandidateHolder(view)
    }

    override fun onBindViewHolder(holder: CandidateHolder, position: Int) {
        // `position` indexes `files` directly, which holds because getItemCount reports
        // `files.size`.
        holder.bind(files[position], callback)
    }

    override fun getItemCount(): Int = files.size

    /**
     * The view lookups run once per inflated row. bind sets every listener again, so a recycled
     * row's clicks act on the newly bound item and not the previous one.
     */
    class CandidateHolder(val root: View) : RecyclerView.ViewHolder(root) {
        private val title: AppCompatTextView = root.findViewById(R.id.tvFileName)
        private val desc: AppCompatTextView = root.findViewById(R.id.tvFileDesc)
        private val icon: AppCompatImageView = root.findViewById(R.id.ivFileIcon)
        private val picker: AppCompatImageView = root.findViewById(R.id.ivPicker)
        private val checker: FrameLayout = root.findViewById(R.id.btnCheckerPicker)

        @SuppressLint("SetTextI18n")
        fun bind(
            file: FilesItem,
            callback: FragmentFileConvert
        ) {
            Log.d("fileRv", file.toString())
            root.setOnClickListener {
                if (file.type == FilesType.IMAGE) {
                    callback.openFile(file)
                } else {
                    callback.openDocument(file)
                }
            }
            checker.setSingleClickListener(450L) {
                // The `when` must be exhaustive without an `else`, so ECheckState has exactly OK
                // and NO, and a tap always flips the state. For example, OK becomes NO.
                file.checker = when (file.checker) {
                    ECheckState.OK -> {
                        ECheckState.NO
                    }

                    ECheckState.NO -> {
                        ECheckState.OK
                    }
                }
                // The mark is redrawn and the item is reported only after its state changes, so
                // selectFileToConvert sees the new value.
                fileChecker(file.checker)
                callback.selectFileToConvert(file)
            }
            title.text = file.fileName
            val fileSize = Formatter.formatFileSize(callback.requireContext(), file.size)
            val fileUpdateTime = LastModifyHelper.parseLongToDate(file.lastUpdated)
            desc.text = "$fileUpdateTime | $fileSize"
            // The mark is always set from the item's stored state, so a recycled row never keeps
            // the previous item's mark.
            fileChecker(file.checker)
            FileImageHelper.setupIcon(file.type, icon, callback, file.filePath)
        }

        /**
         * Maps the state to its drawable. It is used both when binding and after a toggle, so the
         * two paths draw the same images.
         */
        fun fileChecker(check: ECheckState){
            when(check){
                ECheckState.OK -> {
                    picker.setImageResource(R.drawable.ic_convert_select_ok)
                }
                ECheckState.NO -> {
                    picker.setImageResource(R.drawable.ic_convert_select_no)
                }
            }
        }
    }
}
