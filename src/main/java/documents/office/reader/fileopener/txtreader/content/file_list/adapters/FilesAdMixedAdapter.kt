/*
 * Builds the main file list from mixed entries: each entry is either a group of files or an ad
 * slot. An entry whose `fileList` is non-null is drawn as a nested list backed by its own
 * FileListAdapter. Any other entry becomes a native ad card, unless the user is premium, in which
 * case the card is hidden. The adapter also keeps the current category, and ad rows use it to
 * style their action button. Each row layout holds both the nested list and the ad views, and bind
 * switches between them by visibility.
 */
package documents.office.reader.fileopener.txtreader.content.file_list.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAdView
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.ReaderApp
import documents.office.reader.fileopener.txtreader.common.ads.AdMixedList
import documents.office.reader.fileopener.txtreader.common.ads.NativeAdHelper
import documents.office.reader.fileopener.txtreader.common.utils.gone
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryItem
import documents.office.reader.fileopener.txtreader.common.utils.categories.setBackgroundForCategory
import documents.office.reader.fileopener.txtreader.content.file_list.FileListFragment

class FilesAdMixedAdapter(private var callback: FileListFragment) :
    RecyclerView.Adapter<FilesAdMixedAdapter.ItemsHolder>() {

    private val adMixedList = ArrayList<AdMixedList>()
    /**
     * Starts at ALL. The setter does not notify, so a new category affects only rows bound after
     * the change.
     */
    private var currentFileListType: CategoryItem = CategoryItem.ALL
    /**
     * Replaces every entry and then rebinds all rows.
     */
    fun addItems(adMixedList: List<AdMixedList>) {
        this.adMixedList.clear()
        this.adMixedList.addAll(adMixedList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_files_mixed, parent, false)
        return ItemsHolder(view)
    }

    override fun onBindViewHolder(holder: ItemsHolder, position: Int) {
        // The category is read at bind time, so each row uses whatever value is current when it is
        // bound.
        holder.bind(adMixedList[position], currentFileListType, callback)
    }

    fun getCurrentFileListType() = currentFileListType

    fun setCurrentFileListType(currentFileListType: CategoryItem) {
        this.currentFileListType = currentFileListType
    }

    override fun getItemCount(): Int = adMixedList.size

    class ItemsHolder(root: View) : RecyclerView.ViewHolder(root) {

        private val filesRecyclerView: RecyclerView = root.findViewById(R.id.files_recycler_view)
        private val title: AppCompatTextView = root.findViewById(R.id.native_ad_title)
        private val icon: AppCompatImageView = root.findViewById(R.id.native_ad_left_image)
        private val banner: AppCompatImageView = root.findViewById(R.id.native_ad_top_image)
        private val body: AppCompatTextView = root.findViewById(R.id.native_ad_body)
        private val action: AppCompatTextView = root.findViewById(R.id.native_ad_call_to_action)
        private val nativeAdView: CardView = root.findViewById(R.id.native_ad_view)
        private val nativeAdViewSDK: NativeAdView = root.findViewById(R.id.native_view_sdk)
        private val rootView: View = root

        fun bind(item: AdMixedList, currentFileListType: CategoryItem, callback: FileListFragment) {
            // The `return` inside `let` leaves bind, so the `?: run` block runs only when
            // `fileList` is null.
            item.fileList?.let {
                showFileGroup(callback, item)
                return
            } ?: run {
                // A recycled holder may have shown a file group before, so the nested list is
                // hidden, whether an ad is attached or not.
                filesRecyclerView.visibility = View.GONE
                // For a premium user the ad card is hidden and nothing is attached, so no ad is
                // requested for this row.
                if(ReaderApp.isPremiumUser()){
                    nativeAdView.gone()
                    return
                }
                // The button is styled for the category before the ad views are handed to
                // NativeAdHelper.
                action.setBackgroundForCategory(currentFileListType)
                NativeAdHelper.attachNativeAdTo(
                    callback.requireContext(),
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    title, icon, banner, body, action, nativeAdView, nativeAdViewSDK
                )
            }
        }

        /**
         * Each bind creates a new nested FileListAdapter and layout manager, so the inner list
         * never carries rows over from an earlier bind.
         */
        private fun showFileGroup(
            callback: FileListFragment,
            item: AdMixedList
        ) {
            val filesRvAdapter = FileListAdapter(callback)
            filesRecyclerView.visibility = View.VISIBLE
            // The ad card is hidden so that a recycled ad row shows only the files.
            nativeAdView.visibility = View.GONE
            filesRecyclerView.layoutManager = LinearLayoutManager(callback.requireContext())
            filesRecyclerView.adapter = filesRvAdapter
            // The `!!` holds because this method is called only from the branch where `fileList`
            // is non-null.
            filesRvAdapter.addFiles(item.fileList!!)
        }
    }
}
