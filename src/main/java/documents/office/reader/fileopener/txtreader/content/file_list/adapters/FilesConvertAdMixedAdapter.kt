/*
 * Builds the convert screen list from mixed entries. Each entry with a non-null `fileList` is
 * drawn as a nested list backed by its own FileConvertAdapter, with the banner hidden. The adapter
 * also stores a length value given with each update, and exposes it and the live entry list to
 * callers.
 */
package documents.office.reader.fileopener.txtreader.content.file_list.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.ads.AdMixedList
import documents.office.reader.fileopener.txtreader.content.file_list.FragmentFileConvert

class FilesConvertAdMixedAdapter(private var callback: FragmentFileConvert) :
    RecyclerView.Adapter<FilesConvertAdMixedAdapter.ItemsHolder>() {
    private val adMixedList = ArrayList<AdMixedList>()
    /**
     * The adapter only stores this value and returns it through getLength; it never uses it
     * itself.
     */
    private var lengthList = 0
    fun addItems(adMixedList: List<AdMixedList>,length: Int) {
        this.adMixedList.clear()
        this.adMixedList.addAll(adMixedList)
        notifyDataSetChanged()
        this.lengthList = length
    }

    /**
     * Returns the internal ArrayList itself, not a copy, so changes made through it skip any
     * notify call.
     */
    fun getWorkList() = adMixedList

    fun getLength() = lengthList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_files_mixed_by_convert,
            parent,
            false
        )
        return ItemsHolder(view)
    }

    override fun onBindViewHolder(holder: ItemsHolder, position: Int) {
        holder.bind(adMixedList[position], callback)
    }

    override fun getItemCount(): Int = adMixedList.size

    class ItemsHolder(root: View) : RecyclerView.ViewHolder(root) {

        private val filesRecyclerView: RecyclerView = root.findViewById(R.id.rvConvertCandidate)
        private val banner: AdView = root.findViewById(R.id.adView)


        fun bind(item: AdMixedList, callback: FragmentFileConvert) {
            // Only entries with a file group get content. For a null `fileList`, bind leaves the
            // row's views as they are.
            item.fileList?.let {
                showFileGroup(callback, item)
                return
            }
        }

        private fun showFileGroup(
            callback: FragmentFileConvert,
            item: AdMixedList
        ) {
            // A new adapter is built on every bind. Checked states still survive because they live
            // on the FilesItem objects.
            val fileConAdapter = FileConvertAdapter(callback)
            filesRecyclerView.visibility = View.VISIBLE
            banner.visibility = View.GONE
            filesRecyclerView.layoutManager = LinearLayoutManager(callback.requireContext())
            filesRecyclerView.adapter = fileConAdapter
            // The `!!` holds because the method is called only when `fileList` is non-null.
            fileConAdapter.addFiles(item.fileList!!)
        }
    }
}
